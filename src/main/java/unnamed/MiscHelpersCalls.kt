package unnamed

import androidx.compose.runtime.Composable

/**
 * The lowered callers' MiscHelpers: the file's composables under their object spelling (Java calls
 * pass the composer and the changed flags as the Compose compiler lowers them). Add members here.
 */
object MiscHelpers {
    @JvmStatic
    @Composable
    fun LocationList(locations: List<LocationItem>, onItemClick: (LocationItem) -> Unit) = unnamed.LocationList(locations, onItemClick)

    @JvmStatic
    @Composable
    fun LocationListButton(onSwitchMode: () -> Unit) = ListButton(onSwitchMode)
}

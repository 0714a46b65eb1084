package unnamed

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.daltatix.R

private val tabLabels = mapOf(
    ContainerTab.Search to R.string.tab_search,
    ContainerTab.Favorites to R.string.tab_favorites,
    ContainerTab.Notifications to R.string.tab_notifications,
    ContainerTab.Interacted to R.string.tab_interacted,
    ContainerTab.User to R.string.tab_user,
)

/** The tab bar under the WebView; the selected tab follows currentTab. */
@Composable
fun ContainerScreen(currentTab: MutableState<ContainerTab>, onTabSelected: (ContainerTab) -> Unit) {
    NavigationBar {
        ContainerTab.entries.forEach { tab ->
            NavigationBarItem(
                selected = currentTab.value == tab,
                onClick = { onTabSelected(tab) },
                icon = {},
                label = { Text(stringResource(tabLabels.getValue(tab))) },
            )
        }
    }
}

package unnamed

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.daltatix.R

/** Each tab's item (ComposeLambda 5): its label, its icon and its selected icon. */
private val tabItems = listOf(
    TabIconConfig(ContainerTab.Search, R.string.tab_search, R.drawable.tab_search, R.drawable.tab_search_selected),
    TabIconConfig(ContainerTab.Favorites, R.string.tab_favorites, R.drawable.tab_favorites, R.drawable.tab_favorites_selected),
    TabIconConfig(ContainerTab.Notifications, R.string.tab_notifications, R.drawable.tab_notifications, R.drawable.tab_notifications_selected),
    TabIconConfig(ContainerTab.Interacted, R.string.tab_interacted, R.drawable.tab_interacted, R.drawable.tab_interacted_selected),
    TabIconConfig(ContainerTab.User, R.string.tab_user, R.drawable.tab_user, R.drawable.tab_user_selected),
)

/** The tab bar under the WebView; the selected tab follows currentTab, each item draws its icon and label. */
@Composable
fun ContainerScreen(currentTab: MutableState<ContainerTab>, onTabSelected: (ContainerTab) -> Unit) {
    NavigationBar {
        tabItems.forEach { config ->
            NavigationBarItem(
                selected = currentTab.value === config.destination,
                onClick = { onTabSelected(config.destination as ContainerTab) },
                icon = { ComposeLambda(5, currentTab, config).invoke(currentComposer, 0) },
            )
        }
    }
}

/*
 * Maps a bottom bar menu item id to its section URL.
 */
package app.daltatix.container.view

import app.daltatix.R
import app.daltatix.container.view.BottomBar.Sections.*

class BottomBarNavigator {

    // Unknown ids give "", which BottomBar treats as not handled. PUSH has no tab here.
    fun getUrlFromSection(itemId: Int) = when (itemId) {
        R.id.tab_home -> HOME.value
        R.id.tab_favorites -> FAVORITES.value
        R.id.tab_notifications -> NOTIFICATIONS.value
        R.id.tab_my_interacted_properties -> INTERACTED.value
        R.id.tab_user_area -> USER.value
        else -> ""
    }
}

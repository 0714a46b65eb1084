/*
 * Keeps a bottom navigation bar and the web URLs in step, in both directions. When a tab is
 * tapped, BottomBarNavigator turns it into a URL, which goes to the listener. When
 * onNavigationChanged reports a URL, the tab whose section URL is a prefix of it is checked, with
 * home as the fallback. The init block reads the view, so the activity's layout must already
 * contain R.id.bottombar when BottomBar is constructed.
 */
package app.daltatix.container.view

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.daltatix.BuildConfig
import app.daltatix.R
import app.daltatix.container.view.BottomBar.Sections.*
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomBar(
    private val activity: AppCompatActivity,
    private val bottomBarNavigator: BottomBarNavigator
) {
    private val bottomNavigationView : BottomNavigationView by lazy {
        activity.findViewById<BottomNavigationView>(R.id.bottombar)
    }

    /**
     * Set after construction. While it is null, tapping a known tab still returns true and the tab
     * shows as selected, but no URL is sent anywhere.
     */
    var listener: Listener? = null

    interface Listener{
        fun onBottomBarItemSelected(url: String)
    }

    init {
        bottomNavigationView.setOnNavigationItemSelectedListener { menuItem: MenuItem ->
            onNavigationItemSelectedListener(menuItem.itemId)
        }
    }

    /**
     * Returns true only when the navigator maps the id to a non-empty URL. Returning false tells
     * BottomNavigationView not to select the tapped item; an unknown id gives "" and so false.
     */
    private fun onNavigationItemSelectedListener(itemId: Int) : Boolean {
        val url = bottomBarNavigator.getUrlFromSection(itemId)
        if(url.isNotEmpty()){
            listener?.onBottomBarItemSelected(url)
            return true
        }
        return false
    }

    fun onNavigationChanged(url: String){
        val itemId = getItemId(url)
        // getItemId always returns one of the five tab ids, so this assumes the menu holds every
        // one of them.
        bottomNavigationView.menu.findItem(itemId).isChecked = true
    }

    /**
     * HOME is the bare endpoint and so a prefix of every other section, which is why it is the
     * else fallback instead of a branch. For example, WEB_ENDPOINT + "favorite/12" selects
     * tab_favorites, and an unrelated external URL selects tab_home.
     */
    private fun getItemId(url: String) : Int {
        // Matched by prefix, so URLs with extra path or query still select their tab
        return when {
            url.startsWith(FAVORITES.value) -> {
                R.id.tab_favorites
            }
            // PUSH has no tab of its own, so push URLs highlight the notifications tab.
            url.startsWith(NOTIFICATIONS.value) || url.startsWith(PUSH.value) -> {
                R.id.tab_notifications
            }
            url.startsWith(INTERACTED.value) -> {
               R.id.tab_my_interacted_properties
            }
            url.startsWith(USER.value) -> {
                R.id.tab_user_area
            }
            else -> {
                R.id.tab_home
            }
        }
    }

    /**
     * Each value is WEB_ENDPOINT with a path joined by plain concatenation.
     */
    enum class Sections(val value: String){
        HOME(BuildConfig.WEB_ENDPOINT),
        FAVORITES(BuildConfig.WEB_ENDPOINT + "favorite"),
        NOTIFICATIONS(BuildConfig.WEB_ENDPOINT + "hab_usuarios/m_alertslist.asp"),
        PUSH(BuildConfig.WEB_ENDPOINT + "push"),
        INTERACTED(BuildConfig.WEB_ENDPOINT + "interacted"),
        USER(BuildConfig.WEB_ENDPOINT + "hab_usuarios/home.asp")
    }
}

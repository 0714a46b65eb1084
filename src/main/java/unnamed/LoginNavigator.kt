package unnamed

import android.app.Activity
import android.content.Intent
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity

/** Opens the sign-in for the WebView router's login pages. */
interface LoginNavigator

/**
 * Opens the program's LoginActivity for a result (1005), as the container does; the container
 * reloads its page when the sign-in returns.
 */
class DefaultLoginNavigator : LoginNavigator {
    fun open(activity: Activity) = activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 1005)
}

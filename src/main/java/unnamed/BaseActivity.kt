package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableFloatStateOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The one base of the program's activities. The screens read the status bar's height through
 * [topInset] (in dp, as Compose state) once their root view is handed to [applyWindowInsets].
 */
open class BaseActivity : CurrentUserProvider() {

    private val topInsetDp = mutableFloatStateOf(0f)

    fun topInset(): Float = topInsetDp.floatValue

    fun findRootView(): View? = findViewById(android.R.id.content)

    fun applyWindowInsets(root: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            onDrawVertical(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
    }

    /** Called with the status bar's height in pixels. */
    open fun onDrawVertical(insets: Int) {
        topInsetDp.floatValue = insets / resources.displayMetrics.density
    }

    /** Whether the screen waits for its data (the Compose screens' view models say so). */
    val isScreenLoading = androidx.compose.runtime.mutableStateOf(false)

    fun setLoading(loading: Boolean) {
        isScreenLoading.value = loading
    }

    // Other spellings of the two calls above in the screens.
    fun getContentView(): View? = findRootView()
    fun setupContentView(root: View) = applyWindowInsets(root)
    fun configureRootView(root: View) = applyWindowInsets(root)
    fun attachRootView(root: View) = applyWindowInsets(root)
}

// A member of the legacy LoginActivity has this name, so this spelling is an extension.
fun BaseActivity.getRootView(): View? = findRootView()

typealias BaseScreenActivity = BaseActivity
typealias BaseMvvmActivity = BaseActivity
typealias BaseComposeActivity = BaseActivity
typealias BaseViewActivity = BaseActivity

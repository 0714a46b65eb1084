/*
 * Returns one of several activity-derived values from a single Function0, chosen by
 * conversationIndex. Index 0 posts ActivityRunnable to the UI thread and yields Unit. Indexes 1 to
 * 4 read the referrer and views. Indexes 5, 6 and any other value build Koin parameters. Index 7
 * builds ContainerWebViewHandler, giving it a nested provider with index 0 as its last argument.
 */
package unnamed

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity
import app.daltatix.R
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Supplies one of the lazy values or callbacks of [ContainerActivity], chosen by [conversationIndex].
 */
class ContainerLazyProvider(private val activity: ContainerActivity, private val conversationIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (conversationIndex) {
            0 -> {
                activity.runOnUiThread(ActivityRunnable(14, activity))
                Unit
            }
            // Null when the activity has no referrer.
            1 -> activity.referrer?.toString()
            // findViewById yields null if the current layout has no view with this id.
            2 -> activity.findViewById<WebView>(R.id.webView)
            3 -> activity.findViewById<ProgressBar>(R.id.progressbar)
            4 -> activity.findViewById<ComposeView>(R.id.bottombar)
            5 -> parametersOf(activity.urlOverrideDelegate, activity)
            6 -> parametersOf(activity)
            7 -> {
                val webView = activity.webView
                val webViewComponent = activity.webViewComponent
                val webViewManager = activity.webViewManager
                val urlOverrideDelegate = activity.urlOverrideDelegate
                val sessionRepository = activity.sessionRepository
                val analyticsTracker = activity.analyticsTracker
                val userRepository = activity.userRepository
                val locationPermissionHandler = activity.locationPermissionHandler
                // Resolved from Koin by the qualifier named "isDebugBuild". A missing definition
                // makes this call fail.
                val isDebugBuild = activity.get<Boolean>(named("isDebugBuild"))
                // The activity fills several parameter slots. The trailing provider with index 0
                // means that invoking it posts ActivityRunnable on the UI thread.
                ContainerWebViewHandler(
                    activity, webView, activity, activity, activity,
                    webViewComponent, webViewManager, activity, urlOverrideDelegate,
                    sessionRepository, locationPermissionHandler, analyticsTracker, userRepository,
                    isDebugBuild, ContainerLazyProvider(activity, 0),
                )
            }
            else -> parametersOf(activity)
        }
    }
}

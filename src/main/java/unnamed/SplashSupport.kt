package unnamed

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.daltatix.common.view.StringProvider
import com.fenlelia.habitaclia.splash.view.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/** The launcher activity that shows the splash screen. */
interface SplashScreenHost

/** A launch intent turned into the URL to open, with the launching referrer and the string extras. */
open class DeepLinkRequest(val url: String?, val referrer: String?, val parameters: Map<*, *>)

/** A notification's launch: the alerts list with its utm values. */
class AlertListRequest(url: String, referrer: String, parameters: Map<String, String>) :
    DeepLinkRequest(url, referrer, parameters)

/** A plain launch: the site's home. */
class FallbackRequest(url: String) : DeepLinkRequest(url, null, emptyMap<String, String>())

class NavigateToUrl(val url: String)

object PermissionRequestEffect

/** The splash screen's state: the effects that it hands to the activity, and the deep-link tracking. */
class SplashViewModel(val notificationPreferences: SharedPreferences, val stringProvider: StringProvider) : ViewModel() {
    private val effects = Channel<Any>(Channel.UNLIMITED)
    val events = effects.receiveAsFlow()

    fun sendEffect(effect: Any) {
        effects.trySend(effect)
    }

    fun trackDeepLink(request: DeepLinkRequest, url: String?) {
        Timber.i("DeepLink | url=$url referrer=${request.referrer} parameters=${request.parameters}")
    }
}

/** Hands view models to ViewModelProvider from Koin's definitions. */
class KoinViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalContext.get().get(modelClass.kotlin)
}

/** Kind 0: the referrer that launched the activity, empty when unknown. */
class SplashLambda(private val activity: SplashActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = activity.referrer?.toString().orEmpty()
}

/** Starts collecting the splash effects, and the start checks each time the activity is started. */
class SplashCoroutineBlock(private val activity: SplashActivity, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SplashStartCoroutine(activity, 0).invoke(this) }
        scope.launch { SplashStartCoroutine(activity, 1).invoke(this) }
    }
}

fun SplashStartedTask(activity: SplashActivity, kind: Int): suspend CoroutineScope.() -> Unit = {
    activity.checkPermissionsAndStart()
}

/** Opens the container at a URL effect's address; asks for the notification permission. */
class SplashEventCollector(private val kind: Int, private val activity: SplashActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is NavigateToUrl -> activity.startActivity(
                Intent().setClassName(activity, "com.fenlelia.habitaclia.container.presentation.view.ContainerActivity")
                    .putExtra(ContainerRouter.START_URL_KEY, value.url)
            )
            PermissionRequestEffect -> activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

/** Kind 4: the notification permission's answer, after which the launch intent is routed. */
class ActivityResultHandler(private val kind: Int, private val activity: SplashActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        activity.routeFromIntent()
    }
}

package unnamed

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import app.daltatix.account.domain.IsUserLoggedUseCase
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

/** The app's strings with format arguments, as the splash and the property features read them. */
interface ResourceStringProvider {
    fun getString(resId: Int, vararg args: Any?): String
}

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

/**
 * The splash screen's state: the effects that it hands to the activity, the deep-link tracking, and the start-up
 * identification of the user to the analytics (SuspendWorker 6) while none was made in this process.
 */
class SplashViewModel(
    val notificationPreferences: SharedPreferences,
    val stringProvider: ResourceStringProvider,
    val userSource: SplashUserSource,
    val analytics: AnalyticsConfig,
    private val deepLinks: DeepLinkDependencies,
) : ViewModel() {
    private val effects = Channel<Any>(Channel.UNLIMITED)
    val events = effects.receiveAsFlow()
    val notificationRepository = PreferenceChain(notificationPreferences)
    val startupCondition = StartupCondition(analytics)
    val startupCheck = StartupCheck(analytics)
    val userIdentifier = UserIdentifier(analytics)

    fun sendEffect(effect: Any) {
        effects.trySend(effect)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /** A lowered suspend lambda object (SuspendWorker 6), launched as a block. */
    @Suppress("UNCHECKED_CAST")
    fun launch(task: Any) = launch(task as suspend CoroutineScope.() -> Unit)

    fun trackDeepLink(request: DeepLinkRequest, url: String?) {
        Timber.i("DeepLink | url=$url referrer=${request.referrer} parameters=${request.parameters}")
        // The link reaches the analytics as "Deep Link Opened" (its UTM values give the traffic source), with its click id
        // and what launched it (a web page or an app) as the referrer.
        val referrer = request.referrer?.takeIf { it.isNotEmpty() }?.let(Uri::parse)
            ?.let { LinkTarget(it.host, if (it.scheme.orEmpty().startsWith("http")) "Http" else "App", it.toString(), 2) }
        deepLinks.eventSink.emit(DeepLinkEvent(url.orEmpty(), referrer ?: LinkTarget.EMPTY, ParamResolver.fromParameters(request.parameters)))
    }
}

/** The lowered reach of the notification preferences (repository, data source, preferences). */
class PreferenceChain(@JvmField val sharedPreferences: SharedPreferences) {
    val dataSource get() = this
    val preferences get() = this
}

/** Met once the analytics start has handed the vendors to the analytics. */
class StartupCondition(private val analytics: AnalyticsConfig) {
    fun isMet() = analytics.tasks.isNotEmpty()
}

/** Satisfied once a user was identified to the analytics in this process. */
class StartupCheck(@JvmField val analytics: AnalyticsConfig) {
    val evaluator get() = StartupCheckEvaluator
}

object StartupCheckEvaluator {
    fun isSatisfied(check: StartupCheck) = check.analytics.identified
}

/** The signed-in user for the start-up identification: null for a guest; a failed fetch is a [DataException]. */
class SplashUserSource(private val remote: () -> UserRemoteSource, private val isUserLogged: IsUserLoggedUseCase) {
    suspend fun fetch(): UserInfo? {
        if (!isUserLogged.isUserLogged()) return null
        val user = try {
            remote().fetchUser()
        } catch (e: Exception) {
            throw DataException(e)
        }
        return UserInfo(user.name, user.email, false, user.userId, user.userId.toString(), true)
    }
}

class DataException(cause: Throwable) : Exception(cause)

/** Kind 19: the user fetch of the start-up identification. */
class UserFetchTask(private val source: SplashUserSource, completion: Any?, kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = source.fetch()
}

/** Tells the analytics that the user is signed in. */
class UserIdentifier(private val analytics: AnalyticsConfig) {
    fun identify(userId: String, email: String?, isLoggedIn: Boolean) = analytics.identify(userId, email, mapOf("logged_in" to isLoggedIn))
}

class IdentifyTask(
    private val identifier: UserIdentifier, private val token: String?, private val email: String?, private val isLoggedIn: Boolean, completion: Any?,
) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = identifier.identify(token.orEmpty(), email, isLoggedIn)
}

/** Kind 11: the splash's start: waits for the consent status (the notice is shown where one is required). */
fun ViewModelSuspendBlock(viewModel: SplashViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.analytics.consent.awaitStatus() }

typealias SplashInjectionLambda = SplashLazyFactory
typealias NotificationDeepLink = AlertListRequest
typealias ViewModelTask = SuspendWorker

/** The launch intent's resolver under the name the settings lazy (KoinResolverLambda 19) gives it. */
class DeepLinkResolver(baseUrlProvider: DefaultUrlProvider, stringResolver: StringProvider) : DeepLinkParser(baseUrlProvider, stringResolver)

/** The parameters of the splash's Koin lookups (KoinResolverLambda 19/20). */
interface SplashParams

/** What the app lazy (KoinResolverLambda 20) resolves; nothing reads it. */
class WebNavigator

/** The splash screen's install: the library picks the platform's or its own. */
interface SplashInstaller {
    fun install()
}

class ModernSplashInstaller(private val activity: Activity) : SplashInstaller {
    override fun install() {
        activity.installSplashScreen()
    }
}

class LegacySplashInstaller(private val kind: Int, private val activity: Activity) : SplashInstaller {
    override fun install() {
        activity.installSplashScreen()
    }
}

/** Kind 2: the runtime permission request (ActivityResultContracts.RequestPermission). */
class IndexedResultContract(private val kind: Int) : ActivityResultContract<String, Boolean>() {
    private val contract = ActivityResultContracts.RequestPermission()
    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)
    override fun getSynchronousResult(context: Context, input: String) = contract.getSynchronousResult(context, input)
}

val SplashActivity.viewModel get() = viewModelLazy.value as SplashViewModel

/** Hands view models to ViewModelProvider from Koin's definitions. */
class KoinViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalContext.get().get(modelClass.kotlin)
}

/** Kind 0: the referrer that launched the activity, empty when unknown. */
class SplashLambda(private val activity: SplashActivity, private val kind: Int) : SplashParams, () -> Any {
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

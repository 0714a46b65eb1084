package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

/** The experiments vendor's settings: the SDK key and whether its logger logs at debug level. */
open class OptimizelySettings(@JvmField val sdkKey: String, @JvmField val logConfig: Boolean)

typealias OptimizelyConfig = OptimizelySettings

class AppsFlyerConfig(@JvmField val devKey: String)

/** The key under which the start binds the attribution vendor ([AppsFlyerSdk]). */
interface RequestFactory

/** The key under which the start binds the session vendor ([SessionProvider]). */
interface SearchHistory

/**
 * The attribution vendor over the AppsFlyer SDK: set up at attach, started once consent is defined and allowed
 * (stopped otherwise); events and the user id reach it only with consent.
 */
class AppsFlyerSdk(
    @JvmField val context: Context,
    @JvmField val config: AppsFlyerConfig,
    @JvmField val consent: ConsentManager2,
    @JvmField val listener: AppsFlyerConversionListener?,
) : RequestFactory, StreamController, VendorIntegration {
    @JvmField val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val appsFlyer: AppsFlyerLib get() = AppsFlyerLib.getInstance()

    override fun getProviders(): List<*> = VendorTypes.Appsflyer.purposes

    private fun allowed() = consent.getConsentStatus(this) == ConsentState.Allowed

    override fun attach(config: AnalyticsConfig) {
        appsFlyer.init(this.config.devKey, listener, context)
    }

    override fun stop() {
        if (allowed()) appsFlyer.start(context) else appsFlyer.stop(true, context)
    }

    override fun transform(vendorData: VendorData) = vendorData

    override fun bind(analyticsClient2: AnalyticsClient2) {}

    override suspend fun fetch(): Any? = mapOf("appsFlyerId" to appsFlyer.getAppsFlyerUID(context))

    override suspend fun load(eventRequest2: EventRequest2) {
        if (allowed()) appsFlyer.setCustomerUserId(eventRequest2.userId)
    }

    override suspend fun send(analyticsEvent: AnalyticsEvent): AnalyticsEvent {
        if (allowed()) appsFlyer.logEvent(context, analyticsEvent.name, analyticsEvent.params)
        return analyticsEvent
    }

    override fun reset() {
        appsFlyer.setCustomerUserId(null)
    }
}

/** The session vendor: it keeps the consent manager and hands everything on unchanged. */
class SessionProvider(@JvmField val consent: ConsentManager2) : SearchHistory, StreamController {
    override fun attach(config: AnalyticsConfig) {}
    override fun bind(analyticsClient2: AnalyticsClient2) {}
    override suspend fun fetch(): Any? = emptyMap<String, Any?>()
    override suspend fun load(eventRequest2: EventRequest2) {}
    override fun reset() {}
    override suspend fun send(analyticsEvent: AnalyticsEvent) = analyticsEvent
    override fun stop() {}
    override fun transform(vendorData: VendorData) = vendorData
}

/** Parses the app's URLs for the analytics (DefinitionDispatcher 20). */
class UrlParser(@JvmField val analytics: AnalyticsConfig, @JvmField val errorReporter: ErrorReporter)

/** The attribution vendor's settings as the conversion listener is given them (the vendor itself). */
typealias AttributionSettings = AppsFlyerSdk

/** The conversion listener that tracks a first launch's attribution ("Install Attributed"). */
typealias ConversionListener = TypedDelegate

/** The listener that AppsFlyer is initialised with (DefinitionDispatcher 22): it logs the attribution it hears of. */
class AppsFlyerListener(@JvmField val context: Context, @JvmField val kind: Int) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any>) = Timber.d("AppsFlyer conversion: %s", conversionData)
    override fun onConversionDataFail(error: String) = Timber.w("AppsFlyer conversion failed: %s", error)
    override fun onAppOpenAttribution(attributionData: Map<String, String>) = Timber.d("AppsFlyer app open: %s", attributionData)
    override fun onAttributionFailure(error: String) = Timber.w("AppsFlyer attribution failed: %s", error)
}

/** Kind 7: resolves the app's analytics from the definition's scope when the attribution set-up runs. */
class ServiceInitializer(@JvmField val scope: DependencyScope, @JvmField val kind: Int) : () -> AnalyticsConfig {
    override fun invoke(): AnalyticsConfig = scope.get(AnalyticsConfig::class, null, null) as AnalyticsConfig
}

/** Kind 7: the attribution set-up (CoroutineTask 0): the conversion listener is registered with the SDK. */
class Launcher(
    @JvmField val sdk: AppsFlyerSdk, @JvmField val analytics: ServiceInitializer, completion: Any?, @JvmField val kind: Int,
) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = ListFinder.runScoped(CoroutineTask(AppsFlyerSetup(AppsFlyerProvider, sdk, analytics()), null, 0))
}

/** What CoroutineTask 0 registers the conversion listener with: the SDK, the vendor and the analytics. */
class AppsFlyerSetup(@JvmField val appsFlyerProvider: AppsFlyerProvider, @JvmField val tracker: AppsFlyerSdk, @JvmField val analytics: AnalyticsConfig)

object AppsFlyerProvider {
    /** The SDK's instance (the lowered call passes its continuation; the instance is at hand). */
    fun getInstance(continuation: Any?): Any? = AppsFlyerLib.getInstance()
}

package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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

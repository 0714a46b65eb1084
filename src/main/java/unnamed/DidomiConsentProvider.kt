/*
 * Wraps the shared Didomi SDK instance to answer the app's consent questions and to drive the
 * consent notice. initialize must run first: it starts the SDK with the API key and notice id and
 * registers a HideNoticeListener. waitForConsent then waits for the SDK under a timeout and, when
 * consent must be collected, shows the notice on a FragmentActivity. Each of its four returns
 * after the initialization check completes resultChannel, which releases callers suspended in
 * showNoticeIfRequired. The status getters read the SDK's user status and fall back to Unknown or
 * null while the SDK is not ready.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.EventListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Implementation of [ConsentManager2] that takes care of everything regarding consent.
 * This implementation is totally based on Didomi.
 * This class uses SharedPreferences.
 */
internal class DidomiConsentProvider(
    private val application: Application,
    private val apiKey: String,
    logger: SensitiveFieldChecker?,
    private val noticeId: String?,
) : ConsentManager2 {

    @JvmField val didomi: Didomi = Didomi.getInstance()
    private val dependencyLazy: Lazy<Unit> = lazy { }
    /**
     * Completed by waitForConsent and awaited by showNoticeIfRequired. It is never reset, so once
     * completed, later awaits on the same instance return at once.
     */
    private val resultChannel: CompletableDeferred<Unit> = CompletableDeferred()

    init {
        // Created but never read.
        lazy { }
    }

    /**
     * Opened on first use. The only key touched here is the hide_notice_called_on_init flag, which
     * setNoticeCallback reads and clears.
     */
    @JvmField val preferencesLazy: Lazy<SharedPreferences> = lazy {
        requireNotNull(application.getSharedPreferences("didomi_consent", Context.MODE_PRIVATE))
    }

    /**
     * Handed to awaitConsentNotice as its notify argument. It stays an empty lambda until
     * setNoticeCallback replaces it.
     */
    private var pendingCallback: () -> Unit = {}
    private var eventListener: EventListener = EventListener()


    override fun initialize() {
        configureDidomi()
        didomi.onError {
        }
        // The listener receives this provider. It is kept in a field so setNoticeCallback can
        // later remove the same instance.
        eventListener = HideNoticeListener(this)
        didomi.addEventListener(eventListener)
    }

    override fun isSdkReady(): Boolean = didomi.isReady

    override fun hasError(): Boolean = didomi.isError

    /**
     * Either way the callback is stored for the next waitForConsent. When the flag is set, the
     * callback is also invoked at once and the flag cleared; otherwise the listener added in
     * initialize is unregistered.
     */
    override fun setNoticeCallback(callback: () -> Unit) {
        // The notice was hidden before any callback existed: replay it now.
        if (preferencesLazy.value.getBoolean("hide_notice_called_on_init", false)) {
            preferencesLazy.value.edit {
                putBoolean("hide_notice_called_on_init", false)
            }
            callback()
        } else {
            didomi.removeEventListener(eventListener)
        }
        pendingCallback = callback
    }

    /**
     * Returns null while the SDK is not ready. RawData is always Allowed. Every other category
     * maps to one vendor and is Allowed only when all of that vendor's purposes are globally
     * enabled, otherwise Denied, never Unknown.
     */
    override fun getPurposeStatuses(): Map<PurposeCategory, ConsentState>? = didomi.isReady.takeIf { it }?.let {
        mapOf(
            PurposeCategory.ABtesting to getProviderStatus(VendorTypes.AbTestingProvider),
            PurposeCategory.Advertising to getProviderStatus(VendorTypes.Xandr),
            PurposeCategory.Analytics to getProviderStatus(VendorTypes.AdobeAnalytics),
            PurposeCategory.Attribution to getProviderStatus(VendorTypes.Appsflyer),
            PurposeCategory.Marketing to getProviderStatus(VendorTypes.Braze),
            PurposeCategory.RawData to ConsentState.Allowed,
        )
    }

    /**
     * Returns at once when the SDK reports an error or no consent is needed. Otherwise it suspends
     * until waitForConsent completes resultChannel.
     */
    override suspend fun showNoticeIfRequired() {
        awaitReady(didomi)
        if (didomi.isError) {
            return
        }
        if (didomi.shouldConsentBeCollected().not()) {
            return
        }
        resultChannel.await()
    }

    override suspend fun waitForConsent(activity: Activity, timeoutMillis: Long) {
        // If initialize has not run, the call only logs and returns.
        if (!didomi.isInitialized) {
            val error = IllegalStateException("Didomi is not initialized: didomi.isInitialized=false")
            // Timber.tag applies to the next log call only, so it must stay directly before
            // Timber.e.
            Timber.tag("CaptainCrunch")
            Timber.e(error)
            return
        }
        try {
            // withTimeout cancels the wait after timeoutMillis and throws
            // TimeoutCancellationException, which is caught below.
            withTimeout(timeoutMillis) {
                awaitReady(didomi)
            }
        } catch (e: TimeoutCancellationException) {
            // Completed even on failure so that suspended showNoticeIfRequired callers are
            // released.
            resultChannel.complete(Unit)
            val error = IllegalStateException("Timeout waiting for Didomi ($timeoutMillis) ms")
            Timber.tag("CaptainCrunch")
            Timber.e(error)
            return
        }
        if (didomi.isError) {
            resultChannel.complete(Unit)
            val error = IllegalStateException("Something went wrong: didomi.isError=true")
            Timber.tag("CaptainCrunch")
            Timber.e(error)
            return
        }
        if (didomi.shouldConsentBeCollected().not()) {
            resultChannel.complete(Unit)
            SensitiveFieldChecker.logDebug("Ignoring consent notice because shouldConsentBeCollected=false")
            return
        }
        SensitiveFieldChecker.logDebug("Showing consent notice...")
        // The activity must be a FragmentActivity; any other Activity makes this cast throw
        // ClassCastException.
        didomi.setupUI(activity as FragmentActivity)
        // Suspends until the notice is answered.
        didomi.awaitConsentNotice(notify = pendingCallback)
        SensitiveFieldChecker.logDebug("Consent notice answered ✔️")
        resultChannel.complete(Unit)
    }

    /**
     * Allowed when every purpose of the integration is enabled, Denied when any is disabled,
     * Unknown otherwise. With purposes {A, B}, enabled {A} and disabled {B} gives Denied, while
     * enabled {A} and disabled {} gives Unknown.
     */
    override fun getConsentStatus(integration: VendorIntegration): ConsentState =
        if (didomi.isReady) {
            if (didomi.userStatus.purposes.global.enabled.mapPurposes().containsAll(integration.purposes)) {
                ConsentState.Allowed
            } else {
                val disabled = didomi.userStatus.purposes.global.disabled.mapPurposes()
                if (integration.purposes.any { it in disabled }) {
                    ConsentState.Denied
                } else {
                    ConsentState.Unknown
                }
            }
        } else {
            ConsentState.Unknown
        }

    /**
     * Collected here means the SDK needs no consent collection, not that any purpose is allowed.
     */
    override fun getCollectionStatus(): CollectionStatus =
        if (didomi.isReady) {
            if (didomi.shouldConsentBeCollected()) {
                CollectionStatus.CollectionRequired
            } else {
                CollectionStatus.Collected
            }
        } else {
            CollectionStatus.Unknown
        }

    override fun getGoogleVendorStatus(): ConsentState = didomi.isReady.takeIf { it }?.let {
        // Reads the same singleton as didomi. A true flag maps to Allowed, false to Denied, and a
        // missing google vendor entry to Unknown.
        when(Didomi.getInstance().currentUserStatus.vendors["google"]?.enabled) {
            true -> ConsentState.Allowed
            false -> ConsentState.Denied
            else -> ConsentState.Unknown
        }
    } ?: ConsentState.Unknown

    override fun getWebViewScript(): String = didomi.getJavaScriptForWebView()

    private fun configureDidomi() {
        // Only the API key and notice id are passed. Remote configuration stays enabled because
        // disableDidomiRemoteConfig is false.
        didomi.initialize(
            application,
            DidomiInitializeParameters(
                apiKey = apiKey,
                localConfigurationPath = null,
                remoteConfigurationUrl = null,
                providerId = null,
                disableDidomiRemoteConfig = false,
                noticeId = noticeId,
            ),
        )
    }

    /**
     * Makes no readiness check itself, so it relies on getPurposeStatuses checking isReady first.
     * A vendor with no purposes passes containsAll and is Allowed.
     */
    private fun getProviderStatus(vendor: VendorTypes): ConsentState =
        if (didomi.userStatus.purposes.global.enabled.mapPurposes().containsAll(vendor.purposes)) {
            ConsentState.Allowed
        } else {
            ConsentState.Denied
        }

    // Maps Didomi purpose ids to consent purposes; unknown ids are logged and skipped.
    private fun Collection<String>.mapPurposes(): List<ConsentPurpose> {
        return map {
            when (it) {
                "create_content_profile" -> ConsentPurpose.CreateAPersonalisedContentProfile
                "market_research" -> ConsentPurpose.ApplyMarketResearchToGenerateAudienceInsights
                "geolocation_data" -> ConsentPurpose.UsePreciseGeolocationData
                "measure_ad_performance" -> ConsentPurpose.MeasureAdPerformance
                "device_characteristics" -> ConsentPurpose.ActivelyScanDeviceCharacteristicsForIdentification
                "select_basic_ads" -> ConsentPurpose.SelectBasicAds
                "measure_content_performance" -> ConsentPurpose.MeasureContentPerformance
                "improve_products" -> ConsentPurpose.DevelopAndImproveProducts
                "use_limited_data_to_select_content" -> ConsentPurpose.UseLimitedDataToSelectContent
                "select_personalized_content" -> ConsentPurpose.SelectPersonalisedContent
                "create_ads_profile" -> ConsentPurpose.CreateAPersonalisedAdsProfile
                "cookies" -> ConsentPurpose.StoreAndOrAccessInformationOnADevice
                "select_personalized_ads" -> ConsentPurpose.SelectPersonalisedAds
                else -> {
                    // Ids are matched exactly. The null result is dropped by filterNotNull, so the
                    // output can be shorter than the input.
                    Timber.tag("CaptainCrunch")
                    Timber.i("Purposed unknown $it")
                    null
                }
            }
        }.filterNotNull()
    }
}

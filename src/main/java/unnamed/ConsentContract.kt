package unnamed

import android.app.Activity
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/** The app's consent manager ([DidomiConsentProvider] over the consent SDK), as the vendors and screens ask it. */
interface ConsentManager2 {
    fun initialize()
    fun isSdkReady(): Boolean
    fun hasError(): Boolean
    fun setNoticeCallback(callback: () -> Unit)
    fun getPurposeStatuses(): Map<PurposeCategory, ConsentState>?
    suspend fun showNoticeIfRequired()
    suspend fun waitForConsent(activity: Activity, timeoutMillis: Long)
    fun getConsentStatus(integration: VendorIntegration): ConsentState
    fun getCollectionStatus(): CollectionStatus
    fun getGoogleVendorStatus(): ConsentState
    fun getWebViewScript(): String
}

// The spellings under which the vendors, the analytics start and the WebView clients ask the consent manager.
suspend fun ConsentManager2.awaitStatus() = showNoticeIfRequired()
fun ConsentManager2.isReady() = isSdkReady()
fun ConsentManager2.isError() = hasError()
fun ConsentManager2.collectionStatus() = getCollectionStatus()
fun ConsentManager2.consentScript() = getWebViewScript()
fun ConsentManager2.consentState(integration: VendorIntegration) = getConsentStatus(integration)
fun ConsentManager2.consentFor(integration: VendorIntegration) = getConsentStatus(integration)
fun ConsentManager2.advertisingConsentState() = getPurposeStatuses()?.get(PurposeCategory.Advertising) ?: ConsentState.Unknown

enum class ConsentState { Allowed, Denied, Unknown }

enum class CollectionStatus { Collected, CollectionRequired, Unknown }

enum class PurposeCategory { ABtesting, Advertising, Analytics, Attribution, Marketing, RawData }

/** The consent SDK's purposes, as [DidomiConsentProvider] maps their ids. */
enum class ConsentPurpose {
    CreateAPersonalisedContentProfile,
    ApplyMarketResearchToGenerateAudienceInsights,
    UsePreciseGeolocationData,
    MeasureAdPerformance,
    ActivelyScanDeviceCharacteristicsForIdentification,
    SelectBasicAds,
    MeasureContentPerformance,
    DevelopAndImproveProducts,
    UseLimitedDataToSelectContent,
    SelectPersonalisedContent,
    CreateAPersonalisedAdsProfile,
    StoreAndOrAccessInformationOnADevice,
    SelectPersonalisedAds,
}

/** The vendors and the purposes that each needs; a vendor is allowed when all of them are enabled. */
enum class VendorTypes(vararg needed: ConsentPurpose) {
    AbTestingProvider(ConsentPurpose.StoreAndOrAccessInformationOnADevice, ConsentPurpose.DevelopAndImproveProducts),
    Xandr(
        ConsentPurpose.StoreAndOrAccessInformationOnADevice, ConsentPurpose.SelectBasicAds,
        ConsentPurpose.CreateAPersonalisedAdsProfile, ConsentPurpose.SelectPersonalisedAds, ConsentPurpose.MeasureAdPerformance
    ),
    AdobeAnalytics(ConsentPurpose.StoreAndOrAccessInformationOnADevice, ConsentPurpose.MeasureContentPerformance),
    Appsflyer(ConsentPurpose.StoreAndOrAccessInformationOnADevice, ConsentPurpose.MeasureAdPerformance),
    Braze(
        ConsentPurpose.StoreAndOrAccessInformationOnADevice, ConsentPurpose.CreateAPersonalisedContentProfile,
        ConsentPurpose.SelectPersonalisedContent
    ),
    FirebaseAnalytics(ConsentPurpose.StoreAndOrAccessInformationOnADevice, ConsentPurpose.MeasureContentPerformance);

    val purposes: List<ConsentPurpose> = needed.toList()
    @JvmField val providers: List<ConsentPurpose> = purposes
    /** The purposes by name, as a vendor that lists names reads them. */
    val supportedEvents: List<String> get() = purposes.map { it.name }
}

/** A vendor whose consent is asked by its purposes. */
interface VendorIntegration {
    fun getProviders(): List<*>
    val purposes: List<ConsentPurpose> get() = getProviders().filterIsInstance<ConsentPurpose>()
}

/** A vendor that lists its purposes by name. */
interface VendorIntegration2 : VendorIntegration {
    fun getSupportedEventTypes(): List<String>
    override fun getProviders(): List<*> = getSupportedEventTypes().map { ConsentPurpose.valueOf(it) }
}

/** Suspends until the consent SDK is ready (at once when it is). */
suspend fun awaitReady(didomi: Didomi) {
    if (didomi.isReady) return
    suspendCancellableCoroutine<Unit> { continuation -> didomi.onReady { if (continuation.isActive) continuation.resumeWith(Result.success(Unit)) } }
}

/** Suspends until the notice that the SDK shows is hidden (the user's answer), then tells [notify]. */
suspend fun Didomi.awaitConsentNotice(notify: () -> Unit) {
    if (!shouldConsentBeCollected()) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : EventListener() {
            override fun hideNotice(event: HideNoticeEvent) {
                removeEventListener(this)
                if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
            }
        }
        addEventListener(listener)
        continuation.invokeOnCancellation { removeEventListener(listener) }
    }
    notify()
}

/** The lowered call of [awaitReady] with its continuation. */
object ConsentAwaiter {
    @JvmStatic
    fun awaitReady(didomi: Didomi, continuation: Continuation<Unit>): Any? =
        suspend { awaitReady(didomi) }.startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * Forwards app analytics events, user identity and consent to Firebase Analytics, and gates each
 * step on consent read from ConsentManager2. stop() pushes the current analytics and advertising
 * consent to the SDK, saves it under last_consent_granted and last_advertising_consent_granted,
 * and queues a data reset when analytics consent goes from granted to denied. attach() replays the
 * saved pair at start-up. send() takes each event through campaign parsing, integration options,
 * page-context storage or enrichment, GA4 name mapping, parameter renaming and filtering, and
 * Bundle sanitization, then queues one LogEventTask per resulting name. The shared page context is
 * written by Viewed events and read by all others, and reset() clears it together with the user
 * id, Firebase data and every stored preference.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Firebase Analytics integration with:
 *  - Consent gate  (identify is skipped and user params are filtered out when analytics consent is missing)
 *  - Consent tracking  (resets Analytics data when consent is revoked and forwards
 *    the current consent state to Firebase)
 *  - Event sanitization  (names & parameter keys/values sanitized per Firebase rules)
 *  - Campaign parsing  (deep-link and push-notification campaigns are extracted)
 *  - Page context tracking  (Viewed events store page_type/page_name,
 *    subsequent events are enriched with that context)
 *  - Segment to GA4 mapping  (event names and param keys)
 *  - Integration options  (Actions Google Analytic 4 app instance id and session id)
 */
public class FirebaseAnalyticsVendor(
    val context: Context,
    val consentManager: ConsentManager2,
    val logger: Logger2?
) : VendorIntegration2, StreamController {

    /**
     * Holds the two consent keys read by attach() and stop(). reset() clears the whole store, so
     * afterwards attach() restores nothing and stop() sees the previous state as unknown.
     */
    val preferences: PreferenceStore = PreferenceStore(context)
    /**
     * Every Firebase call in this class goes through getAnalytics(), which reads this wrapper.
     */
    val analyticsLazy: LazyValue2<FirebaseAnalytics> = LazyFactory.create {
        FirebaseAnalytics.getInstance(context)
    }
    /**
     * In this class only its logger field is read, in send() step 6. The 25-parameter limit is
     * enforced inline there.
     */
    val eventSanitizer: EventSanitizer = EventSanitizer(18, logger)
    val eventNameMapper: EventNameMapper = EventNameMapper(10)
    val paramMapper: FacebookTokenHelper = FacebookTokenHelper(10)

    // Page context of the last Viewed event.
    val pageContext: AtomicReference<PageContext> = AtomicReference(PageContext(null, null))

    /**
     * Identity transform: vendor data passes through unchanged.
     */
    override fun transform(vendorData: VendorData): VendorData = vendorData

    // Called when consent is defined: forwards the current analytics and advertising consent
    // to Firebase, resets Analytics data when analytics consent was revoked and saves the new state.
    override fun stop() {
        // The raw states are used only in log text. The boolean helpers repeat the comparison
        // against ConsentState.Allowed for the actual decisions.
        val analyticsConsent  = consentManager.consentState(this)
        val advertisingConsent = consentManager.advertisingConsentState()
        val analyticsGranted   = isAnalyticsConsentGranted()
        val analyticsStatus    = if (analyticsGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        val advertisingStatus  = if (isAdvertisingConsentGranted()) ConsentStatus.GRANTED else ConsentStatus.DENIED

        if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: onConsentDefined — analyticsStatus=$analyticsConsent advertisingStatus=$advertisingConsent") }
        if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: setConsent — ANALYTICS_STORAGE=$analyticsStatus AD_STORAGE=$advertisingStatus") }

        // The advertising status drives ad storage (the served SDK has no other ad consent types). Analytics storage follows
        // the vendor's own consent state.
        getAnalytics().setConsent(
            mapOfPairs(
                ConsentType.ANALYTICS_STORAGE to analyticsStatus,
                ConsentType.AD_STORAGE to advertisingStatus,
            )
        )

        // previouslyGranted has three values. It is null when the key was never written, on first
        // run or after reset(), so a missing key never triggers a reset.
        val prefs                    = preferences.get()
        val previouslyGranted: Boolean? = if (prefs.contains("last_consent_granted"))
            prefs.getBoolean("last_consent_granted", false) else null
        // Examples: stored true and now denied gives a reset. Stored false or missing and now
        // denied only logs. Now granted never resets, whatever was stored.
        val shouldReset              = previouslyGranted == true && !analyticsGranted

        if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: previouslyAllowed=$previouslyGranted currentlyAllowed=$analyticsGranted shouldReset=$shouldReset") }

        if (shouldReset) {
            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Consent revoked (was granted, now denied). Resetting analytics data.") }
            getAnalytics().a.enqueue(ResetDataTask(getAnalytics().a))
        } else if (!analyticsGranted) {
            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Analytics consent denied (no change from previous state)") }
        } else {
            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Analytics consent granted, advertising consent: ${if (isAdvertisingConsentGranted()) "granted" else "denied"}") }
        }

        // Written after the comparison, so the next stop() compares against this call's outcome
        // rather than an older one.
        prefs.edit()
            .putBoolean("last_consent_granted", analyticsGranted)
            .putBoolean("last_advertising_consent_granted", isAdvertisingConsentGranted())
            .apply()

        if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Consent state saved — analyticsGranted=$analyticsGranted advertisingGranted=${isAdvertisingConsentGranted()}") }
    }

    /**
     * The supported event list comes straight from VendorTypes.FirebaseAnalytics.
     */
    override fun getSupportedEventTypes(): List<String> =
        VendorTypes.FirebaseAnalytics.supportedEvents


    /**
     * Consent is restored only when both keys exist. If only last_consent_granted is stored, the
     * SDK is left with whatever consent it already has.
     */
    override fun attach(config: AnalyticsConfig) {
        // Restore the persisted consent state so the Firebase SDK matches the last saved choice.
        val prefs               = preferences.get()
        val lastConsentGranted  = if (prefs.contains("last_consent_granted"))
            prefs.getBoolean("last_consent_granted", false) else null

        if (lastConsentGranted != null) {
            val lastAdConsentGranted = if (prefs.contains("last_advertising_consent_granted"))
                prefs.getBoolean("last_advertising_consent_granted", false) else null

            if (lastAdConsentGranted != null) {
                val analyticsStatus   = if (lastConsentGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
                val advertisingStatus = if (lastAdConsentGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED

                getAnalytics().setConsent(
                    mapOfPairs(
                        ConsentType.ANALYTICS_STORAGE to analyticsStatus,
                        ConsentType.AD_STORAGE        to advertisingStatus,
                    )
                )

                if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: onInit — restored consent: ANALYTICS_STORAGE=$analyticsStatus AD_STORAGE=$advertisingStatus") }
            }
        }
    }

    /**
     * Nothing to bind: the vendor never calls back into the client.
     */
    override fun bind(client: AnalyticsClient2) { /* no-op */ }

    /**
     * Acts as identify. Without analytics consent the whole call returns early, so user id, user
     * properties and email are all dropped, not just filtered.
     */
    suspend override fun load(request: EventRequest2) {
        if (!isAnalyticsConsentGranted()) {
            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Analytics consent not granted, skipping identify") }
            return
        }

        // Passed unchanged to SetUserIdTask. A null id leaves the current id alone here; only
        // reset() clears it.
        val sanitizedUserId = request.userId
        if (sanitizedUserId != null) {
            getAnalytics().a.enqueue(SetUserIdTask(getAnalytics().a, sanitizedUserId))
            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Set user ID") }
        }

        // setUserProperty catches its own exceptions, so one failing property does not stop the
        // remaining ones or the email.
        for (c in request.userProperties) {
            setUserProperty(c.value, c.name)
        }

        val email = request.email
        if (email != null) {
            // The email travels as an ordinary user property named user_email and goes through the
            // same sanitizer.
            setUserProperty(email, "user_email")
        }
    }

    /**
     * Awaits the two SDK tasks in sequence and leaves out absent values rather than storing nulls.
     * Unlike addIntegrationOptions, a failing await propagates to the caller, and the session key
     * here is firebaseSessionId rather than sessionId.
     */
    suspend override fun fetch(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()

        val firebaseAppInstanceId = getAnalytics().appInstanceId.await()
        val firebaseSessionId     = getAnalytics().sessionId.await()

        if (firebaseAppInstanceId != null) {
            map["firebaseAppInstanceId"] = firebaseAppInstanceId
        }
        if (firebaseSessionId != null) {
            map["firebaseSessionId"] = firebaseSessionId
        }

        return map
    }

    suspend override fun send(event: AnalyticsEvent): AnalyticsEvent {
        // Step 1: parse campaign from deep-link / push events and store it in the event.
        var processed = event
        try {
            // Only these two event names are parsed. A parser exception is logged and the event
            // continues unchanged.
            if (processed.name == "Deep Link Opened" || processed.name == "Push Notification Tapped") {
                val campaign = DeepLinkParser2.parseCampaign(processed)
                if (campaign != null) {
                    // The campaign is replaced only when the parser returns a result. Otherwise
                    // any campaign already on the event is kept.
                    processed = processed.copy(campaign = campaign.getCampaign())
                }
            }
        } catch (e: Exception) {
            if (logger != null) { Logger2.error(MessageFormats.format("FirebaseAnalyticsVendor: Error parsing campaign: ", e.message)) }
        }

        // Step 2: add integration options (firebaseAppInstanceId, sessionId).
        processed = addIntegrationOptions(processed)

        // Step 3: store page context for Viewed events, enrich all other events.
        val isViewedEvent = processed.name.endsWith("Viewed")
        // The check is a case-sensitive suffix match. For example, "Screen Viewed" stores context,
        // while "Detail Loaded" and "screen viewed" are enriched instead.
        if (isViewedEvent) {
            val pageType = processed.params["page_type"] as? String
            val pageName = processed.params["page_name"] as? String
            // Missing or non-String values are stored as null. A Viewed event without page_type
            // therefore erases the type left by an earlier screen.
            pageContext.set(PageContext(pageType, pageName))
            if (logger != null) { Logger2.log(MessageJoiner.join("FirebaseAnalyticsVendor: Stored page context - type: ", pageType, ", name: ", pageName)) }
        } else {
            val ctx = pageContext.get()
            // Rules: a page_type already on the event wins over the stored one, but
            // page_name_origin is always overwritten by the stored name when one exists. Viewed
            // events themselves are never enriched.
            val newParams = toLinkedMap(processed.params)
            if (!newParams.containsKey("page_type") && ctx.pageType != null)
                newParams["page_type"] = ctx.pageType
            if (ctx.pageName != null)
                newParams["page_name_origin"] = ctx.pageName
            processed = processed.copy(params = newParams)
        }

        // Step 4: map Segment event name to GA4 event name(s).
        // Uses processed.params so enriched page context is available.
        val eventNames: Iterable<String> = if (processed.params.containsKey("page_name"))
            // A page_name parameter takes priority over every name mapping below, including Deep
            // Link Opened. Step 3 adds page_name_origin, not page_name, so only events that carry
            // their own page_name become screen_view.
            ListUtils.singletonList("screen_view")
        else when (processed.name) {
            "Detail Loaded"                    -> ListUtils.singletonList("view_item")
            "Deep Link Opened"                 -> {
                // Deep links count as campaigns when they carry an stc value or campaign parameters in the url.
                val stc = if (processed.params.containsKey("stc")) processed.params["stc"]?.toString() else null
                if (stc != null && stc.isNotEmpty()) {
                    ListUtils.singletonList("campaign_details")
                } else {
                    val url = processed.params["url"]?.toString() ?: ""
                    if (url.contains("utm_") || url.contains("stc="))
                        ListUtils.singletonList("campaign_details")
                    else
                        ListUtils.singletonList(processed.name)
                }
            }
            "Shared Icon Clicked"              -> ListUtils.singletonList("share")
            "Favourite Added Success"          -> ListUtils.singletonList("add_to_wishlist")
            "Ad Phone Called"                  -> ArrayListFactory.fromArray("purchase", "generate_lead")
            "Ad Phone Showed"                  -> ArrayListFactory.fromArray("purchase", "generate_lead")
            "Ad Replied Email"                 -> ArrayListFactory.fromArray("purchase", "generate_lead")
            "Ad Replied Counteroffer Email"    -> ArrayListFactory.fromArray("purchase", "generate_lead")
            "Ad Impressions Collected"         -> ListUtils.singletonList("view_item_list")
            "Signed Up"                        -> ListUtils.singletonList("sign_up")
            "Signed In"                        -> ListUtils.singletonList("login")
            "Search Clicked"                   -> ListUtils.singletonList("search")
            else                               -> ListUtils.singletonList(processed.name)
        }

        // Step 5: build raw params map from processed.params (already enriched in step 3).
        // Handles key mapping (list_type->item_list_name, list_position->index, etc.),
        // campaign params, currency injection, and consent-restricted user param filtering.
        val paramsMap = mutableMapOf<String, Any?>()

        // Campaign fields are renamed, and null fields are skipped. They are written before the
        // event params, so a param with the same final key, such as source or term, overwrites the
        // campaign value.
        val campaign = processed.campaign
        if (campaign != null) {
            campaign["name"]?.let        { paramsMap["campaign"]     = it }
            campaign["source"]?.let      { paramsMap["source"]       = it }
            campaign["medium"]?.let      { paramsMap["medium"]       = it }
            campaign["id"]?.let          { paramsMap["campaign_id"]  = it }
            campaign["content"]?.let     { paramsMap["content"]      = it }
            campaign["term"]?.let        { paramsMap["term"]         = it }
        }

        // Each entry yields a wire key and value. A null wire key or value means the original
        // entry is not written under any key from this pair.
        for ((key, value) in processed.params) {
            val (wireKey, wireValue) = when (key) {
                "property"     -> {
                    // property is copied to item_category2 and also kept under its own name.
                    // ad_publisher_type and transaction below follow the same pattern.
                    value?.let { paramsMap["item_category2"] = it }
                    key to value
                }
                "page_name" -> "screen_name" to value
                "product.0.id" -> {
                    // product.0.id is copied to both item_id and product_id. The pair null to null
                    // then drops the original key.
                    value?.let {
                        paramsMap["item_id"]    = it
                        paramsMap["product_id"] = it
                    }
                    null to null
                }
                "ad_publisher_type" -> {
                    value?.let { paramsMap["item_category3"] = it }
                    key to value
                }
                "list_type"         -> "item_list_name" to value
                "list_position"                   -> "index"          to value
                "transaction"  -> {
                    value?.let { paramsMap["item_category"] = it }
                    key to value
                }
                else                              -> key              to value
            }
            // Null values are never written, so a null param cannot overwrite a campaign value
            // already in the map.
            if (wireKey != null && wireValue != null) paramsMap[wireKey] = wireValue
        }

        // Always EUR, replacing any currency the event carried. event_name_segment keeps the
        // pre-mapping name for events renamed to GA4 names.
        paramsMap["currency"] = "EUR"
        paramsMap["event_name_segment"] = processed.name

        // Consent is read again here, not reused from earlier. Without analytics consent, every
        // key listed in USER_PARAM_KEYS is removed before the Bundle is built.
        val finalParams: Map<String, Any?> = if (!isAnalyticsConsentGranted()) {
            paramsMap.filterKeys { it !in ReservedEventNames.USER_PARAM_KEYS }
        } else {
            paramsMap
        }

        // Step 6: sanitize params into a Bundle (at most 25 parameters).
        val sanitizedParams = Bundle()
        // Only written entries count toward the limit. Because mutableMapOf keeps insertion order,
        // campaign keys come first and currency and event_name_segment come last, so these are the
        // first dropped when more than 25 entries remain.
        var paramCount = 0

        for (mapEntry in finalParams.entries) {
            val (key, value) = mapEntry
            if (paramCount >= 25) {
                if (eventSanitizer.logger != null) { Logger2.error(MessageFormats.format("FirebaseEventSanitizer: Max parameter limit (25}) reached, dropping parameter: ", key)) }
                continue
            }
            if (value == null) continue

            // Example: "item-list.Name" becomes "item_list_name". Keys that collide after this
            // step overwrite each other in the Bundle, but each one still counts toward the 25.
            val sanitizedKey    = key.replace("[^a-zA-Z0-9_]".toRegex(), "_").lowercase()
            val truncatedKey    = sanitizedKey.truncate(40)

            // Numbers keep their type, Float is widened to Double, and Boolean is sent as the
            // string "true" or "false". Strings and any other type are stringified and passed
            // through truncate(100).
            when (value) {
                is String -> sanitizedParams.putString(truncatedKey, value.truncate(100))
                is Int    -> sanitizedParams.putInt(truncatedKey, value)
                is Long   -> sanitizedParams.putLong(truncatedKey, value)
                is Double -> sanitizedParams.putDouble(truncatedKey, value)
                is Float  -> sanitizedParams.putDouble(truncatedKey, value.toDouble())
                is Boolean -> sanitizedParams.putString(truncatedKey, value.toString())
                else       -> sanitizedParams.putString(truncatedKey, value.toString().truncate(100))
            }
            paramCount++
        }

        // Step 7: sanitize and send each GA4 event name.
        for (rawEventName in eventNames) {
            // Example: "Deep Link Opened" becomes deep_link_opened. "123 Go!" loses the "!" and
            // becomes "123_go", then "event_123_go" because it does not start with a letter. An
            // empty name becomes "event_".
            val sanitizedEventName = rawEventName
                .replace("[^a-zA-Z0-9_\\s]".toRegex(), "")
                .replace("\\s+".toRegex(), "_")
                .lowercase()
                .truncate(40)
                .let { if (it.firstOrNull()?.isLetter() == true) it else "event_$it".truncate(40) }

            // Both block lists are checked against the sanitized name. Skipping one name of a
            // fan-out does not stop the other.
            if (sanitizedEventName in ReservedEventNames.RESERVED_EVENT_NAMES) {
                if (logger != null) { Logger2.error("FirebaseAnalyticsVendor: Skipping reserved Firebase event: $sanitizedEventName") }
                continue
            }

            if (sanitizedEventName in ReservedEventNames.PUSH_EVENT_NAMES) {
                if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Skipping blocked event: $sanitizedEventName") }
                continue
            }

            // Consent is re-read for every name, but only for this log line. The summary string is
            // log text and is not sent to the SDK.
            val currentConsentState = consentManager.consentState(this)
            val analyticsStatus     = if (isAnalyticsConsentGranted()) ConsentStatus.GRANTED else ConsentStatus.DENIED
            val advertisingStatus   = if (isAdvertisingConsentGranted()) ConsentStatus.GRANTED else ConsentStatus.DENIED
            val consentSummary      = "ANALYTICS_STORAGE=$analyticsStatus AD_STORAGE=$advertisingStatus AD_USER_DATA=$advertisingStatus AD_PERSONALIZATION=$advertisingStatus"
            val paramKeysSummary    = sanitizedParams.keySet().joinToString { key -> "$key=${sanitizedParams.get(key)}" }
            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Sending event '$sanitizedEventName' consent=$currentConsentState $consentSummary params=[$paramKeysSummary]") }
            // The same Bundle instance is passed for every name produced by this event.
            getAnalytics().a.enqueue(LogEventTask(
                getAnalytics().a,
                null,
                sanitizedEventName,
                sanitizedParams,
                false
            ))
            if (logger != null) { Logger2.log(MessageJoiner.join("FirebaseAnalyticsVendor: Event '", sanitizedEventName, "' handed to Firebase SDK ", consentSummary)) }
        }

        // Returns the processed event with campaign, integrations and page-context params. The GA4
        // names and Bundle are not returned.
        return processed
    }

    /**
     * Replaces the event's integrations map with this single entry. If either await throws, the
     * error is logged and the original event is returned untouched.
     */
    suspend fun addIntegrationOptions(event: AnalyticsEvent): AnalyticsEvent {
        try {
            val params = mutableMapOf<String, Any?>()

            val firebaseAppInstanceId = getAnalytics().appInstanceId.await()
            val firebaseSessionId     = getAnalytics().sessionId.await()

            if (firebaseAppInstanceId != null) {
                params["firebaseAppInstanceId"] = firebaseAppInstanceId
            }
            if (firebaseSessionId != null) {
                // The session id is stored under sessionId here, whereas fetch() uses
                // firebaseSessionId.
                params["sessionId"] = firebaseSessionId
            }

            return event.copy(integrations = mapOf(
                "Actions Google Analytic 4" to params
            ))
        } catch (e: Exception) {
            if (logger != null) { Logger2.error(MessageFormats.format("FirebaseAnalyticsVendor: Error adding integration options: ", e.message)) }
        }

        return event
    }

    /**
     * Every use of FirebaseAnalytics in this class goes through this method.
     */
    fun getAnalytics(): FirebaseAnalytics {
        return analyticsLazy.getValue()
    }

    fun isAdvertisingConsentGranted(): Boolean {
        // Only ConsentState.Allowed counts as granted. Any other state is treated as denied.
        return consentManager.advertisingConsentState() == ConsentState.Allowed
    }

    fun isAnalyticsConsentGranted(): Boolean {
        // Passes this vendor to consentState, so the answer is this vendor's own analytics
        // consent.
        return consentManager.consentState(this) == ConsentState.Allowed
    }

    fun setUserProperty(propertyValue: Any?, propertyName: String) {
        try {
            // Returns a name and value pair, or null when no usable value remains. The null case
            // takes the clearing path below.
            val sanitizedProperty = EventSanitizer.userProperty(propertyValue, propertyName)
            if (sanitizedProperty != null) {
                getAnalytics().a.enqueue(LogEventTask(
                    getAnalytics().a,
                    null,
                    sanitizedProperty.first,
                    sanitizedProperty.second,
                    false
                ))
                if (logger != null) { Logger2.log(MessageJoiner.join("FirebaseAnalyticsVendor: Set user property: ", sanitizedProperty.first, " = ", sanitizedProperty.second)) }
            } else {
                // No sanitized value: clear the property under its sanitized name, falling back to the raw name.
                val firebaseName = EventSanitizer.userProperty("", propertyName)?.first ?: propertyName
                getAnalytics().a.enqueue(LogEventTask(
                    getAnalytics().a,
                    null,
                    firebaseName,
                    null,
                    false
                ))
                if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Set user property: $propertyName = null") }
            }
        } catch (e: Exception) {
            // The error is logged only when a logger is configured. Otherwise it is swallowed
            // without a trace.
            if (logger != null) {
                Timber.tag("ExampleTracker")
                Timber.e(e, "FirebaseAnalyticsVendor: Error setting user property: $propertyName")
            }
        }
    }

    /**
     * Clears the user id, Firebase data, page context and every stored preference. With
     * last_consent_granted gone, the next stop() sees no previous grant and will not reset again,
     * and attach() has nothing to restore.
     */
    override fun reset() {
        try {
            getAnalytics().a.enqueue(SetUserIdTask(getAnalytics().a, null))
            getAnalytics().a.enqueue(ResetDataTask(getAnalytics().a))
            pageContext.set(PageContext(null, null))
            preferences.get().edit().clear().apply()

            if (logger != null) { Logger2.log("FirebaseAnalyticsVendor: Analytics reset - cleared user ID, page context, and consent state") }
        } catch (e: Exception) {
            if (logger != null) {
                Timber.tag("ExampleTracker")
                Timber.e(e, "FirebaseAnalyticsVendor: Error resetting analytics")
            }
        }
    }
}

/*
 * Receives AppsFlyer attribution callbacks and logs each one. On a first-launch conversion it
 * turns the data into an "Install Attributed" event, tracked through the AnalyticsConfig held in
 * target. Only the conversion-success path reads target, and it casts it, so that path relies on
 * the settings constructor having stored the analytics object. The other constructors only set
 * kind and, optionally, target.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import com.appsflyer.AppsFlyerConversionListener
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/*
 * Shared implementation behind several small delegates: [kind] tells which role an instance
 * plays and [target] holds the object that role works on.
 */
open class TypedDelegate : AppsFlyerConversionListener {

    /**
     * Set once by every constructor; the settings constructor fixes it at 4.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /** The experiments client that the starter keeps (the shared [instance]). */
    @JvmField
    var value: Any? = null

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        Log.d("AppsFlyerConversionTracker", "onAppOpenAttribution: $attributionData")
    }

    override fun onAttributionFailure(error: String) {
        Log.w("AppsFlyerConversionTracker", "onAttributionFailure: $error")
    }

    override fun onConversionDataFail(error: String) {
        Log.w("AppsFlyerConversionTracker", "onConversionDataFail: $error")
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        Log.d("AppsFlyerConversionTracker", "onConversionDataSuccess: $conversionData")
        val isFirstLaunch = conversionData["is_first_launch"]
        // A missing or null flag counts as false, so attribution runs only when the data holds
        // Boolean true.
        if ((isFirstLaunch ?: false) as Boolean) {
            val analytics = target as AnalyticsConfig
            val source = conversionData["media_source"]?.toString()
            val sourcePair = Pair("source", source ?: "")
            val campaignName = conversionData["campaign"]?.toString()
            val namePair = Pair("name", campaignName ?: "")
            val adGroup = conversionData["adgroup"]?.toString()
            // Campaign map of source, name and ad_group, each falling back to an empty string when
            // absent.
            val campaign = pi5.e(sourcePair, namePair, Pair("ad_group", adGroup ?: ""))
            val attributes = LinkedHashMap<String, Any>()
            for (entry in conversionData.entries) {
                val key = entry.key
                // media_source and adgroup already sit in the campaign map, so only other keys
                // pass through. For example, {media_source, campaign, is_first_launch} leaves
                // campaign and is_first_launch.
                if (key != "media_source" && key != "adgroup") {
                    attributes[entry.key] = entry.value
                }
            }
            val pairs = ArrayList<Pair<String, Any>>(attributes.size)
            for (entry in attributes.entries) {
                pairs.add(Pair(entry.key, entry.value))
            }
            // provider and the campaign map are appended after the data's own entries.
            val allPairs = pairs + Pair("provider", "AppsFlyer") + Pair("campaign", campaign)
            val properties = EventProperties()
            for (pair in allPairs) {
                val key = pair.first
                // put takes the value first and the key second.
                properties.put(pair.second, key)
            }
            analytics.track(AnalyticsEvent("Install Attributed", properties, null, 60))
        }
    }

    /**
     * flag is not stored; target stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        target = value
    }

    companion object {
        /** The holder of the experiments client, shared by the starter and the feature check. */
        @JvmField
        val instance = TypedDelegate(0, null as Any?)
    }

    /**
     * settings is not kept; only analytics is stored as target.
     */
    constructor(settings: AttributionSettings, analytics: AnalyticsConfig) {
        kind = 4
        target = analytics
    }

}

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The lowered calls of [FirebaseAnalyticsVendor] on the Firebase client (`analytics.a.enqueue(task)`): each task
 * hands on to the real FirebaseAnalytics API.
 */
class FirebaseCalls(@JvmField val analytics: FirebaseAnalytics) {
    fun enqueue(task: FirebaseTask) = task.run(analytics)
}

val FirebaseAnalytics.a: FirebaseCalls get() = FirebaseCalls(this)

sealed class FirebaseTask {
    abstract fun run(analytics: FirebaseAnalytics)
}

/** An event (a Bundle of parameters) or, with any other value, a user property; a null value clears the property. */
class LogEventTask(calls: FirebaseCalls, origin: String?, private val name: String, private val value: Any?, flag: Boolean) :
    FirebaseTask() {
    override fun run(analytics: FirebaseAnalytics) =
        if (value is Bundle) analytics.logEvent(name, value) else analytics.setUserProperty(name, value?.toString())
}

class SetUserIdTask(calls: FirebaseCalls, private val userId: String?) : FirebaseTask() {
    override fun run(analytics: FirebaseAnalytics) = analytics.setUserId(userId)
}

class ResetDataTask(calls: FirebaseCalls) : FirebaseTask() {
    override fun run(analytics: FirebaseAnalytics) = analytics.resetAnalyticsData()
}

/** The vendor's saved consent state (preferences "firebase_analytics_consent_state", ProviderFactory 27). */
class PreferenceStore(@JvmField val context: Context?) {
    fun get(): SharedPreferences = ProviderFactory(27, this).invoke() as SharedPreferences

    /** The merged class's other use (ListingSubmitter): a listing search's kinds, carried by its ListEvent. */
    constructor() : this(null)

    @JvmField
    var operationKind: OperationKind? = null

    @JvmField
    var propertyKind: PropertyKind? = null
}

/** Firebase's naming rules for user properties: a name of at most 24 characters, a value of at most 36. */
class EventSanitizer(kind: Int, @JvmField val logger: Logger2?) {
    companion object {
        @JvmStatic
        fun userProperty(value: Any?, name: String): Pair<String, String>? {
            val key = name.replace("[^a-zA-Z0-9_]".toRegex(), "_").lowercase().truncate(24)
            val text = value?.toString()?.takeIf { it.isNotEmpty() } ?: return null
            return key to text.truncate(36)
        }
    }
}

class EventNameMapper(kind: Int)

fun <T> Lazy<T>.getValue(): T = value

fun String.truncate(length: Int): String = if (this.length > length) substring(0, length) else this

fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)

fun <K, V> toLinkedMap(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)

/** The campaign of a deep-link or push event: its utm parameters (or stc) read from the event's url. */
object DeepLinkParser2 {
    class Campaign(private val values: Map<String, Any?>) {
        fun getCampaign(): Map<String, Any?> = values
    }

    @JvmStatic
    fun parseCampaign(event: AnalyticsEvent): Campaign? {
        val url = event.params["url"]?.toString() ?: return null
        val query = android.net.Uri.parse(url)
        val values = linkedMapOf<String, Any?>()
        for (key in listOf("name", "source", "medium", "id", "content", "term")) {
            query.getQueryParameter(if (key == "name") "utm_campaign" else "utm_$key")?.let { values[key] = it }
        }
        event.params["stc"]?.let { values.putIfAbsent("id", it) }
        return if (values.isEmpty()) null else Campaign(values)
    }
}

/** Formats dates for the analytics traits; kind 11 is ISO 8601 in UTC. */
class DateTimeFormatter(kind: Int) : (Date) -> String {
    override fun invoke(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}

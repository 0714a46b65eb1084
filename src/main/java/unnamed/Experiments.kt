package unnamed

import android.content.Context
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.NotificationHandler
import java.io.File
import org.slf4j.Logger

// The experiments (OptimizelyStarter, OptimizelyFeatureChecker) over the experiments SDK's stand-in.

/** The experiments client as the feature check reads it: the SDK's client and the starter's logger. */
open class OptimizelyInstance(@JvmField val optimizely: Any?, @JvmField val logger: Any?) {
    fun projectConfig(): ProjectConfig? = (optimizely as Optimizely).projectConfig
    fun isInitialized(): Boolean = (optimizely as Optimizely).isValid
}

/** The client that the starter keeps in the shared holder (TypedDelegate.instance). */
class OptimizelyClientHolder(optimizely: Optimizely, logger: Logger) : OptimizelyInstance(optimizely, logger)

/** The starter's context, logger and holder (its listeners: the SDK builder's copy sets them). */
class OptimizelyVendor(@JvmField val context: Any?, @JvmField val logger: Any?, @JvmField val holder: Any?) {
    @JvmField var listeners: Any? = null
}

/** The experiments' datafile: the file the setting experiments.datafile names, else the SDK's cached download. */
object OptimizelyDatafile {
    @JvmStatic
    fun read(context: Context, sdkKey: String): String? =
        (System.getProperty("experiments.datafile")?.let(::File) ?: File(context.filesDir, "optly-data-file-$sdkKey.json"))
            .takeIf { it.isFile }?.readText()
}

/** Kind 15: each experiment decision of the client reaches the analytics as an experiment view. */
class AnalyticsCallback(@JvmField val kind: Int, @JvmField val config: AnalyticsConfig) : NotificationHandler<DecisionNotification> {
    override fun handle(message: DecisionNotification) {
        val source = message.decisionInfo["sourceInfo"] as? Map<*, *> ?: return
        config.track(
            AnalyticsEvent(
                "Experiment Viewed",
                arrayOf("experiment_name" to source["experimentKey"], "variation_name" to source["variationKey"]),
                1,
            )
        )
    }
}

/** What the feature check reads the analytics from. */
class Store(@JvmField val config: AnalyticsConfig)

/** The app's Segment settings, context and analytics, for the experiments' user attributes. */
class AppInfo(@JvmField val integration: Integration, @JvmField val context: Context, @JvmField val config: AnalyticsConfig)

/** The experiments' feature flags in a release build (ServiceFactory 4): the feature check, given consent for the vendor. */
class PermissionChecker2(
    consentManager: ConsentManager2, experiments: VendorIntegration, analyticsConfig: AnalyticsConfig, integration: Integration, context: Context,
) : FeatureFlags by OptimizelyFeatureChecker(
    Store(analyticsConfig),
    AppInfo(integration, context, analyticsConfig),
    ObjectFunction0(27, PermissionCheck(consentManager, experiments)),
    TypedDelegate.instance,
)

/** A consent check: the checker's status for one vendor. */
class PermissionCheck(@JvmField val checker: ConsentManager2, @JvmField val permission: VendorIntegration)

typealias PermissionStatus = ConsentState

fun ConsentManager2.status(integration: VendorIntegration) = getConsentStatus(integration)

/** What a feature descriptor is (ComponentInfo.kind). */
enum class ComponentKind { FEATURE, EXPERIMENT }

/** The analytics client as the feature check reads its context (the Segment client's context, where its traits are). */
open class AnalyticsClient(@JvmField val context: ValueMap)

class ValueMap(private val delegate: Map<String, Any?>) {
    /** The value under [key] as a [type]: a stored map is read as that Segment value map (Segment's getValueMap). */
    @Suppress("UNCHECKED_CAST")
    fun get(type: Class<*>, key: String): Any? = when (val value = delegate[key]) {
        null -> null
        else -> if (type.isInstance(value)) value
        else if (value is Map<*, *> && com.segment.analytics.ValueMap::class.java.isAssignableFrom(type))
            type.getConstructor(Map::class.java).newInstance(value)
        else null
    }

    /** The values themselves (the identify step reads the context's locale here). */
    val a: Map<String, Any?> get() = delegate

    /** The nested map under [key] (the context's "app", "os"); empty when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun d(key: String): ValueMap = ValueMap(delegate[key] as? Map<String, Any?> ?: emptyMap())
}

object MapUtils {
    @JvmStatic fun getMap(pairs: Array<Pair<String, Any?>>): Map<String, Any?> = linkedMapOf(*pairs)
    @JvmStatic fun traitsToMap(traits: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(traits)
    @JvmStatic fun merge(first: Map<String, Any?>, second: Map<*, *>): java.util.LinkedHashMap<String, Any?> =
        LinkedHashMap(first).apply { second.forEach { (key, value) -> put(key.toString(), value) } }
}

object CoroutineErrors {
    @JvmStatic fun fail(message: String): Nothing = error(message)
}

object ArraySets {
    @JvmStatic fun <T> toSet(items: Array<T>): Set<T> = items.toSet()
}

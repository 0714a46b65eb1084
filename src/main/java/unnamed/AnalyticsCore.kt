package unnamed

import android.content.Context
import android.content.ContextWrapper
import com.segment.analytics.Analytics
import com.segment.analytics.Middleware
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import java.util.concurrent.TimeUnit
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's analytics (ModuleFactory 3): the vendors that the start attaches, the consent that gates them, the
 * Segment client that job 0 of [AnalyticsInitCoroutine] builds, and the hooks that see each tracked event.
 */
class AnalyticsConfig(context: Context, @JvmField val consentManager: ConsentManager2, @JvmField val logger: Logger2?) :
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {

    @JvmField val context = AnalyticsContext(context.applicationContext ?: context)
    @JvmField val debugLogger: Logger2? = logger
    @JvmField val debugTag: Logger2? = logger
    @JvmField val consent: ConsentManager2 = consentManager
    @JvmField val vendors = VendorList()
    @JvmField val analyticsHolder = AnalyticsClientHolder()
    @JvmField val client = analyticsHolder

    init {
        analyticsHolder.vendors = vendors
    }

    @JvmField val job = Mutex()
    val mutex get() = job

    /** The state once the Segment client is built: the properties sent with every event. */
    val state: AnalyticsState? get() = analyticsHolder.value?.let { AnalyticsState(it.h) }
    /** The context the identify step hands over (Dispatcher2) to ask whether notifications are enabled. */
    @JvmField val dispatch: Context = this.context
    @JvmField var listeners: List<AnalyticsHook> = emptyList()

    /** The Segment settings (the start hands them over as its scheduler). */
    @JvmField var scheduler: Integration? = null
    val integration: Integration? get() = scheduler

    var tasks: List<StreamController>
        get() = vendors
        set(value) {
            vendors.clear()
            vendors.addAll(value)
        }
    /** Plugins that adjust an identify call before it is sent; the start installs none. */
    @JvmField val plugins: List<IdentifyPlugin>? = null

    var options: InitOptions?
        get() = if (context.hasOptions) InitOptions(context.consents, context.destination) else null
        set(value) {
            if (value != null) {
                context.consents = value.consents
                context.destination = value.destination
                // The consent SDK starts with the analytics: the start then waits for its status.
                value.consents.initialize()
            }
        }

    /** Hands the event to the hooks, then to each vendor, then to the Segment client once it is built. */
    fun track(event: AnalyticsEvent) {
        listeners.forEach { it.trackDeepLink(this, event) }
        launch {
            val client = vendors.awaitSetup()
            var sent = event
            for (vendor in vendors) sent = vendor.send(sent)
            if (consent.consentFor(if (context.hasOptions) context.destination else Destination) == ConsentState.Allowed || event.flag == 60) {
                client.track(sent)
            }
        }
    }

    /** Identifies the user to the vendors and to the Segment client, once they are set up. */
    /** Whether a user was identified in this process (the splash identifies once). */
    @Volatile var identified = false
        private set

    fun identify(userId: String, email: String?, traits: Map<String, Any?>?) {
        identified = true
        val events = (traits.orEmpty().map { (name, value) -> UserTrait(name, value) }) +
            listOfNotNull(email?.let { UserTrait("email", it) })
        launch {
            val request = EventRequest2(userId, null, events)
            IdentifyCoroutine(this@AnalyticsConfig, request).run()
            for (vendor in vendors) vendor.load(request)
        }
    }

    /** Stores the user traits that a hook derived from an event (the traffic source of a deep link). */
    suspend fun saveEventConfig(eventConfig: EventConfig) {
        val client = vendors.awaitSetup()
        // Like the events, the traits reach the Segment destination only with its consent.
        if (consent.consentFor(if (context.hasOptions) context.destination else Destination) != ConsentState.Allowed) return
        val traits = Traits()
        eventConfig.values.forEach { traits[it.key] = it.value }
        client.analytics.identify(traits)
    }
}

interface IdentifyPlugin {
    fun transform(request: EventRequest2)

    /** Traits the plugin adds to every identify call (after the request's own). */
    fun g(): Map<String, Any?> = emptyMap()
}

/** The analytics context: the application's context with the consent manager and destination the start hands over. */
class AnalyticsContext(base: Context) : ContextWrapper(base) {
    lateinit var consents: ConsentManager2
    lateinit var destination: VendorIntegration

    internal val hasOptions get() = ::consents.isInitialized && ::destination.isInitialized
}

/** The vendors, in the start's order; ready once the Segment client is built and bound to them. */
class VendorList : ArrayList<StreamController>() {
    internal val setup = CompletableDeferred<AnalyticsClient2>()

    fun isReady() = setup.isCompleted
    fun isInitialized() = isReady()

    /** [awaitSetup] as the lowered code calls it, with its continuation. */
    fun awaitTracker(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (::awaitSetup as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun awaitSetup(): AnalyticsClient2 = setup.await()
}

/** Where job 0 leaves the Segment client it built. */
class AnalyticsClientHolder {
    @JvmField var value: AnalyticsClient2? = null
    internal var vendors: VendorList? = null

    fun S(client: AnalyticsClient2) {
        value = client
        vendors?.setup?.complete(client)
    }
}

/** The current value of a holder the lowered code reads (the analytics client, once built). */
object ChannelFactory {
    @JvmStatic
    fun resolve(holder: Any?): Any? = (holder as? AnalyticsClientHolder)?.value
}

class InitOptions(@JvmField val consents: ConsentManager2, @JvmField val destination: VendorIntegration)

/** The Segment client as the vendors and the identify step use it; [h] holds the properties sent with every event. */
class AnalyticsClient2(@JvmField val analytics: Analytics) : AnalyticsClient(ValueMap(analytics.analyticsContext)) {
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val h: MutableMap<String, Any?> = linkedMapOf()

    fun identify(userId: String, traits: Map<String, Any?>, date: Date) {
        analytics.identify(userId, Traits().putValue("identifiedAt", date).apply { putAll(traits) }, null)
    }

    /** An event by name with its properties (the analytics' debug call). */
    fun track(name: String, properties: Map<String, Any?>, options: Any?) = track(AnalyticsEvent(name, properties, 1))

    fun track(event: AnalyticsEvent) {
        val properties = Properties().apply { putAll(h); putAll(event.params) }
        if (event.page != null) analytics.screen(event.channel.toString(), event.name, properties)
        else analytics.track(event.name, properties)
    }
}

/** The Segment client's builder as the vendors adjust it: batch size, flush interval and middlewares. */
class VendorData(context: Context, writeKey: String) {
    @JvmField val builder: Analytics.Builder = Analytics.Builder(context, writeKey)

    /** The queue size that triggers a flush; the Java set-up writes the fields, [build] hands them to the builder. */
    @JvmField var batchSize: Int = 20
    @JvmField var flushIntervalMillis: Long = 30_000L

    /** Application lifecycle events (install, open, update) are tracked when set. */
    @JvmField var d: Boolean = false

    fun addMiddleware(middleware: Middleware) {
        builder.useSourceMiddleware(middleware)
    }

    fun build(): Analytics {
        builder.flushQueueSize(batchSize)
        builder.flushInterval(flushIntervalMillis, TimeUnit.MILLISECONDS)
        if (d) builder.trackApplicationLifecycleEvents()
        return builder.build()
    }
}

/** The Segment settings (ModuleFactory 2 builds them as [AnalyticsEvent2]). */
open class Integration(
    @JvmField val writeKey: String,
    site: String,
    development: Boolean,
    @JvmField val customProperties: Map<*, *>?,
) : IntegrationInfo(site, development) {
    @JvmField val taggingConfig = development
}

/** What the experiments' user attributes read of the Segment settings: the site, the platform and the environment. */
open class IntegrationInfo(@JvmField val site: String, @JvmField val development: Boolean) {
    @JvmField val platform = "Android"
}

class AnalyticsEvent2(writeKey: String, site: String, development: Boolean, customProperties: Map<*, *>?) :
    Integration(writeKey, site, development, customProperties)

/** The analytics start's configuration (DefinitionFactory 0), as the application reads it. */
class SegmentConfig(
    @JvmField val initializer: AnalyticsConfig,
    @JvmField val scheduler: Integration?,
    tasks: List<*>,
    postTasks: Any?,
    @JvmField val primaryOption: ConsentManager2,
    @JvmField val secondaryOption: VendorIntegration,
    listeners: List<*>,
) {
    @JvmField val tasks: List<StreamController> = tasks.filterIsInstance<StreamController>()
    @JvmField val postTasks: List<Any?> = (postTasks as? List<*>).orEmpty()
    @JvmField val listeners: List<AnalyticsHook> = listeners.filterIsInstance<AnalyticsHook>()
}

/** Sees each tracked event before the vendors do. */
interface AnalyticsHook {
    fun trackDeepLink(config: AnalyticsConfig, event: AnalyticsEvent)
}

/** The Segment destination: its consent is asked by the analytics purposes. */
object Destination : VendorIntegration {
    /** The object itself, as the Kotlin definitions name it (Java reads the static INSTANCE). */
    val INSTANCE: Destination get() = this
    override fun getProviders(): List<*> = VendorTypes.AdobeAnalytics.purposes
}

/** An app event: its name and properties; [flag] tells how it is sent (60: sent without consent). */
open class AnalyticsEvent(
    @JvmField val name: String,
    @JvmField val params: Map<String, Any?>,
    @JvmField val flag: Int,
    @JvmField val campaign: Map<String, Any?>? = null,
    @JvmField val integrations: Map<String, Any?> = emptyMap(),
) {
    constructor(name: String, pairs: Array<out Pair<String, Any?>?>, flag: Int) : this(name, pairsToMap(pairs), flag)

    /** A view of a page: sent as a screen of the channel. */
    constructor(name: String, page: Any, channel: Any, pairs: Array<out Pair<String, Any?>?>) : this(name, pairs, 1) {
        view(page, channel)
    }

    constructor(name: String, properties: EventProperties, campaign: Map<String, Any?>?, flag: Int) :
        this(name, properties.values, flag, campaign)

    /** The page and channel of a view event; null for other events. */
    @JvmField var page: Any? = null
    @JvmField var channel: Any? = null

    protected fun view(page: Any, channel: Any) {
        this.page = page
        this.channel = channel
    }

    fun copy(
        name: String = this.name,
        params: Map<String, Any?> = this.params,
        campaign: Map<String, Any?>? = this.campaign,
        integrations: Map<String, Any?> = this.integrations,
    ) = AnalyticsEvent(name, params, flag, campaign, integrations).also { it.page = page; it.channel = channel }
}

/** An event's properties as the attribution listener collects them (value first, then its key). */
class EventProperties {
    @JvmField val values = linkedMapOf<String, Any?>()

    fun put(value: Any?, key: String) {
        values[key] = value
    }
}

/** The analytics' state: the super properties sent with every event. */
class AnalyticsState(@JvmField val superProperties: Map<String, Any?>)

typealias AnalyticsManager = AnalyticsConfig

/** A debug message for the analytics ("Message Logged"): its properties over the super properties. */
class DebugEvent(@JvmField val properties: Map<String, Any?>) {
    fun buildProperties(superProperties: Map<String, Any?>): Map<String, Any?> = superProperties + properties
}

class UserTrait(@JvmField val name: String, @JvmField val value: Any?, @JvmField val flag: Boolean = false)

/** An identify call: the user, and the traits that go with it. */
class EventRequest2(@JvmField val userId: String, @JvmField val anonymousId: String?, @JvmField val events: List<UserTrait>) {
    val userProperties: List<UserTrait> get() = events.filter { it.name != "email" }
    val email: String? get() = events.firstOrNull { it.name == "email" }?.value as String?
}

/** User traits that a hook stores (the traffic source), each once. */
class EventConfig(val userId: String?, val anonymousId: String?, val values: List<Event>)

class Event(val key: String, val value: String, val once: Boolean)

fun Logger2.debug(message: String) = Logger2.debug(message)
fun Logger2.info(message: String) = Logger2.info(message)

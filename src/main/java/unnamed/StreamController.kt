package unnamed

/**
 * An analytics vendor as the analytics start drives it: attached at start, configures the Segment builder, bound to
 * the built client, stopped when consent is defined, and handed each identify and event.
 */
interface StreamController {
    fun attach(config: AnalyticsConfig)
    fun bind(analyticsClient2: AnalyticsClient2)
    suspend fun fetch(): Any?
    suspend fun load(eventRequest2: EventRequest2)
    fun reset()
    suspend fun send(analyticsEvent: AnalyticsEvent): AnalyticsEvent
    fun stop()
    fun transform(vendorData: VendorData): VendorData
}

/** The start's spelling of [StreamController.attach]. */
fun StreamController.onInit(initializer: AnalyticsConfig) = attach(initializer)

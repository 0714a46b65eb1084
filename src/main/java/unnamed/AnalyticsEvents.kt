package unnamed

import kotlin.collections.Map

// The events that the screens send and the trackers they send them through. Each one reaches the app's analytics
// ([AnalyticsConfig.track]): the vendors, then the Segment client once consent allows.

/** The page an event is sent from (its "page_type"), as the screens name it. */
enum class PageType { HOMEPAGE, DETAIL, LIST, MY_ACCOUNT, PHONE_VALIDATION }
typealias ScreenName = PageType
typealias EventOrigin = PageType
typealias AnalyticsPage = PageType
typealias ScreenOrigin = PageType

/** The page type of the detail's and the list's ad events. */
enum class AnalyticsCategory { DETAIL, LIST }

/** The page type of the events on one ad (ListEventAlt) and of the ad-post flow (PTA). */
enum class ListViewType { DETAIL, LIST, PTA }

/** The ad-post flow's page type, as the phone validation names it. */
enum class Channel { PTA }

/** The page of a phone-validation view event. */
enum class EventName { CODE_VALIDATION, SKIP_PHONE_INSERTION_MODAL }

/** The channel (group) of an event. */
enum class ChannelType { ADS, AD_POST }
typealias EventCategory = ChannelType
typealias EventGroup = ChannelType
typealias AnalyticsFlow = ChannelType
typealias AdChannel = ChannelType
typealias AnalyticsChannel = ChannelType

enum class EventChannel { AD_POST }

/** The list's page name and list type. */
enum class PageName { LIST }
enum class ListType { LIST }

/** Where a list action was started. */
enum class TrackingSource

/** An ad event: a named one, a view of a page, or an action on one ad of a list ([ListEventAlt]'s types). */
open class AdEvent(name: String, params: Map<String, Any?>, flag: Int) : AnalyticsEvent(name, params, flag) {
    constructor(name: String, pairs: Array<out Pair<String, Any?>?>, flag: Int) : this(name, pairsToMap(pairs), flag)
    constructor(name: String, vararg pairs: Pair<String, Any?>) : this(name, pairs, 1)
    constructor(name: String, page: Any, channel: Any, pairs: Array<out Pair<String, Any?>?>) : this(name, pairs, 1) {
        view(page, channel)
    }
    /** An ad without its analytics reference is sent with its fields empty. */
    constructor(ad: ImageRef?, page: AnalyticsCategory, eventType: Int) :
        this(ListEventAlt(ad ?: ImageRef(), ListViewType.valueOf(page.name), eventType))
    /** A contact lead sent for [ad] from a page of [page] (ContactFormSubmitCoroutine). */
    constructor(page: ListViewType, ad: ImageRef, userEmail: String) :
        this("Ad Contacted", arrayOf("page_type" to page, "id" to ad.id, "user_email" to userEmail), 3)

    private constructor(event: AnalyticsEvent) : this(event.name, event.params, event.flag)
}

/** A favourite event: a named one, or the favourite add/remove of an ad or of a detail. */
class FavoriteAnalyticsEvent(name: String, params: Map<String, Any?>, flag: Int) : AnalyticsEvent(name, params, flag) {
    constructor(name: String, pairs: Array<out Pair<String, Any?>?>, flag: Int) : this(name, pairsToMap(pairs), flag)

    /** The removal that succeeded, on an ad of a list. */
    constructor(ad: ImageRef?, page: AnalyticsCategory) : this(
        "Favourite Removed Success",
        arrayOf(
            "page_type" to page, "ad_publisher_type" to ad?.publisherType, "id" to ad?.id, "property" to ad?.property,
            "property_sub" to ad?.propertySub, "transaction" to ad?.transaction, "sell_type" to ad?.sellType,
        ),
        3,
    )

    /** The favourite add (26) or its success (27) on a detail. */
    constructor(tracking: SearchTrackingEvent?, page: AnalyticsCategory, eventType: Int) : this(
        if (eventType == 26) "Favourite Added" else "Favourite Added Success",
        arrayOf(
            "page_type" to page, "ad_publisher_type" to tracking?.publisherType, "id" to tracking?.id,
            "property" to tracking?.propertyType, "property_sub" to tracking?.propertySubtype,
            "transaction" to tracking?.transaction, "sell_type" to tracking?.sellType,
        ),
        3,
    )

    /** The favourite note form shown on a page. */
    constructor(page: PageType) : this(
        "Add Note Form Viewed",
        arrayOf("page_type" to page, "form_name" to "favourite_note", "channel" to "ads"),
        1,
    )
}

/** A detail event: a named one, or the note saved on a page. */
class TrackingEvent(name: String, params: Map<String, Any?>, flag: Int) : AnalyticsEvent(name, params, flag) {
    constructor(name: String, pairs: Array<out Pair<String, Any?>?>, flag: Int) : this(name, pairsToMap(pairs), flag)
    constructor(page: AnalyticsCategory) : this(
        "Add Note Form Success",
        arrayOf("page_type" to page, "form_name" to "favourite_note", "channel" to "ads"),
        1,
    )
}
typealias NamedAnalyticsEvent = TrackingEvent
typealias PropertyDetailTrackingEvent = TrackingEvent

/** A view of a page (the view events of the home and the suggest modal). */
class TrackedEvent(name: String, page: Any, channel: Any, pairs: Array<out Pair<String, Any?>?>) :
    AnalyticsEvent(name, pairsToMap(pairs), 1) {
    init {
        view(page, channel)
    }
}

/** A view of a phone-validation page. */
class AnalyticsEventData(name: String, page: EventName, channel: ChannelType, pairs: Array<out Pair<String, Any?>?>) :
    AnalyticsEvent(name, pairsToMap(pairs), 1) {
    init {
        view(page, channel)
    }
}

/** The note form's configuration, as its success event carries it. */
class NoteFormData(@JvmField val configuration: String?)

/** A product of an ad as the phone-call event lists it. */
class ProductDetail(
    @JvmField val name: Any,
    @JvmField val category: Any,
    @JvmField val brand: Any,
    @JvmField val id: Any,
    @JvmField val variant: Any,
    @JvmField val imageUrl: Any,
)

/** A product of an ad as the favourite-added event lists it. */
class AnalyticsProductDto(
    @JvmField val name: Any,
    @JvmField val category: Any,
    @JvmField val id: Any,
    @JvmField val variant: Any,
)

/** A product of an ad as the e-mail reply event lists it. */
class ContactProductDto(
    @JvmField val name: Any,
    @JvmField val category: Any,
    @JvmField val brand: Any,
    @JvmField val id: Any,
    @JvmField val variant: Any,
    @JvmField val imageUrl: Any,
)

/** The products of an event as maps of their fields. */
object AnalyticsMaps {
    @JvmStatic
    fun toMapArray(products: List<Any>): Array<Map<String, Any?>> = products.map { EventListFactory.toMap(it) }.toTypedArray()
}

object EventListFactory {
    /** A product's fields by name, in their declared order. */
    @JvmStatic
    fun toMap(product: Any): Map<String, Any?> =
        product.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .associate { field -> field.name to field.also { it.isAccessible = true }.get(product) }

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)

    @JvmStatic
    fun <T> listOfSingle(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic
    fun <T> wrap(item: T): List<T> = kotlin.collections.listOf(item)
}

object Lists {
    @JvmStatic
    fun <T> listOf(item: T): List<T> = kotlin.collections.listOf(item)
}

/** The screens' tracker: their events go to the app's analytics. */
class EventBus(@JvmField val analytics: AnalyticsConfig) {
    fun track(event: AnalyticsEvent) = analytics.track(event)
    fun post(event: AnalyticsEvent) = analytics.track(event)
    fun send(event: AnalyticsEvent) = analytics.track(event)
    fun trackAdEvent(event: AdEvent) = analytics.track(event)
    fun emit(event: AnalyticsEvent) = analytics.track(event)

    /** An event given by its name alone. */
    fun track(name: String) = analytics.track(AnalyticsEvent(name, emptyMap(), 1))

    /** An event of the StatefulRecord shape (MapButtonClickedEvent): its name, pairs and flag. */
    @Suppress("UNCHECKED_CAST")
    fun track(record: StatefulRecord) =
        analytics.track(AnalyticsEvent(record.owner as String, record.lock as Array<out Pair<String, Any?>?>, record.state))
}

/**
 * A tracker that hands its events to the screens' [EventBus]: views and events alike. Without a bus it is the
 * empty properties map that a vendor without properties gives.
 */
open class AnalyticsTracker() : Map<Any?, Any?> by emptyMap() {
    lateinit var tracker: EventBus

    constructor(tracker: EventBus) : this() {
        this.tracker = tracker
    }

    fun trackView(event: AnalyticsEvent) = tracker.track(event)
    fun trackEvent(event: AnalyticsEvent) = tracker.track(event)

    companion object {
        @JvmField val INSTANCE = AnalyticsTracker()
        @JvmField val EMPTY_MAP: Map<Any?, Any?> = INSTANCE
    }
}

/** The app's analytics as the view models hold it (AppViewModel.analytics): screens and events. */
open class Analytics(@JvmField val channel: EventBus) {
    fun screen(screenName: String) = channel.track(TrackedEvent(screenName, screenName, ChannelType.ADS, emptyArray()))
}

class AnalyticsService(channel: EventBus) : Analytics(channel)

internal fun pairsToMap(pairs: Array<out Pair<String, Any?>?>): Map<String, Any?> =
    linkedMapOf<String, Any?>().apply { pairs.forEach { if (it != null) put(it.first, it.second) } }

/** The owner of a StatefulRecord of its second shape (nothing builds one in the program). */
interface OwnerSource

/** The lock a StatefulRecord of its second shape starts with. */
class LockObject

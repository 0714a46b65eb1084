package unnamed

/** What a page of results holds: its properties, the leader agency and the promotion. */
sealed class ListItem

/** A property of the results: its card, its counts, its tags, the search's tracking, contact and place. */
data class PropertyItem(
    val card: PropertyUiModel,
    val rooms: Int,
    val bathrooms: Int,
    val area: Int,
    val tag: String?,
    val extraTag: String?,
    val trackingEvent: SearchTrackingEvent?,
    val note: String?,
    val contactedBadge: ContactedBadge?,
    val contactInfo: ContactInfo?,
    val mapLocation: MapLocation?,
) : ListItem() {
    val content: PropertyUiModel get() = card
}

/** The agency with most properties in the search and some of their cards. */
class LeaderAgencyItem(val header: LeaderAgencyHeader, val cards: List<PropertyUiModel>) : ListItem()

/** A new-build promotion and the card of its property. */
class PromotionItem(val header: PromotionHeader, val card: PropertyUiModel) : ListItem()

/** The agency's [id] is its ads' advertiser. */
class LeaderAgencyHeader(val name: String, val logoUrl: String, val info: LeaderAgencyInfo, val id: String) {
    val title: String get() = name
}

/** The leader agency's description, place and counts (absent counts stay null). */
class LeaderInfoUiModel(val description: String, val location: String, val sale: String?, val rent: String?, val since: String?)
typealias LeaderAgencyInfo = LeaderInfoUiModel

/** A model a results row is drawn from (LeaderPresentationModel). */
interface UiModel

/** The promotion's [id] is its ad's advertiser. */
class PromotionHeader(val name: String, val logoUrl: String, val location: String, val id: String) {
    val title: String get() = name
}

/** A property the user contacted: the advertiser and when. */
class ContactedBadge(val contacted: Boolean, val called: Boolean, val logoUrl: String, val name: String, val contactedAt: String)

/** The advertiser of a property as the results show it. */
class ContactInfo(val advertiser: AgencyDto) {
    /** The detail's contact data (ReceiverDispatcher 11): the phone with its prefix, the agency's logo and name. */
    constructor(phoneNumber: PhoneNumber, agencyLogoUrl: String, agencyName: String) :
        this(AgencyDto(name = agencyName, logoUrl = agencyLogoUrl, phone = phoneNumber.number)) {
        phonePrefix = phoneNumber.prefix
    }

    private var phonePrefix = ""
    val phone: PhoneNumber get() = PhoneNumber(advertiser.phone, phonePrefix)
    val agencyLogoUrl: String get() = advertiser.logoUrl
    val agencyName: String get() = advertiser.name
}

class MapLocation(val isApproximate: Boolean, val latitude: Double, val longitude: Double)

/** One row of the results list (ThreadListItemContent draws it by its type). */
sealed class ListRow : ResultItem {
    abstract val item: ListItem

    /** The row's impression (PropertiesEventHandler 2 reports a card's ad). */
    private val impression by lazy {
        val property = item as? PropertyItem
        ResultEntry(property?.let {
            FavoriteContext(ImageRef(itemList = "list", itemId = it.card.id, itemName = it.card.type, city = it.card.location2, price = it.card.price.text))
        })
    }

    override fun key(): Any? = impression
}

/** A property's card, shown, discarded or discarded without animation; [restored] animates it back. */
sealed class CardItem(override val item: PropertyItem) : ListRow(), unnamed.results.StateHolder {
    abstract fun with(item: PropertyItem): CardItem

    override fun current() = rowState()
}

class ExpandedCardItem(item: PropertyItem, val restored: Boolean) : CardItem(item) {
    override fun with(item: PropertyItem) = ExpandedCardItem(item, restored)
}

class DiscardedCardItem(item: PropertyItem, val restored: Boolean) : CardItem(item) {
    override fun with(item: PropertyItem) = DiscardedCardItem(item, restored)
}

class QuietlyDiscardedCardItem(item: PropertyItem) : CardItem(item) {
    override fun with(item: PropertyItem) = QuietlyDiscardedCardItem(item)
}

typealias FavoriteItem = DiscardedCardItem
typealias NonFavoriteItem = ExpandedCardItem

fun PropertyRow(item: PropertyItem, restored: Boolean): ListRow = ExpandedCardItem(item, restored)

/** The leader agency's cards as a carousel under its header. */
class CarouselItem(override val item: LeaderAgencyItem) : ListRow() {
    val carousel: Carousel get() = Carousel(item.header, item.cards)
}

class Carousel(val header: CarouselHeader, val entries: List<PropertyUiModel>)
typealias CarouselHeader = LeaderAgencyHeader
typealias LeaderAgencyRow = CarouselItem

/** The promotion as a link row: its name over its property's card. */
class LinkItem(override val item: PromotionItem) : ListRow() {
    val link: LinkModel get() = LinkModel(item.header, item.card)
}

class LinkModel(val source: PromotionHeader, val text: PropertyUiModel)
typealias PromotionRow = LinkItem

/** A row built from a property that is no card of its own (the save-search block). */
abstract class SearchEvent : ListRow() {
    abstract val property: PropertyItem
    override val item: ListItem get() = property
}

fun SeparatorRow(item: ListItem): ListRow = SaveSearch(item as PropertyItem)

/** How a card is drawn: shown or discarded, with or without the animation back. */
enum class CardDisplayState { EXPANDED, DISCARDED, EXPANDED_RESTORED, DISCARDED_RESTORED, DISCARDED_NO_ANIMATION }

/** The card's property as the list draws it: its card and the search's tracking. */
fun CardItem.details(): PropertyDetailModel =
    PropertyDetailModel(item.card, null, null, null, null, null, null, null, item.trackingEvent, null, null)

val PropertyDetailModel.uiModel: PropertyUiModel get() = info
val PropertyDetailModel.trackingEvent: SearchTrackingEvent get() = tracking ?: SearchTrackingEvent(false, false, null, null, "")

package unnamed


// The detail's spellings of calls on other screens' classes.

/** The detail of a fetched property. */
fun PropertyMapper.map(response: ResponseData): PropertyDetailModel = toPropertyDetail(response)

/** The energy certificate's request data of a detail: (id, level) and (csrf, session id). */
val ResponseData.captcha: Pair<Map.Entry<String, String>, Map.Entry<String, String>>?
    get() = energyCertificateRequest?.let {
        mapOf(it.idProperty to it.level).entries.first() to mapOf(it.csrf to it.sessionId).entries.first()
    }

fun AdEventTracker.trackView(tracking: SearchTrackingEvent) = Unit
fun AdEventTracker.trackImpression(tracking: SearchTrackingEvent) = Unit

/** The contact bar once a contact was sent from the gallery. */
object VisibleContactBar

typealias ContactService = ScreenConfig
typealias LeadService = AppConfig

/** A finished contact step: the lead itself is sent by the contact form (submitContactForm). */
fun ContactViewModel.sendContactRequest(adId: String, contact: Any?) = timber.log.Timber.d("contact %s %s", adId, contact)

/** The detail's domain model of a fetched property (SessionRepository.fetchSession). */
fun SearchConfig.map(kind: Int, dto: PropertyDto, unused: Any?): ResponseData = ResponseData(dto)

/** The view model's analytics tracker (AppViewModel's analytics: its channel). */
val Lazy<Analytics>.tracker: EventBus get() = value.channel

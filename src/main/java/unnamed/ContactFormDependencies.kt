package unnamed

import android.content.SharedPreferences

// ContactViewModel's collaborators for the contact form (ContactFormSubmitCoroutine): the types its
// Java constructor names, and the classes DefinitionFactory 5 resolves for them from Koin.

/** ContactViewModel's ad repository; the results' TaskScheduler is handed in. */
interface NotificationsRepository

/** The user's own contact data (name, phone, e-mail) kept on the device for the next form. */
class ContactInfoLocalDataSource(@JvmField val store: KeyValueStore) {
    fun save(contact: SavedContact) {
        store.put("CONTACT_INFO_NAME", contact.name)
        store.put("CONTACT_INFO_PHONE", contact.phone)
        store.put("CONTACT_INFO_EMAIL", contact.email)
    }
}
typealias SavedContactInfo = SavedContact

class ContactInfoRepositoryImpl(@JvmField val localDataSource: ContactInfoLocalDataSource)

/**
 * Reads the saved contact data (CoroutineTask 15); ContactViewModel's user repository is one (the
 * detail's page view reads the user's profile through it, the contact form its token).
 */
open class GetContactInfoUseCase(@JvmField val repository: ContactInfoRepositoryImpl) : SavedSearchesRepository
class SessionTokenProvider(repository: ContactInfoRepositoryImpl) : GetContactInfoUseCase(repository)

/** Keeps the contact data that the form sent (ContactViewModel's sessionStore). */
open class SessionStore(@JvmField val localDataSource: ContactInfoLocalDataSource) {
    suspend fun updateContactInfo(contact: SavedContact) = localDataSource.save(contact)

    /** The user's e-mail, kept when the detail's page view is logged (MultiStateSuspendLambda 2). */
    fun save(email: String?) = localDataSource.store.put("CONTACT_INFO_EMAIL", email)
}

/** The detail's page view (MultiStateSuspendLambda 2) under ContactViewModel's names: the e-mail store and the logger. */
val ContactViewModel.lastSearchStore: SessionStore get() = sessionStore
val ContactViewModel.pageViewLogger: PageViewLogger get() = pageLogger
typealias DetailItem = AdInfo
class PageRepository(localDataSource: ContactInfoLocalDataSource) : SessionStore(localDataSource)

/** The token sent with a contact lead: the user's session (Koin property HSession). */
interface SavedSearchesRepository {
    suspend fun getCaptchaToken(adId: String): String? = KoinHolder.application?.getProperty<String>("HSession")
}

/** Sends a contact lead for a property (ContactViewModel's locationRepository). */
class SearchSource(private val leads: ContactLeadRemoteDataSource) {
    suspend fun getCoordinates(
        name: String, phone: String, email: String, message: String, subscribe: Boolean, adId: String,
        captcha: String?, trackingHit: Boolean, origin: ContactOrigin,
    ): ContactLeadResult = ContactLeadResult(
        leads.sendLead(ContactLeadRequestDto(name, phone, email, message, subscribe, adId, captcha, trackingHit, origin.name))
    )
}

/** A sent lead: its state (CREATED or FAILED), the lead and the contacted property. */
class ContactLeadResult(private val response: ContactLeadResponseDto) {
    val requestState: RequestState? get() = RequestState.entries.firstOrNull { it.name == response.requestState }
    val lead get() = this
    val leadId: String get() = response.leadId
    val leadData: PropertyDto? get() = response.leadData
}

/** The ads the user contacted on this device ("ALREADY_CONTACTED"). */
class PrefsHolder(@JvmField val prefs: SharedPreferences)

open class CartRepository(@JvmField val prefsHolder: PrefsHolder) {
    val contacted: MutableSet<String>
        get() = prefsHolder.prefs.getStringSet("ALREADY_CONTACTED", emptySet()).orEmpty().toMutableSet()

    /** The contacted property joins the set. */
    suspend fun addPropertyToFavorite(adId: String) =
        prefsHolder.prefs.edit().putStringSet("ALREADY_CONTACTED", contacted + adId).apply()
}
class PageTracker(prefsHolder: PrefsHolder) : CartRepository(prefsHolder)

/** The target of SuspendWorker 2, which clears the contacted ads. */
class ContactHistoryOwner(@JvmField val contactStore: CartRepository)

/** ContactViewModel's analytics gateway and cache store (no member is read). */
interface AnalyticsGateway
interface CacheStore
class PageAnalytics : CacheStore

/** Turns the lead's property into the domain model (ContactViewModel's adMapper). */
open class MessagingService {
    fun map(leadData: PropertyDto?): ResponseData? = leadData?.let { ResponseData(it) }
}

/** Tracks the contact form's lead: started, sent or failed, with the property's image and the page. */
open class PageViewLogger(@JvmField val tracker: EventBus) {
    fun trackContactStarted(imageUrl: String, source: LeadSource, pageType: ListViewType) = track("Contact Started", imageUrl, source, pageType)
    fun trackContactSent(imageUrl: String, source: LeadSource, pageType: ListViewType) = track("Contact Sent", imageUrl, source, pageType)
    fun trackContactFailed(imageUrl: String, source: LeadSource, pageType: ListViewType) = track("Contact Failed", imageUrl, source, pageType)

    /** A page view of [item] by the user [userId] (empty when unknown). */
    fun logPageView(pageType: PageType, item: AdInfo, userId: String) =
        tracker.track(AnalyticsEvent("Page Viewed", arrayOf("page_type" to pageType, "id" to item.model.id, "user_id" to userId), 3))

    private fun track(name: String, imageUrl: String, source: LeadSource, pageType: ListViewType) =
        tracker.track(AnalyticsEvent(name, arrayOf("image_url" to imageUrl, "lead_source" to source.name, "page_type" to pageType), 3))
}
class PageSettings(tracker: EventBus) : PageViewLogger(tracker)

/** ContactViewModel's config provider (no member is read); DefinitionFactory 5 hands in the ListingLoader. The session store is the one DeepLinkSettings' token lookup reads (SuspendLambdaDispatcher 8). */
open class ConfigProvider(@JvmField val sessionStore: SessionStore2? = null)
class ListingLoader : ConfigProvider()

/** The contact form's prefill (ScopeLambda 6) under ContactViewModel's names: the signed-in state and the saved contact data. */
val ContactViewModel.sessionState: NotificationsRepository get() = adRepository

fun NotificationsRepository.isLoggedIn(): Boolean = (this as TaskScheduler).isLoggedIn()

typealias UserDetails = UserProfile
val UserProfile.firstValue: String get() = name
val UserProfile.secondValue: String get() = phone
val UserProfile.thirdValue: String get() = email

/** Where a contact form was opened. */
typealias FormOrigin = ContactEntryPoint

/** The contact form's values to show: name, phone and e-mail saved, and whether the legal terms must be shown (a guest). */
class FormData(val origin: FormOrigin?, val name: String, val phone: String, val email: String, val showLegal: Boolean)

class FormEvent(val page: String?, val data: FormData)

/** A form event goes to the contact view model's state. */
fun ContactViewModel.dispatch(event: Any) = dispatchSecond(event)

/*
 * Loads a property's detail and mortgage data through coroutine requests and reports the outcome
 * to the screen in two ways: one-off events through sendEvent and the current screen state through
 * updateState. loadMortgageData sends mortgageCode and isSubmitted with its request, maps the
 * response and picks one of three mortgage events. It then publishes DetailLoaded, tracks the view
 * and loads a captcha image when the response carries one. openMortgageLink and toggleFavorite
 * follow the same pattern: call a request or repository, then emit an event. The small helpers at
 * the end delegate to the base class's dispatchFirst, uiState and launchTask.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.daltatix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PropertyDetailViewModel(val mortgageRequestUseCase: DetailRepository,
                                 val mortgageLinkUseCase: PhotoLoader,
                                 val captchaImageRepository: CaptchaImageRepository,
                                 val mortgageMapper: PropertyMapper,
                                 val contactService: ContactService,
                                 val reportService: ReportService,
                                 val favoriteRepository: FavoriteRepository,
                                 val favoriteCollectionRepository: FavoriteCollectionRepository,
                                 val sessionStore: SessionStore3,
                                 val notesRepository: NotesRepository,
                                 val accountRepository: AccountRepository2,
                                 val searchRepository: SearchRepository,
                                 val navigator: Navigator,
                                 val resourceProvider: ResourceStrings,
                                 val mortgageInfoTracker: AdEventTracker,
                                 val mortgageConfig: MortgageConfig,
                                 val mortgageSettings: MortgageSettings,
                                 val taskScheduler: TaskScheduler,
                                 val leadService: LeadService, val shareService: ShareService,
                                 val messagingService: MessagingService) : CoroutineErrorHandler() {

    // Read by loadMortgageData when it builds its DetailRequest, so both must be set before that
    // call.
    var mortgageCode : String = ""
    var isSubmitted : Boolean = false
    // Exposed as shownMortgageButtons. The set keeps insertion order and ignores duplicates.
    val pendingLinks = LinkedHashSet<Any>()

    suspend fun loadCaptcha(mortgageField: String, priceField: String, durationField: String, interestField: String) {
        val captchaData : ByteArray = coroutineScope(CaptchaRequest(captchaImageRepository, mortgageField, priceField, durationField, interestField, null, 7) as suspend CoroutineScope.() -> ByteArray)
        // If the bytes cannot be decoded, decodeByteArray returns null and the non-null
        // declaration throws. When called from loadMortgageData, its runCatching absorbs that.
        val bitmap : Bitmap = BitmapFactory.decodeByteArray(captchaData, 0, captchaData.size)
        sendEvent(CaptchaLoaded(bitmap))
    }

    suspend fun openMortgageLink(lead: MortgageLeadModel) {
        val request = RequestHolder2(
            firstCode = lead.name,
            secondCode = lead.email,
            thirdCode = lead.phone,
            fourthCode = lead.provinceCode,
            firstId = lead.provinceName,
            secondId = lead.cityName,
            firstName = lead.propertyPrice,
            secondName = lead.propertyName,
            firstData = lead.propertyBed,
            secondData = lead.propertyM2,
            thirdData = lead.propertyAdType,
            firstKey = lead.propertyAdCode,
            id = lead.defaultHref,
            name = lead.userId,
            thirdId = lead.device
        )
        // The request's result is cast to String. A non-String result throws here, and nothing in
        // this method catches it.
        val link : String = coroutineScope(SavedSearchesRequest(mortgageLinkUseCase, request, null, 3) as suspend CoroutineScope.() -> Any?) as String
        // The link may carry HTML-escaped ampersands, which must be unescaped for a usable query
        // string. For example, "a=1&amp;b=2" becomes "a=1&b=2".
        val url: String = link.replace(oldValue = "&amp;", newValue = "&")
        // A blank result from the request is not opened. The screen instead gets ErrorMortgageLink
        // with the localized error text.
        if (url.length > 0) {
            (navigator.linkOpener as BrowserLinkOpener).open(navigator.host, url)
        } else {
            sendEvent(ErrorMortgageLink(ResourceStrings.getString(resourceProvider, R.string.mortgage_link_error)))
        }
    }

    suspend fun loadMortgageData() {
        try {
            val response : ResponseData = coroutineScope(DetailRequest(mortgageRequestUseCase, mortgageCode, isSubmitted, null, 0) as suspend CoroutineScope.() -> Any?) as ResponseData
            val detailModel = mortgageMapper.map(response)
            val detail : AdDetail = detailModel.detail
            val mortgageInfo : MortgageInfo? = detail.mortgageInfo
            // Mortgage data counts as available when it has non-empty text or a positive amount.
            // For example, empty text with amount 0 and hasMortgage true sends MortgageRestricted,
            // while a null mortgageInfo with hasMortgage false sends MortgageHidden.
            if (mortgageInfo != null && (mortgageInfo.text.length > 0 || mortgageInfo.amount > 0)) {
                sendEvent(MortgageAvailable)
            } else if (detail.hasMortgage) {
                sendEvent(MortgageRestricted)
            } else {
                sendEvent(MortgageHidden)
            }
            // The state is published after the mortgage event and before tracking and the captcha
            // load.
            updateState(DetailLoaded(detailModel))
            val tracking = detailModel.tracking
            // Without tracking data, neither the view nor the impression is recorded.
            if (tracking != null) {
                mortgageInfoTracker.trackView(tracking)
                mortgageInfoTracker.trackImpression(tracking)
            }
            // Without a captcha, the method returns here, with DetailLoaded already set.
            val captcha = response.captcha ?: return
            // Failures while loading the image are ignored
            runCatching {
                // The first pair's key and value and then the second pair's key and value become
                // the four request fields in that order.
                loadCaptcha(captcha.first.key, captcha.first.value, captcha.second.key, captcha.second.value)
            }
        } catch (e: Throwable) {
            // The try block also covers the event sends and the tracker calls, so a failure after
            // DetailLoaded was set replaces that state with DetailLoadFailed. Captcha failures
            // never reach this point.
            showError(DetailLoadFailed)
        }
    }

    /** The screen's one-off effects (PropertyDetailEventHandler kind 1). */
    val effects get() = eventFlow
    val detailState get() = state
    val shownMortgageButtons get() = pendingLinks
    val router get() = navigator
    val urlProvider get() = DetailUrls
    // Both accessors cast resourceProvider to SessionInfo and throw if it is not one.
    val strings: SessionInfo get() = resourceProvider as SessionInfo
    val stringResources: SessionInfo get() = resourceProvider as SessionInfo

    // Every one-off event in this class goes through dispatchFirst.
    fun sendEvent(event: Any) = dispatchFirst(event)

    // Replaces the whole state. showError uses the same path, so an error state overwrites any
    // loaded detail.
    fun updateState(state: Any) {
        uiState.value = state
    }

    fun showError(state: Any) = updateState(state)

    // launch and both dispatch overloads hand the task to launchTask in the same way.
    fun launch(task: suspend CoroutineScope.() -> Unit) = launchTask(task)

    fun dispatch(task: suspend CoroutineScope.() -> Unit) = launchTask(task)

    /** A lowered suspend block (PropertyDetailAction2's favourite requests). */
    fun dispatch(task: Any) = launchTask(task)

    /** Back closes the detail with its result. */
    fun onEvent(event: Any) {
        // Compares by identity, so only the BackPressedEvent object triggers ShareRequest. Every
        // other event is ignored.
        if (event === BackPressedEvent) sendEvent(ShareRequest)
    }

    /** Adds or removes the property from the user's favourites, then tells the screen. */
    suspend fun toggleFavorite(propertyId: String, isFavorite: Boolean) {
        // true removes through the collection repository and false adds through
        // favoriteRepository. If either call throws, no FavoriteUpdated event is sent.
        if (isFavorite) favoriteCollectionRepository.removeFavorite(propertyId) else favoriteRepository.addFavorite(propertyId)
        // Reports the new state. For example, isFavorite true leads to FavoriteUpdated(false).
        sendEvent(FavoriteUpdated(!isFavorite))
    }

    // Passes false so toggleFavorite adds. removeFavorite below passes true so it removes.
    fun addFavorite(property: PropertyDetailModel) = launchTask { toggleFavorite(property.id, false) }

    fun removeFavorite(property: PropertyDetailModel) = launchTask { toggleFavorite(property.id, true) }

    /** Opens the mortgage lead form with the user's values filled in. */
    fun openMortgageForm(lead: MortgageLeadModel, continuation: Any? = null): Any = sendEvent(MortgageFormRequest(lead))
}

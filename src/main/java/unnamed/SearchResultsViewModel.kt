/*
 * Loads one page of property search results and turns it into screen state, one-off events and
 * analytics. loadListings marks loading and runs loadSearch. loadSearch fetches the page for the
 * selected criteria, retrying once after a token refresh, and records the headline, tracking data
 * and saved search in mutable fields. It then either reports an empty result or builds rows that
 * mix property cards, a leader agency block and a promotion. Results go out as state through
 * emitResult and as events through emit or sendEvent. Many later properties are aliases over the
 * same few fields.
 */
package unnamed

import app.daltatix.R
import android.content.Context
import com.fenlelia.habitaclia.home.presentation.HomeActivity
import java.text.DecimalFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.text.DecimalFormatSymbols

class SearchResultsViewModel(
  val adsRepository: AdsRepository,
  val dataMapper: SearchDataMapper,
  val configProvider: SearchConfigProvider,
  val searchRepository: SearchRepository,
  val trackingUseCase: TrackingUseCase,
  val trackingFactory: PropertiesTrackingFactory,
  val notificationChannelSetup: NotificationChannelSetup,
  val historyRepository: SearchHistoryRepository,
  val propertyDetailsRepository: PropertyDetailsRepository,
  val searchViewModelState: AnalyticsTracker2,
  val analyticsHelper: AnalyticsHelper,
  val taskScheduler: TaskScheduler,
  val connectivityChecker: ConnectivityChecker,
  val dispatchers: SearchBuilder,
  val searchSource: SearchSource,
  val sessionTokenProvider: SessionTokenProvider,
  val favoriteRepository: FavoriteRepository,
  val favoriteCollectionRepository: FavoriteCollectionRepository,
  val favoriteItemCache: FavoriteItemCache,
  val accountRepository: AccountRepository,
  val sessionInfo: SessionInfo,
  val deepLinkSettings: DeepLinkSettings,
  val ownedContext: OwnedContext,
  val notificationsRepository: SearchRepositoryAlias,
  val exceptionHandlerAction: NamedArgumentsType
) : CoroutineErrorHandler(), ActionLauncher {
  /**
   * The chosen search; when it is null, loadSearch falls back to the first entry of searchSources.
   */
  var searchCriteria: SearchCriteria? = null
  /**
   * Candidate searches, also exposed as sortOptions and passed whole into ResultsLoaded.
   */
  val searchSources = mutableListOf<SearchCriteria>()
  /**
   * Holds the last non-blank headline; an earlier value stays when a later headline is blank or
   * missing.
   */
  var currentDate: String? = null
  /**
   * Zero-based page to request; only page 0 sends the List Loaded event and shows the full-screen
   * empty state.
   */
  var pageIndex = 0
  /**
   * Set true by loadListings and set back to false at both normal exits of loadSearch.
   */
  var isLoading = false
  /**
   * Must be assigned before any fetch; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var apiUrl: String
  /**
   * Read by shouldShowGuestAlert, so it must be assigned before that is called.
   */
  lateinit var localEmail: String
  /**
   * Replaced by every loaded response, even with null; the track methods below do nothing while it
   * is null.
   */
  var propertiesTrackingData: PropertiesTrackingData? = null
  var savedSearch: SavedSearch? = null

  /**
   * Requests the current pageIndex at apiUrl for the id of criteria, with no extra parameters.
   */
  suspend fun fetchPage(criteria: SearchCriteria): SearchResponse =
    ListFinder.execute(
      FlowCollectorJob(
        apiUrl = apiUrl,
        adsRepository = adsRepository,
        page = pageIndex,
        searchId = criteria.id,
        additionalParams = null
      )
    )

  suspend fun loadSearch() {
    // first() throws NoSuchElementException when no criteria is set and searchSources is empty.
    val criteria = searchCriteria ?: searchSources.first() 
    val response = try {
      fetchPage(criteria)
    } catch (e: ExceptionInfo) {
      // Refresh the session token, then retry the request once
      val tokenResult = safeCall(SuspendLambdaDispatcher(deepLinkSettings, null, 8))
      // Both outcomes only log, so the retry below runs whether or not the refresh succeeded.
      when (tokenResult) {
        is SuccessResult -> taraPropertyKt.log(tokenResult.value as String)

        is FailureResult -> taraPropertyKt.log("")
      }
      // If this second attempt throws too, the exception leaves loadSearch.
      fetchPage(criteria)
    }

    // A whitespace-only headline counts as absent, so it sends no TitleUpdated event.
    val listTitle = response.headline?.takeIf { it.isNotBlank() }
    if (listTitle != null) {
      currentDate = listTitle
      emit(ViewEvents.TitleUpdated)
    }

    propertiesTrackingData = response.trackingData
    // Sent only for the first page and only when the response carries tracking data; mts2_max is
    // always sent as null.
    if (pageIndex == 0) {
      propertiesTrackingData?.let { data ->
        val criteriaId = searchCriteria?.id.orEmpty()
        val tracker = searchViewModelState.tracker
        val tracking = searchViewModelState.trackingFactory.build(data, criteriaId)
        tracker.track(
          AdEvent(
            "List Loaded",
            "channel" to "ads",
            "page_type" to PageType.LIST,
            "page_name" to PageName.LIST.toString(),
            "list_view" to "list",
            "list_type" to ListType.LIST,
            *arrayOf(
              "bathrooms_min" to tracking.bathroomsMin,
              "city" to tracking.city,
              "country" to tracking.country,
              "features" to tracking.features,
              "filters" to tracking.filters,
              "mts2_max" to null,
              "mts2_min" to tracking.mts2Min,
              "order" to tracking.order,
              "price_max" to tracking.priceMax,
              "price_min" to tracking.priceMin,
              "property" to tracking.property,
              "property_sub" to tracking.propertySub,
              "region_level2" to tracking.regionLevel2,
              "rooms_min" to tracking.roomsMin,
              "sell_type" to tracking.sellType,
              "search_results_number" to tracking.searchResultsNumber,
              "search_terms" to tracking.searchTerms,
              "transaction" to tracking.transaction
            )
          )
        )
      }
    }

    // Kept for currentSearch, which the save-search flow reads.
    savedSearch = response.saveSearch

    // On page 0 an empty page becomes an error state with the search title and the described
    // filters; later pages only send NoResults.
    if (response.ads.isEmpty()) {
      if (pageIndex == 0) {
        emitResult(
          ShowError(
            response.title,
            response.searchTitle.orEmpty(),
            trackingUseCase.formatDescription(response.appliedFilters),
            response.searchKey
          )
        )
      } else {
        emit(ViewEvents.NoResults)
      }
      // Reset here because this path returns before the reset at the end of the method.
      isLoading = false
      return
    }

    // Fetched once per page; an ad whose id is in this list and that has a contact gets a
    // ContactedBadge.
    val favoriteIds: List<Any?> = ListFinder.execute(FavoriteIdsJob(ownedContext, null, 14))
    val criteriaId = searchCriteria?.id
    val mapper = trackingUseCase
    val title = response.title
    // Groups thousands with the mapper's locale, e.g. 12345 becomes 12,345 with comma grouping or
    // 12.345 with dot grouping.
    val resultCount = DecimalFormat("#,###", DecimalFormatSymbols(mapper.locale)).format(response.totalCount)
    val totalAgencies = response.agencyCount
    val propertyMapper = mapper.propertyMapper
    val contactMapper = propertyMapper.contactMapper
    val propertyItems = response.ads.map { ad ->
      val card = propertyMapper.toCard(ad, PropertyMapperAction(propertyMapper, 1))
      val contact = ad.contact
      val tag = propertyMapper.propertyTag(ad)
      val extraTag = ad.extra?.let { propertyMapper.extraTag(it) }
      val contactedBadge = if (favoriteIds.contains(ad.id) && contact != null) {
        val advertiser = contactMapper.map(contact).advertiser
        // contactedAt falls back to an empty string when the ad has none.
        ContactedBadge(true, false, advertiser.logoUrl, advertiser.name, ad.contactedAt.orEmpty())
      } else {
        null
      }
      val contactInfo = contact?.let { contactMapper.map(it) }
      // Position only when the ad has a location; otherwise null.
      val mapLocation = ad.location?.let { MapLocation(it.isApproximate, it.latitude, it.longitude) }
      PropertyItem(
        card,
        ad.rooms,
        ad.bathrooms,
        ad.area,
        tag,
        extraTag,
        null,
        null,
        contactedBadge,
        contactInfo,
        mapLocation
      )
    }
    // Mutable copy, so the leader agency and promotion blocks can be inserted.
    val items = ArrayList<ListItem>(propertyItems)

    val leaderAgency = response.leaderAgency?.let { agency ->
      val strings = mapper.strings
      val stats = agency.stats
      // Each stats line is built only for a count or year above zero; null or 0 leaves that line
      // null.
      val info = LeaderAgencyInfo(
        stats?.description.orEmpty(),
        stats?.location.orEmpty(),
        stats?.saleCount?.takeIf { it > 0 }?.let { strings.getString(R.string.leader_agency_sale, it) },
        stats?.rentCount?.takeIf { it > 0 }?.let { strings.getString(R.string.leader_agency_rent, it) },
        stats?.sinceYear?.takeIf { it > 0 }?.let { strings.getString(R.string.leader_agency_on, it) }
      )
      // The header's agency id comes from the first of the agency's ads, or is empty when it has
      // none.
      LeaderAgencyItem(
        LeaderAgencyHeader(agency.name, agency.logoUrl, info, agency.ads.firstOrNull()?.agency?.id.orEmpty()),
        agency.ads.map { propertyMapper.toCard(it, ListMapperAction(24, mapper)) }
      )
    }

    val promotion = response.promotion?.let { promo ->
      PromotionItem(
        PromotionHeader(promo.name, promo.logoUrl, promo.location, promo.ad.agency?.id.orEmpty()),
        propertyMapper.toCard(promo.ad, PromotionAction(3, mapper, promo))
      )
    }

    // The leader agency block goes after the first three ads
    if (leaderAgency != null && items.size >= 3) {
      // With 5 ads it lands at index 3 as the fourth item; with exactly 3 it is appended at the
      // end; with fewer it is dropped.
      items.add(3, leaderAgency)
    }
    if (promotion != null) {
      // Appended after any leader agency block, so the promotion is always the last item.
      items.add(promotion)
    }

    val searchTitle = response.searchTitle.orEmpty()
    val emptyListTitle = mapper.formatDescription(response.appliedFilters)
    val emptyListText = response.headline.orEmpty()
    response.trackingData?.let {
      mapper.trackingFactory.build(it, criteriaId.orEmpty())
    }

    val rows = ArrayList<ListRow>()
    for (item in items) {
      rows.add(
        when (item) {
          is PropertyItem -> PropertyRow(item, false)
          is LeaderAgencyItem -> LeaderAgencyRow(item)
          is PromotionItem -> PromotionRow(item)
        }
      )
    }
    // With more than one row, a row built from the first item goes before the last row
    rows.takeIf { it.size > 1 }?.let {
      // For rows A, B, C this gives A, B, Separator(A), C; a single row gets no separator.
      it.add(it.size - 1, SeparatorRow(it[0].item))
    }

    // featuredListings carries the response's searchKey, the same value the empty-page error state
    // gets.
    emitResult(
      ResultsLoaded(
        listings = rows.toList(),
        title = title,
        resultCount = resultCount,
        page = pageIndex,
        totalAgencies = totalAgencies,
        searchSources = searchSources,
        selectedSource = criteria,
        searchTitle = searchTitle,
        emptyListTitle = emptyListTitle,
        emptyListText = emptyListText,
        featuredListings = response.searchKey
      )
    )
    isLoading = false
  }

  /**
   * True only for a logged-out user whose stored email is empty.
   */
  fun shouldShowGuestAlert() = !taskScheduler.isLoggedIn() && localEmail.isEmpty()

  /**
   * Only records that the modal was shown; this method displays nothing itself.
   */
  fun showGuestAlertModal() {
    analyticsHelper.tracker.track(
      AdEvent(
        "Guest Alert Mail Modal Showed",
        "page_type" to PageType.LIST,
        "modal_label" to "guest_alert_email_modal"
      )
    )
  }

  /**
   * The three track methods build the same tracking from the last page's data and the selected
   * search id, and differ only in which analyticsHelper call they make.
   */
  fun trackAction(trackingSource: TrackingSource) {
    propertiesTrackingData?.let {
      val tracking = trackingFactory.build(it, searchCriteria?.id.orEmpty())
      analyticsHelper.trackAction(
        eventData = tracking.transaction,
        trackingSource = trackingSource,
        screenType = PageType.LIST
      )
    }
  }

  fun trackActionWithStatic(trackingSource: TrackingSource) {
    propertiesTrackingData?.let {
      val tracking = trackingFactory.build(it, searchCriteria?.id.orEmpty())
      analyticsHelper.trackSecondaryAction(
        eventData = tracking.transaction,
        trackingSource = trackingSource,
        screenType = PageType.LIST
      )
    }
  }

  fun trackActionOther(trackingSource: TrackingSource) {
    propertiesTrackingData?.let {
      val tracking = trackingFactory.build(it, searchCriteria?.id.orEmpty())
      analyticsHelper.trackOtherAction(
        eventData = tracking.transaction,
        trackingSource = trackingSource,
        screenType = PageType.LIST
      )
    }
  }

  // What the results screen reads: the list's states (PropertiesEventHandler 3) and its one-off
  // events (PropertiesEventHandler 4), both from the base view model.
  val loadingState get() = uiState
  val uiEvents get() = eventFlow

  /** Where the screen goes without a listing URL: the home search. */
  val router = ResultsRoute(HomeActivity::class.java, KoinHolder.application?.getOrNull<Context>())

  val stringResources: SessionInfo get() = sessionInfo
  val resources: SessionInfo get() = sessionInfo
  val tracker get() = searchViewModelState.tracker
  val analyticsTracker: AnalyticsTracker2 get() = searchViewModelState
  val collectionRepository: FavoriteCollectionRepository get() = favoriteCollectionRepository
  /**
   * Returns the live searchSources list, so changes made through it change which criteria
   * loadSearch falls back to.
   */
  val sortOptions: MutableList<SortOption> get() = searchSources
  /**
   * selectedSortOption and sortOption are both aliases of searchCriteria; setting either changes
   * the search used by the next load.
   */
  var selectedSortOption: SortOption?
    get() = searchCriteria
    set(value) {
      searchCriteria = value
    }
  var sortOption: SortOption?
    get() = searchCriteria
    set(value) {
      searchCriteria = value
    }
  /**
   * Alias of pageIndex; set it before loadListings to choose the page.
   */
  var currentPage: Int
    get() = pageIndex
    set(value) {
      pageIndex = value
    }
  val sortOptionsMapper: SearchResultsViewModel get() = this

  /** The ids the cards hand on and the tracker of the ads' impressions (PropertiesEventHandler 0-2). */
  val idInput = IdInput()
  /**
   * Returns the same object as analyticsTracker: searchViewModelState.
   */
  val adImpressions: AnalyticsTracker2 get() = searchViewModelState

  /** The search to save: the one the last page handed back. */
  val currentSearch: SavedSearch? get() = savedSearch

  override fun launchAction(action: Any) = launchTask(action)

  /** Tells the screen [event] once (PropertiesEventHandler 4). */
  fun sendEvent(event: Any) = dispatchFirst(event)

  /**
   * dispatch and postAction both forward to sendEvent.
   */
  fun dispatch(event: Any) = sendEvent(event)

  fun postAction(event: Any) = sendEvent(event)

  /**
   * Suspending event path through eventChannel, used inside loadSearch for TitleUpdated and
   * NoResults.
   */
  suspend fun emit(event: Any) = eventChannel.send(event)

  /** The page load under the name its Java continuation (ContinuationWrapper) resumes. */
  suspend fun loadFavorites() = loadSearch()

  /** Shows [content] (PropertiesEventHandler 3 draws it). */
  fun emitResult(content: PropertiesData) {
    // Replaces the whole state; earlier content is not merged.
    uiState.value = ViewStateContent(content)
  }

  fun updateState(content: PropertiesData) = emitResult(content)

  /**
   * Returns the block's raw result, which loadSearch then matches as a SuccessResult or a
   * FailureResult.
   */
  suspend fun safeCall(block: Function2<*, *, *>): Any? = ListFinder.execute<Any?>(block)

  /** Loads the page [currentPage] of [apiUrl] under the selected sort (SuspendActionLambda 1). */
  fun loadListings(continuation: Continuation<*>): Any? = callSuspending(continuation) {
    // Loading is flagged before the suspending load starts.
    isLoading = true
    loadSearch()
  }

  /** Saving the search and the guest's email, from the app's Koin definitions. */
  val saveSearchUseCase: FavoriteCollectionUpdateUseCase by lazy { getKoin().get<FavoriteCollectionUpdateUseCase>() }
  /**
   * Like saveSearchUseCase, resolved from Koin on first access and reused after that.
   */
  val localEmailUseCase: LocalEmailUseCase by lazy { getKoin().get<LocalEmailUseCase>() }

  /** A guest saves searches with an email. */
  fun isGuest(): Boolean = !taskScheduler.isLoggedIn()

  /**
   * A guest save only tracks that the modal was shown.
   */
  fun onGuestSave() = showGuestAlertModal()

  /**
   * Start, success and error all go through trackSaveSearch, each with its own event name.
   */
  fun trackSaveSearchStart(origin: FavoriteContext) = trackSaveSearch("Save Search Started", origin)

  fun trackSaveSearchSuccess(origin: FavoriteContext) = trackSaveSearch("Search Saved", origin)

  fun trackSaveSearchError(origin: FavoriteContext) = trackSaveSearch("Save Search Error", origin)

  private fun trackSaveSearch(name: String, origin: FavoriteContext) {
    // transaction is sent as null until a page has supplied tracking data.
    tracker.track(AdEvent(name, "page_type" to PageType.LIST, "channel" to "ads", "transaction" to propertiesTrackingData?.transaction))
  }
}

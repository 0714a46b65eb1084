/*
 * Runs a location drill-down search screen. search and fetchProvince each run a scoped request and
 * map the LocationResult into a LocationData. They pair it with a level label and filter URL in a
 * HistoryEntry, push that onto historyStack.entries, track the level's analytics event and publish
 * the entry as state. restorePreviousState pops that stack to go back, or clears it and sends
 * ResetEvent. saveLocation converts UI values and hands them to locationRepository.
 */
package unnamed

class LocationSearchViewModel(
    val apiService: ProvinceRepository,
    val searchRepository: LocationRepository,
    val adTypeMapper: TransactionMapper,
    val adCodeMapper: PropertyTypeMapper,
    val suggestionMapper: SuggestionMapper,
    val eventSink: AttachmentQueryResult,
    val historyStack: MemberRepository,
    val labelFormatter: MemberState,
    val urlBuilder: FilterRepository,
    val analyticsTracker: AnalyticsTracker,
    val levelMapper: SearchRepository2,
    val locationRepository: SaveLastSearchUseCase,
    val levelConverter: LevelMapper
) : CoroutineErrorHandler() {


    // The activity's reads of its effects and its launch of the first load.
    val effects get() = eventFlow

    fun launch(task: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchTask(task)

    suspend fun search(
        query: String?,
        displayName: String?
    ) {
        // A null query returns at once, with no state change and no event.
        if (query == null) return

        val labelName = displayName ?: ""
        val eventReference = SearchStartedEvent(label = labelName)
        // The started state goes out before the request, with the label falling back to an empty
        // string.
        setState(eventReference)

        val searchResult = try {
            ListFinder.runScoped(
                SavedSearchesRequest(query, searchRepository, null)
            ) as LocationResult
        } catch (e: ApiException) {
            // A failed request pushes nothing and pops the current top entry: with entries [A, B]
            // the screen returns to A, and with one entry or none it resets.
            restorePreviousState()
            return
        }

        val level = searchResult.level
        // The UI model of the level goes into the state, while the raw level drives the label, the
        // URL and the analytics event.
        val populationParsed = suggestionMapper.levelUiMapper.toUiModel(searchResult.level)
        val suggestions = suggestionMapper.mapAll(searchResult.items ?: emptyList())

        val states = LocationData(
            level = populationParsed,
            suggestions = suggestions,
            name = searchResult.name ?: "",
            province = searchResult.province ?: "",
            city = searchResult.city ?: ""
        )

        val resultUrl = labelFormatter.format(level)
        val filterUrl = urlBuilder.build(level, searchResult.name ?: "")
        val resultItem = HistoryEntry(states, filterUrl, resultUrl)

        // The entry is pushed before it is published, so restorePreviousState can later pop back
        // past it.
        historyStack.entries.addLast(resultItem)

        val event = levelMapper.eventFor(level)
        // Levels that map to no event are shown but not tracked.
        if (event != null) {
            analyticsTracker.tracker.track(event)
        }
        setState(resultItem)
    }

    suspend fun fetchProvince(params: SuggestArguments) {
        val requestParams = ScopeLambda(
            apiService,
            adTypeMapper.map(params.transaction),
            adCodeMapper.map(params.propertyType),
            null,
            19
        )
        // Unlike search, an exception here escapes to the caller, and nothing is pushed or
        // published.
        val body = ListFinder.runScoped(requestParams) as LocationResult
        val items = body.items ?: emptyList()
        val provinceName = body.name ?: ""
        val typesRelationship = LocationData(
            level = LevelUiModel.PROVINCE,
            suggestions = suggestionMapper.mapAll(items),
            name = provinceName,
            province = body.province ?: "",
            city = body.city ?: ""
        )

        val provinceEnum = Level.PROVINCIA
        val levelString = labelFormatter.format(provinceEnum)
        val levelLabel = urlBuilder.build(provinceEnum, body.name ?: "")
        val value = HistoryEntry(typesRelationship, levelLabel, levelString)

        historyStack.entries.addLast(value)

        val navEvent = levelMapper.eventFor(provinceEnum)!!
        analyticsTracker.tracker.track(navEvent)
        setState(value)
    }

    // Goes back to the previous history entry, or resets when there is none left.
    fun restorePreviousState() {
        val entries = historyStack.entries
        // With 3 entries the top is popped and the new top is shown. With 1 entry the result is
        // initial. With 0 entries it is null, and both of these clear the stack and send
        // ResetEvent.
        val result = when {
            entries.size > 1 -> {
                entries.removeLast()
                RestoreResult(entries.last(), isInitial = false)
            }
            entries.isNotEmpty() -> RestoreResult(entries.last(), isInitial = true)
            else -> null
        }

        if (result != null && !result.isInitial) {
            setState(result.entry)
        } else {
            historyStack.entries.clear()
            sendEvent(ResetEvent)
        }
    }

    suspend fun saveLocation(
        name: String,
        province: String,
        city: String,
        isPrivate: Boolean,
        level: LevelUiModel,
        transactionType: TransactionType,
        propertyType: PropertyType
    ) {
        val apiLevel = levelConverter.toLevel(level)
        // The form values are stored in reused fields: province in urlNavigation, city in apiUrl
        // and isPrivate in hasChildren, with an empty textSearch and 0 ads.
        val dataModel = SuggestedLocation(
            locationDescription = name,
            textSearch = "",
            adsQuantity = 0,
            urlNavigation = province,
            apiUrl = city,
            hasChildren = isPrivate,
            locationLevel = apiLevel
        )

        val adTypeId = adTypeMapper.map(transactionType)
        val adCodeId = adCodeMapper.map(propertyType)
        locationRepository.save(dataModel, adTypeId, adCodeId)
    }
}

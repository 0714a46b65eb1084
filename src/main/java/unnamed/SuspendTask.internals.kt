// Branches of SuspendTask.kt (tags 4, 17) that copy library/SDK internals (compose-ui, firebase-sessions); moved verbatim, kept out of the build, the real libraries run instead. Also tag 10 (ConsentWebViewClient's consent wait before onPageStarted: that client serves only SingleWebViewActivity, a screen that exists nowhere; nothing constructs the tag; moved with ConsentWebViewClient.kt). Also (classifier2) the kind-17 constructor, tag 18 fetchJson (firebase-sessions settings fetch; built only by DispatchTask 15, braze async), tag 21 runBlockAndResume (room transaction context), and tags 2, 5, 6, 7, 8, 12, 13, 14, 19, 20 and else: coroutine plumbing over minified library types only (compose animation and frame loops, flow shareIn/stateIn, snapshotFlow, mutex, lifecycle withContext), no domain content, no program constructor; since invoke() must return, the build keeps `else -> throw IllegalStateException()`.
            4 -> {
                val rect = thirdArg as Rect
                val bounds = (firstArg as te1).a(
                    secondArg as ScrollCaptureSession,
                    ig4(rect.left, rect.top, rect.right, rect.bottom)
                ) as ig4
                (payload as Consumer<Any?>).accept(si9.O(bounds))
                return Unit
            }

            17 -> {
                val cache = payload as gr7
                val settings = p1 as JSONObject
                Log.d("SessionConfigFetcher", "Fetched settings: $settings")
                val samplingRate = co7(0)
                val sessionTimeout = co7(0)
                val cacheDuration = co7(0)
                var sessionsEnabled: Boolean? = null
                // Each key is optional. If a JSONException is thrown, the remaining keys are
                // skipped, but the values already read are kept.
                if (settings.has("app_quality")) {
                    val appQuality = settings.get("app_quality") as JSONObject
                    try {
                        if (appQuality.has("sessions_enabled")) {
                            sessionsEnabled = appQuality.get("sessions_enabled") as Boolean
                        }
                        if (appQuality.has("sampling_rate")) {
                            samplingRate.a = appQuality.get("sampling_rate") as Double
                        }
                        if (appQuality.has("session_timeout_seconds")) {
                            sessionTimeout.a = appQuality.get("session_timeout_seconds") as Int
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration.a = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                if (sessionsEnabled != null) {
                    cache.b().b(pf8.c, sessionsEnabled)
                }
                val timeout = sessionTimeout.a as Int?
                if (timeout != null) {
                    cache.b().b(pf8.e, timeout)
                }
                val rate = samplingRate.a as Double?
                if (rate != null) {
                    cache.b().b(pf8.d, rate)
                }
                val duration = cacheDuration.a as Int?
                if (duration != null) {
                    cache.b().b(pf8.f, duration)
                } else {
                    // An absent cache_duration is stored as 86400.
                    cache.b().b(pf8.f, 86400)
                }
                // The fetch time is stored on every call, even when no key was present.
                cache.b().b(pf8.g, System.currentTimeMillis())
                return Unit
            }

            10 -> {
                val favicon = payload as Bitmap?
                val url = thirdArg as String?
                val view = secondArg as WebView?
                val client = firstArg as ConsentWebViewClient
                val consent = client.consentManager
                try {
                    consent.awaitStatus()
                    // The script runs only on a view still attached to a window.
                    if (client.shouldInjectConsent() && view != null && view.isAttachedToWindow) {
                        view.evaluateJavascript(consent.consentScript(), NoOpValueCallback())
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error while waiting for Didomi")
                } finally {
                    // Runs in finally, so the page-start handling always completes, even if
                    // waiting for consent throws.
                    ConsentWebViewClient.superOnPageStarted(client, view, url, favicon)
                }
                return Unit
            }

    /**
     * Builds the kind 17 task, which takes the parsed settings JSONObject as its argument and
     * writes the values into this cache.
     */
    constructor(cache: gr7) : this(null, null, null, cache, 17)

    /**
     * Every failure, including a non-200 response, is reported through the onError callback in
     * payload rather than thrown. The task always returns Unit.
     */
    private suspend fun fetchJson(): Any? {
        val onError = payload as suspend (String) -> Any?
        try {
            val connection = (firstArg as sp9).k().openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // These headers are set after Accept, so a map entry named Accept replaces the JSON
            // default.
            for ((key, value) in secondArg as Map<String, String>) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            // Only exactly 200 counts as success. Any other status, 2xx included, goes to onError.
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                try {
                    // readLine drops line breaks, so the lines are joined with no separator. JSON
                    // parsing does not depend on them.
                    var line = reader.readLine()
                    while (line != null) {
                        builder.append(line)
                        line = reader.readLine()
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                }
                (thirdArg as SuspendTask).invoke(JSONObject(builder.toString()))
            } else {
                onError("Bad response code: $responseCode")
            }
        } catch (error: Exception) {
            onError(error.message ?: error.toString())
        }
        return Unit
    }

    // Runs the block inside a transaction context bound to the caller's dispatcher and hands the result back.
    private suspend fun runBlockAndResume(scope: CoroutineScope): Any? {
        // The scope must carry a dispatcher; without one this throws NullPointerException.
        val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
        val database = secondArg as ix7
        val context = interceptor + qc9(interceptor)
        val suspendingTransactionContext = database.getSuspendingTransactionContext()
        val transactionContext = context + r89(context, suspendingTransactionContext)
        val continuation = thirdArg as mx0
        val result = withContext(transactionContext, payload as ps7)
        // The continuation is resumed only after the block returns normally.
        continuation.resumeWith(Result.success(result))
        return Unit
    }

            18 -> return fetchJson()

            21 -> return runBlockAndResume(p1 as CoroutineScope)

            2 -> {
                val target = firstArg
                val animated = secondArg as cp
                // Setting the current value again is a no-op and does not call the listener.
                if (target == animated.e.value) {
                    return Unit
                }
                cp.b(animated, target, (thirdArg as y06).value as pq)
                val listener = (payload as y06).value as Function1<Any?, Any?>?
                listener?.invoke(animated.e())
                return Unit
            }

            5 -> {
                val owner = secondArg as aq1
                val queue = owner.s
                val job = (p1 as CoroutineScope).coroutineContext.job
                var cause: CancellationException? = null
                try {
                    // x stays true only while the block runs and is reset in finally.
                    owner.x = true
                    owner.p.f(e16.Default, ScopedTask(thirdArg as qm9, owner, payload as oo0, job, null, 4))
                    queue.z()
                } catch (e: CancellationException) {
                    cause = e
                    throw e
                } finally {
                    owner.x = false
                    // Receives the cancellation cause, or null when the run ended without
                    // cancellation.
                    queue.j(cause)
                    owner.u = false
                }
                return Unit
            }

            6 -> {
                val value = (p1 as r21).a
                val last = thirdArg as co7
                val collector = payload as FlowCollector<Any?>
                // A q21 value closes the sequence. Any other value replaces the pending one.
                val failed = value is q21
                if (!failed) {
                    last.a = value
                }
                if (failed) {
                    val cause = (value as? p21)?.a
                    if (cause != null) {
                        // A close that carries a cause rethrows it and emits nothing.
                        throw cause
                    }
                    val pending = last.a
                    if (pending != null) {
                        // wf6.d stands for a pending null.
                        collector.emit(if (pending === wf6.d) null else pending)
                    }
                    // Marks the sequence closed, so the pending value is not emitted again.
                    last.a = wf6.f
                }
                return Unit
            }

            7 -> {
                val shared = thirdArg as v06
                when ((p1 as xh8).ordinal) {
                    // Ordinal 0 collects upstream into the shared flow, 1 does nothing, and 2 runs
                    // g() or h(payload).
                    0 -> (secondArg as Flow<Any?>).collect(shared as FlowCollector<Any?>)
                    1 -> {}
                    2 -> if (payload === pj1.f) shared.g() else shared.h(payload)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            8 -> {
                val upstream = secondArg as Flow<Any?>
                val shared = thirdArg as v06
                val started = firstArg as zh8
                // yh8.a starts collecting at once, and yh8.b waits below for the first count above
                // zero.
                if (started === yh8.a) {
                    upstream.collect(shared as FlowCollector<Any?>)
                    return Unit
                }
                if (started !== yh8.b) {
                    var commands = started.a((shared as r3).f())
                    // Skips consecutive equal commands unless the flow already does.
                    if (commands !is wq8) {
                        val equality = cl0.defaultEquality
                        val existing = commands as? hj2
                        commands = if (existing != null && existing.b === equality) existing else hj2(commands, equality)
                    }
                    val action = SuspendTask(upstream, shared, payload, 7)
                    (commands as Flow<Any?>).collectLatest { action(it) }
                    return Unit
                }
                ((shared as r3).f() as Flow<Int>).first { it > 0 }
                upstream.collect(shared as FlowCollector<Any?>)
                return Unit
            }

            12 -> {
                val items = (secondArg as nh4).g
                val handler = thirdArg as qz8
                val config = payload as jc4
                // A failure in the handler comes back as a failed Result instead of being thrown.
                return runCatching { handler.c(config.b, items) }
            }

            13 -> {
                val scope = p1 as CoroutineScope
                val scale = zn7()
                scale.a = 1.0f
                // Never ends normally; only cancellation or an exception leaves this loop. scale
                // starts at 1.0.
                while (true) {
                    cz1.n0(FrameTask(thirdArg as y06, payload as dd4, scale, scope, 4))
                    // Waits until frames are allowed again.
                    if (scale.a == 0.0f) {
                        em1.z(ScopeReader(12, scope)).first(FramePredicate(2, null))
                    }
                }
            }

            14 -> {
                em1.z(StateReader(firstArg as q15, 0))
                    .collect(StateCollector(secondArg as yl6, thirdArg as yl6, payload as y06, 3))
                return Unit
            }

            19 -> {
                val mutex = thirdArg as p16
                mutex.f()
                try {
                    coroutineScope(ScopeBlockTask(payload as Function2<*, *, *>, null, 5))
                } finally {
                    // Runs in finally, so the mutex is released even when the block fails or is
                    // cancelled.
                    mutex.m(null)
                }
                return Unit
            }

            20 -> {
                val scope = p1 as CoroutineScope
                withContext(ag5.a.e, ContextTask(secondArg as e45, thirdArg as d45, scope, payload as Function2<*, *, *>, null, 7))
                return Unit
            }

            else -> {
                // Any kind above 26 takes this branch.
                coroutineScope(LaunchTask(p1 as jw6, secondArg as u7a, thirdArg as y06, payload as y06, null, 1))
                return Unit
            }

// screens2: tag 11 moved here verbatim: the location pick of a select-location screen whose view model (HomeSearchViewModel: tracker.events, locationMapper, recentLocations, openDefaultSearch), SelectedLocation, LocationSelectionEvent/LocationPayload and LocationMappingException exist nowhere in the tree; nothing constructs SuspendTask with tag 11. The suggest screen saves a picked place through SaveLastSearchUseCase.save (tag 22).
            11 -> {
                val location = firstArg as SelectedLocation?
                val propertyType = payload as HomePropertyType
                val transaction = thirdArg as HomeTransaction
                val viewModel = secondArg as HomeSearchViewModel
                val tracker = viewModel.tracker
                // A null or empty location name falls back to the default search and sends a null
                // location event.
                if (location == null || location.name.length == 0) {
                    tracker.events.send(LocationSelectionEvent(null as LocationPayload?))
                    viewModel.openDefaultSearch(transaction, propertyType)
                    return Unit
                }
                val transactionFilter = viewModel.transactionMapper.map(transaction)
                val propertyTypeFilter = viewModel.propertyTypeMapper.map(propertyType)
                try {
                    // If mapping throws, nothing is saved or recorded, and the same fallback as an
                    // empty location runs.
                    val suggested = viewModel.locationMapper.toSuggested(location, "")
                    viewModel.saveLastSearch.save(suggested, transactionFilter, propertyTypeFilter)
                    viewModel.recentLocations.add(location.id)
                    tracker.trackSearch(transaction, propertyType)
                } catch (e: LocationMappingException) {
                    tracker.events.send(LocationSelectionEvent(null as LocationPayload?))
                    viewModel.openDefaultSearch(transaction, propertyType)
                }
                return Unit
            }

// unknown: tags 1, 3 of SuspendTask.kt moved here verbatim: nothing constructs SuspendTask with kinds 1 and 3 (constructed: 9/22 suggest, 16 detail, 25, and AppStartup's/ internals' kinds); 1 runs a ScopedTask over minified library types (im, hl, e35), 3 loads a URL into a Bitmap through minified Coil calls (ImageLoader/ImageRequest.Builder, eb6/s94/q89/...); no caller, and both need a dozen minified library names mapped
            1 -> return coroutineScope(ScopedTask(p1 as im, secondArg as Function1<*, *>, thirdArg as hl, payload as e35, null, 1))

            3 -> {
                val url = secondArg as String
                // A blank URL returns null without loading.
                if (url.isBlank()) {
                    return null
                }
                val context = thirdArg as Context
                val loader = eb6.f.g(context)
                val builder = s94(context)
                val extra = q89.R(cs2.a)
                builder.b().a(z94.b, extra)
                builder.c = url
                qq2.d(builder, payload as xb6)
                val request = builder.a()
                val result = if (request.c !is ma4 && request.p !is ll7 && v7a.p(request, ba4.e) as e45? == null) {
                    loader.a(request, 1)
                } else {
                    coroutineScope(ExecuteTask(4, null, request, loader, false))
                } as ca4
                val image = result.a()
                val drawable = if (image != null) jra.g(image, context.resources) else null
                // Null when there is no image or the drawable is not bitmap-backed.
                return (drawable as? BitmapDrawable)?.bitmap
            }

// unknown: runLatest of SuspendTask.kt moved here verbatim: runLatest (kind 23): cancel-and-join the previous run before starting this one, slot cleared on exit (a mapLatest/MutatorMutex-style helper over the minified entry ne8); nothing constructs SuspendTask kind 23
    // Cancels the previous run before starting this one; the slot is cleared when this run ends.
    private suspend fun runLatest(scope: CoroutineScope): Any? {
        // Holds the entry of the run now in progress, or null when none is running.
        val current = thirdArg as AtomicReference<ne8?>
        val entry = ne8(scope.coroutineContext.job, (secondArg as Function1<Any?, Any?>).invoke(scope))
        // This entry is published before the previous run is cancelled. A caller that arrives in
        // between cancels this run, not a stale one.
        val previous = current.getAndSet(entry)
        if (previous != null) {
            // cancelAndJoin waits for the previous run to finish, including its finally block,
            // before this run starts.
            previous.a.cancelAndJoin()
        }
        try {
            return (payload as suspend (Any?) -> Any?)(entry.b)
        } finally {
            // The slot is cleared only if it still holds this entry, so a newer run's entry is
            // never wiped.
            current.compareAndSet(entry, null)
        }
    }

// unknown: tags 23 of SuspendTask.kt moved here verbatim: invoke's line of kind 23 (runLatest, moved above)
            23 -> return runLatest(p1 as CoroutineScope)

// screens2: kind 24 (submitSearch and its dispatch line) moved here verbatim: a recent search relaunched by a SearchLauncherViewModel (history: SearchHistoryStore, launchSearch, RecentSearch, TransactionOption) that exists nowhere; nothing constructs SuspendTask with kind 24.
            24 -> return submitSearch()
    private suspend fun submitSearch(): Any? {
        val viewModel = secondArg as SearchLauncherViewModel
        val search = firstArg as RecentSearch
        val url = search.url
        // An empty url records nothing and launches nothing.
        if (url.length > 0) {
            (viewModel.history as SearchHistoryStore).add(url)
            viewModel.launchSearch(
                search.title,
                search.subtitle,
                url,
                !search.filters.isEmpty(),
                search.criteria,
                thirdArg as TransactionOption,
                payload as PropertyTypeOption
            )
        }
        return Unit
    }

// finishA: kinds 25 and 26 (loadLocationResults, debounceSearch and their dispatch lines) moved here verbatim: only kind 26 constructs kind 25, and kind 26 is built only in ScopeLambda.internals.kt (kept out); they need a location-search view model with searchUseCase/transactionMapper/propertyTypeMapper/itemMapper/modalViewTracked and EmptyQueryState, LocationResultsState, TransactionOption, which exist nowhere (the guided suggest's LocationSearchViewModel has none of them).
    private suspend fun debounceSearch(): Any? {
        val query = firstArg as String
        val source = flowOf(query)
        // Waits 500 ms without a new query before searching.
        val timeout = 500L
        val debounced = source.debounce(timeout)
        val flow = debounced
        val action = SuspendTask(secondArg as LocationSearchViewModel, thirdArg as TransactionOption, payload as PropertyTypeOption, 25)
        // collectLatest cancels a lookup still running when a newer debounced query arrives.
        flow.collectLatest { action(it) }
        return Unit
    }

    private suspend fun loadLocationResults(query: String): Any? {
        val viewModel = secondArg as LocationSearchViewModel
        // Queries shorter than three characters show the empty state without searching: "Ba" does
        // not search, "Bar" does.
        if (query.length < 3) {
            viewModel.setState(EmptyQueryState)
            return Unit
        }
        val searchUseCase = viewModel.searchUseCase
        val transaction = viewModel.transactionMapper.map(thirdArg as TransactionOption)
        val propertyType = viewModel.propertyTypeMapper.map(payload as PropertyTypeOption)
        val results = coroutineScope(SuspendTask(searchUseCase, query, transaction, propertyType, 9)) as List<SuggestedLocation>
        val itemMapper = viewModel.itemMapper
        val items = results.map { itemMapper.toItem(it, query) }
        viewModel.setState(LocationResultsState(query, items))
        // The modal-viewed event is sent at most once per view model, and only when results are
        // non-empty.
        if (!results.isEmpty() && !viewModel.modalViewTracked) {
            viewModel.analytics.tracker.track(
                TrackedEvent(
                    "Search Location Modal Viewed",
                    EventOrigin.HOMEPAGE,
                    EventGroup.ADS,
                    arrayOf(
                        Pair("page_type", PageType.HOMEPAGE),
                        Pair("modal_label", "location_selection")
                    )
                )
            )
            viewModel.modalViewTracked = true
        }
        return Unit
    }
            25 -> return loadLocationResults(p1 as String)
            26 -> return debounceSearch()

// Branches of MultiStateSuspendLambda.kt (tags 5, 9) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead. Also: the kind-5 constructor and the private bodies mutate (5) and detectTaps (9) of the branches above; tag 7 (lifecycle repeatOnLifecycle copy, create branch + repeatOnLifecycle) and the else/kind 10 (compose-ui Recomposer lifecycle observer, create branch + runRecomposer); nothing in the program constructs kinds 5, 7, 9 or 10. Since create() and invokeSuspend() must yield a value, the build keeps `else -> throw IllegalStateException()` in both.
            5 -> {
                // Kind 5 stores the received value in capturedC. mutate later reads that slot as
                // the CoroutineScope whose Job becomes the mutator.
                val lambda = MultiStateSuspendLambda(capturedD as MutatorMutex?, capturedE as Function1<Any?, Any?>?, continuation)
                lambda.capturedC = value
                lambda
            }

            9 -> {
                val lambda = MultiStateSuspendLambda(
                    capturedA as PointerScope?,
                    capturedB as PressHandler?,
                    capturedC as Function1<Any?, Any?>?,
                    capturedD as Function1<Any?, Any?>?,
                    capturedE as Function1<Any?, Any?>?,
                    continuation,
                    9
                )
                // Kind 9 stores the received value in temp, which detectTaps reads as the
                // CoroutineScope for the gesture block.
                lambda.temp = value
                lambda
            }

            /**
             * invokeSuspend dispatches on the kind to its state machine. Each branch resumes from
             * the label saved in the previous step.
             */
            5 -> mutate(result)

            9 -> detectTaps(result)

    /**
     * The kind-5 constructor leaves the first three slots null and puts the mutex in capturedD and
     * the block in capturedE, which are the slots mutate reads at label 0.
     */
    constructor(mutatorMutex: MutatorMutex?, block: Function1<Any?, Any?>?, completion: Continuation<Any?>?) :
        this(null, null, null, mutatorMutex, block, completion, 5)

            /**
             * Kind 7 does not keep the value passed to create. repeatOnLifecycle uses only the
             * lifecycle, state, scope and block it captured.
             */
            7 -> MultiStateSuspendLambda(
                capturedB as Lifecycle?,
                capturedC as LifecycleState?,
                capturedD as CoroutineScope?,
                capturedE as Function2<Any?, Any?, Any?>?,
                continuation,
                7
            )

            else -> {
                val lambda = MultiStateSuspendLambda(
                    capturedA as ValueRef?,
                    capturedB as Recomposer?,
                    capturedC as LifecycleOwner?,
                    capturedD as RecomposerLifecycleObserver?,
                    capturedE as View?,
                    continuation,
                    10
                )
                // Kind 10 stores the received value in temp, which runRecomposer reads as the
                // scope used to launch the animation-scale collector.
                lambda.temp = value
                lambda
            }

            7 -> repeatOnLifecycle(result)

            else -> runRecomposer(result)

    /**
     * At label 0 this claims the mutator slot and locks the mutex. Label 1 resumes after the lock
     * was acquired, and label 2 resumes after the block finished. The captured fields carry state
     * across suspensions, and each label reads back the slots the previous step wrote. Whatever
     * the outcome, the slot is released, the mutex is unlocked and any failure is rethrown.
     */
    private fun mutate(result: Any?): Any? {
        var mutatorMutex = capturedD as MutatorMutex
        val suspended = COROUTINE_SUSPENDED
        lateinit var mutex: Mutex
        lateinit var mutator: Mutator
        lateinit var block: Function1<Any?, Any?>
        var outcome: Any? = null
        var failure: Throwable? = null
        when (label) {
            0, 1 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scope = capturedC as CoroutineScope
                    // The !! throws if the scope's context has no Job. The mutator must have one
                    // because a later claim cancels through it.
                    val element = scope.coroutineContext.get(Job.Key)!!
                    mutator = Mutator(element as Job)
                    val current: AtomicReference<Mutator?> = mutatorMutex.current
                    // Claim the mutator slot, cancelling any mutation that is still running.
                    claim@ while (true) {
                        val previous = current.get()
                        if (previous != null) {
                            val priority = MutatePriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        // If the compareAndSet fails and the slot still holds previous, this inner
                        // loop retries. If another claim changed the slot, the outer loop reads it
                        // again and reconsiders the new holder.
                        do {
                            if (current.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    // The previous holder is cancelled only after this mutator
                                    // owns the slot, and with a MutationInterruptedException
                                    // rather than a plain cancellation.
                                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                }
                                val lock = mutatorMutex.mutex
                                block = capturedE as Function1<Any?, Any?>
                                // These fields are saved and label is set to 1 before lock can
                                // suspend. Resuming at label 1 then restores the mutator, mutex,
                                // block and MutatorMutex in the else branch.
                                capturedC = mutator
                                temp = lock
                                capturedA = block
                                capturedB = mutatorMutex
                                label = 1
                                if (lock.lock(this) === suspended) {
                                    return suspended
                                }
                                mutex = lock
                                break@claim
                            }
                        } while (current.get() === previous)
                    }
                } else {
                    // This is the label-1 resume after the lock suspended. It restores the values
                    // saved above, and a failed lock result throws before the block runs.
                    mutatorMutex = capturedB as MutatorMutex
                    block = capturedA as Function1<Any?, Any?>
                    mutex = temp as Mutex
                    mutator = capturedC as Mutator
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    // The slots are rearranged for label 2: MutatorMutex moves to capturedA, and
                    // capturedB is cleared because the block is no longer needed after it starts.
                    capturedC = mutator
                    temp = mutex
                    capturedA = mutatorMutex
                    capturedB = null
                    label = 2
                    // The block runs under the lock with this lambda as its continuation. If it
                    // suspends, the lock stays held until the resume at label 2 releases it.
                    outcome = block.invoke(this)
                } catch (e: Throwable) {
                    // A failure is kept rather than thrown at once, so the slot and the lock are
                    // still released below.
                    failure = e
                }
                if (failure == null && outcome === suspended) {
                    return suspended
                }
            }
            2 -> {
                mutatorMutex = capturedA as MutatorMutex
                mutex = temp as Mutex
                mutator = capturedC as Mutator
                try {
                    // At label 2 the block's result, or the exception it finished with, becomes
                    // outcome or failure.
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                // A label outside 0 to 2 means resume was called without a started invocation.
                // error throws IllegalStateException, so the return is not reached.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The slot is cleared only while it still holds this mutator. If a newer claim already
            // replaced it, get() no longer matches and the loop ends, leaving the newer holder in
            // place.
            val current: AtomicReference<Mutator?> = mutatorMutex.current
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } finally {
            // The mutex is unlocked in finally, so it is released even if clearing the slot
            // throws.
            mutex.unlock(null)
        }
        // A failure from the block, including cancellation, surfaces only after the slot and the
        // mutex have been released.
        if (failure != null) {
            throw failure
        }
        return outcome
    }

    /**
     * The method returns Unit at once when the lifecycle is already DESTROYED. Otherwise it adds
     * an observer and suspends on a cancellable continuation until something completes it. On both
     * normal and failed exit it cancels the job held in jobRef and removes the observer.
     */
    private fun repeatOnLifecycle(result: Any?): Any? {
        val lifecycle = capturedB as Lifecycle
        val suspended = COROUTINE_SUSPENDED
        val startLabel = label
        val jobRef: ValueRef
        val observerRef: ValueRef
        when (startLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (lifecycle.currentState() == LifecycleState.DESTROYED) {
                    return Unit
                }
                // The job and the observer live in ValueRefs, saved in temp and capturedA, so the
                // cleanup after a resume still reaches the ones set during the first step.
                jobRef = ValueRef(0)
                observerRef = ValueRef(0)
            }
            1 -> {
                observerRef = capturedA as ValueRef
                jobRef = temp as ValueRef
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (startLabel == 0) {
                val state = capturedC as LifecycleState
                val scope = capturedD as CoroutineScope
                val block = capturedE as Function2<Any?, Any?, Any?>
                temp = jobRef
                capturedA = observerRef
                label = 1
                val continuation = CancellableContinuationImpl(1, IntrinsicsHelper.intercepted(this))
                continuation.initCancellability()
                // The start event is chosen from the state's ordinal: 2 maps to ON_CREATE, 3 to
                // ON_START and 4 to ON_RESUME, and any other ordinal gives null. For example, a
                // state with ordinal 3 starts the block on ON_START, and downFrom supplies the
                // event that stops it.
                val startEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val stopEvent = LifecycleEventCompanion.downFrom(state)
                val observer = LifecycleRepeatObserver(startEvent, jobRef, scope, stopEvent, continuation, Mutexes.newMutex(), block)
                observerRef.value = observer
                lifecycle.addObserver(observer)
                // If getResult does not report suspension, the continuation already completed
                // during addObserver, and execution continues straight to cleanup.
                if (continuation.getResult() === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
            }
        } catch (e: Throwable) {
            (jobRef.value as Job?)?.cancel(null)
            // A failure during registration or on resume, including cancellation, cancels the job
            // and unregisters the observer before being rethrown.
            val observer = observerRef.value as LifecycleObserver?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
            throw e
        }
        (jobRef.value as Job?)?.cancel(null)
        // On normal completion the same cleanup runs: the job is cancelled and the observer is
        // removed. Unit is returned.
        val observer = observerRef.value as LifecycleObserver?
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * At label 0 this builds a TapGestureBlock from the scope, the press handler, the three
     * callbacks and a PressScope over the pointer scope, then awaits each gesture. Label 1 only
     * checks the result, and both paths end with Unit.
     */
    private fun detectTaps(result: Any?): Any? {
        val pointerScope = capturedA as PointerScope
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = temp as CoroutineScope
                val pressScope = PressScope(pointerScope)
                val block = TapGestureBlock(
                    scope,
                    capturedB as PressHandler?,
                    capturedC as Function1<Any?, Any?>?,
                    capturedD as Function1<Any?, Any?>?,
                    capturedE as Function1<Any?, Any?>?,
                    pressScope,
                    null
                )
                label = 1
                if (ComposeHelpers.awaitEachGesture(pointerScope, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * When an animation-scale holder is present, its scale factor is first set to the flow's
     * current value and then kept in step by a launched collector. The recomposer block then runs
     * in the recomposer's effect context with the frame clock.
     */
    private fun runRecomposer(result: Any?): Any? {
        val observer = capturedD as RecomposerLifecycleObserver
        val owner = capturedC as LifecycleOwner
        val suspended = COROUTINE_SUSPENDED
        var scaleJob: Job? = null
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val scope = temp as CoroutineScope
                try {
                    // A null holder skips the scale sync entirely, and scaleJob stays null.
                    val scaleHolder = (capturedA as ValueRef).value as AnimationScaleHolder?
                    if (scaleHolder != null) {
                        val scaleFlow = AnimationScales.flowFor((capturedE as View).context.applicationContext)
                        val floatValue = (scaleFlow.value as Number).toFloat()
                        scaleHolder.scaleFactor.set(floatValue)
                        scaleJob = CoroutineBuilders.launch(scope, null, null, ScaleCollectBlock(scaleFlow, scaleHolder, null, 23), 3)
                    } else {
                        scaleJob = null
                    }
                    val recomposer = capturedB as Recomposer
                    // The scale job is saved in temp so that the label-1 resume can cancel it.
                    temp = scaleJob
                    label = 1
                    val block = RecomposeBlock(recomposer, null)
                    val frameClock = ComposeHelpers.frameClockOf(context)
                    if (CoroutineBuilders.withContext(recomposer.effectContext, FrameClockBlock(recomposer, block, frameClock, null, 12), this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Any failure cancels the scale collector and removes the lifecycle observer
                    // before being rethrown.
                    scaleJob?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw e
                }
            }
            1 -> {
                scaleJob = temp as Job?
                try {
                    // On resume, a failed result runs the same cleanup before rethrowing.
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    scaleJob?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw e
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // On success the collector is cancelled and the observer removed, so nothing stays
        // attached after the recomposer block ends.
        scaleJob?.cancel(null)
        owner.lifecycle.removeObserver(observer)
        return Unit
    }

// unknown: launchForEachItem, runMigrations, readNetworkResult of MultiStateSuspendLambda.kt moved here verbatim: the bodies of kinds 1, 3 and 6 (nothing outside the class constructs them): a per-item launch over a channel, DataStore-style preference migrations with cleanups, Coil-style network fetch with a disk-cache snapshot (HttpFetcher, SourceFetchResult, DataSource.NETWORK)
    private fun launchForEachItem(result: Any?): Any? {
        // This loop awaits hasNext on the channel, suspending at label 1, takes the received item,
        // and launches a ChannelItemBlock for it. It returns Unit once the channel reports no more
        // items.
        val channel: ReceiveChannel = capturedB as BufferedChannel
        val suspended = COROUTINE_SUSPENDED
        val iterator: ChannelIterator
        val scope: CoroutineScope
        var hasNextResult: Any?
        var resumed: Boolean
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scope = capturedA as CoroutineScope
                iterator = channel.iterator()
                hasNextResult = null
                resumed = false
            }
            1 -> {
                iterator = temp as ChannelIterator
                scope = capturedA as CoroutineScope
                ResultUtils.throwOnFailure(result)
                hasNextResult = result
                resumed = true
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (!resumed) {
                capturedA = scope
                temp = iterator
                label = 1
                hasNextResult = iterator.hasNext(this)
                if (hasNextResult === suspended) {
                    return suspended
                }
            }
            if (!(hasNextResult as Boolean)) {
                return Unit
            }
            val next = iterator.next()
            // Prefer the newest queued item over the one just received.
            val latest = ChannelResults.getOrNull(channel.tryReceive())
            // For example, with A received and B still queued, tryReceive returns B, so B is
            // launched and A is dropped. Only one extra item is drained per pass.
            val item = latest ?: next
            CoroutineBuilders.launch(
                scope,
                null,
                null,
                ChannelItemBlock(item, capturedC as ContentUpdater?, capturedD as MutableStateHolder?, capturedE as MutableStateHolder?, null, 2),
                3
            )
            // Resetting resumed makes the next pass call hasNext again instead of reusing the
            // result from a resume.
            resumed = false
        }
    }

    /**
     * For each migration, shouldMigrate is checked first, suspending at label 1. When it answers
     * true, migrate runs on a PrefsView, suspending at label 2, and its result becomes the data
     * passed to the next migration. The final data is returned when the iterator is exhausted.
     */
    private fun runMigrations(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val cleanups: MutableList<Any?>
        val iterator: Iterator<*>
        lateinit var migration: PrefsMigration
        var shouldMigrate: Any? = null
        var data: Any?
        var checked: Boolean
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                data = capturedC
                val migrations = capturedD as List<*>
                cleanups = capturedE as ArrayList<Any?>
                iterator = migrations.iterator()
                checked = false
            }
            1 -> {
                data = capturedB
                migration = capturedA as PrefsMigration
                iterator = temp as Iterator<*>
                cleanups = capturedC as MutableList<Any?>
                ResultUtils.throwOnFailure(result)
                shouldMigrate = result
                checked = true
            }
            2 -> {
                iterator = temp as Iterator<*>
                cleanups = capturedC as MutableList<Any?>
                ResultUtils.throwOnFailure(result)
                data = result
                checked = false
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (checked) {
                if (!(shouldMigrate as Boolean)) {
                    checked = false
                    continue
                }
                // The cleanup block is added before migrate runs, so an applied migration has its
                // cleanup recorded even if migrate throws.
                cleanups.add(MigrationCleanupBlock(migration, null, 0))
                capturedC = cleanups
                temp = iterator
                // capturedA and capturedB are cleared because the label-2 resume needs only the
                // iterator and the cleanups.
                capturedA = null
                capturedB = null
                label = 2
                // For example, with initial data D0, a first migration that declines and a second
                // that accepts, D0 reaches the second migrate, which returns D1.
                data = migration.migrate.invoke(
                    PrefsView(migration.sharedPrefs.value as SharedPreferences, migration.keys),
                    data,
                    this
                )
                if (data === suspended) {
                    return suspended
                }
                checked = false
            } else {
                if (!iterator.hasNext()) {
                    return data
                }
                val next = iterator.next() as PrefsMigration
                migration = next
                capturedC = cleanups
                temp = iterator
                capturedA = next
                capturedB = data
                label = 1
                shouldMigrate = next.shouldMigrate(data, this)
                if (shouldMigrate === suspended) {
                    return suspended
                }
                checked = true
            }
        }
    }

    /**
     * The response is first written to the disk cache. If that yields a snapshot, the result is
     * served from the snapshot; otherwise the body is read into a buffer. An empty buffer gives
     * null.
     */
    private fun readNetworkResult(result: Any?): Any? {
        val cachedResponse = capturedD as ValueRef
        val snapshotRef = capturedB as ValueRef
        val fetcher = capturedC as HttpFetcher
        val suspended = COROUTINE_SUSPENDED
        val response: HttpResponse
        val bufferResult: Any?
        when (label) {
            0, 1 -> {
                val snapshotTarget: ValueRef
                val written: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    response = capturedA as HttpResponse
                    val snapshot = snapshotRef.value as CacheSnapshot?
                    val cached = cachedResponse.value as HttpResponse?
                    capturedA = response
                    // The snapshot ref is saved in temp so that the label-1 resume stores the
                    // write result into the same ref.
                    temp = snapshotRef
                    label = 1
                    written = fetcher.writeToDiskCache(snapshot, cached, response, this)
                    if (written === suspended) {
                        return suspended
                    }
                    snapshotTarget = snapshotRef
                } else {
                    snapshotTarget = temp as ValueRef
                    response = capturedA as HttpResponse
                    ResultUtils.throwOnFailure(result)
                    written = result
                }
                snapshotTarget.value = written
                val snapshot = snapshotRef.value
                if (snapshot != null) {
                    // The cached response is rebuilt from the snapshot, so the content type used
                    // for the MIME type comes from the cached headers.
                    cachedResponse.value = fetcher.toResponse(snapshot as CacheSnapshot)
                    val source = fetcher.toImageSource(snapshotRef.value as CacheSnapshot)
                    val url = fetcher.url
                    var contentType: String? = null
                    val updated = cachedResponse.value as HttpResponse?
                    if (updated != null) {
                        val headers = updated.headers
                        if (headers != null) {
                            contentType = headers.contentType()
                        }
                    }
                    return SourceFetchResult(source, HttpFetcher.mimeTypeOf(url, contentType), DataSource.NETWORK)
                }
                val body = response.body
                if (body == null) {
                    // A response without a body throws IllegalStateException from error.
                    error("body == null")
                    return null
                }
                capturedA = response
                temp = null
                label = 2
                bufferResult = CoroutineBuilders.readBodyToBuffer(body, this)
                if (bufferResult === suspended) {
                    return suspended
                }
            }
            2 -> {
                response = capturedA as HttpResponse
                ResultUtils.throwOnFailure(result)
                bufferResult = result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val buffer = bufferResult as Buffer
        // Only a non-empty buffer becomes an image source, typed from the URL and the live
        // response's content type. A zero-size buffer returns null.
        if (buffer.size > 0L) {
            return SourceFetchResult(
                ImageSources.fromBuffer(buffer, fetcher.fileSystem()),
                HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType()),
                DataSource.NETWORK
            )
        }
        return null
    }

// unknown: tags 1, 3, 6, 1, 3, 6 of MultiStateSuspendLambda.kt moved here verbatim: create()/invokeSuspend lines of kinds 1, 3, 6 (moved above)
            1 -> {
                // Kind 1 stores the received value in capturedA, which launchForEachItem reads as
                // the scope that launches each item.
                val lambda = MultiStateSuspendLambda(
                    capturedB as BufferedChannel?,
                    capturedC as ContentUpdater?,
                    capturedD as MutableStateHolder?,
                    capturedE as MutableStateHolder?,
                    continuation,
                    1
                )
                lambda.capturedA = value
                lambda
            }

            3 -> {
                // Kind 3 stores the received value in capturedC, which runMigrations takes as the
                // initial data.
                val lambda = MultiStateSuspendLambda(capturedD as List<*>?, capturedE as ArrayList<Any?>?, continuation)
                lambda.capturedC = value
                lambda
            }

            6 -> {
                val lambda = MultiStateSuspendLambda(
                    capturedB as ValueRef?,
                    capturedC as HttpFetcher?,
                    capturedD as ValueRef?,
                    capturedE as RequestOptions?,
                    continuation,
                    6
                )
                // Kind 6 stores the received value in capturedA, which readNetworkResult reads as
                // the network response.
                lambda.capturedA = value
                lambda
            }

            /**
             * Each of kinds 1, 3 and 6 resumes its own state machine, which reads its label and
             * captured fields.
             */
            1 -> launchForEachItem(result)

            3 -> runMigrations(result)

            6 -> readNetworkResult(result)

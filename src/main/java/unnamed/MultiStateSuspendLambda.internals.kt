// Branches of MultiStateSuspendLambda.kt (tags 5, 9) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead. Also: the kind-5 constructor and the private bodies mutate (5) and detectTaps (9) of the branches above; tag 7 (lifecycle repeatOnLifecycle copy, create branch + repeatOnLifecycle) and the else/kind 10 (compose-ui Recomposer lifecycle observer, create branch + runRecomposer); nothing in the program constructs kinds 5, 7, 9 or 10. Since create() and invokeSuspend() must yield a value, the build keeps `else -> throw IllegalStateException()` in both.
            5 -> {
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
                lambda.temp = value
                lambda
            }

            5 -> mutate(result)

            9 -> detectTaps(result)

    constructor(mutatorMutex: MutatorMutex?, block: Function1<Any?, Any?>?, completion: Continuation<Any?>?) :
        this(null, null, null, mutatorMutex, block, completion, 5)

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
                lambda.temp = value
                lambda
            }

            7 -> repeatOnLifecycle(result)

            else -> runRecomposer(result)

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
                        do {
                            if (current.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    // The previous holder's job is cancelled only after this
                                    // mutator owns the slot, so two mutations never both see
                                    // themselves as current.
                                    previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                }
                                val lock = mutatorMutex.mutex
                                block = capturedE as Function1<Any?, Any?>
                                capturedC = mutator
                                temp = lock
                                capturedA = block
                                capturedB = mutatorMutex
                                label = 1
                                // The mutex is locked after the slot is claimed, so a new caller
                                // cancels the running block first and then waits for its lock to
                                // be released.
                                if (lock.lock(this) === suspended) {
                                    return suspended
                                }
                                mutex = lock
                                break@claim
                            }
                        } while (current.get() === previous)
                    }
                } else {
                    mutatorMutex = capturedB as MutatorMutex
                    block = capturedA as Function1<Any?, Any?>
                    mutex = temp as Mutex
                    mutator = capturedC as Mutator
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    capturedC = mutator
                    temp = mutex
                    capturedA = mutatorMutex
                    capturedB = null
                    label = 2
                    outcome = block.invoke(this)
                } catch (e: Throwable) {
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
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val current: AtomicReference<Mutator?> = mutatorMutex.current
            // Clear the slot only while it still holds this mutator. A newer mutator that has
            // already taken over is left in place, and the loop retries only if the swap failed
            // while this mutator was still current.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } finally {
            mutex.unlock(null)
        }
        if (failure != null) {
            // Rethrown only after the unlock in the finally above has run.
            throw failure
        }
        return outcome
    }

    private fun repeatOnLifecycle(result: Any?): Any? {
        val lifecycle = capturedB as Lifecycle
        val suspended = COROUTINE_SUSPENDED
        val startLabel = label
        val jobRef: ValueRef
        val observerRef: ValueRef
        when (startLabel) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // A destroyed lifecycle never reaches the start state, so it returns at once
                // without registering an observer.
                if (lifecycle.currentState() == LifecycleState.DESTROYED) {
                    return Unit
                }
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
                // Only ordinals 2, 3 and 4 map to a start event. Any other state gives a null
                // event.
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
                // Suspends until the observer resumes the continuation. Cancellation while waiting
                // lands in the catch below.
                if (continuation.getResult() === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
            }
        } catch (e: Throwable) {
            (jobRef.value as Job?)?.cancel(null)
            val observer = observerRef.value as LifecycleObserver?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
            throw e
        }
        (jobRef.value as Job?)?.cancel(null)
        val observer = observerRef.value as LifecycleObserver?
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private fun detectTaps(result: Any?): Any? {
        val pointerScope = capturedA as PointerScope
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The scope was put in temp by create from the lambda argument.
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
                // Returns only when the gesture loop ends or throws.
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
                    val scaleHolder = (capturedA as ValueRef).value as AnimationScaleHolder?
                    if (scaleHolder != null) {
                        val scaleFlow = AnimationScales.flowFor((capturedE as View).context.applicationContext)
                        val floatValue = (scaleFlow.value as Number).toFloat()
                        // The holder is seeded with the current scale before the collector is
                        // launched, so it has a value before the first emission.
                        scaleHolder.scaleFactor.set(floatValue)
                        scaleJob = CoroutineBuilders.launch(scope, null, null, ScaleCollectBlock(scaleFlow, scaleHolder, null, 23), 3)
                    } else {
                        scaleJob = null
                    }
                    val recomposer = capturedB as Recomposer
                    // The scale job is kept in temp so the label 1 resume can cancel it.
                    temp = scaleJob
                    label = 1
                    val block = RecomposeBlock(recomposer, null)
                    val frameClock = ComposeHelpers.frameClockOf(context)
                    if (CoroutineBuilders.withContext(recomposer.effectContext, FrameClockBlock(recomposer, block, frameClock, null, 12), this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // On failure the scale job is cancelled and the observer removed, the same as
                    // on the normal exit below.
                    scaleJob?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw e
                }
            }
            1 -> {
                scaleJob = temp as Job?
                try {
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
        scaleJob?.cancel(null)
        owner.lifecycle.removeObserver(observer)
        return Unit
    }

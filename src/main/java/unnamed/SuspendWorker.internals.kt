// Branches of SuspendWorker.kt (tags 5, 7) that copy library/SDK internals (compose-ui, firebase-sessions); moved verbatim, kept out of the build, the real libraries run instead.
            5 -> SuspendWorker(target as String, completion, 5)

            /**
             * Kind 7 keeps the PointerInputNode as its target, so the body can read the node's
             * handler on the first invoke.
             */
            7 -> SuspendWorker(target as PointerInputNode, completion, 7)

            /**
             * Kind 5 state machine: label 0 asks the registry for its subscribers, and label 1
             * resumes with that map in result. Both paths then notify every subscriber of the
             * session id held in target.
             */
            5 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                val value: Any?
                if (label != 0) {
                    // Any label other than 0 or 1 means the worker was resumed without a matching
                    // invoke.
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed result is rethrown here, so the subscriber loop runs only after a
                    // successful resume.
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val registry = SessionSubscriberRegistry.INSTANCE
                    // The label must be set before the suspending call. If the call suspends, the
                    // resume re-enters with label 1 and reads the map from result instead of
                    // calling the registry again.
                    state = 1
                    value = registry.subscribers(this)
                    // COROUTINE_SUSPENDED is compared by identity. Returning it tells the caller
                    // that the work continues later through this continuation.
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Only the map's values are used, and the keys are ignored. An empty map notifies
                // no one and still completes with Unit.
                val subscribers = (value as Map<*, *>).values as Iterable<*>
                val sessionId = target as String
                for (item in subscribers) {
                    val subscriber = item as SessionSubscriber
                    // A new SessionDetails is built for each subscriber, and it is used only in
                    // the debug message.
                    val details = SessionDetails(sessionId)
                    val message = "App Quality Sessions session changed: $details"
                    // Level 3 is Log.DEBUG. The message string is always built, but it is written
                    // only when the tag is loggable at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val holder = subscriber.sessionIds
                    // Locking on the holder keeps the compare, persist and assign steps together
                    // for any other code that synchronizes on the same holder.
                    synchronized(holder) {
                        // Objects.equals handles a null current id. A repeated id skips the write,
                        // so notifying twice with the same session persists only once.
                        if (!Objects.equals(holder.current as String?, sessionId)) {
                            // The id is persisted before current is updated. If persist throws,
                            // current still holds the old id and a later notification tries again.
                            SessionIdHolder.persist(holder.store as SessionFileStore, holder.key as String, sessionId)
                            holder.current = sessionId
                        }
                    }
                    // Unlike the debug message above, this line is logged unconditionally, once
                    // for each subscriber.
                    Log.d(
                        "SessionLifecycleClient",
                        "Notified " + SessionSubscriberName.CRASHLYTICS + " of new session " + sessionId
                    )
                }
                Unit
            }

            /**
             * Kind 7 suspends at most once: label 0 runs the node's handler. A resume with label 1
             * or 2 only checks the result and then completes.
             */
            7 -> {
                val node = target as PointerInputNode
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    // The handler receives the node and this worker as its continuation, so it can
                    // suspend and resume the worker with label 2.
                    state = 2
                    if (handler.invoke(node, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

// unknown: tags 1, 3, 4, 8, 10, else of SuspendWorker.kt moved here verbatim: nothing outside SuspendWorker constructs these kinds except 3 (only SuspendBranchLambda case 13, a runBlocking/runInterruptible copy, awaits a deferred with it); 1 buffers a source until N bytes or EOF (okio/ktor reader), 4/10 collect an events flow into a forwarding collector, 8 runs a scoped background job, else animates a value to 0; no program class; create()'s matching lines and the kind-1 constructor moved too
            1 -> {
                // Kind 1 uses no labels. Here state holds the byte count to buffer, and each
                // invoke runs the read loop without suspending.
                val reader = target as SourceReader
                val source = reader.source
                val buffer = reader.buffer
                ResultChecks.throwOnFailure(result)
                var read = 0L
                // Reads continue until the buffer holds at least state bytes or a read reports end
                // of input. For example, with state 8192, reads of 4096 and 4096 stop the loop
                // with read positive, so the source stays open.
                while (buffer.size < state && read >= 0L) {
                    // read is reset to -1 before each attempt, so an EOFException counts as end of
                    // input.
                    read = -1L
                    try {
                        read = source.read(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // end of input leaves read at -1 and ends the loop
                    } catch (e: IOException) {
                        // An IOException is replaced by the reader's recorded failure when there
                        // is one; otherwise the original exception propagates.
                        val failure = reader.failure() ?: throw e
                        throw failure
                    }
                }
                // Only end of input closes the source, finishes the output and sets DONE. Reaching
                // the byte count leaves all of them untouched.
                if (read == -1L) {
                    source.close()
                    reader.output.finish()
                    // A recorded failure is thrown after closing and finishing, so readState is
                    // not set to DONE in that case.
                    val failure = reader.failure()
                    if (failure != null) {
                        throw failure
                    }
                    reader.readState = ReadState.DONE
                }
                Unit
            }

            /**
             * Kind 3 returns the deferred's awaited value, or COROUTINE_SUSPENDED when await
             * suspends. After a resume, label 1 returns the value that arrives in result.
             */
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                var value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source: Awaitable = target as DeferredSource
                    state = 1
                    value = source.await(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }

            /**
             * Kind 4 collects the observer's events into a ForwardingCollector bound to the same
             * observer. The worker completes with Unit once collection ends.
             */
            4 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val observer = target as FlowObserver
                    val events = observer.events
                    val collector = ForwardingCollector(2, observer)
                    state = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            /**
             * Kind 8 runs a ScopedTask for the job inside coroutineScope, so the worker completes
             * only after that scope finishes.
             */
            8 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = target as BackgroundJob
                    state = 1
                    val outcome = CoroutineBuilders.coroutineScope(ScopedTask(job, null, 2), this)
                    // Any outcome that is not suspended becomes Unit, so the only value passed
                    // upward here is COROUTINE_SUSPENDED.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            /**
             * Kind 10 collects the forwarder's source flow. Each invoke creates a new ValueRef
             * that the RefCollector shares with the forwarder.
             */
            10 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val forwarder = target as FlowForwarder
                    state = 1
                    val ref = ValueRef()
                    // Only the outcome of collect decides whether to suspend; the collected values
                    // are handled inside RefCollector.
                    val outcome = forwarder.source.flow().collect(RefCollector(4, ref, forwarder), this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            else -> {
                // The remaining kind, built with 11 by create, animates the AnimatedState from its
                // current value to 0.0f. A ValueUpdateLambda bound to the state is the update
                // callback.
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = target as AnimatedState
                    state = 1
                    val outcome = Animations.animateDefault(
                        animated.currentValue(),
                        0.0f,
                        null,
                        ValueUpdateLambda(1, animated),
                        this,
                        12
                    )
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

// unknown: tags 1, 3, 4, 8, 10, else of SuspendWorker.kt moved here verbatim: create()'s lines for the kinds moved above
            // state is passed through as byteCount so the new instance buffers the same amount.
            1 -> SuspendWorker(target as SourceReader, state, completion)

            /**
             * Each create line builds a new worker with the same target and kind for the given
             * completion.
             */
            3 -> SuspendWorker(target as DeferredSource, completion, 3)

            4 -> SuspendWorker(target as FlowObserver, completion, 4)

            8 -> SuspendWorker(target as BackgroundJob, completion, 8)

            10 -> SuspendWorker(target as FlowForwarder, completion, 10)

            else -> SuspendWorker(target as AnimatedState, completion, 11)

// unknown: the kind-1 constructor (SourceReader), moved with kind 1:
    constructor(reader: SourceReader, byteCount: Int, completion: Continuation<*>?) : super(2, completion) {
        // kind selects which branch of the body runs on invoke.
        kind = 1
        target = reader
        // For kind 1, state is the target byte count and not a resume label.
        state = byteCount
    }

// finishA: kind 0 (its create() line and body) moved here verbatim: nothing constructs SuspendWorker (or ViewModelTask) with kind 0 (built: 6 by SplashActivity); it needs CookieSyncer, StoreTask, CookieBox and HttpCookieEntry, which exist nowhere in the tree.
            0 -> SuspendWorker(target as CookieSyncer, completion, 0)
            /**
             * Kind 0 obtains a visitor id through a StoreTask run in coroutineScope. When the id
             * is not null, it is added as a cookie for the store's domain with path "/".
             */
            0 -> {
                val syncer = target as CookieSyncer
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val idStore = syncer.idStore
                    state = 1
                    // The scope's result is the id itself, so after a resume, label 1 reads the id
                    // back from result.
                    value = CoroutineBuilders.coroutineScope(StoreTask(idStore, null, 6), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null id adds no cookie, and the branch still completes with Unit.
                val visitorId = value as String?
                if (visitorId != null) {
                    val store = syncer.cookies.store
                    val jar = store.jar
                    val expiry = CookieBox.defaultExpiry()
                    // Each run with a non-null id calls jar.add again, using the default expiry
                    // from CookieBox.
                    jar.add(HttpCookieEntry("habMCVID", visitorId, expiry, store.domain, "/", null))
                }
                Unit
            }

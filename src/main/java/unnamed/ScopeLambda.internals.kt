// Branches of ScopeLambda.kt (tags 0, 4, 10, 11, 12, 13, 14, 15, 18, 20, 21, 22) that copy library/SDK internals (androidx-datastore, compose-foundation, compose-runtime, firebase-sessions, ktor); moved verbatim, kept out of the build, the real libraries run instead. Also tag 17 (androidx-lifecycle flowWithLifecycle: its constructor, create and body) and tags 23-28 with their private bodies (awaitRequestTimeout = ktor HttpTimeout, logResponse = ktor Logging (built only by DispatchFunction.2's Logging install), registerInputSource = ads measurement, notifyTablesChanged = room invalidation, copyAndClose/joinAndClose = ktor byte channels); nothing in the program constructs these tags.
            0 -> ScopeLambda(receiver, first, second, completion, 0)

            /**
             * Each create call returns a fresh instance with the same three slots and the new
             * completion, so every start begins at label 0 with its own saved state. For tag 0 the
             * incoming value is not kept.
             */
            4 -> ScopeLambda(receiver, first, second, completion, 4)

            /**
             * Tag 10 keeps only the store in second and puts the incoming value in first, where
             * the tag 10 body reads it as the FlowSink it emits into and collects with.
             */
            10 -> ScopeLambda(second, completion, 10).also { it.first = value }

            /**
             * Tags 11, 12 and 14 put the incoming value in receiver. The tag 11 body reads it as
             * the caller's scope handle, tag 12 as the gesture scope passed to the action, and tag
             * 14 as the writer whose channel receives the bytes.
             */
            11 -> ScopeLambda(first, second, completion, 11).also { it.receiver = value }

            12 -> ScopeLambda(first, second, completion, 12).also { it.receiver = value }

            13 -> ScopeLambda(receiver, first, second, completion, 13)

            14 -> ScopeLambda(first, second, completion, 14).also { it.receiver = value }

            15 -> ScopeLambda(receiver, first, second, completion, 15)

            18 -> ScopeLambda(receiver, first, second, completion, 18)

            /**
             * Tag 20 keeps only second, the channel it drains; first and the incoming value are
             * dropped.
             */
            20 -> ScopeLambda(second, completion, 20)

            21 -> ScopeLambda(receiver, first, second, completion, 21)

            22 -> ScopeLambda(receiver, first, second, completion, 22)

            /**
             * Label 0 waits the tap delay, label 1 emits the press, and label 2 stores it as the
             * clickable state's pressEvent. If the coroutine is cancelled while waiting, no press
             * is emitted and no event is stored.
             */
            0 -> {
                val press = first as PressEvent?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // throwOnFailure rethrows a failed resume result at this point, so a
                            // failed emit never reaches the pressEvent assignment below.
                            ResultChecks.throwOnFailure(result)
                            (second as ClickableState).pressEvent = press
                            return Unit
                        }
                        // A label this body never sets means the coroutine was resumed without a
                        // matching suspension, and an IllegalStateException is raised.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the delay: control falls through to the emit, which still has
                    // to set label 2.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delayMillis = ClickableDefaults.TAP_DELAY_MILLIS
                    // The label is written before the call. If delay suspends, the next resume
                    // enters the label 1 branch instead of restarting the delay.
                    this.label = 1
                    if (CoroutineBuilders.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                val source = receiver as InteractionEmitter
                this.label = 2
                // If emit completes without suspending, the store below runs in this same call;
                // otherwise the label 2 branch does it on resume.
                if (source.emit(press, this) === suspended) {
                    return suspended
                }
                (second as ClickableState).pressEvent = press
                return Unit
            }

            4 -> {
                // The target bounds come from a RectProvider over the requester, layout and
                // source. When they are null or already visible in the scroller's viewport, the
                // call returns at once. Otherwise a request is queued and this coroutine waits on
                // its continuation until the continuation is resumed or cancelled.
                val requester = receiver as ScrollIntoViewRequester
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scroller = requester.scroller
                    val layout = first as LayoutInfo?
                    val source = second as BoundsSource?
                    val provider = RectProvider(requester, layout, source)
                    // Label 1 is set before the visibility check even though the check may skip
                    // suspending; the label 1 resume only checks the result.
                    this.label = 1
                    val bounds = provider.invoke() as Bounds?
                    var outcome: Any?
                    if (bounds != null && !scroller.isRectVisible(bounds, scroller.viewportSize)) {
                        // This is a cancellable continuation over the intercepted form of this
                        // coroutine. It is what the queued ViewRequest holds and what this call
                        // waits on through getResult.
                        val continuation = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val request = ViewRequest(provider, continuation)
                        val queue = scroller.requestQueue
                        val requests = queue.items as RequestVector
                        // The provider is called a second time, for the bounds used in ordering.
                        // If they are null now, the continuation is resumed at once and nothing is
                        // queued or animated.
                        val current = provider.invoke() as Bounds?
                        if (current == null) {
                            continuation.resumeWith(Unit)
                        } else {
                            // A QueueRemover built from the queue and this request is registered
                            // as the cancellation handler. A caller's cancellation and the
                            // interruption below both go through this same continuation.
                            continuation.invokeOnCancellation(QueueRemover(6, queue, request))
                            // Requests are visited from the last index down to start. With three
                            // queued requests, index goes 2, 1, 0 and start is 0; with an empty
                            // vector the walk is skipped.
                            val range = RangeUtils.until(0, requests.size)
                            val start = range.first
                            var index = range.last
                            // Walk existing requests from the newest, inserting after the first one that contains this one
                            run insert@{
                                if (start <= index) {
                                    while (true) {
                                        val other = (requests.content[index] as ViewRequest).boundsProvider.invoke() as Bounds?
                                        if (other != null) {
                                            // Overlap equal to current means the new bounds lie
                                            // inside the other's. For an existing 0,0–100,100 and
                                            // a new 10,10–50,50, the intersection is the new rect,
                                            // so the new request goes just after that one and the
                                            // walk stops.
                                            val overlap = current.intersect(other)
                                            if (overlap == current) {
                                                requests.insert(index + 1, request)
                                                return@insert
                                            }
                                            // When neither rect contains the other, every request
                                            // from this index to the end of the vector is
                                            // cancelled with the interruption. When the other lies
                                            // inside the new rect, it is passed over without
                                            // cancelling. Example: existing 0,0–100,100 and new
                                            // 200,200–300,300 intersect in an empty rect that
                                            // equals neither, so the existing request is
                                            // cancelled.
                                            if (overlap != other) {
                                                val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = requests.size - 1
                                                if (i >= index) {
                                                    while (true) {
                                                        (requests.content[i] as ViewRequest).continuation.cancel(interrupted)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == start) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued request contains the new bounds; the
                                // request then goes to index 0, the front of the vector.
                                requests.insert(0, request)
                            }
                            // The animation is started only if none is running; a running
                            // animation is left as it is.
                            if (!scroller.isAnimating) {
                                scroller.startAnimation()
                            }
                        }
                        // getResult yields COROUTINE_SUSPENDED while the request is pending. Any
                        // other value, such as the immediate resume for null bounds, is replaced
                        // by Unit.
                        outcome = continuation.getResult()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    } else {
                        // Null or already visible bounds need no scrolling, so the body finishes
                        // with Unit.
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            10 -> {
                // Label 0 reads the current state on the store's scope. A DataState value is
                // emitted to the sink (label 2), and then the store's state flow, filtered and
                // mapped against that first state, is collected into the same sink (label 3). An
                // UninitializedState throws an IllegalStateException, a ReadErrorState rethrows
                // its error, and a FinalState returns without collecting.
                val store = second as DataStoreCore
                lateinit var sink: FlowSink
                var state: StoreState? = null
                run read@{
                    val read: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return Unit
                                }
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Resumed after the initial emit: the saved state and sink are
                            // restored from receiver and first, and control jumps to building the
                            // flow.
                            state = receiver as DataState
                            sink = first as FlowSink
                            ResultChecks.throwOnFailure(result)
                            return@read
                        }
                        sink = first as FlowSink
                        ResultChecks.throwOnFailure(result)
                        read = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        sink = first as FlowSink
                        // The sink is saved in first so the label 1 and label 2 resumes can
                        // restore it.
                        first = sink
                        this.label = 1
                        // StoreTask kind 2 runs in the store scope's context; its return value is
                        // the StoreState cast below.
                        read = CoroutineBuilders.withContext(store.scope.coroutineContext, StoreTask(store, null, 2), this)
                        if (read === suspended) {
                            return suspended
                        }
                    }
                    val current = read as StoreState
                    state = current
                    if (current is DataState) {
                        val value = current.value
                        first = sink
                        // The emitted state is saved in receiver because the label 2 resume needs
                        // it to build the mapper.
                        receiver = current
                        this.label = 2
                        if (sink.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is UninitializedState) {
                            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (current is ReadErrorState) {
                            throw current.error
                        }
                        if (current is FinalState) {
                            return Unit
                        }
                    }
                }
                // The flow is built only after the initial value has been delivered, so collection
                // starts behind that first emit.
                val stateFlow = store.stateHolder.stateFlow
                val start = StoreTask(store, null, 0)
                val withStart = FlowTransform(start, stateFlow)
                val predicate = StatePredicate(2, null, 3)
                val filtered = FilteredFlow(0, withStart, predicate)
                // The mapper receives the state read at the start. A state kind not matched above
                // also reaches here, with no initial emit.
                val mapper = StateMapper(state, null, 4)
                val mapped = FlowTransform(filtered, mapper)
                val wrapped = FlowWrapper(1, mapped)
                val completion = StoreCompletion(store, null)
                val flow = CompletionFlow(wrapped, completion, 0)
                // first and receiver are cleared because the label 3 resume only returns Unit and
                // needs neither.
                first = null
                receiver = null
                this.label = 3
                // A ThrowingCollector sink throws its stored error instead of collecting.
                if (sink is ThrowingCollector) {
                    throw (sink as ThrowingCollector).error
                }
                val collected = flow.collect(sink, this)
                if (collected === suspended) {
                    return suspended
                }
                return Unit
            }

            11 -> {
                // Sends an UpdateMessage to the store's actor and then awaits the message's
                // deferred. The message carries the transform, a new deferred, the current state
                // and the caller's coroutine context. The awaited value is this coroutine's
                // result.
                val store = first as DataStoreCore
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ScopeHandle
                    val deferred = ServiceBridge.newDeferred()
                    val current = store.stateHolder.currentState()
                    val transform = second as Function2<Any?, Any?, Any?>?
                    val context = scope.coroutineContext
                    val message = UpdateMessage(transform, deferred, current, context)
                    val actor = store.actor
                    val sent = (actor.messageQueue as MessageChannel).trySend(message)
                    // A closed queue rethrows the closing cause, or a ChannelClosedError when it
                    // closed without one.
                    if (sent is ClosedResult) {
                        val cause = sent.cause
                        throw cause ?: ChannelClosedError("Channel was closed normally", 1)
                    }
                    // A FailedResult that is not closed ends in the "Check failed."
                    // IllegalStateException; only a successful send reaches the consumer start.
                    if (sent !is FailedResult) {
                        // Start the consumer loop only for the first pending message
                        if (((actor.counterBox as CounterBox).counter as AtomicInteger).getAndIncrement() == 0) {
                            // The counter's previous value decides. Going from 0 to 1 launches
                            // ActorLoop kind 8 in the actor's scope; going from 1 to 2 only leaves
                            // the message queued.
                            CoroutineBuilders.launch(actor.scope as ScopeHandle, null, null, ActorLoop(actor, null, 8), 3)
                        }
                        this.label = 1
                        // The outcome is either the deferred's value or COROUTINE_SUSPENDED and is
                        // returned as it is. On resume, the label 1 branch makes the result the
                        // outcome.
                        outcome = deferred.await(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        error("Check failed.")
                    }
                }
                return outcome
            }

            12 -> {
                // Sets the controller's inProgress to true, runs the action with the gesture
                // scope, and sets inProgress back to false on every exit. That covers the action
                // returning, resuming with a result, or throwing; a failure is rethrown after the
                // reset.
                val inProgress = (first as GestureController).inProgress
                run body@{
                    lateinit var error: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A failed resume result is caught here, so inProgress is still reset
                        // before the failure propagates.
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@body
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as GestureScope?
                        inProgress.value = true
                        try {
                            val action = second as Function2<Any?, Any?, Any?>
                            this.label = 1
                            if (action.invoke(scope, this) === suspended) {
                                return suspended
                            }
                            return@body
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Failure path: reset first, then rethrow the captured error.
                    inProgress.value = false
                    throw error
                }
                // Success path, reached through return@body from either label.
                inProgress.value = false
                return Unit
            }

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Wraps the action in a tag 12 body, slotted as first = controller and second
                    // = action to match tag 12's reads. It then runs that body through a
                    // MutateTask with the priority, the controller's mutex and its scope.
                    val controller = receiver as GestureController
                    val guard = controller.mutex
                    val scope = controller.scope
                    val priority = first as MutationPriority?
                    val action = second as Function2<Any?, Any?, Any?>?
                    val body = ScopeLambda(controller, action, null, 12)
                    this.label = 1
                    // The mutate task runs inside ScopeUtils.coroutineScope, and this body returns
                    // Unit once that call completes.
                    if (ScopeUtils.coroutineScope(MutateTask(priority, guard, body, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            14 -> {
                // Copies all bytes from the read source into the writer's channel with a
                // Long.MAX_VALUE limit, then throws the source's closed cause if it has one. Any
                // failure cancels the response before it propagates.
                val response = second as HttpResponse?
                val source = first
                val writer = receiver as WriterScope?
                if (label != 0 && label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val readSource = source as ByteReadSource
                        val channel = writer!!.channel
                        // receiver is cleared before suspending because the label 1 resume reads
                        // only first and second.
                        receiver = null
                        this.label = 1
                        if (ChannelCopy.copyTo(readSource, channel, Long.MAX_VALUE, this) === suspended) {
                            return suspended
                        }
                    }
                    val readSource = source as ByteReadSource
                    // A source closed with a cause is treated as a failed copy, even when copyTo
                    // returned normally.
                    val cause = readSource.closedCause()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: CancellationException) {
                    // A CancellationException cancels the response with that same exception. Any
                    // other throwable cancels it with a "Receive failed" cancellation whose cause
                    // is the original. In both cases the original is rethrown.
                    ScopeUtils.cancelResponse(response, e)
                    throw e
                } catch (e: Throwable) {
                    ScopeUtils.cancelResponse(response, Cancellations.withCause("Receive failed", e))
                    throw e
                }
                return Unit
            }

            15 -> {
                // Goes on only if at least one registered subscriber has data collection enabled.
                // It then refreshes the settings (label 2) and decides whether sessions are
                // enabled. If they are, it binds the lifecycle service, publishes the client and
                // adds a DeleteListener to the app.
                val component = receiver as SessionsComponent
                val settings = component.settings
                run subscribers@{
                    val registered: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@subscribers
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        registered = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val registry = SubscriberRegistry.INSTANCE
                        this.label = 1
                        registered = registry.registeredSubscribers(this)
                        if (registered === suspended) {
                            return suspended
                        }
                    }
                    val subscribers = (registered as Map<*, *>).values as Iterable<*>
                    // The isEmpty check only shortcuts collections. Other iterables reach the
                    // loop, which logs the same message when exhausted.
                    if (subscribers is Collection<*> && subscribers.isEmpty()) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    val iterator = subscribers.iterator()
                    // Stops at the first subscriber with data collection enabled. If none has it,
                    // the body returns before updating settings.
                    do {
                        if (!iterator.hasNext()) {
                            Log.d("FirebaseSessions",
                                    "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                    } while (!(iterator.next() as SubscriberEntry).subscriber.isDataCollectionEnabled())
                    this.label = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                }
                // Precedence: a non-null local setting wins, then a non-null remote one, then
                // true. Example: local null and remote false gives false; both null gives true.
                val localEnabled = settings.localSettings.sessionsEnabled()
                val enabled: Boolean
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSettings.sessionsEnabledRemotely()
                    enabled = remoteEnabled ?: true
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val context = first as CoroutineContext
                    // The ClientUpdateHandler on the same context receives messages through the
                    // Messenger that goes to the service as the "ClientCallbackMessenger" extra.
                    val client = LifecycleClient(context)
                    val binder = second as ServiceBinder
                    val handler = ClientUpdateHandler(context)
                    val messenger = Messenger(handler)
                    val connection = client.connection as LifecycleConnection
                    val appContext: Context = binder.appContext
                    val intent = Intent(appContext, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // The intent action is this process's pid as a decimal string, and setPackage
                    // limits the intent to the app's own package.
                    intent.setAction(android.os.Process.myPid().toString())
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(appContext.packageName)
                    var bound: Boolean
                    try {
                        // A SecurityException from binding is logged and counted as a failed bind.
                        bound = appContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder",
                                "Failed to bind session lifecycle service to application.", e)
                        bound = false
                    }
                    if (!bound) {
                        try {
                            // After a failed bind the connection is still unbound; an
                            // IllegalArgumentException from that call is only logged.
                            appContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The client is published even when binding failed. If pendingForeground was
                    // set, it is cleared and event 1 is sent through the new client, so it goes
                    // out once.
                    SessionLifecycleClients.client = client
                    if (SessionLifecycleClients.pendingForeground) {
                        SessionLifecycleClients.pendingForeground = false
                        client.sendLifecycleEvent(1)
                    }
                    val app = component.firebaseApp
                    val listener = DeleteListener(10)
                    // The listener is added only after checkNotDeleted has returned.
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                return Unit
            }

            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Emits the event, then calls notifyDone on the callback if one was given. A
                    // failed emit throws before the callback is reached.
                    val source = receiver as InteractionEmitter
                    val event = first as InteractionEvent?
                    this.label = 1
                    if (source.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                val callback = second as CompletionCallback?
                if (callback != null) {
                    callback.notifyDone()
                }
                return Unit
            }

            20 -> {
                // Drains the channel. For each element it clears the pending flag and, if the
                // global snapshot has modified state, advances it. When the channel ends, it is
                // cancelled with no cause and Unit is returned; any failure cancels it with a
                // cause and is rethrown.
                lateinit var channel: ReceiveSource
                lateinit var failure: Throwable
                run consume@{
                    lateinit var cursor: ChannelCursor
                    var hasNext: Any? = null
                    if (label != 0) {
                        if (label != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        cursor = first as ChannelCursor
                        channel = receiver as ReceiveSource
                        // A failed resume result from hasNext counts as a consumer failure, so the
                        // channel is cancelled then too.
                        try {
                            ResultChecks.throwOnFailure(result)
                            hasNext = result
                        } catch (e: Throwable) {
                            failure = e
                            return@consume
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val source = second as MessageChannel
                        channel = source
                        try {
                            cursor = ChannelCursor(source)
                            // The channel and cursor are saved in receiver and first so the label
                            // 1 resume can continue the loop.
                            receiver = channel
                            first = cursor
                            this.label = 1
                            hasNext = cursor.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            return@consume
                        }
                    }
                    while (true) {
                        try {
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // The element itself is Unit; only its arrival matters.
                            cursor.next() as Unit
                            SnapshotFlags.pending.set(false)
                            var changed = false
                            // The modified set is read under the global snapshot lock. advance is
                            // called after the lock is released, and only when the set is non-null
                            // and non-empty.
                            synchronized(GlobalSnapshot.lock) {
                                val modified = GlobalSnapshot.current.modified
                                changed = modified != null && modified.isNotEmpty()
                            }
                            if (changed) {
                                GlobalSnapshot.advance()
                            }
                            receiver = channel
                            first = cursor
                            this.label = 1
                            hasNext = cursor.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            return@consume
                        }
                    }
                    channel.cancel(null)
                    return Unit
                }
                // A CancellationException is passed as the cause unchanged. Any other failure is
                // wrapped in a "Channel was consumed, consumer had failed" cancellation with the
                // failure as cause. The original failure is what gets thrown.
                val cause = if (failure is CancellationException) {
                    failure as CancellationException
                } else {
                    Cancellations.withCause("Channel was consumed, consumer had failed", failure)
                }
                channel.cancel(cause)
                throw failure
            }

            21 -> {
                // Reads the anchor position from a state and acts on the target. Ordinal 0
                // animates with 1.0 and ordinal 1 with -1.0. Ordinals 2 and 3 snap, and ordinal 4
                // animates with 1.0 and a different last argument; any other ordinal goes to
                // noMatch. Each branch has its own label, 1 to 4.
                val animator = receiver as AnimatableState?
                val position: State<Any?> = first as MutableValue
                val target = second as TargetHolder
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val ordinal = (position.value as AnchorPosition).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                if (ordinal != 4) {
                                    Branches.noMatch()
                                    return null
                                }
                                val value = target.value as AnimationTarget?
                                this.label = 4
                                if (AnimationCalls.animateTo(animator, value, 1.0f, this, 2026) === suspended) {
                                    return suspended
                                }
                            } else {
                                val value = target.value as AnimationTarget?
                                val fraction = if (position.value as AnchorPosition == AnchorPosition.START) 1.0f else 0.0f
                                this.label = 3
                                if (AnimationCalls.snapTo(animator, value, fraction, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            val value = target.value as AnimationTarget?
                            this.label = 2
                            if (AnimationCalls.animateTo(animator, value, -1.0f, this, 2022) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val value = target.value as AnimationTarget?
                        this.label = 1
                        if (AnimationCalls.animateTo(animator, value, 1.0f, this, 2022) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 to 4 all resume the same way, since nothing follows any of the
                    // animation calls.
                    if (label != 1 && label != 2 && label != 3 && label != 4) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }

            22 -> {
                // Same branching as tag 21, but the position comes straight from receiver, and the
                // body does nothing when the target holder's value is null.
                val animator = first as AnimatableState?
                val position = receiver as AnchorPosition
                val target = second as TargetHolder
                if (label != 0) {
                    if (label != 1 && label != 2 && label != 3 && label != 4) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null target value returns Unit without animating or snapping.
                    if (target.value as AnimationTarget? != null) {
                        val ordinal = position.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    if (ordinal != 4) {
                                        Branches.noMatch()
                                        return null
                                    }
                                    val value = target.value as AnimationTarget?
                                    this.label = 4
                                    if (AnimationCalls.animateTo(animator, value, 1.0f, this, 2026) === suspended) {
                                        return suspended
                                    }
                                } else {
                                    val value = target.value as AnimationTarget?
                                    val fraction = if (position == AnchorPosition.START) 1.0f else 0.0f
                                    this.label = 3
                                    if (AnimationCalls.snapTo(animator, value, fraction, this) === suspended) {
                                        return suspended
                                    }
                                }
                            } else {
                                val value = target.value as AnimationTarget?
                                this.label = 2
                                if (AnimationCalls.animateTo(animator, value, -1.0f, this, 2022) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            val value = target.value as AnimationTarget?
                            this.label = 1
                            if (AnimationCalls.animateTo(animator, value, 1.0f, this, 2022) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }

    /**
     * Stores the lifecycle in first and the block in second, where the tag 17 create and body read
     * them.
     */
    constructor(lifecycle: AppLifecycle?, block: SuspendBlock?, completion: Continuation<*>?) : super(2, completion) {
        variant = 17
        first = lifecycle
        second = block
    }

            /**
             * The send scope arrives as the create value and is stored in receiver.
             */
            17 -> ScopeLambda(first as AppLifecycle?, second as SuspendBlock?, completion).also { it.receiver = value }

            23 -> ScopeLambda(receiver, first, second, completion, 23)

            /**
             * Tag 24 puts the incoming value in first, which logResponse reads as the
             * HttpResponse.
             */
            24 -> ScopeLambda(second, completion, 24).also { it.first = value }

            25 -> ScopeLambda(receiver, first, second, completion, 25)

            /**
             * Tag 26 drops the incoming value; first holds the table names and second the observer
             * hub.
             */
            26 -> ScopeLambda(first, second, completion, 26)

            27 -> ScopeLambda(first, second, completion, 27).also { it.receiver = value }

            28 -> ScopeLambda(first, second, completion, 28).also { it.receiver = value }

            23 -> return awaitRequestTimeout(result)

            24 -> return logResponse(result)

            25 -> return registerInputSource(result)

            26 -> return notifyTablesChanged(result)

            27 -> return copyAndClose(result)

            28 -> return joinAndClose(result)

            /**
             * Calls repeatOnLifecycle with state CREATED and a SuspendTask kind 26 built from the
             * block and the send scope. Once that call returns, the scope's channel is closed,
             * which ends what it produces.
             */
            17 -> {
                val scope: SendScope
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as SendScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as SendScope
                    val lifecycle = first as AppLifecycle
                    val state = AppLifecycleState.CREATED
                    val block = second as SuspendBlock?
                    val task = SuspendTask(block, scope, null, 26)
                    // The scope is saved in receiver because the close after resuming needs it.
                    receiver = scope
                    this.label = 1
                    if (LifecycleExtensions.repeatOnLifecycle(lifecycle, state, task, this) === suspended) {
                        return suspended
                    }
                }
                (scope as SendScopeImpl).channel.close(null, false)
                return Unit
            }

    /**
     * Waits the timeout held in receiver, in milliseconds, then fails the request task with a
     * cancellation whose cause is a RequestTimeoutError. If this coroutine is cancelled during the
     * wait, the code after the delay never runs.
     */
    private fun awaitRequestTimeout(result: Any?): Any? {
        val builder = first as HttpRequestBuilder
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The Long in receiver becomes a Duration and then delay milliseconds again: 30000L
            // waits 30000 ms.
            val timeout = DurationMath.toDuration(receiver as Long?, TimeUnitKind.MILLISECONDS)
            this.label = 1
            val waited = Delays.delay(Delays.toDelayMillis(timeout), this)
            if (waited === suspended) {
                return suspended
            }
        }
        val url = builder.url
        val urlText = url.buildString()
        // The timeout shown in the error comes from the TimeoutCapability entry of the engine
        // capabilities. With no capabilities map or no entry, it is null.
        val capabilities = builder.attributes.getOrNull(CapabilityKeys.ENGINE_CAPABILITIES) as Map<*, *>?
        val config = (if (capabilities != null) capabilities[TimeoutCapability.INSTANCE] else null) as TimeoutConfig?
        val timeoutMillis = config?.requestTimeoutMillis
        val error: Throwable = RequestTimeoutError(urlText, timeoutMillis, null)
        val logger: Logger = TimeoutLogging.logger
        if (CommonUtils.isTraceEnabled(logger)) {
            // The trace message is built only when trace logging is enabled.
            logger.trace("Request timeout: $url")
        }
        val task: Cancellable = second as CompletableTask
        val message = error.message
        // The task is failed with a CancellationException that carries the error's message and has
        // the error as cause.
        task.fail(Cancellations.withCause(message, error))
        return Unit
    }

    private fun logResponse(result: Any?): Any? {
        // Returns at once when the level is NONE or the call carries DISABLE_LOGGING. Otherwise it
        // logs the body through the call's ResponseLogger (label 1) and then flushes that logger
        // (label 2).
        val response = first as HttpResponse?
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val responseLogger: ResponseLogger
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            responseLogger = receiver as ResponseLogger
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The level is checked first, so the response is dereferenced only when logging is not
            // NONE; a null response then throws NullPointerException.
            if (second as LoggingLevel == LoggingLevel.NONE || response!!.call().attributes.contains(LoggingKeys.DISABLE_LOGGING)) {
                return Unit
            }
            responseLogger = response.call().attributes.get(LoggingKeys.RESPONSE_LOGGER) as ResponseLogger
            first = null
            // The logger moves to receiver and first is cleared, since after label 1 only the
            // logger is needed.
            receiver = responseLogger
            this.label = 1
            if (ResponseLogging.logResponseBody(responseLogger, response, this) === suspended) {
                return suspended
            }
        }
        first = null
        receiver = null
        this.label = 2
        // The flush runs after body logging in both paths, either straight on or after resuming at
        // label 1.
        if (responseLogger.flush(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Registers the Uri and InputEvent from first and second through the measurement client's
     * service, and returns Unit once that call completes.
     */
    private fun registerInputSource(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val service = (receiver as MeasurementClient).service
            val uri = first as Uri
            val event = second as InputEvent
            this.label = 1
            if (service.registerSource(uri, event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Emits the changed table names as a set on the hub's invalidatedTables emitter, then takes a
     * copy of the registry's observers.
     */
    private fun notifyTablesChanged(result: Any?): Any? {
        val hub = second as TableObserverHub
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val tables: Set<*>
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            tables = receiver as Set<*>
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val names = first as Array<String>
            // Duplicate names collapse: ["a", "a", "b"] becomes {"a", "b"}. The set is kept in
            // receiver across the emit.
            tables = SetUtils.setOf(*names)
            val emitter = hub.invalidatedTables as SharedEmitter
            receiver = tables
            this.label = 1
            if (emitter.emit(tables, this) === suspended) {
                return suspended
            }
        }
        val registry = hub.registry as ObserverRegistry
        val lock: ReentrantLock = registry.lock
        // The unlock sits in finally, so the lock is released even if copying throws.
        lock.lock()
        // Copy the observers while holding the lock
        val entries = try {
            CollectionsKt.i0(registry.observers.values)
        } finally {
            lock.unlock()
        }
        for (entry in entries) {
            (entry as ObserverEntry).observer!!
        }
        return Unit
    }

    /**
     * Copies from the byte source into the writer's channel through a ChannelCopier that uses the
     * buffer pool (label 1). It then flushes and closes that channel (label 2).
     */
    private fun copyAndClose(result: Any?): Any? {
        val writer = receiver as WriterScope?
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val source = first as ByteSource
            val pool = second as ByteBufferPool
            val channel = writer!!.channel
            // The writer stays in receiver across the copy because the close step needs its
            // channel. It is cleared before the second suspension, after which only Unit is
            // returned.
            receiver = writer
            this.label = 1
            if (ChannelCopier(pool, source, channel, 8193L).copy(true, this) === suspended) {
                return suspended
            }
        }
        val channel = writer!!.channel
        receiver = null
        this.label = 2
        if (channel.flushAndClose(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Joins the job of the context in first, then closes the resource whether the join succeeded
     * or failed. Exceptions from close are ignored, and a join failure is rethrown after closing.
     */
    private fun joinAndClose(result: Any?): Any? {
        val resource = second as ClosableResource
        val scope = receiver as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        run join@{
            lateinit var error: Throwable
            if (label != 0) {
                if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecks.throwOnFailure(result)
                    return@join
                } catch (e: Throwable) {
                    error = e
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    // jobOf takes the Job from the coroutine context stored in first.
                    val job = CommonUtils.jobOf(first as CoroutineContext)
                    receiver = scope
                    this.label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                    return@join
                } catch (e: Throwable) {
                    error = e
                }
            }
            // Failure path: close first, ignoring any close error, then rethrow the join's
            // failure.
            try {
                resource.close()
            } catch (e: Throwable) {
            }
            throw error
        }
        // Success path: close, ignore any close error, return Unit.
        try {
            resource.close()
        } catch (e: Throwable) {
        }
        return Unit
    }

// Imports that only the moved code above used:
import com.google.firebase.sessions.SessionLifecycleService

// unknown: tags 1, 2, 3, 5, 8, 9, 16, else of ScopeLambda.kt moved here verbatim: nothing outside ScopeLambda constructs these variants (only its own create() re-creates them; external: 7 by DefinitionFactory3, 19 by the suggest); coroutine plumbing with no program class: 1 snapshot state produce, 2 mutex-guarded task, 3/5/16 scope/channel-flow collectors, 8 future.set of a pending result, 9 withContext task, else a loader into a holder
            1 -> {
                // Collects a snapshotFlow that reads the observed state into a ValueCollector
                // holding the produce scope, the observed state and the holder. It returns Unit
                // when collection ends.
                val observed = first as ObservedState?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as ProduceScope?
                    val flow = SnapshotFlows.snapshotFlow(StateReader(4, observed))
                    val holder = second as MutableValue?
                    val collector = ValueCollector(scope, observed, holder, 0)
                    this.label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                // Acquires the task's mutex, runs GuardedTask.execute, and unlocks in finally, so
                // the mutex is released even if execute throws.
                val task: GuardedTask
                val lock: Mutex
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after lock suspended: the task and mutex saved before suspending are
                    // restored from first and receiver.
                    task = first as GuardedTask
                    lock = receiver as Mutex
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    task = second as GuardedTask
                    val mutex = task.mutex
                    // The mutex and task are saved so the label 1 resume can run the task and
                    // unlock.
                    receiver = mutex
                    first = task
                    this.label = 1
                    if (CoroutineBuilders.lock(mutex, this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                try {
                    GuardedTask.execute(task, null)
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }

            3 -> {
                // Runs the action with the scope. A throw, either direct or as a failed resume
                // result, goes to handler.handleFailure (label 2) instead of propagating; a
                // success returns Unit.
                val scope = receiver as ScopeHandle?
                run block@{
                    lateinit var error: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@block
                            }
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val action = first as Function2<Any?, Any?, Any?>
                            // receiver is cleared before suspending; neither later label reads it.
                            receiver = null
                            this.label = 1
                            if (action.invoke(scope, this) === suspended) {
                                return suspended
                            }
                            return@block
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    val handler = second as FailureHandler
                    receiver = null
                    this.label = 2
                    if (handler.handleFailure(error, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                // Turns the ChannelFlowSource into a channel produced in the scope and emits all
                // of it into the sink, returning Unit when that finishes.
                val scope = receiver as ScopeHandle?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = first as FlowSink?
                    val channel = (second as ChannelFlowSource).produceIn(scope)
                    receiver = null
                    this.label = 1
                    val emitted = FlowEmitters.emitAllFromChannel(sink, channel, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            8 -> {
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        val pending = receiver as PendingResult
                        ResultChecks.throwOnFailure(result)
                        pending.future.set(result)
                        outcome = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    receiver = first as PendingResult?
                    this.label = 1
                    error("Not implemented")
                }
                return outcome
            }

            9 -> {
                // Runs a SuspendTask kind 21, built from the input and handler, in the given
                // context. It returns the task's value, or COROUTINE_SUSPENDED when withContext
                // suspends; on resume at label 1 the result is returned.
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = receiver as CoroutineContext
                    val input = first as TaskInput?
                    val handler = second as TaskHandler?
                    val task = SuspendTask(input, handler, null, 21)
                    this.label = 1
                    val value = CoroutineBuilders.withContext(context, task, this)
                    // outcome starts as COROUTINE_SUSPENDED, so either way the value from
                    // withContext is what gets returned.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

            16 -> {
                // Invokes the collector block with the scope and sink and returns Unit when it
                // completes.
                val scope = receiver as ScopeHandle?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = first as ScopedCollectorBlock
                    val sink = second as FlowSink?
                    receiver = null
                    this.label = 1
                    if (block.invoke(scope, sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Runs the loader and stores what it returns in the holder's value. The holder is
                // saved in receiver so the label 1 resume can store the result there.
                val loaded: Any?
                val holder: ResultHolder
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = receiver as ResultHolder
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = first as ResultHolder
                    val loader = second as ValueLoader
                    receiver = holder
                    this.label = 1
                    loaded = loader.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Reached directly when load does not suspend, or on resume with the loaded value.
                holder.value = loaded
                return Unit
            }

// Branches of FlowCollectorJob.kt moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 0, 2, else of FlowCollectorJob.kt moved here verbatim: nothing outside FlowCollectorJob constructs kinds 0, 2 and 3/else (SearchResultsViewModel builds kind 1 only; the rest only by its own create()); 0 merges channels into a shared loader with an alive counter, 2 walks a callback group, else posts an API call whose "APPLIED" answer refreshes a screen; their types (ReceiveChannel arrays, CallbackGroup, ScreenModel, Refreshable, ScreenEvent, ApiCallTask) exist nowhere; create()'s lines moved too
            // Collects channels[number] into the shared loader. alive counts the collectors still
            // running. Every exit path (normal end, failure on start, failure on resume)
            // decrements it exactly once. With three channels, alive starts at 3, and only the
            // third collector to end calls finish(null).
            0 -> {
                val alive = second as AtomicInteger
                val loader = third as Loader
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (alive.decrementAndGet() == 0) {
                            loader.finish(null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val channels = first as Array<ReceiveChannel>
                        val index = number
                        val channel = channels[index]
                        val collector = IndexedCollector(loader, index)
                        // Set before collect so that a resume enters the label 1 branch.
                        this.label = 1
                        if (channel.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (alive.decrementAndGet() == 0) {
                            loader.finish(null)
                        }
                        throw e
                    }
                }
                // The last collector to finish closes the shared loader
                if (alive.decrementAndGet() == 0) {
                    loader.finish(null)
                }
                return Unit
            }

            // This kind keeps its state in number: 0 for a fresh run, 1 after a suspension. label
            // holds the index, which stays 0 here.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = this.number
                var index = 0
                var outcome: Any? = null
                val iterator: Iterator<*>
                val group: CallbackGroup
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    index = this.label
                    iterator = second as Iterator<*>
                    group = first as CallbackGroup
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    group = third as CallbackGroup
                    iterator = group.callbacks.iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        outcome = Unit
                        break
                    }
                    val function = iterator.next() as Function2<Any?, Any?, Any?>
                    val scope = group.scope
                    // Group and iterator are saved before each call because the callback may
                    // suspend. A resume then continues the same iteration at the next callback.
                    this.first = group
                    this.second = iterator
                    this.label = index
                    this.number = 1
                    if (function.invoke(scope, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }

            else -> {
                // Failures from execute or from refresh go to screen.handleError instead of being
                // thrown, and Unit is returned either way.
                val screen = first as ScreenModel
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var value = result
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                }
                try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        val repository = screen.repository
                        // number is sent as its decimal text.
                        val id = number.toString()
                        val secondText = second as String
                        val thirdText = third as String
                        this.label = 1
                        val client = repository.client
                        value = client.execute(ApiCallTask(client, id, secondText, thirdText, null, 3), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Only a response accepted by B with "APPLIED" triggers the refresh and the
                    // APPLIED state.
                    if ((value as String).B("APPLIED", false)) {
                        (screen.refresher as Refreshable).refresh()
                        screen.setState(ScreenEvent.APPLIED)
                    }
                } catch (e: Throwable) {
                    screen.handleError(e)
                }
                return Unit
            }

// unknown: tags 0, 2, else of FlowCollectorJob.kt moved here verbatim: create()'s lines for the kinds moved above
            0 -> FlowCollectorJob(
                first as Array<ReceiveChannel>, number, second as AtomicInteger, third as Loader, completion, 0
            )

            2 -> FlowCollectorJob(third as CallbackGroup, completion)

            else -> FlowCollectorJob(first as ScreenModel, number, second as String, third as String, completion, 3)

// unknown: the kind-2 constructor (CallbackGroup), moved with kind 2:
    constructor(group: CallbackGroup, completion: Continuation<*>) : super(2, completion) {
        kind = 2
        third = group
    }


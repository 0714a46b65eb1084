// Branches of SuspendWorker.kt (tags 5, 7) that copy library/SDK internals (compose-ui, firebase-sessions); moved verbatim, kept out of the build, the real libraries run instead.
            5 -> SuspendWorker(target as String, completion, 5)

            7 -> SuspendWorker(target as PointerInputNode, completion, 7)

            5 -> {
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
                    val registry = SessionSubscriberRegistry.INSTANCE
                    state = 1
                    value = registry.subscribers(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Only the map's values are used. An empty map notifies nobody.
                val subscribers = (value as Map<*, *>).values as Iterable<*>
                val sessionId = target as String
                for (item in subscribers) {
                    val subscriber = item as SessionSubscriber
                    val details = SessionDetails(sessionId)
                    val message = "App Quality Sessions session changed: $details"
                    // Level 3 is Log.DEBUG, so the message is logged only when debug logging is
                    // enabled for that tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val holder = subscriber.sessionIds
                    // The comparison and the persist run under the holder's lock, so the stored id
                    // and current cannot diverge between threads. An unchanged id skips the write;
                    // Objects.equals tolerates a null current.
                    synchronized(holder) {
                        if (!Objects.equals(holder.current as String?, sessionId)) {
                            SessionIdHolder.persist(holder.store as SessionFileStore, holder.key as String, sessionId)
                            holder.current = sessionId
                        }
                    }
                    // Logged for every subscriber, even when the id was unchanged.
                    Log.d(
                        "SessionLifecycleClient",
                        "Notified " + SessionSubscriberName.CRASHLYTICS + " of new session " + sessionId
                    )
                }
                Unit
            }

            7 -> {
                val node = target as PointerInputNode
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    // Both 1 and 2 are accepted as resume labels. First entry sets 2.
                    if (label != 1 && label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    state = 2
                    if (handler.invoke(node, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

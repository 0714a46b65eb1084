// Branches of ReceiverDispatcher.kt (tags 0, 6, 9, 13) that copy library/SDK internals (compose-foundation, compose-ui, ktor, room); moved verbatim, kept out of the build, the real libraries run instead.
            0 -> {

                val isActive = p1 as Boolean
                val pagerView = receiver as InteractionTrackingNode
                val pager = pagerView.pressedInteractions

                if (isActive) {
                    pagerView.onTrackingEnabled()
                } else {
                    // Cancellation tasks are launched only when an interaction source is set, but
                    // the set is cleared and tracking disabled either way.
                    if (pagerView.interactionSource != null) {
                        // Walks the occupied slots of the hash set; each metadata word covers eight slots.
                        val elements = pager.elements
                        val metadata = pager.metadata
                        // The last metadata word is lastIndex, so an array with fewer than two
                        // words skips the walk entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // A byte with its high bit clear is an occupied slot. The masked
                                // value equals the all-high-bits mask only when every byte in the
                                // word is an empty or deleted marker, and such words are skipped
                                // without looking at single bytes.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 for every word before lastIndex and 7 for the word
                                    // at lastIndex. For i < lastIndex, i - lastIndex is negative,
                                    // its inverse is non-negative, and ushr 31 gives 0. For i ==
                                    // lastIndex the inverse of 0 is -1, and ushr 31 gives 1.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // The low byte is the current slot's marker; values below
                                        // 128 mark an occupied slot.
                                        if ((slot and 0xffL) < 128L) {
                                            // Word i covers slots i * 8 through i * 8 + 7. For
                                            // example, i = 2 and j = 3 reads elements[19].
                                            val interaction = elements[(i shl 3) + j] as PressInteractionRecord
                                            pagerView.coroutineScope.launch(
                                                block = CancelInteractionTask(pagerView, interaction, null, 0)
                                            )
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the word at lastIndex has fewer than eight slots, so a
                                    // short count means the walk is done.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    // Each launched task already holds its own record, so clearing the set
                    // afterwards does not take records away from pending cancellations.
                    pager.clear()
                    pagerView.onTrackingDisabled()
                }
                Unit
            }

            6 -> {
                val tables = p1 as Set<Int>

                val observerMap = (receiver as ObserverRegistry)
                val lock = observerMap.lock

                // The observer list is copied under the lock and the callbacks run after it is
                // released, so remote calls never run while the lock is held and observers added
                // or removed meanwhile do not affect this pass.
                val invalidatedObservers = lock.withLock {
                    observerMap.observers.values.toList()
                }

                for (entry in invalidatedObservers) {
                    val invalidatedTablesIds = entry.tableIds
                    // With no table ids, nothing can match. With one id, the entry's prepared
                    // singleTableSet is reused instead of building a new set. With several ids,
                    // tableNames is read at the same index as tableIds, so the two lists must stay
                    // in the same order.
                    val invalidatedTables = when (invalidatedTablesIds.size) {
                        0 -> emptySet()
                        1 -> if (tables.contains(invalidatedTablesIds[0])) {
                            entry.singleTableSet
                        } else {
                            emptySet()
                        }
                        else -> {
                            buildSet<String> {
                                for ((i, id) in invalidatedTablesIds.withIndex()) {
                                    if (tables.contains(id)) {
                                        add(entry.tableNames[i])
                                    }
                                }
                            }
                        }
                    }
                    if (invalidatedTables.isNotEmpty()) {
                        val observer = entry.observer
                        val observerWrapper = (observer.client) as RemoteInvalidationClient
                        // Stopped clients and clients with no service are skipped without error.
                        if (!observerWrapper.stopped.get()) {
                            try {
                                (observerWrapper.service)?.onTablesInvalidated(
                                    invalidatedTables.toTypedArray(),
                                    observerWrapper.clientId
                                )
                            } catch (e: RemoteException) {
                                // A failed remote call is only logged, and the loop goes on to the
                                // next observer.
                                Log.w("ROOM", "Cannot broadcast invalidation", e)
                            }
                        }
                    }
                }
                Unit
            }

            9 -> {

                val options = p1 as TimeoutSettings?
                val retryWhen = (receiver as HttpEngine).config

                val builder = (HttpEngine.sharedClient.value as HttpClientHandle).newBuilder()
                // The dispatcher is set before configure runs, so configure can still replace it.
                builder.dispatcher = RequestDispatcher()

                retryWhen.configure(builder)

                // A null settings object leaves the builder exactly as configure left it.
                if (options != null) {
                    options.connectTimeoutMillis?.let { maxRetries ->
                        val timeout = maxRetries.toLong()
                        // Long.MAX_VALUE is passed on as 0 rather than as itself; any other value
                        // is passed through unchanged.
                        builder.connectTimeout = timeoutOf(if (timeout == Long.MAX_VALUE) 0L else timeout)
                    }

                    options.socketTimeoutMillis?.let { requestBackoff ->
                        val timeout = requestBackoff.toLong()
                        // The socket timeout sets both the read and the write timeout, with the
                        // same Long.MAX_VALUE-to-0 rule.
                        builder.readTimeout = timeoutOf(if (timeout == Long.MAX_VALUE) 0L else timeout)
                        builder.writeTimeout = timeoutOf(if (timeout != Long.MAX_VALUE) timeout else 0L)
                    }
                }

                HttpClientHandle(builder)
            }

            13 -> {
                val savedStatus = (p1 as PackedOffset).packedValue
                val profileView = (receiver as OffsetTrackingNode)

                (currentLocalValue(profileView, LocalOffsetConsumer) as OffsetConsumer?)?.let {
                    val menuCount = OffsetUpdate(profileView, savedStatus)

                    profileView.coroutineScope.launch(
                        block = DeliverOffsetTask(profileView, it, menuCount, null, 15)
                    )
                }
                Unit
            }


// Branches of ReceiverDispatcher.kt (tags 0, 6, 9, 13) that copy library/SDK internals (compose-foundation, compose-ui, ktor, room); moved verbatim, kept out of the build, the real libraries run instead. Also tag 5 (a branch for another version of ContainerActivity: its navigator, OpenProfile/RunAction and viewModel.routes exist nowhere and nothing constructs the tag; a second copy) and the else branch (compose-foundation text-field key commands; nothing constructs it); since invoke() must yield a value, the build keeps `else -> throw IllegalStateException()` in its place.
            0 -> {

                // Tag 0 receives a Boolean: true calls onTrackingEnabled, while false cancels the
                // recorded presses when an interaction source is set, then empties the press set
                // and calls onTrackingDisabled.
                val isActive = p1 as Boolean
                val pagerView = receiver as InteractionTrackingNode
                val pager = pagerView.pressedInteractions

                if (isActive) {
                    pagerView.onTrackingEnabled()
                } else {
                    // Cancellation tasks are only launched while an interaction source is present;
                    // without one, the presses are dropped by the clear() below and no task
                    // starts.
                    if (pagerView.interactionSource != null) {
                        // Walks the occupied slots of the hash set; each metadata word covers eight slots.
                        val elements = pager.elements
                        val metadata = pager.metadata
                        // The loop visits metadata words 0 through size - 2. For example, a
                        // metadata array of size 3 gives lastIndex 1, so words 0 and 1 are read. A
                        // size below 2 makes lastIndex negative, and the walk is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Per byte, the expression keeps the top bit only when that byte's
                                // top bit is set and its lowest bit is clear. A word where this
                                // holds for all eight bytes is passed over without scanning its
                                // slots.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every word before the last scans 8 slots. For i < lastIndex
                                    // the difference is negative, its inverse is non-negative, and
                                    // the shift gives 0. At i == lastIndex, (0).inv() is -1, the
                                    // shift gives 1, and the last word scans 7.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // A low byte below 128 (top bit clear) marks an occupied
                                        // slot; any other byte is skipped.
                                        if ((slot and 0xffL) < 128L) {
                                            // The element index is the word index times eight plus
                                            // the byte position; for example, word 2, byte 3 gives
                                            // element 19.
                                            val interaction = elements[(i shl 3) + j] as PressInteractionRecord
                                            // Each cancellation runs as its own coroutine on the
                                            // node's scope. The interaction is handed to the task
                                            // here, so emptying the set afterwards does not take
                                            // it away from the task.
                                            pagerView.coroutineScope.launch(
                                                block = CancelInteractionTask(pagerView, interaction, null, 0)
                                            )
                                        }
                                        // Shifting by eight brings the next slot's byte into the
                                        // low position for the check above.
                                        slot = slot shr 8
                                    }
                                    // A count other than eight only occurs on the last word, so
                                    // the walk ends there. The lastIndex check below ends it when
                                    // that word was passed over by the group test.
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
                    // The set is emptied whether or not an interaction source exists, and always
                    // before onTrackingDisabled runs.
                    pager.clear()
                    pagerView.onTrackingDisabled()
                }
                Unit
            }

            6 -> {
                // Tag 6 receives the ids of changed tables and notifies each registered observer
                // whose table ids intersect them.
                val tables = p1 as Set<Int>

                val observerMap = (receiver as ObserverRegistry)
                val lock = observerMap.lock

                // The observer list is copied under the lock, and the callbacks below run after it
                // is released. Remote calls therefore never happen while the lock is held, and map
                // changes during dispatch don't affect this pass.
                val invalidatedObservers = lock.withLock {
                    observerMap.observers.values.toList()
                }

                for (entry in invalidatedObservers) {
                    val invalidatedTablesIds = entry.tableIds
                    // With no ids, the observer gets an empty set; with one id, the prebuilt
                    // singleTableSet is reused. With several, names are collected by position:
                    // tableIds [3, 7], tableNames [a, b] and changed ids {7} give {b}.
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
                    // Observers with no matching table are not called at all.
                    if (invalidatedTables.isNotEmpty()) {
                        val observer = entry.observer
                        val observerWrapper = (observer.client) as RemoteInvalidationClient
                        // Wrappers marked stopped are skipped, and a null service means no call is
                        // made.
                        if (!observerWrapper.stopped.get()) {
                            try {
                                (observerWrapper.service)?.onTablesInvalidated(
                                    invalidatedTables.toTypedArray(),
                                    observerWrapper.clientId
                                )
                            } catch (e: RemoteException) {
                                // A RemoteException is logged, and the loop continues with the
                                // remaining observers.
                                Log.w("ROOM", "Cannot broadcast invalidation", e)
                            }
                        }
                    }
                }
                Unit
            }

            9 -> {

                // Tag 9 builds a client handle from a builder of the shared client, with a new
                // RequestDispatcher, the engine config applied, and then the given timeouts. A
                // null settings object leaves the builder as the config set it.
                val options = p1 as TimeoutSettings?
                val retryWhen = (receiver as HttpEngine).config

                val builder = (HttpEngine.sharedClient.value as HttpClientHandle).newBuilder()
                builder.dispatcher = RequestDispatcher()

                // The config runs before the timeouts, so timeouts from the settings replace any
                // that the config set.
                retryWhen.configure(builder)

                if (options != null) {
                    // A null connect timeout keeps the builder's value. Long.MAX_VALUE is passed
                    // to timeoutOf as 0 and any other value as is, so 5000 stays 5000.
                    options.connectTimeoutMillis?.let { maxRetries ->
                        val timeout = maxRetries.toLong()
                        builder.connectTimeout = timeoutOf(if (timeout == Long.MAX_VALUE) 0L else timeout)
                    }

                    // The socket timeout sets both the read and the write timeout, using the same
                    // mapping of Long.MAX_VALUE to 0.
                    options.socketTimeoutMillis?.let { requestBackoff ->
                        val timeout = requestBackoff.toLong()
                        builder.readTimeout = timeoutOf(if (timeout == Long.MAX_VALUE) 0L else timeout)
                        builder.writeTimeout = timeoutOf(if (timeout != Long.MAX_VALUE) timeout else 0L)
                    }
                }

                // The branch yields a new handle wrapping the configured builder.
                HttpClientHandle(builder)
            }

            13 -> {
                // Tag 13 receives an Offset and uses its packed value. When currentLocalValue
                // finds no OffsetConsumer for LocalOffsetConsumer, nothing is launched.
                val savedStatus = (p1 as Offset).packedValue
                val profileView = (receiver as OffsetTrackingNode)

                (currentLocalValue(profileView, LocalOffsetConsumer) as OffsetConsumer?)?.let {
                    // The update pairs the node with the packed offset and is delivered to the
                    // found consumer in a coroutine on the node's scope.
                    val menuCount = OffsetUpdate(profileView, savedStatus)

                    profileView.coroutineScope.launch(
                        block = DeliverOffsetTask(profileView, it, menuCount, null, 15)
                    )
                }
                Unit
            }


            5 -> {

                // Tag 5 turns a container event into navigation or an action. OpenProfile
                // navigates the navigator's ScreenNavigator to the route for AppSection.Profile,
                // RunAction invokes its action, and events of other types, if any, have no effect.
                val event = p1 as ContainerEvent
                val activity = (receiver as ContainerActivity)
                val viewState = activity.navigator

                when (event) {
                    is OpenProfile -> (viewState.value as ScreenNavigator).navigate(
                        activity.viewModel.routes.routeFor(AppSection.Profile)
                    )

                    is RunAction -> event.action.invoke()
                }

                Unit
            }

            else -> {
                // This branch handles a key event for a text field and yields whether the event
                // was consumed. A printable key with action 0 commits text; otherwise the key is
                // mapped to an editing command.
                val nativeKeyEvent = (p1 as KeyInput).nativeKeyEvent

                val viewModel = (receiver as TextFieldKeyHandler)
                val textFieldState = (viewModel.selectionState)
                val enabled = (viewModel.editable)
                val character =
                    if (nativeKeyEvent.action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                        // First try and combine the key code with any existing dead key.
                        val composingHandler = (viewModel.deadKeyCombiner)
                        val unicodeChar = nativeKeyEvent.unicodeChar
                        val combinedKeyCode: Int? =
                            if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                // The key code is a new dead key.
                                composingHandler.pendingDeadKey =
                                    unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                // A dead key commits nothing and only stores its masked accent for
                                // the next key. The null result leaves character null, so the
                                // event falls through to the command lookup below.
                                null
                            } else {
                                val currentPendingDeadKey = composingHandler.pendingDeadKey
                                if (currentPendingDeadKey != null) {
                                    // Try to combine the new key code with the existing dead key.
                                    composingHandler.pendingDeadKey = null
                                    // The pending key is cleared first, so it combines with at
                                    // most one following key. When getDeadChar returns 0, the
                                    // plain character is committed instead; a pending accent
                                    // followed by a key with no combined form yields that key
                                    // alone.
                                    val deadChar = KeyCharacterMap.getDeadChar(
                                        currentPendingDeadKey,
                                        unicodeChar
                                    ).takeIf { it != 0 }

                                    deadChar ?: unicodeChar
                                } else {
                                    // No special handling
                                    unicodeChar
                                }
                            }

                        // The code point becomes a string of one character or one surrogate pair,
                        // wrapped in a CommitText with the argument 1.
                        combinedKeyCode?.let { codePoint ->
                            CommitText(
                                StringBuilder()
                                    .appendCodePoint(codePoint)
                                    .toString(),
                                1
                            )
                        }
                    } else {
                        null
                    }
                when {
                    character != null -> {
                        // A non-editable field rejects committed text and reports the key as not
                        // consumed. An editable one applies the edit, clears cachedOffset and
                        // reports the key as consumed.
                        if (!enabled) {
                            false
                        } else {
                            viewModel.applyEdits(editListOf(character))
                            textFieldState.cachedOffset = null
                            true
                        }
                    }

                    // Commands are only looked up when keyEventType returns 2; any other event is
                    // not consumed.
                    keyEventType(nativeKeyEvent) == 2 -> {
                        // Lookup runs in three stages, each only when the one before found
                        // nothing: Alt arrow combinations, then Ctrl/Shift/Alt word, paragraph and
                        // deletion keys, then Ctrl shortcuts and plain keys. Alt+Backspace finds
                        // nothing in the first stage and becomes DELETE_FROM_LINE_START in the
                        // second.
                        var modifiedSelectionBehavior: KeyCommand? =
                            if (nativeKeyEvent.isShiftPressed && nativeKeyEvent.isAltPressed) {
                                when (keyFromCode(nativeKeyEvent.keyCode)) {
                                    EditingKeys.DirectionLeft -> KeyCommand.SELECT_LINE_LEFT
                                    EditingKeys.DirectionRight -> KeyCommand.SELECT_LINE_RIGHT
                                    EditingKeys.DirectionUp -> KeyCommand.SELECT_HOME
                                    EditingKeys.DirectionDown -> KeyCommand.SELECT_END
                                    else -> null
                                }
                            } else if (nativeKeyEvent.isAltPressed) {
                                when (keyFromCode(nativeKeyEvent.keyCode)) {
                                    EditingKeys.DirectionLeft -> KeyCommand.LINE_LEFT
                                    EditingKeys.DirectionRight -> KeyCommand.LINE_RIGHT
                                    EditingKeys.DirectionUp -> KeyCommand.HOME
                                    EditingKeys.DirectionDown -> KeyCommand.END
                                    else -> null
                                }
                            } else {
                                null
                            }

                        if (modifiedSelectionBehavior == null) {
                            modifiedSelectionBehavior =
                                if (nativeKeyEvent.isShiftPressed && nativeKeyEvent.isCtrlPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.DirectionLeft -> KeyCommand.SELECT_LEFT_WORD
                                        EditingKeys.DirectionRight -> KeyCommand.SELECT_RIGHT_WORD
                                        EditingKeys.DirectionUp -> KeyCommand.SELECT_PREV_PARAGRAPH
                                        EditingKeys.DirectionDown -> KeyCommand.SELECT_NEXT_PARAGRAPH
                                        else -> null
                                    }
                                } else if (nativeKeyEvent.isCtrlPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.DirectionLeft -> KeyCommand.LEFT_WORD
                                        EditingKeys.DirectionRight -> KeyCommand.RIGHT_WORD
                                        EditingKeys.DirectionUp -> KeyCommand.PREV_PARAGRAPH
                                        EditingKeys.DirectionDown -> KeyCommand.NEXT_PARAGRAPH
                                        EditingKeys.H -> KeyCommand.DELETE_PREV_CHAR
                                        EditingKeys.Delete -> KeyCommand.DELETE_NEXT_WORD
                                        EditingKeys.Backspace -> KeyCommand.DELETE_PREV_WORD
                                        EditingKeys.Backslash -> KeyCommand.DESELECT
                                        else -> null
                                    }
                                } else if (nativeKeyEvent.isShiftPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.MoveHome -> KeyCommand.SELECT_LINE_START
                                        EditingKeys.MoveEnd -> KeyCommand.SELECT_LINE_END
                                        else -> null
                                    }
                                } else if (nativeKeyEvent.isAltPressed) {
                                    when (keyFromCode(nativeKeyEvent.keyCode)) {
                                        EditingKeys.Backspace -> KeyCommand.DELETE_FROM_LINE_START
                                        EditingKeys.Delete -> KeyCommand.DELETE_TO_LINE_END
                                        else -> null
                                    }
                                } else {
                                    null
                                }

                            if (modifiedSelectionBehavior == null) {
                                modifiedSelectionBehavior =
                                    if (nativeKeyEvent.isCtrlPressed && nativeKeyEvent.isShiftPressed) {
                                        if (keyFromCode(nativeKeyEvent.keyCode) == EditingKeys.Z) {
                                            KeyCommand.REDO
                                        } else {
                                            null
                                        }
                                    } else if (nativeKeyEvent.isCtrlPressed) {
                                        // Ctrl shortcuts use mappedKey(nativeKeyEvent), while the
                                        // other lookups use keyFromCode on the raw key code.
                                        when (mappedKey(nativeKeyEvent)) {
                                            EditingKeys.C, EditingKeys.Insert -> KeyCommand.COPY
                                            EditingKeys.V -> KeyCommand.PASTE
                                            EditingKeys.X -> KeyCommand.CUT
                                            EditingKeys.A -> KeyCommand.SELECT_ALL
                                            EditingKeys.Y -> KeyCommand.REDO
                                            EditingKeys.Z -> KeyCommand.UNDO
                                            else -> null
                                        }
                                    } else if (!nativeKeyEvent.isCtrlPressed) {
                                        // Without Ctrl, Shift variants extend the selection, and
                                        // plain keys move the cursor or edit; Shift+Insert maps to
                                        // PASTE.
                                        if (nativeKeyEvent.isShiftPressed) {
                                            when (keyFromCode(nativeKeyEvent.keyCode)) {
                                                EditingKeys.DirectionLeft -> KeyCommand.SELECT_LEFT_CHAR
                                                EditingKeys.DirectionRight -> KeyCommand.SELECT_RIGHT_CHAR
                                                EditingKeys.DirectionUp -> KeyCommand.SELECT_UP
                                                EditingKeys.DirectionDown -> KeyCommand.SELECT_DOWN
                                                EditingKeys.PageUp -> KeyCommand.SELECT_PAGE_UP
                                                EditingKeys.PageDown -> KeyCommand.SELECT_PAGE_DOWN
                                                EditingKeys.MoveHome -> KeyCommand.SELECT_LINE_START
                                                EditingKeys.MoveEnd -> KeyCommand.SELECT_LINE_END
                                                EditingKeys.Insert -> KeyCommand.PASTE
                                                else -> null
                                            }
                                        } else {
                                            when (keyFromCode(nativeKeyEvent.keyCode)) {
                                                EditingKeys.DirectionLeft -> KeyCommand.LEFT_CHAR
                                                EditingKeys.DirectionRight -> KeyCommand.RIGHT_CHAR
                                                EditingKeys.DirectionUp -> KeyCommand.UP
                                                EditingKeys.DirectionDown -> KeyCommand.DOWN
                                                EditingKeys.DirectionCenter -> KeyCommand.CENTER
                                                EditingKeys.PageUp -> KeyCommand.PAGE_UP
                                                EditingKeys.PageDown -> KeyCommand.PAGE_DOWN
                                                EditingKeys.MoveHome -> KeyCommand.LINE_START
                                                EditingKeys.MoveEnd -> KeyCommand.LINE_END
                                                EditingKeys.Enter, EditingKeys.NumPadEnter -> KeyCommand.NEW_LINE
                                                EditingKeys.Backspace -> KeyCommand.DELETE_PREV_CHAR
                                                EditingKeys.Delete -> KeyCommand.DELETE_NEXT_CHAR
                                                EditingKeys.Paste -> KeyCommand.PASTE
                                                EditingKeys.Cut -> KeyCommand.CUT
                                                EditingKeys.Copy -> KeyCommand.COPY
                                                EditingKeys.Tab -> KeyCommand.TAB
                                                else -> null
                                            }
                                        }
                                    } else {
                                        null
                                    }
                            }
                        }

                        val behavior = modifiedSelectionBehavior
                        // Commands that edit the text only run when the field is editable.
                        if (behavior != null && (!behavior.editsText || enabled)) {
                            // The flag starts true and is handed to the action, which may change
                            // it; its final value is what the branch returns.
                            val didSelectionChange = BooleanCell(0)
                            didSelectionChange.value = true
                            val action = KeyCommandAction(
                                behavior,
                                viewModel,
                                didSelectionChange,
                                20,
                            )
                            // The value is read once before the action, so the change check below
                            // compares against the state before the command.
                            val oldValue = viewModel.value
                            // The prepared selection bundles the current value, layout state,
                            // clipboard and field state. The action works on this object, and the
                            // field only changes through onValueChange below.
                            val preparedSelection = PreparedSelection(
                                oldValue = oldValue,
                                state = viewModel.layoutState,
                                clipboardManager = viewModel.platformServices.clipboardManager(),
                                textFieldValue = textFieldState,
                            )
                            action.invoke(preparedSelection)
                            // onValueChange is only called when text or selection differ, and it
                            // receives a copy of the old value carrying the new text and
                            // selection.
                            if (preparedSelection.selection != oldValue.selection ||
                                preparedSelection.text != oldValue.text
                            ) {
                                viewModel.onValueChange.invoke(
                                    oldValue.copy(
                                        text = preparedSelection.text,
                                        selection = preparedSelection.selection
                                    )
                                )
                            }

                            // keyHandled is set whenever a command ran, whether or not the value
                            // changed.
                            viewModel.cursorState.keyHandled = true
                            didSelectionChange.value
                        } else {
                            // No command found, or a text-editing command in a non-editable field,
                            // leaves the key unconsumed.
                            false
                        }
                    }

                    else -> false
                }
            }

// unknown: tags 3, 4, 7, 8 of ReceiverDispatcher.kt moved here verbatim: nothing constructs ReceiverDispatcher/BoundFunctionReference/UnaryMethodReference with these caseIds (constructed: 1, 2, 10, 11, 12); receiver types exist nowhere: 3 a source mapper, 4 an unsupported-invocation stub, 7 a failure listener, 8 a MultiTouchViewPager (view-pager gallery, as the chat SDK's)
            3 -> {
                // Tag 3 passes the SourceEntry to the receiver's map and yields map's result.
                val matrices = p1 as SourceEntry
                (receiver as SourceMapper).map(matrices)
            }

            4 -> {
                // The argument is cast to Boolean before the throw, so a wrong or null argument
                // fails with ClassCastException or NullPointerException instead of the exception
                // from unsupportedInvocation.
                p1 as Boolean
                throw unsupportedInvocation(receiver)
            }

            7 -> {

                // Tag 7 forwards the Throwable to the listener's onFailure and yields Unit.
                val throwable = p1 as Throwable
                (receiver as FailureListener).onFailure(throwable)
                Unit
            }

            8 -> {

                (p1 as Number).toInt()
                // Tag 8 only casts its argument to Number and its receiver to MultiTouchViewPager.
                // A wrong type throws ClassCastException; otherwise the branch yields Unit.
                val pagerView = (receiver as MultiTouchViewPager)
                Unit
            }

// finishB: moved here verbatim: the MultiTouchViewPager import (only tag 8 above uses it) and tag 14 (the contact view model's `updates.post(content)` on a ContentHost, which exists nowhere; nothing constructs ReceiverDispatcher with caseId 14: constructed are 1, 2, 10, 11, 12).
import io.getstream.photoview.dialog.common.pager.MultiTouchViewPager
            14 -> {

                // Tag 14 passes a one-argument function to the receiver's updates.post. The
                // generic cast only checks that the value is a Function1, so a function with other
                // parameter types fails later, when it is invoked.
                val content = p1 as Function1<Any?, Unit>

                val contactViewModel = (receiver as ContentHost)

                contactViewModel.updates.post(content)

                Unit
            }

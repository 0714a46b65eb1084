import com.fenlelia.fotocasa.account.presentation.AccountActivity
// Branches of ComposeLambda2.kt (tags 4) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead. Tag 0 is the other product's account screen (kept out as an SDK copy).
            4 -> {
                val controller = target as SelectionController
                var start : Int = (first as Int).toInt()
                var end : Int = (second as Int).toInt()
                val isOriginal : Boolean = third as Boolean
                // Offsets that are not in original coordinates are mapped through offsetMapping
                // before being compared with the stored selection.
                if (!isOriginal) {
                    start = controller.offsetMapping.toOriginal(start)
                }
                if (!isOriginal) {
                    end = controller.offsetMapping.toOriginal(end)
                }
                if (controller.editable) {
                    val selection = controller.textValue.selection
                    val stability : Int = SelectionRange.stability
                    // The stored selection packs start in the upper 32 bits and end in the lower
                    // 32. Nothing happens when both endpoints already match.
                    if (start != (selection shr 32).toInt() || end != (0xffffffffL and selection).toInt()) {
                        // Negative offsets or offsets past the text length only hide the handles.
                        // No value change is sent and false is returned.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= controller.textValue.annotated.text.length) {
                            // A non-empty range given in transformed coordinates shows the
                            // toolbar. A collapsed range, or one given in original coordinates,
                            // hides the handles instead.
                            if (!isOriginal && start != end) {
                                controller.inputState.setToolbarVisible(true)
                            } else {
                                val inputState = controller.inputState
                                inputState.setHandlesVisible(false)
                                inputState.setHandleState(HandleState.None)
                            }
                            controller.session.onValueChange.invoke(TextValue(controller.textValue.annotated, RangePacking.pack(start, end), null))
                            handled = true
                        } else {
                            val inputState = controller.inputState
                            inputState.setHandlesVisible(false)
                            inputState.setHandleState(HandleState.None)
                        }
                    }
                }
                // True only when a new value was dispatched.
                return handled
            }

            0 -> {
                val activity = target as AccountActivity
                val scope = first as TitleScope
                val composer = second as Composer
                val flags : Int = (third as Int).toInt()
                val index : Int = AccountActivity.defaultIndex
                // The composable branches share this check. When it fails, the group is skipped
                // and nothing new is emitted.
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    TextComposables.text(activity.email.value as String, null, Color.Unspecified, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

// unknown: tags 1, 2, 6, 11 of ComposeLambda2.kt moved here verbatim: nothing constructs ComposeLambda2 (or ActivityTriAction) with tags 1, 2, 6, 11; coroutine handler plumbing: 6 (with its Delay/LockWaiter constructor, moved below) is the mutex's unlock-on-cancel handler (kotlinx-coroutines MutexImpl), 1/2/11 effect/error/release callbacks touching no program class
            1 -> {
                val owner = target as EffectOwner
                val scope = first as EffectScope
                return ThreeArgLambda(third, owner, scope, 2)
            }

            2 -> {
                val callback = target as ErrorCallback
                val error : Throwable = first as Throwable
                val context : CoroutineContext = third as CoroutineContext
                // Only the error is forwarded; the coroutine context is unused.
                callback.invoke(error)
                return Unit
            }

            6 -> {
                // Clears the owner field before unlock(null), so the unlock is not tied to an
                // owner. The error and context are ignored.
                val mutex = target as Delay
                val error : Throwable = first as Throwable
                val unit : kotlin.Unit = second as Unit
                val context : CoroutineContext = third as CoroutineContext
                Delay.ownerField.set(mutex, null)
                mutex.unlock(null)
                return Unit
            }

            11 -> {
                val releasable = target as Releasable
                val error : Throwable = first as Throwable
                val unit : kotlin.Unit = second as Unit
                val context : CoroutineContext = third as CoroutineContext
                // Release runs whenever this handler is called; the error is ignored.
                releasable.release()
                return Unit
            }

// unknown: the tag-6 constructor of ComposeLambda2 (kotlinx-coroutines mutex unlock handler), moved with tag 6:
    /**
     * Builds the case-6 handler around the given Delay. The waiter argument is not stored.
     */
    constructor(mutex: Delay, waiter: LockWaiter) : this(6, mutex)


// screens2: tag 3 moved here verbatim: a list header text (TitleHolder, HeaderScope) that exists nowhere; nothing constructs ComposeLambda2 with tag 3.
            3 -> {
                val holder = target as TitleHolder
                val scope = first as HeaderScope
                val composer = second as Composer
                val flags : Int = (third as Int).toInt()
                if (composer.shouldRun(flags and 1, (flags and 17) != 16)) {
                    val title : String? = holder.item.title
                    TextComposables.text(title ?: "", null, (composer.current(ThemeLocals.colors) as ThemeColors).headerText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.current(ThemeLocals.typography) as ThemeTypography).caption, composer, 0, 0, 131066)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

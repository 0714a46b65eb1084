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
                val composer = second as UiComposer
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

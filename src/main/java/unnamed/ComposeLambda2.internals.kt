// Branches of ComposeLambda2.kt (tags 4) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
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

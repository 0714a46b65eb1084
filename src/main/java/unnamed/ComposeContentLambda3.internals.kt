// Branches of ComposeContentLambda3.kt (tags 5, 19) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            5 -> {
                val dragState = first as DragState
                val lastPosition = second as LongHolder
                val target = third as PointerTarget
                val change = p1 as PointerChange
                val offset = p2 as PackedOffset
                // The node's position in root coordinates is compared with the last event. Any
                // movement of the node itself is added to the drag offset. For example, last
                // (10,20) and now (13,20) add (3,0).
                val position = NodeCoordinates.coordinatesOf(dragState).toRoot(0L)
                if (!PackedOffset.equalsTo(position, lastPosition.value)) {
                    val delta = PackedOffset.minus(position, lastPosition.value)
                    dragState.offset = PackedOffset.plus(dragState.offset, delta)
                }
                // This is stored on every event, even when unchanged, so the next delta counts
                // only new movement.
                lastPosition.value = position
                // The accumulated offset is applied to the change before the listener runs.
                MiscHelpers.applyOffset(target, change, dragState.offset)
                val listener = dragState.listener
                if (listener != null) {
                    // The listener receives the offset passed in p2, not the accumulated
                    // dragState.offset.
                    val packed = offset.packed
                    listener.onEvent(DragEvent(packed))
                }
                return Unit
            }

            19 -> {
                val consumed = first as FloatHolder
                val logic = second as ScrollLogic
                val dispatcher = third as ScrollDispatcher
                val floatValue = p1 as Float
                // Only the part not yet consumed is scrolled. For example, with consumed 30 and p1
                // 50, a delta of 20 is dispatched. If 15 is scrolled, consumed becomes 45, and the
                // next call with 50 retries 5.
                val delta = logic.toOffset(logic.reverseIfNeeded(floatValue - consumed.value))
                val dispatchLogic = dispatcher.logic
                val scrolled = logic.reverseIfNeeded(
                    logic.toFloat(dispatchLogic.performScroll(dispatchLogic.currentScope, delta, 1))
                )
                // The result is adjusted by reverseIfNeeded before being added, so consumed stays
                // in the same direction as p1.
                consumed.value += scrolled
                return Unit
            }

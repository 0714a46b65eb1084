import com.fenlelia.fotocasa.account.presentation.AccountActivity
// Branches of ComposeContentLambda3.kt (tags 5, 19) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead. Tag 1 is the other product's account screen (kept out as an SDK copy). Also the else branch (material3 TabRow subcompose measuring; no constructor builds it with a TabRow's lambdas); since invoke() must return, the build keeps `else -> throw IllegalStateException()` in its place.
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

            1 -> {
                val activity = first as AccountActivity
                val navigation = second as AccountNavigation
                val intent = third as Intent
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                // The body runs only when shouldExecute accepts flag bit 0 and the check that the
                // low two bits are not 2. Otherwise the group is skipped and its earlier output is
                // kept.
                if (composer.shouldExecute((intValue and 3) != 2 || index != 0, intValue and 1)) {
                    // The launch intent may be null. It is read from state on every run of the
                    // body.
                    val value = activity.launchIntent.value as Intent?
                    AppTheme.Theme(
                        ComposableLambdas.rememberLambda(
                            -1351278173,
                            ComposeContentLambda5(value, navigation, intent, activity),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val content = first as ComposableContent
                val function = second as Function2<*, *, *>
                val content2 = third as ComposableContent
                val scope = p1 as SubcomposeScope
                val constraints = p2 as ConstraintsValue
                // Every tab gets an equal share of the maximum width.
                val maxWidth = ConstraintsValue.maxWidth(constraints.packed)
                val list = scope.subcompose(TabSlot.Tabs, content)
                val size = list.size
                val tabWidth = IntHolder(0)
                // Integer division drops the remainder. For example, 1000 split over 3 tabs gives
                // 333 each. With no tabs the width stays 0, and the division by zero is never
                // performed.
                if (size > 0) {
                    tabWidth.value = maxWidth / size
                }
                // The row height is the tallest intrinsic height at the shared tab width. It is 0
                // when there are no tabs.
                var number: Number = 0
                val count = list.size
                for (itemIndex in 0 until count) {
                    val item = list[itemIndex] as MeasurableItem
                    val current = number.toInt()
                    number = Math.max(item.maxIntrinsicHeight(tabWidth.value), current)
                }
                val tabHeight = number.toInt()
                val placeablesSize = list.size
                val placeables = ArrayList<Any?>(placeablesSize)
                val measureCount = list.size
                for (itemIndex in 0 until measureCount) {
                    val item = list[itemIndex] as MeasurableItem
                    val width = tabWidth.value
                    // Negative sizes are rejected before building the constraints.
                    if (width < 0 || tabHeight < 0) {
                        Requirements.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    // Every tab is measured with an exact width and height, so all tabs get the
                    // same size.
                    placeables.add(item.measure(ConstraintsFactory.create(width, width, tabHeight, tabHeight)))
                }
                val positions = ArrayList<Any?>(size)
                while (index < size) {
                    // The indicator width is the tab's content width, capped at the tab width,
                    // minus padding on both sides. For example, 100 dp with 16 dp padding gives 68
                    // dp.
                    val contentWidth = scope.toDp(
                        Math.min((list[index] as MeasurableItem).maxIntrinsicWidth(tabHeight), tabWidth.value)
                    ) - TabDefaults.horizontalPadding * 2.0f
                    var indicatorWidth = DpValue(contentWidth)
                    val minWidth = DpValue(24.0f)
                    // The indicator is never narrower than 24 dp, even when padding exceeds the
                    // content width.
                    if (indicatorWidth.compareTo(minWidth) < 0) {
                        indicatorWidth = minWidth
                    }
                    // Each tab starts at index times the tab width. For example, tab 2 with a 120
                    // dp width starts at 240 dp.
                    val left = scope.toDp(tabWidth.value) * index
                    val width = scope.toDp(tabWidth.value)
                    val indicatorValue = indicatorWidth.value
                    positions.add(TabPositionInfo(left, width, indicatorValue))
                    index++
                }
                // The layout takes the full maximum width and the shared tab height. Any remainder
                // from the width division is left blank.
                return MeasureScopes.layout(
                    scope,
                    maxWidth,
                    tabHeight,
                    TabPlacementLambda(placeables, scope, function, tabWidth, constraints, tabHeight, content2, positions, maxWidth)
                )
            }

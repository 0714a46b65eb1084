// Branches of LambdaContent.kt (tags 2, 7) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            2 -> {
                val node = owner as DragNode;
                val velocityTracker = extra as DragVelocityTracker;
                val change = arg1 as PointerChange;
                val previousChange = arg2 as PointerChange;
                val dragAmount = arg3 as PackedOffset;
                // This is reset on every call, before the canDrag check, so it is cleared even
                // when the drag is refused.
                node.dragTimestamp = 0L;
                // Events the node's predicate rejects leave the velocity tracker and the channel
                // untouched.
                if (node.canDrag.invoke(change) as Boolean) {
                    // isListening is set before the launch, so only the first accepted event
                    // starts the event loop and later events only enqueue.
                    if (!node.isListening) {
                        // The channel is created once with capacity Int.MAX_VALUE and kept on the
                        // node, so later drags reuse it.
                        if (node.eventChannel == null) {
                            node.eventChannel = InternalHelpers.createChannel(Int.MAX_VALUE, 6, null);
                        }
                        node.isListening = true;
                        CoroutineBuilders.launch(node.coroutineScope(), null, null, DragEventLoop(node, null), 3);
                    }
                    // The velocity tracker is fed the change before the position is queued.
                    VelocityTracking.addPointerChange(velocityTracker, change, 0L);
                    // This sends an absolute position, the previous change's position plus the
                    // drag amount. For example, (100, 40) plus (5, -3) gives (105, 37).
                    val position = PackedOffset.add(previousChange.position, dragAmount.packedValue);
                    val channel = node.eventChannel;
                    // When no channel exists, nothing is sent.
                    if (channel != null) {
                        channel.trySend(DragDelta(position));
                    }
                }
                return Unit;
            }

            7 -> {
                // Picks the snap target from the fling velocity and the current page offset.
                var flingDirection = 0;
                val pagerState = owner as PagerStateModel;
                val layoutDirection = extra as LayoutDir;
                val velocity = arg1 as Float;
                val lowerBound = arg2 as Float;
                val upperBound = arg3 as Float;
                var target = 0.0f;
                var forward = InternalHelpers.isForwardFling(pagerState, velocity);
                // In a horizontal pager whose layout direction is not left-to-right, forward is
                // inverted, so the same gesture snaps toward the mirrored bound.
                if (pagerState.layoutInfo().orientation != ScrollOrientation.Vertical && layoutDirection != LayoutDir.Ltr) {
                    forward = !forward;
                }
                val pageSize = pagerState.layoutInfo().pageSizeWithSpacing;
                val pageOffset: Float;
                // With no measured page size the offset is taken as zero, so nothing is divided by
                // zero.
                if (pageSize == 0) {
                    pageOffset = 0.0f;
                } else {
                    pageOffset = InternalHelpers.currentPageOffsetPx(pagerState) / pageSize;
                }
                // This keeps only the part past the whole page, truncating toward zero. An offset
                // of 2.7 gives 0.7 and -1.3 gives -0.3, so the 0.5 test below works for either
                // sign.
                val fraction = pageOffset - pageOffset.toInt();
                val density = pagerState.density;
                // A fling counts as directional only when its absolute velocity reaches 400 dp
                // converted to pixels. With density 2.0 the cut-off is 800, so -900 sets direction
                // 2 (lower bound), while 500 leaves it 0 and lets the page offset decide.
                if (!(Math.abs(velocity) < density.toPx(400.0f))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                }
                if (flingDirection == 0) {
                    // Past the halfway point of a page, the snap follows the forward sense: the
                    // upper bound when forward, the lower bound otherwise.
                    if (Math.abs(fraction) > 0.5f) {
                        if (!forward) {
                            target = lowerBound;
                        } else {
                            target = upperBound;
                        }
                    } else {
                        val absOffset = Math.abs(pageOffset);
                        val thresholdDensity = pagerState.density;
                        // Short of halfway, the threshold is the smaller of 56 dp in pixels and
                        // half a page, as a fraction of the page. With density 2.0 and a 1000 px
                        // page that is min(112, 500) / 1000 = 0.112. At or past it the forward
                        // flag chooses the bound; below it, the bound with the smaller magnitude
                        // is chosen.
                        if (if (absOffset >= Math.abs(Math.min(thresholdDensity.toPx(56.0f), pagerState.pageSize() / 2.0f) / pagerState.pageSize())) forward
                                else Math.abs(lowerBound) < Math.abs(upperBound)) {
                            target = lowerBound;
                        } else {
                            target = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection == 2) {
                        target = lowerBound;
                    }
                } else {
                    target = upperBound;
                }
                // Every branch assigns either arg2 or arg3, so the result is always one of the two
                // bounds passed in.
                return target;
            }

// Branches of ReferenceInvoker.kt (tags 1, 4, 5, 8, 9) that copy library/SDK internals (compose-ui, firebase-common); moved verbatim, kept out of the build, the real libraries run instead.
            1 -> {
                // The cast throws ClassCastException when the receiver is not a View. Marking runs
                // before the version check, so on API 30 and up the view is marked even when no
                // session turns up.
                val view = receiver as View
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureApi30.markImportant(view)
                }
                // Below API 29 no session is looked up and the result is null. On API 29 the view
                // is not marked, but a session is still read.
                if (Build.VERSION.SDK_INT < 29) {
                    return null
                }
                val session: ContentCaptureSession? = ContentCaptureApi29.getSession(view)
                // A missing session gives null rather than a wrapper, so callers must handle null
                // on every API level.
                return if (session == null) null else ContentCaptureSessionWrapper(session, view)
            }


            4 -> {
                val threadName = Thread.currentThread().name
                // The test is case-sensitive (ignoreCase is false) and checks the prefix only, so
                // "Firebase Background Thread #3" gives true. The Boolean is returned boxed.
                return threadName.startsWith("Firebase Background Thread #", false)
            }


            5 -> {
                val threadName = Thread.currentThread().name
                // This is the same prefix test as branch 4, with the blocking-pool prefix.
                return threadName.startsWith("Firebase Blocking Thread #", false)
            }


            8 -> {
                val propagator = receiver as FocusPropagator
                // targetNodes holds start nodes due for invalidation and eventNodes the event
                // nodes still owed an event. Both are emptied at the end of this branch.
                val invalidator = propagator.targetNodes
                val scopeSet = propagator.eventNodes
                val stack = propagator.focusOwner
                val startNode = stack.activeTarget
                if (startNode == null) {
                    // Without a focused target every pending event node becomes inactive.
                    val treeSet = scopeSet.elements
                    val iArr = scopeSet.metadata
                    // Each metadata long covers 8 slots, one byte per slot, and the final long is
                    // never read as a group. With fewer than two longs, lastIndex is negative and
                    // nothing runs.
                    val lastIndex = iArr.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = iArr[group]
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every group before lastIndex and 7 on lastIndex.
                                // With group 2 and lastIndex 3, (-1).inv() is 0, which shifts to
                                // 0. With group 3, 0.inv() is -1, and ushr 31 gives 1.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    // Only slots whose low byte is below 128 are treated as
                                    // elements. The element sits at group*8+index, so group 1,
                                    // index 2 gives 10.
                                    if ((slots and 0xffL) < 128L) {
                                        (treeSet[(group shl 3) + index] as FocusEventNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                // Only the shortened last group has a count below 8, so the scan
                                // ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else if (startNode.isAttached) {
                    // A start node still in targetNodes is invalidated before its state is read on
                    // the next line.
                    if (invalidator.contains(startNode)) {
                        startNode.invalidateFocus()
                    }
                    val state = startNode.currentState()
                    // Checks.fail throws IllegalArgumentException, so a detached modifier node
                    // stops the walk before it begins.
                    if (!startNode.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node")
                    }
                    var node: ModifierNode? = startNode.node
                    var layoutNode: LayoutTreeNode? = UiUtils.requireLayoutNode(startNode)
                    // difference counts nodes carrying bit 0x400 from the start node upward. The
                    // start node itself counts when it carries that bit.
                    var difference = 0
                    // A layout node whose head's aggregate kinds lack 0x1400 is skipped whole.
                    // node is still reset from the parent's chain tail below.
                    while (layoutNode != null) {
                        // 0x1400: focus target or focus event node kinds
                        if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val type = node.kindSet
                                if ((type and 0x1400) != 0) {
                                    if ((type and 0x400) != 0) {
                                        difference++
                                    }
                                    if (node is FocusEventNode && scopeSet.contains(node)) {
                                        // Event nodes reached while difference is at most 1 get
                                        // the start node's state. Nodes above a second 0x400 node
                                        // get ActiveParent. Removing each handled node keeps the
                                        // later scan from also sending it Inactive.
                                        if (difference <= 1) {
                                            node.onFocusEvent(state)
                                        } else {
                                            node.onFocusEvent(FocusStateKind.ActiveParent)
                                        }
                                        scopeSet.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.getParentNode()
                        // Moving to the parent layout node restarts the inner walk at that node's
                        // chain tail. At the root, getParentNode gives null and the walk ends.
                        node = layoutNode?.nodes?.tail as ChainTailNode?
                    }
                    // Event nodes the ancestor walk did not reach are still in eventNodes, and all
                    // of them get Inactive.
                    val treeSet = scopeSet.elements
                    val iArr = scopeSet.metadata
                    val lastIndex = iArr.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = iArr[group]
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (treeSet[(group shl 3) + index] as FocusEventNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Focus is cleared when there is no active target or the root target reads
                // Inactive. This also applies after a detached start node sent no events.
                if (stack.activeTarget == null || stack.rootTarget.currentState() == FocusStateKind.Inactive) {
                    stack.clearFocus()
                }
                invalidator.clear()
                scopeSet.clear()
                // isScheduled is reset only after both sets are emptied, so a later request can
                // schedule this pass again.
                propagator.isScheduled = false
                return Unit
            }


            9 -> {
                // The holder's target is passed to FocusTarget.refreshFocus, and its result is
                // returned as is.
                return FocusTarget.refreshFocus((receiver as FocusTargetHolder).target)
            }


// unknown: tags 0, 2, 3, 7, 15 of ReferenceInvoker.kt moved here verbatim: nothing constructs ReferenceInvoker with these caseIds (the one outside call, SuggestScreen, passes -1); their receiver types exist nowhere: 0 a view model's launchTask(ActionTask 2) reference, 2/3 show/hide a view-binding overlay container, 7 a value provider, 15 a sheet's onClosed
            0 -> {
                val viewModel = receiver as ActionViewModel
                // The task is built from the view model itself, null and 2, and is launched on
                // that same view model.
                viewModel.launchTask(ActionTask(viewModel, null, 2))
                return Unit
            }

            2 -> {
                val binding = (receiver as OverlayHost).binding
                // With no binding, nothing is shown and the branch still returns Unit.
                if (binding != null) {
                    ((binding.content as OverlayContentBinding).container as LinearLayout).visibility = View.VISIBLE
                }
                return Unit
            }

            3 -> {
                val host = receiver as OverlayHost
                val binding = host.binding
                // onHidden runs only when a binding existed and the container was hidden. A null
                // onHidden is skipped.
                if (binding != null) {
                    ((binding.content as OverlayContentBinding).container as LinearLayout).visibility = View.GONE
                    host.onHidden?.onResult(Unit)
                }
                return Unit
            }

            7 -> {
                // Whatever the provider gives is returned, null included.
                return (receiver as ValueProvider).provide()
            }

            /**
             * onClosed is called on the sheet controller, and Unit is returned.
             */
            15 -> {
                (receiver as SheetController).onClosed()
                return Unit
            }

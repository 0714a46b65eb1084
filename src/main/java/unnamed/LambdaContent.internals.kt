// Branches of LambdaContent.kt (tags 2, 7) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            2 -> {
                // Arguments arrive untyped: owner is the drag node, extra its velocity tracker,
                // and arg1 to arg3 are the current change, the previous change and the drag
                // amount; any other type throws ClassCastException here.
                val node = owner as DragNode;
                val velocityTracker = extra as DragVelocityTracker;
                val change = arg1 as PointerChange;
                val previousChange = arg2 as PointerChange;
                val dragAmount = arg3 as Offset;
                // dragTimestamp is reset to 0 on every call, before canDrag is asked, so it is
                // cleared even for changes that are then ignored.
                node.dragTimestamp = 0L;
                // When canDrag rejects the change, nothing is tracked or sent and the call just
                // returns Unit.
                if (node.canDrag.invoke(change) as Boolean) {
                    if (!node.isListening) {
                        // The channel is created only when it is missing, so a loop started again
                        // later reuses an existing channel instead of replacing it.
                        if (node.eventChannel == null) {
                            node.eventChannel = InternalHelpers.createChannel(Int.MAX_VALUE, 6, null);
                        }
                        // isListening is set before the launch, so the next accepted change skips
                        // this block and does not start a second DragEventLoop.
                        node.isListening = true;
                        CoroutineBuilders.launch(node.coroutineScope(), null, null, DragEventLoop(node, null), 3);
                    }
                    // The velocity sample is recorded before the delta is sent.
                    VelocityTracking.addPointerChange(velocityTracker, change, 0L);
                    // The sent position is the previous change's position plus the drag amount: a
                    // previous position of (10, 20) and an amount of (3, -5) give (13, 15).
                    val position = Offset.add(previousChange.position, dragAmount.packedValue);
                    // The field is read once into a local, so the null check and trySend use the
                    // same channel; trySend does not suspend, and its result is ignored.
                    val channel = node.eventChannel;
                    if (channel != null) {
                        channel.trySend(DragDelta(position));
                    }
                }
                return Unit;
            }

            7 -> {
                // Picks the snap target from the fling velocity and the current page offset.
                var flingDirection = 0;
                // owner is the pager state and extra the layout direction; arg1 is the fling
                // velocity, and arg2 and arg3 are the two snap targets, one of which is returned.
                val pagerState = owner as PagerStateModel;
                val layoutDirection = extra as LayoutDir;
                val velocity = arg1 as Float;
                val lowerBound = arg2 as Float;
                val upperBound = arg3 as Float;
                var target = 0.0f;
                var forward = InternalHelpers.isForwardFling(pagerState, velocity);
                // forward is inverted when the orientation is not vertical and the direction is
                // not Ltr.
                if (pagerState.layoutInfo().orientation != ScrollOrientation.Vertical && layoutDirection != LayoutDir.Ltr) {
                    forward = !forward;
                }
                val pageSize = pagerState.layoutInfo().pageSizeWithSpacing;
                val pageOffset: Float;
                // A page size of 0 gives an offset of 0 instead of dividing by zero.
                if (pageSize == 0) {
                    pageOffset = 0.0f;
                } else {
                    pageOffset = InternalHelpers.currentPageOffsetPx(pagerState) / pageSize;
                }
                // toInt truncates toward zero, so the fraction keeps the offset's sign: 1.3 gives
                // 0.3 and -0.7 gives -0.7, hence the abs below.
                val fraction = pageOffset - pageOffset.toInt();
                val density = pagerState.density;
                // A speed at or above 400 dp, converted with the pager density, counts as a fling:
                // a positive velocity picks upperBound and a negative one lowerBound. A NaN
                // velocity fails the comparison, so it also counts as a fling and ends on
                // lowerBound.
                if (!(Math.abs(velocity) < density.toPx(400.0f))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                }
                if (flingDirection == 0) {
                    // A slow drag that has passed half a page snaps by direction: upperBound when
                    // forward, lowerBound otherwise.
                    if (Math.abs(fraction) > 0.5f) {
                        if (!forward) {
                            target = lowerBound;
                        } else {
                            target = upperBound;
                        }
                    } else {
                        // The threshold is min(56 dp, half a page) divided by the page size; at
                        // density 2 with 1000 px pages, 112 px against 500 gives 0.112. At or
                        // beyond it forward decides, and below it lowerBound wins only when it is
                        // nearer zero than upperBound.
                        val absOffset = Math.abs(pageOffset);
                        val thresholdDensity = pagerState.density;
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
                // flingDirection is only ever 0, 1 or 2, and each branch assigns target, so the
                // initial 0.0f is never returned.
                return target;
            }

// unknown: tags 1, 3, 8 of LambdaContent.kt moved here verbatim: nothing constructs LambdaContent with these kinds (constructed: 4/12 results rows, 14 gallery, 15 home, 17 only by the uncalled SuspendLoadLambda, and PhoneValidationScreen's); 1 hands an undelivered channel element to its handler (kotlinx-coroutines onUndeliveredElement), 3 a padded row around NestedEntries.Content (exists nowhere), 8 a row drawing six copies of one item (preview/placeholder)
            1 -> {
                // The handler from owner gets extra as the element and arg3 as the coroutine
                // context.
                val onUndelivered = owner as Function1<Any?, Unit>;
                SharedHelpers.callUndeliveredElement(onUndelivered, extra, arg3 as CoroutineContext);
                return Unit;
            }

            3 -> {
                val entry = owner as NestedEntry;
                val function = extra as Function1<Any?, Unit>;
                val composer = arg2 as Composer;
                // The row is inset 56 dp at the start and 8 dp at the top, with children placed
                // from the start and aligned to the top.
                val rowModifier = Modifier.padding(start = 56.dp, top = 8.dp);
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                val keyHash = composer.compoundKeyHash.hashCode();
                val localMap = composer.currentCompositionLocalMap();
                val materialized = SharedHelpers.materializeModifier(composer, rowModifier);
                val factory = UiNodeOps.CONSTRUCTOR;
                // A new node is created while inserting and the existing one is reused otherwise;
                // the measure policy, local map, key hash and modifier are then set in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeSupport.setNodeValue(composer, rowPolicy, UiNodeOps.SET_MEASURE_POLICY);
                ComposeSupport.setNodeValue(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
                val setKeyHash = UiNodeOps.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged recomposition leaves it alone.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeSupport.setNodeValue(composer, materialized, UiNodeOps.SET_MODIFIER);
                // The nested entries are emitted before end(true) closes the row node, so they
                // become its children.
                NestedEntries.Content(entry.entries, function, composer, 0);
                composer.end(true);
                return Unit;
            }

            8 -> {
                val itemContent = owner as RowItemContent;
                val text = extra as String;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 together
                // differ from 16: flags 16 give (0, false) and flags 17 give (1, true). When it
                // refuses, the whole group is skipped.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val rowModifier = baseModifier.fillMaxWidth();
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_EVENLY, Alignments.TOP, composer, 6);
                    val keyHash = composer.compoundKeyHash.hashCode();
                    val localMap = composer.currentCompositionLocalMap();
                    val materialized = SharedHelpers.materializeModifier(composer, rowModifier);
                    val factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, rowPolicy, UiNodeOps.SET_MEASURE_POLICY);
                    ComposeSupport.setNodeValue(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
                    val setKeyHash = UiNodeOps.SET_KEY_HASH;
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, materialized, UiNodeOps.SET_MODIFIER);
                    composer.startReplaceGroup(1415618352);
                    // itemContent runs six times with index 0 to 5 and the same text; end(false)
                    // closes the replace group opened above, then end(true) closes the row node.
                    for (index in 0 until 6) {
                        itemContent.invoke(index, text, RowScopeImpl.INSTANCE, composer, 384);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }

// finishB: tag 16 of LambdaContent.kt and its applyTypeface moved here verbatim: compose-ui internals (AndroidParagraphIntrinsics' typeface resolution: FontFamily.Resolver, TypefaceDirtyTracker, TypefaceResult.Immutable, CustomTypefaceSpan); nothing constructs LambdaContent(16, ...).
            16 -> {
                // The typeface work lives in applyTypeface, which takes the span style and the
                // start and end of the range.
                return applyTypeface(arg1, arg2, arg3);
            }

    // Resolves the span's font and applies the resulting typeface to the given range.
    private fun applyTypeface(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // owner is the text to span and extra holds the paragraph intrinsics; arg1 is the style,
        // and arg2 and arg3 are the range.
        val spannable = owner as Spannable;
        val applier = extra as SpanStyleApplier;
        val style = arg1 as SpanFontStyle;
        val start = arg2 as Int;
        val end = arg3 as Int;
        val fontFamily = style.fontFamily;
        val styleWeight = style.fontWeight;
        // A missing weight falls back to NORMAL and a missing style to 0, so resolve always gets
        // non-null values.
        val weight = if (styleWeight == null) FontWeightValue.NORMAL else styleWeight;
        val fontStyle = style.fontStyle;
        val fontStyleValue = if (fontStyle != null) fontStyle.value else 0;
        val synthesis = style.fontSynthesis;
        val synthesisValue = if (synthesis != null) synthesis.value else 65535;
        val intrinsics = applier.intrinsics as ParagraphIntrinsics;
        val result = (intrinsics.fontFamilyResolver as FontResolver).resolve(fontFamily, weight, fontStyleValue, synthesisValue);
        val typeface: Typeface;
        // A result that is not immutable is wrapped in a new tracker chained to the previous one
        // and stored on the intrinsics, and the typeface is read from that tracker. An immutable
        // result is used directly and leaves the tracker unchanged.
        if (result !is ImmutableTypefaceResult) {
            val previous = intrinsics.typefaceTracker;
            val tracker = TypefaceTracker(result, previous);
            intrinsics.typefaceTracker = tracker;
            typeface = tracker.resolvedValue as Typeface;
        } else {
            typeface = result.value as Typeface;
        }
        // The resolved typeface is applied as a span over start to end only.
        spannable.setSpan(CustomTypefaceSpan(1, typeface), start, end, 33);
        return Unit;
    }


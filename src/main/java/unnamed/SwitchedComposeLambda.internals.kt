// Branches of SwitchedComposeLambda.kt moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 0, 3, 10, 11, 12, 13, 18, else of SwitchedComposeLambda.kt moved here verbatim: nothing in the build constructs SwitchedComposeLambda with these indices (constructed: 21 by LambdaDispatcher3; 10 and 15-17 only by ComposeLambdaFunction.java, which is kept out as uncalled previews); 0 a pass-through layout measure, 3/12/18 empty content lambdas, 10 ignores its arguments, 11 restart lambda of FlagOptionViews.flagOption (exists nowhere), 13 a progress indicator item, else an 8dp spacer item
            0 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                // The layout takes exactly the measured child's width and height, so this wrapper
                // adds no size of its own.
                LayoutCalls.layout(scope, placeable.width, placeable.height, SwitchedLambda(18), PlacementLambda(placeable, 1))
            }

            3 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // This case emits nothing; it only skips the group when the composer declines to
                // run.
                if (!composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    composer.skipGroup()
                }
                Unit
            }

            10 -> {
                // All three values are cast and then ignored. p1 and p2 must be non-null instances
                // of their types, or the cast throws; p3 may be null.
                val target = p1 as CallbackTarget
                val state = p2 as CallbackState
                val info = p3 as CallbackInfo?
                Unit
            }

            11 -> {
                val flag = p1 as FlagOption
                val composer = p2 as Composer
                val flags = p3 as Int
                // Masking with 0xe keeps only bits 1 to 3 and drops bit 0 and all higher bits.
                // Flags 0x1F pass 0xE, and flags 0x11 pass 0.
                FlagOptionViews.flagOption(flag, composer, flags and 0xe)
                Unit
            }

            12 -> {
                // Both p1 and p2 may be null here; only p3 must be an Int.
                val scope = p1 as SlotScope?
                val composer = p2 as Composer?
                val flags = p3 as Int
                Unit
            }

            13 -> {
                val item = p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val boxModifier = Modifier.fillMaxWidth()
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val compositeKeyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localMap()
                    val modifier = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeOps.constructor
                    composer.startNode()
                    // Same create-or-reuse step as the row cases, but with a box policy and
                    // boxModifier, so the progress indicator becomes the box's only child.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    val keyHashSetter = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    val indicatorModifier = Modifier.size(16.dp)
                    val center = Alignments.center
                    ProgressIndicators.progressIndicator(with(BoxLayout.scope) { indicatorModifier.align(center) }, composer, 0, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }

            18 -> {
                // p1 must be null. Any other value calls Failures.fail(), and the case then
                // returns null instead of Unit.
                if (p1 == null) {
                    val composer = p2 as Composer
                    val flags = p3 as Int
                    if (!composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                        composer.skipGroup()
                    }
                    Unit
                } else {
                    Failures.fail()
                    null
                }
            }

            else -> {
                // Fallback for every index not matched above: it emits a single spacer built with
                // 8.0f. p1 must still be an ItemScope, or the cast throws.
                val item = p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    SpacerComposable.spacer(composer, Modifier.width(8.dp))
                } else {
                    composer.skipGroup()
                }
                Unit
            }

// screens2: case 7 moved here verbatim: a card (CardModel, CardComposable.card, CardSlotLambda) that exists nowhere in the tree; nothing constructs SwitchedComposeLambda(7).
            7 -> {
                val card = p1 as CardModel
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(card)) 4 else 2
                }
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = Modifier.padding(12.dp)
                    val colorsLocal = ThemeLocals.colors
                    val containerColor = (composer.consume(colorsLocal) as AppColors).surfaceColor
                    val contentColor = (composer.consume(colorsLocal) as AppColors).onSurfaceColor
                    // The two slot lambdas use distinct remember keys and CardSlotLambda indices 0
                    // and 1, and both capture the same card. Reusing one key for both slots would
                    // make them share a remembered lambda.
                    CardComposable.card(modifier, ComposeHelpers.rememberLambda(57021447, CardSlotLambda(card, 0), composer), null, null, containerColor, contentColor, 0L, 0L,
                        ComposeHelpers.rememberLambda(-1081217281, CardSlotLambda(card, 1), composer), composer, 805306422, 412)
                } else {
                    composer.skipGroup()
                }
                Unit
            }

// finishB: case 22 moved here verbatim: a copy of Ktor's HttpRequestRetryConfig.retryOnException default predicate (HttpRequestRetry LOGGER, unwrapCancellationException, isTimeoutException: HttpRequestTimeoutException/ConnectTimeoutException/SocketTimeoutException); nothing constructs SwitchedComposeLambda(22); the real Ktor plugin runs (PortalHttpClient.kt).
            22 -> {
                val context = p1 as HttpRetryShouldRetryContext
                val request = p2 as RetryRequestBuilder
                val error = p3 as Throwable
                val logger: Logger = RetryLogging.logger
                // Retry unless the failure was a timeout or a cancellation
                val cause = Throwables.unwrap(error)
                // Timeout types are matched on the unwrapped cause, but cancellation is matched on
                // error itself. On the JVM the coroutine CancellationException is this same class,
                // so coroutine cancellation also stops retries. Every other failure returns true,
                // meaning retry.
                !(cause is RequestTimeoutError) && !(cause is ConnectTimeoutError) && !(cause is SocketTimeoutException) && !(error is CancellationException)
            }

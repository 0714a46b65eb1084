// Branches of ThreeArgLambda.kt (tags 2) that copy library/SDK internals (kotlinx-coroutines); moved verbatim, kept out of the build, the real libraries run instead.
            2 -> {
                val channel = second as ChannelCore
                val holder = third as ContextHolder
                // The no-element marker means nothing was taken from the channel, so there is
                // nothing to report; any other value in first is handed to the channel's
                // undelivered callback together with the holder's context.
                if (first !== ChannelSymbols.noElement) {
                    SharedUtils.callUndelivered(channel.onUndelivered, first, holder.context)
                }
                return Unit
            }

// unknown: tags 0, else of ThreeArgLambda.kt moved here verbatim: nothing constructs ThreeArgLambda/TripleArgLambda with kind 0 or 8/else (constructed: 4 home, 5/6 results, 7 detail, 2 only in internals; the three-function kind-8 constructor is uncalled); 0 is a column of full-width option buttons over OptionLabel/OptionSelect (exist nowhere), else a loading/loaded card deck through ScreenParts.cardStack (exists nowhere) with CardsState types that exist nowhere
            0 -> {
                // The arguments arrive as the option labels in first, the selection callback in
                // second and the shared selection state in third, while p2 and p3 carry the
                // composer and its change flags.
                val options = first as List<String>
                val onSelect = second as Function1<*, *>
                val selection = third as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs only when the composer allows it; otherwise the group is skipped
                // below. With changed = 16 the masked value equals 16, so the second argument is
                // false; with changed = 0 or 1 it is true.
                if (composer.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
                    // One full-width button is emitted per option, and its index i takes part in
                    // deciding when the click handler must be rebuilt.
                    options.forEachIndexed { i, option ->
                        val padding = Paddings(14f, 14f, 14f, 14f)
                        val modifier = Modifier.fillMaxWidth()
                        // The label slot is remembered under a fixed key and wraps the option text
                        // for this row.
                        val label = ComposeHelpers.rememberLambda(1710178334, OptionLabel(option, 0), composer)
                        // A non-short-circuit or is used, so all three changed calls run on every
                        // pass and the composer sees the same sequence of recorded values each
                        // time.
                        val invalid = composer.changed(onSelect) or composer.changedInstance(options) or composer.changedInt(i)
                        var onClick = composer.rememberedValue()
                        // The remembered handler is reused unless an input changed or nothing has
                        // been stored yet, as on the first composition.
                        if (invalid || onClick === empty) {
                            onClick = OptionSelect(i, selection, options, onSelect)
                            composer.updateRememberedValue(onClick)
                        }
                        ButtonComponents.button(
                            label,
                            onClick as Function0<Unit>,
                            modifier,
                            false,
                            null,
                            padding,
                            composer,
                            12583302,
                            376
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The mapping is not in order: first is the close action, second the card action,
                // third the state action, and p1 is the screen state.
                val cardAction = second as Function1<*, *>
                val closeAction = first as Function0<*>
                val stateAction = third as Function1<*, *>
                val state = p1 as CardsState
                val composer = p2 as Composer
                var changed = p3 as Int
                // If neither bit of mask 6 is set, the caller did not report the state, so it is
                // compared here. For example, changed = 0 with a changed state gives changed = 4,
                // and an unchanged state gives 2.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(state)) 4 else 2
                // Under mask 0x13 the value 18 means nothing changed. For example, changed = 18
                // passes false as the second argument, while changed = 4 passes true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Each state kind gets its own replace group key, so switching between loading
                    // and loaded swaps the group rather than patching it.
                    if (state is CardsLoading) {
                        composer.startReplaceGroup(-1471504640)
                        ComposeHelpers.loading(null, composer, 0, 1)
                        composer.end(false)
                    } else {
                        // A state that is neither loading nor loaded is not handled, and an error
                        // is thrown through noBranch.
                        if (state !is CardsLoaded) {
                            throw ComposeErrors.noBranch(composer, -1471505907, false)
                        }
                        composer.startReplaceGroup(1628071252)
                        val deck = state.deck
                        val header = deck.header
                        val message = state.message
                        val cards = deck.cards
                        val title = deck.title
                        // Each of the three callbacks is wrapped once and kept in the composer,
                        // and it is rebuilt only when its own underlying function changes.
                        val cardActionChanged = composer.changed(cardAction)
                        var onCard = composer.rememberedValue()
                        if (cardActionChanged || onCard === empty) {
                            onCard = ForwardingConsumer(10, cardAction)
                            composer.updateRememberedValue(onCard)
                        }
                        val onCardAction = onCard as Function1<*, *>
                        val closeActionChanged = composer.changed(closeAction)
                        var onClose = composer.rememberedValue()
                        if (closeActionChanged || onClose === empty) {
                            onClose = ForwardingAction(closeAction, 9)
                            composer.updateRememberedValue(onClose)
                        }
                        val onCloseAction = onClose as Function0<*>
                        // The state-bound action also depends on the state, so it is rebuilt when
                        // bits 0xe equal 4, the value written above when the state changed. For
                        // example, changed = 4 gives 4 and 4, which is true.
                        val stateActionChanged = composer.changed(stateAction) or ((changed and 0xe) == 4)
                        var onState = composer.rememberedValue()
                        if (stateActionChanged || onState === empty) {
                            // The wrapper captures the current state, so invoking it later calls
                            // stateAction with the state from this composition.
                            onState = BoundAction(25, stateAction, state)
                            composer.updateRememberedValue(onState)
                        }
                        ScreenParts.cardStack(
                            header,
                            cards,
                            onCardAction,
                            onCloseAction,
                            title,
                            onState as Function0<*>,
                            message,
                            composer,
                            0
                        )
                        // This closes the loaded branch's replace group; every startReplaceGroup
                        // here is paired with one end(false).
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

// screens2: kinds 1 (segmented choice buttons: Buggers, SegmentScope, SegmentedButtons, ...) and 3 (a title/body/footer column: SegmentColors, ChoiceSelect, TextComponents) moved here verbatim: nothing constructs ThreeArgLambda with kind 1 or 3, and their composables exist nowhere.
            1 -> {
                // Here first holds the items, third the selection state and second a two-argument
                // selection callback, with p1 as the segment scope.
                val items = first as List<Buggers>
                val selection = third as MutableState<*>
                val onSelect = second as Function2<*, *, *>
                val scope = p1 as SegmentScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // The same stability check as in the card deck branch is applied here to the
                // segment scope.
                if ((changed and 6) == 0) changed = changed or if (composer.changed(scope)) 4 else 2
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The first composition stores the passed selection state, and later
                    // compositions keep using that stored state even if a different one is passed.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        composer.updateRememberedValue(selection)
                        remembered = selection
                    }
                    val current = remembered as MutableState<*>
                    for (item in items) {
                        // A segment counts as selected when the current value is the very same
                        // object as the item's key, since the comparison is by identity.
                        val selected = current.getValue() === item.key
                        val colorsLocal = Theme.colors
                        // Both selected colors come from the primary color, and both unselected
                        // colors come from the text color.
                        var selectedBackground = (composer.consume(colorsLocal) as AppColors).primaryColor
                        var selectedForeground = (composer.consume(colorsLocal) as AppColors).primaryColor
                        var unselectedBackground = (composer.consume(colorsLocal) as AppColors).textColor
                        var unselectedForeground = (composer.consume(colorsLocal) as AppColors).textColor
                        val clear = ColorConstants.clear
                        val neutral = ColorConstants.neutral
                        val defaults = SegmentDefaults.colorsFor(composer.consume(SchemeLocals.current) as SchemeColors)
                        // 16L marks an unspecified color; fall back to the defaults
                        if (selectedBackground == 16L) {
                            selectedBackground = defaults.selectedBackground
                        }
                        if (selectedForeground == 16L) {
                            selectedForeground = defaults.selectedForeground
                        }
                        // The border colors come from the clear and neutral constants unless those
                        // equal 16L. The neutral constant serves as both the unselected and the
                        // disabled border.
                        val selectedBorder = if (clear != 16L) clear else defaults.selectedBorder
                        if (unselectedBackground == 16L) {
                            unselectedBackground = defaults.unselectedBackground
                        }
                        if (unselectedForeground == 16L) {
                            unselectedForeground = defaults.unselectedForeground
                        }
                        val unselectedBorder = if (neutral != 16L) neutral else defaults.unselectedBorder
                        val disabledBorder = if (neutral != 16L) neutral else defaults.disabledBorder
                        val colors = SegmentColors(
                            selectedBackground,
                            selectedForeground,
                            selectedBorder,
                            unselectedBackground,
                            unselectedForeground,
                            unselectedBorder,
                            disabledBorder
                        )
                        // The click handler captures the callback, the item and the selection, so
                        // it is rebuilt whenever any of the three changes.
                        val invalid = composer.changed(onSelect) or composer.changed(item) or composer.changed(selection)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = ChoiceSelect(onSelect, item, selection, current, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // From changed, only the scope's bits under mask 0xe are forwarded.
                        SegmentedButtons.segment(
                            scope,
                            selected,
                            onClick as Function0<Unit>,
                            ComposeHelpers.rememberLambda(31105408, ChoiceLabel(5, current, item), composer),
                            null,
                            false,
                            false,
                            colors,
                            composer,
                            changed and 0xe or 0xc00
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // The title may be null, and the body and footer are optional composables that
                // take the composer and flags.
                val title = first as String?
                val body = second as Function2<Any?, Any?, Any?>?
                val footer = third as Function2<Any?, Any?, Any?>?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val root = ModifierRoot.instance
                    // The column is padded by 16dp at the sides and 32dp at the top and bottom,
                    // and it fills the available width.
                    val modifier = root.padding(horizontal = 16.dp, vertical = 32.dp).fillMaxWidth()
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentCompositionLocals()
                    val materialized = composer.materialize(modifier)
                    val factory = NodeUpdaters.factory
                    // A new layout node is created while inserting; otherwise the existing node at
                    // this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids rewriting it on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeUpdaters.setModifier)
                    // The replace group opened here is empty and is closed right away.
                    composer.startReplaceGroup(-2027269458)
                    composer.end(false)
                    // Each branch opens a group with its own key and closes it, so changing
                    // between a title and no title replaces that group.
                    if (title != null) {
                        composer.startReplaceGroup(-2027215673)
                        TextComponents.text(
                            title,
                            root,
                            (composer.consume(Theme.colors) as AppColors).textColor,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.consume(Theme.typography) as AppTypography).body,
                            composer,
                            48,
                            0,
                            131064
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2027010546)
                        composer.end(false)
                    }
                    // A 16dp spacer always separates the title from the body, and a 32dp spacer
                    // separates the body from the footer, even when those slots are null.
                    Spacers.spacer(composer, root.height(16.dp))
                    if (body != null) {
                        composer.startReplaceGroup(-2026928861)
                        // The body is invoked with zero change flags, so it is not told which of
                        // its inputs changed.
                        body.invoke(composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2026887538)
                        composer.end(false)
                    }
                    Spacers.spacer(composer, root.height(32.dp))
                    if (footer != null) {
                        composer.startReplaceGroup(-2026809945)
                        footer.invoke(composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2026772466)
                        composer.end(false)
                    }
                    // This closes the column node started above, and the true argument marks the
                    // end of a node group.
                    composer.end(true)
                } else {
                    // When the composer reports nothing to redo, the whole column is skipped and
                    // the previous output stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

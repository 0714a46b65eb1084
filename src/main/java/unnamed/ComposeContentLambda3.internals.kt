/*
 * Holds branch bodies of a lambda class dispatched on lambdaId, each casting the slots first,
 * second and third and the call arguments p1 and p2 to what that branch expects. Two branches
 * handle input: one shifts a drag offset by how far its node moved and reports the event, and the
 * other feeds scroll deltas through a dispatcher and counts what was consumed. The else branch
 * measures a tab row. The remaining branches are composable bodies that check the changed flags
 * and either draw themed content, maps, text, headers, cards or tabs, or skip to the group end.
 * Constructors must put each value in the slot its branch casts, and every started group must be
 * ended on every path, including early returns.
 */
import com.fenlelia.fotocasa.account.presentation.AccountActivity
// Branches of ComposeContentLambda3.kt (tags 5, 19) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead. Tag 1 is the other product's account screen (kept out as an SDK copy). Also the else branch (material3 TabRow subcompose measuring; no constructor builds it with a TabRow's lambdas); since invoke() must return, the build keeps `else -> throw IllegalStateException()` in its place.
            5 -> {
                // The three slots hold the drag state, a holder for the node's last root position,
                // and the pointer target the change is applied to.
                val dragState = first as DragState
                val lastPosition = second as LongHolder
                val target = third as PointerTarget
                val change = p1 as PointerChange
                val offset = p2 as Offset
                // Positions are compared in root coordinates, so movement of the node itself
                // shifts the offset. For example, a last position of (10, 20) and a new one of
                // (15, 20) give a delta of (5, 0), which is added to dragState.offset.
                val position = NodeCoordinates.coordinatesOf(dragState).toRoot(0L)
                if (!Offset.equalsTo(position, lastPosition.value)) {
                    val delta = Offset.minus(position, lastPosition.value)
                    dragState.offset = Offset.plus(dragState.offset, delta)
                }
                // The position is stored even when it did not change, so the next call measures
                // movement from this point.
                lastPosition.value = position
                // The change is applied with the offset after it has been corrected for the node's
                // movement.
                MiscHelpers.applyOffset(target, change, dragState.offset)
                val listener = dragState.listener
                // With no listener the event is not reported. The event carries the packed p2
                // offset, not dragState.offset.
                if (listener != null) {
                    val packed = offset.packed
                    listener.onEvent(DragEvent(packed))
                }
                return Unit
            }

            19 -> {
                // consumed holds the running total already scrolled, so each call asks only for
                // the remainder toward the value in p1.
                val consumed = first as FloatHolder
                val logic = second as ScrollLogic
                val dispatcher = third as ScrollDispatcher
                val floatValue = p1 as Float
                // The request is p1 minus what was consumed, passed through reverseIfNeeded and
                // turned into an offset. For example, consumed 30 and p1 50 request 20; if the
                // dispatcher scrolls only 12, consumed becomes 42 and the next call asks from
                // there.
                val delta = logic.toOffset(logic.reverseIfNeeded(floatValue - consumed.value))
                val dispatchLogic = dispatcher.logic
                // reverseIfNeeded is applied again to the dispatcher's result, so the amount added
                // to consumed uses the same sign convention as p1.
                val scrolled = logic.reverseIfNeeded(
                    logic.toFloat(dispatchLogic.performScroll(dispatchLogic.currentScope, delta, 1))
                )
                consumed.value += scrolled
                return Unit
            }

            /**
             * Branch 1 wraps a remembered ComposeContentLambda5 in AppTheme.Theme. That lambda is
             * built from the activity's current launch intent, the navigation, the Intent in the
             * third slot and the activity.
             */
            1 -> {
                val activity = first as AccountActivity
                val navigation = second as AccountNavigation
                val intent = third as Intent
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Unlike the other branches, this check also passes when index is not 0, and the
                // masked flag bit is the second argument.
                if (composer.shouldExecute((intValue and 3) != 2 || index != 0, intValue and 1)) {
                    // launchIntent is read during composition as a nullable Intent, and a null
                    // value is passed on as it is.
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
                    // When the check fails, the group is skipped and the earlier content stays.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The else branch measures a tab row. Every tab gets an equal share of maxWidth,
                // one common height and an indicator position, and the result is a layout of
                // maxWidth by that height.
                val content = first as ComposableLambda
                val function = second as Function2<*, *, *>
                val content2 = third as ComposableLambda
                val scope = p1 as SubcomposeScope
                val constraints = p2 as ConstraintsValue
                val maxWidth = ConstraintsValue.maxWidth(constraints.packed)
                // subcompose runs the tab content under the Tabs slot and returns one measurable
                // per tab.
                val list = scope.subcompose(TabSlot.Tabs, content)
                val size = list.size
                val tabWidth = mutableIntStateOf(0)
                // With no tabs the width stays 0 and the division is never reached. For example,
                // maxWidth 1080 and 3 tabs give tabWidth 360, and any remainder of the integer
                // division goes to no tab.
                if (size > 0) {
                    tabWidth.value = maxWidth / size
                }
                var number: Number = 0
                val count = list.size
                // The row height is the tallest maxIntrinsicHeight at the shared width, and every
                // tab is then measured at that height; no tabs give a height of 0.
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
                    // Requirements.fail runs on a negative width or height. The fixed constraints
                    // use the same width and height as both minimum and maximum.
                    if (width < 0 || tabHeight < 0) {
                        Requirements.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    placeables.add(item.measure(ConstraintsFactory.create(width, width, tabHeight, tabHeight)))
                }
                val positions = ArrayList<Any?>(size)
                while (index < size) {
                    // The indicator width is the smaller of the tab's intrinsic width at tabHeight
                    // and tabWidth, converted to dp, minus twice TabDefaults.horizontalPadding.
                    val contentWidth = scope.toDp(
                        Math.min((list[index] as MeasurableItem).maxIntrinsicWidth(tabHeight), tabWidth.value)
                    ) - TabDefaults.horizontalPadding * 2.0f
                    var indicatorWidth = Dp(contentWidth)
                    val minWidth = Dp(24.0f)
                    // The indicator is never narrower than 24 dp: any result below that, including
                    // a negative one, is raised to 24 dp.
                    if (indicatorWidth.compareTo(minWidth) < 0) {
                        indicatorWidth = minWidth
                    }
                    // Tab offsets are multiples of the shared width: with tabWidth 360 px, the tab
                    // at position 2 starts at toDp(360) times 2.
                    val left = scope.toDp(tabWidth.value) * index
                    val width = scope.toDp(tabWidth.value)
                    val indicatorValue = indicatorWidth.value
                    positions.add(TabPositionInfo(left, width, indicatorValue))
                    index++
                }
                // Placement happens in TabPlacementLambda. It receives the placeables, positions
                // and sizes computed here together with content2 and function.
                return MeasureScopes.layout(
                    scope,
                    maxWidth,
                    tabHeight,
                    TabPlacementLambda(placeables, scope, function, tabWidth, constraints, tabHeight, content2, positions, maxWidth)
                )
            }
// Tag 15 (a property's location map: maps-compose Marker/Circle with an inlined copy of play-services-maps BitmapDescriptorFactory.fromBitmap over the IBitmapDescriptorFactory binder; no constructor builds tag 15 and the maps libraries are not in the build), moved verbatim:
            15 -> {
                // Branch 15 draws a marker at a remembered position when markerState.exact is
                // true. Otherwise it draws a translucent circle at the state's own coordinates.
                val markerState = first as MapMarkerState
                val latLng = second as LatLng
                val context = third as Context
                val composer = p1 as Composer
                val intValue = p2 as Int
                // With intValue = 2 both arguments are 0 and false. When shouldExecute then
                // declines, skipToGroupEnd keeps the earlier map content.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    if (markerState.exact) {
                        composer.startReplaceGroup(-1602141828)
                        val inputs = arrayOfNulls<Any>(0)
                        // The initializer is rebuilt only when latLng changes or nothing was
                        // remembered yet, so recompositions reuse the same function.
                        val changed = composer.changed(latLng)
                        var initializer = composer.rememberedValue()
                        if (changed || initializer === empty) {
                            initializer = InitializerLambda(18, latLng)
                            composer.updateRememberedValue(initializer)
                        }
                        val function = initializer as Function0<*>
                        // The position state comes from that initializer and is saved and restored
                        // with MarkerPositionState.SAVER; the inputs array is empty.
                        val positionState = ComposableLambdas.rememberSaveableValue(
                            inputs, MarkerPositionState.SAVER, function, composer, 0, 0
                        ) as MarkerPositionState
                        // getDrawable can return null, and in that case only an empty replace
                        // group is emitted and no marker is drawn.
                        val drawable: Drawable? = context.getDrawable(app.daltatix.R.drawable.ic_map_poi)
                        if (drawable != null) {
                            composer.startReplaceGroup(-1601938406)
                            // The bitmap takes the drawable's intrinsic size, which createBitmap
                            // needs to be positive, and the drawable is drawn to fill it.
                            val bitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            val icon: MarkerIcon
                            try {
                                val service = DescriptorFactoryHolder.service
                                // The descriptor factory service must be set before this runs;
                                // otherwise checkNotNull fails with the given message.
                                Checks.checkNotNull(service, "IBitmapDescriptorFactory is not initialized")
                                val proxy: RemoteProxy = service as DescriptorFactoryProxy
                                // The bitmap is written into a request parcel and sent with
                                // transaction code 6. The strong binder read from the reply is
                                // wrapped as the marker icon.
                                val request: Parcel = proxy.obtainRequest()
                                ParcelWriter.writeParcelable(request, bitmap)
                                val reply: Parcel = proxy.transact(request, 6)
                                val remote = RemoteObjects.asInterface(reply.readStrongBinder())
                                // The reply is recycled right after the binder is read and is not
                                // touched again.
                                reply.recycle()
                                icon = MarkerIcon(remote)
                            } catch (e: RemoteException) {
                                RemoteErrors.report(e)
                                // The error is reported, both open groups are closed and invoke
                                // returns at once, without drawing a marker.
                                composer.end(false)
                                composer.end(false)
                                return Unit
                            }
                            // The marker uses the remembered position state and the icon; every
                            // other argument is null, zero or false.
                            MapMarkers.marker(positionState, null, 0.0f, 0L, icon, 0L, false, null, null, null, null, composer, 0)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1601533825)
                            composer.end(false)
                        }
                        // Closes the group opened for the exact case, after either the marker
                        // group or the empty group.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1601498051)
                        // The circle reads latitude and longitude directly from markerState, not
                        // from a remembered state. It has radius 250.0 and is filled with the
                        // theme accent at alpha 0.2.
                        val latitude = markerState.latitude
                        val longitude = markerState.longitude
                        MapCircles.circle(
                            LatLng(latitude, longitude),
                            ColorAlpha.withAlpha(0.2f, (composer.consume(AppTheme.localColors) as AppColors).accent),
                            250.0, 0L, 0.0f, false, 1.0f, null, composer, 806882304
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit = Unit
                return unit
            }

// unknown: tags 0, 3, 4, 8, 9, 12, 13, 14, 17 of ComposeContentLambda3.kt moved here verbatim: nothing constructs ComposeContentLambda3 with these ids (constructed: 1, 2); 0/3/4/8/9/12/14 are restart lambdas of composables that exist nowhere in the tree (FontLoader.screen, BundleFactory.pagerEffect, SheetComposables.sheet, TextUtils2.header, SectionComposables.section, ErrorComposables.errorContent, AlertComposables.alertScreen); 17 draws a list item headline from ItemColors.headlineColor/ItemTypography (material3 ListItem internals); 13 an error message text from typography/colour holders, no program class
            0 -> {
                // Tags 0, 3, 4, 8, 9, 12, 14 and 2 each call one composable. They cast the slots
                // back to its parameters and pass updateChangedFlags of a fixed value as the
                // flags.
                val state = first as ContentState
                val function = second as Function1<*, *>
                val function1 = third as Function0<*>
                val composer = p1 as Composer
                FontLoader.screen(state, function, function1, composer, MapsModuleLoader.updateChangedFlags(1))
                return Unit
            }

            3 -> {
                val function = first as Function2<*, *, *>
                val state = second as MutableState<Any?>
                val list = third as List<*>
                val composer = p1 as Composer
                BundleFactory.pagerEffect(function, state, list, composer, MapsModuleLoader.updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val modifier1 = first as Modifier
                val sheetState = second as SheetVisibilityState
                val content = third as ComposableLambda
                val composer = p1 as Composer
                SheetComposables.sheet(modifier1, sheetState, content, composer, MapsModuleLoader.updateChangedFlags(385))
                return Unit
            }

            8 -> {
                val title = first as String
                val subtitle = second as String
                val function = third as Function0<*>
                val composer = p1 as Composer
                TextUtils2.header(title, subtitle, function, composer, MapsModuleLoader.updateChangedFlags(1))
                return Unit
            }

            9 -> {
                val modifier1 = first as Modifier
                // The section comes from third and the function from second, so the slot order
                // differs from the parameter order.
                val section = third as SectionData
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                SectionComposables.section(modifier1, section, function, composer, MapsModuleLoader.updateChangedFlags(1))
                return Unit
            }

            12 -> {
                val content = first as ComposableLambda
                val errorParams = second as ErrorParams
                val function = third as Function0<*>
                val composer = p1 as Composer
                ErrorComposables.errorContent(content, errorParams, function, composer, MapsModuleLoader.updateChangedFlags(7))
                return Unit
            }

            13 -> {
                // state.value is read inside the body, so a new ErrorParams stored in the state
                // leads to a new message in the text.
                val state: State<Any?> = first as MutableState<Any?>
                val typography = second as TypographyHolder
                val textColors = third as TextColors
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val message = (state.value as ErrorParams).message
                    // The style and the colour are each read inside their own replace group, which
                    // is opened and closed around that single read.
                    composer.startReplaceGroup(-1467022316)
                    val style = typography.style as TextStyleSpec
                    composer.end(false)
                    composer.startReplaceGroup(1653358096)
                    val color = textColors.color
                    composer.end(false)
                    // The message text gets 16 dp padding at the start and 4 dp at the end.
                    TextComposables.text(message, Modifier.padding(start = 16.dp, end = 4.dp), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val alertState = first as AlertState
                val function = third as Function0<*>
                val function1 = second as Function1<*, *>
                val composer = p1 as Composer
                AlertComposables.alertScreen(alertState, function, function1, composer, MapsModuleLoader.updateChangedFlags(1))
                return Unit
            }

            17 -> {
                val text = first as String
                val colors = second as ItemColors
                val typography = third as ItemTypography
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The headline colour and style come from ItemColors and ItemTypography, each
                    // read in its own group before the text is drawn.
                    composer.startReplaceGroup(-481264739)
                    val color = colors.headlineColor
                    composer.end(false)
                    composer.startReplaceGroup(2136098625)
                    val style = typography.headlineStyle as TextStyleSpec
                    composer.end(false)
                    Texts.text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

// screens2: tags 2 and 7 moved here verbatim: 2 (a surface with an elevation) is built only by NavigationMenuContent.java, a navigation drawer that nothing calls (kept out), and its constructor there does not fit this body; 7 (an account header over R.drawable.account_header from SimpleHeaderState/ActionHeaderState) has no constructor and nothing builds it; the account screen draws its header through ComposeLambda 0.
            2 -> {
                val modifier1 = first as Modifier
                // third holds the elevation and second the function, the reverse of the order the
                // surface takes them.
                val elevation = third as ElevationSpec
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                SurfaceComposables.surface(modifier1, elevation, function, composer, MapsModuleLoader.updateChangedFlags(7))
                return Unit
            }
            7 -> {
                // Branch 7 paints the header drawable behind a full-width column, cropped to fit.
                // It then fills the column by header type: a simple header with onCallClick, or an
                // action header with onRetryClick.
                val headerState = first as HeaderState
                val onCallClick = third as Function0<*>
                val onRetryClick = second as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val headerModifier = modifier.fillMaxWidth().paint(
                        PainterResources.painterResource(app.daltatix.R.drawable.account_header, 0, composer),
                        contentScale = ContentScale.Crop,
                    )
                    val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    // The column node follows the same steps as the other layouts here. The key
                    // hash is written only for a new node or when it differs from the remembered
                    // one.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, headerModifier)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, NodeUpdaters.setMeasurePolicy)
                    NodeUpdates.set(composer, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, materialized, NodeUpdaters.setModifier)
                    if (headerState is SimpleHeaderState) {
                        composer.startReplaceGroup(-621800402)
                        val header = headerState as SimpleHeaderState
                        TextUtils2.header(header.title, header.subtitle, onCallClick, composer, 0)
                        composer.end(false)
                    } else {
                        if (headerState !is ActionHeaderState) {
                            // Any header type other than the two handled here ends in the
                            // exception returned by invalidBranch.
                            throw GroupHelpers.invalidBranch(composer, -621801888, false)
                        }
                        composer.startReplaceGroup(-621792286)
                        val header = headerState as ActionHeaderState
                        val title = header.title
                        val subtitle = header.subtitle
                        val content = ComposableLambdas.rememberLambda(1962715009, HeaderContentLambda(7, headerState), composer)
                        // The retry callback is remembered per onRetryClick and rebuilt only when
                        // that function changes or nothing was remembered yet.
                        val changed = composer.changed(onRetryClick)
                        var callback = composer.rememberedValue()
                        if (changed || callback === empty) {
                            callback = CallbackLambda(onRetryClick, 8)
                            composer.updateRememberedValue(callback)
                        }
                        TextUtils2.headerWithAction(null, title, subtitle, content, callback as Function0<*>, composer, 3072)
                        composer.end(false)
                    }
                    // end(true) closes the column node started with startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

// screens2: tags 10 (an elevated card: Elevations, CardElevations, CardColorsFactory, FontLoader, CardContentLambda) and 11 (a tab row: TabSelectionState, ColorPair, BorderSpec, TabLambda, BundleFactory) with 11's constructor moved here verbatim: nothing constructs either id, and their composables and types exist nowhere in the tree.
    constructor(first: ArrayList<*>, second: TabSelectionState, third: Function0<*>) {
        // Fills the slots exactly as branch 11 casts them: the list of tab contents, the selection
        // state and the function.
        lambdaId = 11
        this.first = first
        this.second = second
        this.third = third
    }

            10 -> {
                val title = first as String
                val function = second as Function2<*, *, *>
                val function1 = third as Function2<*, *, *>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The card uses CornerShapes.rounded(8.0f), a first elevation of 0 and the
                    // Elevations constants for the pressed, focused, hovered, dragged and disabled
                    // values.
                    val shape = CornerShapes.rounded(8.0f)
                    val pressed = Elevations.PRESSED
                    val focused = Elevations.FOCUSED
                    val hovered = Elevations.HOVERED
                    val dragged = Elevations.DRAGGED
                    val disabled = Elevations.DISABLED
                    val elevation = CardElevations(0.0f, pressed, focused, hovered, dragged, disabled)
                    // Card colours follow the theme background read from AppTheme.localColors.
                    val colors = CardColorsFactory.cardColors(
                        (composer.consume(AppTheme.localColors) as AppColors).background,
                        composer,
                        0
                    )
                    // The modifier adds 24 dp padding and wraps the height. The content is a
                    // remembered CardContentLambda over the title and both functions.
                    FontLoader.card(
                        modifier.padding(24.dp).wrapContentHeight(),
                        shape,
                        colors,
                        elevation,
                        null,
                        ComposableLambdas.rememberLambda(298009310, CardContentLambda(title, function, function1, 3), composer),
                        composer,
                        196614,
                        16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val list = first as ArrayList<*>
                val tabState = second as TabSelectionState
                val function = third as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val localColors = AppTheme.localColors
                    // Both colours of the pair are the theme accent, read twice from localColors.
                    // The border is 2.0f wide in the theme border colour.
                    val accent = (composer.consume(localColors) as AppColors).accent
                    val accent1 = (composer.consume(localColors) as AppColors).accent
                    val colors = ColorPair(accent, accent1)
                    val borderColor = (composer.consume(localColors) as AppColors).border
                    val shape = CornerShapes.rounded(8.0f)
                    val border = BorderSpec(shape, 2.0f, borderColor)
                    composer.startReplaceGroup(-1369330519)
                    // The tab list is sized from list, with 10 as the fallback capacity.
                    val capacity = CollectionHelpers.sizeOrDefault(list, 10)
                    val tabs = ArrayList<Any?>(capacity)
                    var tabIndex = 0
                    for (item in list) {
                        val nextIndex = tabIndex + 1
                        // tabIndex goes negative only after an Int overflow, and
                        // throwIndexOverflow reports that case.
                        if (tabIndex < 0) {
                            ListHelpers.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val tabContent = item as Function2<*, *, *>
                        // Each tab gets a remembered TabLambda holding its own index, the
                        // selection state and the function, so every tab knows its position.
                        tabs.add(ComposableLambdas.rememberLambda(-783738971, TabLambda(tabState, tabIndex, function, tabContent), composer))
                        tabIndex = nextIndex
                    }
                    composer.end(false)
                    // tabRow receives the state, colours, border and the tab lambdas in the same
                    // order as list.
                    BundleFactory.tabRow(tabState, colors, border, tabs, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

// screens2: tag 7's constructor (moved with its branch above).
    constructor(first: HeaderState, third: Function0<*>, second: Function0<*>) {
        // Each argument goes to the slot branch 7 reads: the header in first, onCallClick in third
        // and onRetryClick in second.
        lambdaId = 7
        this.first = first
        this.third = third
        this.second = second
    }

// screens2: the LatLng import of tag 15 (moved above), moved verbatim: the maps library is not in the build.
import com.google.android.gms.maps.model.LatLng

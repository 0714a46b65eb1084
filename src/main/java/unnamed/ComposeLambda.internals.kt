/*
 * Holds the bodies of a tag-dispatched lambda. Each branch casts the two captured values
 * (capturedFirst, capturedSecond) and the two call arguments (p1, p2) to the types it needs, then
 * does one small job. Tag 11 creates or reuses a map node, pushes density, layout, padding, map
 * properties and UI settings onto it, and then composes content with the camera state provided;
 * tag 1 lays out a themed full-size column with a toolbar and callbacks bound to the activity. Tag
 * 7 handles one slot during removal, tag 16 forwards measuring, tag 18 turns absolute positions
 * into scroll deltas and tag 6 fills an array during a fold, while most other tags call one
 * composable again with both captured values. Cached objects follow one pattern: read
 * rememberedValue, rebuild when an input changed or the slot holds empty, then store the result
 * with updateRememberedValue.
 */
import com.fenlelia.fotocasa.account.presentation.AccountActivity
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.foundation.layout.PaddingValues
// Branches of ComposeLambda.kt (tags 7, 11, 16, 18) that copy library/SDK internals (compose-foundation, compose-runtime, maps-compose); moved verbatim, kept out of the build, the real libraries run instead. Tag 1 and its constructor are the other product's account screen (com/fenlelia/fotocasa/account/presentation/AccountActivity, kept out as an SDK copy).
            7 -> {
                // Handles one slot entry: p1 is its index in the writer and p2 the stored value.
                // The entry is dispatched on its runtime type, and a value of any other type is
                // left untouched.
                val tracker = capturedFirst as ForgetTracker
                val writer = capturedSecond as SlotWriter
                val index = p1 as Int

                val data = p2
                // A NodeLifecycle value is only appended to the tracker's releasedNodes list; no
                // removal is recorded against the writer for it.
                if (data is NodeLifecycle) {
                    (tracker.releasedNodes as NodeList).add(data)
                } else if (data is RememberHolder) {
                    // A holder whose observer is a ForgetIgnoredObserver is skipped entirely: no
                    // removal is recorded and forget is not called.
                    if (data.observer !is ForgetIgnoredObserver) {
                        // The removal is recorded at this index first, and only then is the holder
                        // passed to the tracker's forget.
                        SlotTableHelpers.recordRemoval(writer, index, data)
                        tracker.forget(data)
                    }
                } else if (data is RecomposeScope) {
                    // A scope gets the same removal record, but release is then called on the
                    // scope itself instead of going through the tracker.
                    SlotTableHelpers.recordRemoval(writer, index, data)
                    data.release()
                }
                return Unit
            }


            /**
             * Composes the map node. p1 is the Composer and p2 its changed bitmask; when
             * shouldExecute reports no work, the whole group is skipped.
             */
            11 -> {
                val mapState = capturedFirst as MapState
                val primary = mapState.cameraPositionState
                val content = capturedSecond as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed equal 2. For
                // example, changed = 2 gives false and changed = 3 gives true. The low bit alone
                // is passed as the second argument.
                val shouldExecute = composer.shouldExecute((changed and 3) != 2, changed and 1)
                val applier = composer.applier

                if (shouldExecute) {
                    composer.startReplaceGroup(-1929098053)

                    // map and mapView are both taken from the applier, not from mapState, so the
                    // node talks to whatever map that applier holds.
                    val mapApplier = applier as MapApplier

                    val map = mapApplier.map

                    val mapView: View = mapApplier.mapView
                    // Accessibility importance is set to 4 only when mergeDescendants is true;
                    // this branch never sets it back when the flag is false.
                    if (mapState.mergeDescendants.getValue() as Boolean) {
                        mapView.setImportantForAccessibility(4)
                    }
                    val density = composer.consume(
                        UiLocals.density
                    ) as Density
                    val layoutDirection =
                        composer.consume(
                            UiLocals.layoutDirection
                        ) as LayoutDirectionKind
                    // The factory is rebuilt when mapState, the map instance, density or the
                    // layout direction ordinal changes. On the first composition rememberedValue
                    // returns empty, which also forces it to be built.
                    val invalid = composer.changed(mapState) or composer.changedInstance(map) or composer.changed(
                        density
                    ) or composer.changed(
                        layoutDirection.ordinal
                    )
                    var mo = composer.rememberedValue()
                    if (invalid || mo === empty) {
                        // The remembered MapNodeFactory is the node constructor. It is called only
                        // while the composer is inserting; on recomposition the node already in
                        // the tree is kept.
                        mo = MapNodeFactory(
                            mapState,
                            map,
                            density,
                            layoutDirection,
                            0
                        )
                        composer.updateRememberedValue(mo)
                    }
                    val function0 = mo as Function0<Any?>
                    // Node creation needs a MapApplier; any other applier makes invalidApplier run
                    // before the branch throws.
                    if (applier !is MapApplier) {
                        ComposeRuntimeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    // This opens the node group. Every NodeUpdater call that follows targets this
                    // node until endNode, so those calls must stay between this start and endNode.
                    composer.start(
                        125,
                        1,
                        null,
                        null
                    )
                    composer.nodeExpected = true
                    // inserting is true the first time this group is composed, and the node is
                    // then built from the factory; otherwise useNode keeps the existing node.
                    if (composer.inserting) {
                        composer.createNode(function0)
                    } else {
                        composer.useNode()
                    }
                    // Density and layout direction are pushed to the node here, in addition to
                    // being inputs of the factory above.
                    NodeUpdater.update(
                        composer,
                        density,
                        MapNodeSetters.density
                    )
                    NodeUpdater.update(
                        composer,
                        layoutDirection,
                        MapNodeSetters.layoutDirection
                    )
                    NodeUpdater.update(
                        composer,
                        mapState.contentDescription.getValue() as String?,
                        MapNodeSetters.contentDescription
                    )

                    // Each MapUpdateLambda pairs the map with a numeric tag that picks one setter.
                    // Tags 0 to 21 each appear once in this branch, with 16 used for the content
                    // padding.
                    NodeUpdater.update(
                        composer,
                        mapState.contentPadding.getValue() as PaddingValues?,
                        MapUpdateLambda(
                            map,
                            16
                        )
                    )

                    // With a non-null locationSource the branch stops here after
                    // StateErrors.signal. The property and settings updates below run only when
                    // locationSource is null.
                    if (mapState.locationSource.getValue() != null) {
                        StateErrors.signal()
                        return unit
                    }
                    // Some updates from here on pass constants (null, false, true, 21.0f, 3.0f)
                    // instead of mapState values, so those setters always get the same value.
                    NodeUpdater.set(composer, null, MapUpdateLambda(map, 17))
                    NodeUpdater.set(composer, mapState.properties().buildingsEnabled, MapUpdateLambda(map, 18))
                    NodeUpdater.set(composer, mapState.properties().indoorEnabled, MapUpdateLambda(map, 19))
                    mapState.properties()
                    // disabled is shared by the setters with tags 20 and 21.
                    val disabled: Boolean? = false
                    NodeUpdater.set(composer, disabled, MapUpdateLambda(map, 20))
                    mapState.properties()
                    NodeUpdater.set(composer, disabled, MapUpdateLambda(map, 21))
                    mapState.properties()
                    NodeUpdater.set(composer, null, MapUpdateLambda(map, 0))
                    mapState.properties()
                    NodeUpdater.set(composer, null, MapUpdateLambda(map, 1))
                    NodeUpdater.set(composer, mapState.properties().mapType, MapUpdateLambda(map, 2))
                    mapState.properties()
                    NodeUpdater.set(composer, 21.0f, MapUpdateLambda(map, 3))
                    mapState.properties()
                    NodeUpdater.set(composer, 3.0f, MapUpdateLambda(map, 4))
                    // colorScheme is read as Int? and may pass null through to the setter with tag
                    // 5.
                    NodeUpdater.set(composer, mapState.colorScheme.getValue() as Int?, MapUpdateLambda(map, 5))
                    NodeUpdater.set(composer, mapState.uiSettings().compassEnabled, MapUpdateLambda(map, 6))
                    NodeUpdater.set(composer, mapState.uiSettings().indoorLevelPickerEnabled, MapUpdateLambda(map, 7))
                    NodeUpdater.set(composer, mapState.uiSettings().mapToolbarEnabled, MapUpdateLambda(map, 8))
                    NodeUpdater.set(composer, mapState.uiSettings().myLocationButtonEnabled, MapUpdateLambda(map, 9))
                    NodeUpdater.set(composer, mapState.uiSettings().rotationGesturesEnabled, MapUpdateLambda(map, 10))
                    mapState.uiSettings()
                    // enabled is reused for the setters with tags 11, 14 and 15.
                    val enabled: Boolean? = true
                    NodeUpdater.set(composer, enabled, MapUpdateLambda(map, 11))
                    NodeUpdater.set(
                        composer,
                        mapState.uiSettings().scrollGesturesEnabledDuringRotateOrZoom,
                        MapUpdateLambda(map, 12)
                    )
                    NodeUpdater.set(composer, mapState.uiSettings().tiltGesturesEnabled, MapUpdateLambda(map, 13))
                    mapState.uiSettings()
                    NodeUpdater.set(composer, enabled, MapUpdateLambda(map, 14))
                    mapState.uiSettings()
                    NodeUpdater.set(composer, enabled, MapUpdateLambda(map, 15))

                    // The camera state is read here for the node and read again below for the
                    // composition local; both reads go through primary.getValue().
                    NodeUpdater.update(
                        composer,
                        primary.getValue() as CameraState,
                        MapNodeSetters.cameraPositionState
                    )
                    // endNode closes the node before endReplaceGroup closes the group opened at
                    // the top of this branch, in the reverse order of the opening calls.
                    composer.endNode()
                    composer.endReplaceGroup()
                    SharedWidgets.sideEffect(0, composer)

                    // content runs after the map node is closed, with
                    // MapLocals.cameraPositionState providing the CameraState that was just handed
                    // to the node.
                    LocalProviders.provide(
                        MapLocals.cameraPositionState.provides(primary.getValue() as CameraState),
                        content,
                        composer,
                        8
                    )
                } else {
                    // Skipping leaves the existing node and the provided content exactly as they
                    // were.
                    composer.skipToGroupEnd()
                }
                unit = Unit
                return unit
            }


            /**
             * Measure block for a subcomposition. It wraps the factory and the SubcomposeScope in
             * a LayoutMeasureScope and passes the packed constraints to measurePolicy, returning
             * its result unchanged.
             */
            16 -> {
                val itemContentFactory = capturedFirst as ItemContentFactory
                val measurePolicy = capturedSecond as LayoutMeasurePolicy
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints

                return measurePolicy.measure(LayoutMeasureScope(itemContentFactory, scope), constraints.packedValue)
            }


            /**
             * Turns an absolute float from p1 into an incremental scroll; p2 is cast but not used.
             */
            18 -> {
                val offsetHolder = capturedFirst as FloatHolder
                val scrollingContext = capturedSecond as ScrollingContext
                val floatValue = p1 as Float
                p2 as Float
                // Example: the holder is 10 and p1 is 25, so delta is 15. If scrollBy consumes
                // only 12, the holder becomes 22, and the next call with 25 asks for the remaining
                // 3.
                val delta = floatValue - offsetHolder.value
                val consumed = (scrollingContext.scope as Scroller).scrollBy(delta)
                // Adding consumed instead of delta keeps the holder equal to the distance actually
                // scrolled.
                offsetHolder.value += consumed
                return Unit
            }


        // The constructor that selects body 1:
    constructor(intent: Intent, args: AccountScreenArgs, intent1: Intent, activity: AccountActivity) {
        // Only args and activity are captured; both Intent parameters are accepted but not stored.
        tag = 1
        capturedFirst = args
        capturedSecond = activity
    }

            /**
             * Builds the account screen: a full-size column with the theme background, a toolbar,
             * and callbacks bound to the activity.
             */
            1 -> {
                val args = capturedFirst as AccountScreenArgs
                val activity = capturedSecond as AccountActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val screenId = AccountActivity.screenId
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // An empty Navigator array is copied into values and passed as the inputs of
                    // rememberSaveable.
                    val navigators = arrayOfNulls<Navigator>(0)
                    val context = composer.consume(
                        AndroidCompositionLocals_androidKt.b
                    ) as Context
                    val values = Arrays.copyOf(navigators, 0)
                    // The saver pairs SaverFunction tag 4 with a NavControllerRestorer bound to
                    // the context. The initial controller comes from ContextLambda tag 5, which is
                    // rebuilt when the context instance changes.
                    val saveFunction = SaverFunction(
                        4
                    )
                    val restorer = NavControllerRestorer(
                        context,
                        0
                    )
                    val saver = StateSaver(
                        saveFunction,
                        restorer
                    )
                    val h = composer.changedInstance(context)
                    var o = composer.rememberedValue()
                    if (h || o === empty) {
                        o = ContextLambda(context, 5)
                        composer.updateRememberedValue(o)
                    }
                    val navController =
                        ComposableLambdas.rememberSaveable(
                            values,
                            saver,
                            o as Function0<Any?>,
                            composer,
                            0,
                            4
                        ) as NavigationController
                    // The theme colors are consumed three times: once for the background and twice
                    // for the toolbar colors.
                    val colorsLocal = ThemeLocals.colors
                    val bg = (composer.consume(colorsLocal) as ThemeColors).background
                    val shape = Shapes.RECTANGLE
                    val root = Modifier
                    // background is applied before fillMaxSize, so the background comes first in
                    // the modifier chain.
                    val modifier = root.background(bg, shape)
                    val fillModifier = modifier.fillMaxSize()
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The compound key hash, the local map and the materialized modifier are taken
                    // before startReusableNode. They are written to the node right after it is
                    // created or reused.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillModifier)
                    val nodeFactory = UiNodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(
                        composer,
                        measurePolicy,
                        UiNodeOps.SetMeasurePolicy
                    )
                    NodeUpdater.set(
                        composer,
                        localMap,
                        UiNodeOps.SetResolvedCompositionLocals
                    )
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash. A reused node whose stored hash still matches skips
                    // applyKeyHash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdater.applyKeyHash(
                            hashCode,
                            composer,
                            hashCode,
                            setKeyHash
                        )
                    }
                    NodeUpdater.set(
                        composer,
                        materialized,
                        UiNodeOps.SetModifier
                    )
                    // The toolbar title is read from the activity each time this branch executes.
                    val w = activity.toolbarTitle
                    val toolbarColors = ToolbarColors(
                        (composer.consume(colorsLocal) as ThemeColors).toolbarBackground,
                        (composer.consume(colorsLocal) as ThemeColors).toolbarContent,
                        TopBars.defaultStyle
                    )
                    val ld = ComposableLambdas.rememberLambda(
                        -877293897,
                        AccountToolbarNavigation(
                            0,
                            activity
                        ),
                        composer
                    )
                    val a3 = AccountToolbarSlots.actions
                    val h2 = composer.changedInstance(activity)
                    var o2 = composer.rememberedValue()
                    // The toolbar action AccountActivityAction tag 4 is cached and rebuilt only
                    // when the activity instance changes.
                    if (h2 || o2 === empty) {
                        o2 = AccountActivityAction(
                            activity,
                            4
                        )
                        composer.updateRememberedValue(o2)
                    }
                    TopBars.toolbar(
                        null,
                        w,
                        toolbarColors,
                        null,
                        null,
                        ld,
                        a3,
                        o2 as Function0<Unit>,
                        composer,
                        1769472,
                        25
                    )
                    root.padding(top = ((activity.topPadding.getValue() as Dp).value).dp)
                    // The callbacks below are built only while errorState holds null; any other
                    // value goes straight to StateErrors.signal.
                    if (activity.errorState.getValue() == null) {
                        activity.lifecycle
                        UiHelpers.lifecycleScope(activity)
                        // The navigation callback depends on both the navController and the
                        // activity instances, so a change in either rebuilds it; the callbacks
                        // after it depend only on the activity.
                        val z1 = composer.changedInstance(navController) or composer.changedInstance(activity)
                        var o5 = composer.rememberedValue()
                        if (z1 || o5 === empty) {
                            o5 = NavControllerCallback(1, navController, activity)
                            composer.updateRememberedValue(o5)
                        }
                        val function = o5 as Function1<Any?, Any?>
                        // rememberedValue hands out slots by position. Adding, removing or
                        // reordering these blocks would make each block read a value cached for a
                        // different callback.
                        val h3 = composer.changedInstance(activity)
                        var o7 = composer.rememberedValue()
                        if (h3 || o7 === empty) {
                            // AccountActivityCallback tags 0 and 1 and AccountActivityAction tags
                            // 5, 0 and 1 each bind a different handler to the same activity.
                            o7 = AccountActivityCallback(activity, 0)
                            composer.updateRememberedValue(o7)
                        }
                        val function1 = o7 as Function1<Any?, Any?>
                        val h4 = composer.changedInstance(activity)
                        var o8 = composer.rememberedValue()
                        if (h4 || o8 === empty) {
                            o8 = AccountActivityCallback(activity, 1)
                            composer.updateRememberedValue(o8)
                        }
                        val function2 = o8 as Function1<Any?, Any?>
                        val h5 = composer.changedInstance(activity)
                        var o9 = composer.rememberedValue()
                        if (h5 || o9 === empty) {
                            o9 = AccountActivityAction(activity, 5)
                            composer.updateRememberedValue(o9)
                        }
                        val function3 = o9 as Function0<Unit>
                        val h6 = composer.changedInstance(activity)
                        var o10 = composer.rememberedValue()
                        if (h6 || o10 === empty) {
                            o10 = AccountActivityAction(activity, 0)
                            composer.updateRememberedValue(o10)
                        }
                        val function4 = o10 as Function0<Unit>
                        val h7 = composer.changedInstance(activity)
                        var o11 = composer.rememberedValue()
                        if (h7 || o11 === empty) {
                            o11 = AccountActivityAction(activity, 1)
                            composer.updateRememberedValue(o11)
                        }
                        val function5 = o11 as Function0<Unit>
                        throw NullPointerException()
                    }
                    StateErrors.signal()
                } else {
                    composer.skipToGroupEnd()
                    unit = Unit
                }
                return unit
            }


// unknown: tags 4, 6, 8, 9, 10, 12, 13, 15, 17, 19, 25, 27, 28 of ComposeLambda.kt moved here verbatim: nothing constructs ComposeLambda with these tags (constructed: 0, 2, 3, 20, 21, 22, 26); 4/8/9/10/12/13/15/17/25/27/28 are restart lambdas of composables that exist nowhere in the tree (textPair, render, sheet, textLabel, optionList, titledSection, stateContent, badge, contentBox, selectableItem), 6 is a CoroutineContext fold into an array, 19 a bare content(scope) call
            4 -> {
                // Calls textPair again with the two captured strings. p2 is cast but ignored, and
                // updateChangedFlags(1) is passed as the new changed value.
                val topic = capturedFirst as String
                val providerId = capturedSecond as String
                val composer = p1 as Composer
                p2 as Int
                TextPairComposables.textPair(topic, providerId, composer, RecomposeHelpers.updateChangedFlags(1))
                return Unit
            }

            /**
             * Fold step: p1 is the Unit accumulator and p2 the element. Each call stores the
             * element at counter.value and then increments it. For example, three elements fill
             * indices 0, 1 and 2 and leave the counter at 3, so the array needs a slot for every
             * element.
             */
            6 -> {
                val array = capturedFirst as Array<CoroutineContext>
                val counter = capturedSecond as IntCounter
                p1 as Unit

                val element = p2 as CoroutineContext.Element

                array[counter.value++] = element
                return Unit
            }

            /**
             * Calls render on the captured ContentRenderer with the captured input and
             * updateChangedFlags(1); p2 is ignored.
             */
            8 -> {
                val composable = capturedFirst as ContentRenderer
                val functionBody = capturedSecond as RenderInput

                val composer = p1 as Composer

                p2 as Int

                composable.render(functionBody, composer, RecomposeHelpers.updateChangedFlags(1))
                return Unit
            }

            /**
             * Same shape as the branch above, for a SectionRenderer and its SectionModel.
             */
            9 -> {
                val owner = capturedFirst as SectionRenderer
                val configuration = capturedSecond as SectionModel
                val composer = p1 as Composer

                p2 as Int

                owner.render(configuration, composer, RecomposeHelpers.updateChangedFlags(1))
                return Unit
            }

            /**
             * Calls sheet again with the captured model and action and updateChangedFlags(1).
             */
            10 -> {
                val sheetModel = capturedFirst as SheetModel
                val sheetAction = capturedSecond as SheetAction
                val composer = p1 as Composer
                p2 as Int
                SheetComposables.sheet(sheetModel, sheetAction, composer, RecomposeHelpers.updateChangedFlags(1))
                return Unit
            }

            /**
             * textLabel takes its arguments in a different order: the flags and composer come
             * before the modifier and the string.
             */
            12 -> {
                val mo = capturedFirst as Modifier
                val string = capturedSecond as String
                val composer = p1 as Composer
                p2 as Int
                SharedWidgets.textLabel(RecomposeHelpers.updateChangedFlags(1), composer, mo, string)
                return Unit
            }

            /**
             * Calls optionList again with the captured list and click handler; the handler is cast
             * to take Any? and return Unit.
             */
            13 -> {
                val list = capturedFirst as List<*>
                val onItemClick =
                    capturedSecond as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                SharedFunctions.optionList(list, onItemClick, composer, RecomposeHelpers.updateChangedFlags(1))

                return Unit
            }

            /**
             * Calls titledSection with the captured string and TextContentSpec, under the local
             * names content and offset.
             */
            15 -> {
                val content = capturedFirst as String
                val offset = capturedSecond as TextContentSpec
                val composer = p1 as Composer
                p2 as Int

                RecomposeHelpers.titledSection(
                    content, offset, composer, RecomposeHelpers.updateChangedFlags(1)
                )

                return Unit
            }

            /**
             * Calls stateContent again with the captured ListContentState and content lambda.
             */
            17 -> {
                val contentState = capturedFirst as ListContentState
                val composableContent = capturedSecond as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int

                SharedWidgets.stateContent(
                    contentState,
                    composableContent,
                    composer,
                    RecomposeHelpers.updateChangedFlags(1)
                )

                return Unit
            }

            /**
             * Unlike the plain restart branches, this one checks shouldExecute, passing the low
             * bit first and the boolean second, and calls content with contentScope and a changed
             * value of 0.
             */
            19 -> {
                val content = capturedFirst as ComposableLambda
                val contentScope = capturedSecond as ContentScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(contentScope, composer, Integer.valueOf(0))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            /**
             * Calls badge again with the captured model and modifier and updateChangedFlags(1).
             */
            25 -> {
                val badgeModel =
                    capturedFirst as BadgeModel
                val modifier =
                    capturedSecond as Modifier
                val composer = p1 as Composer
                p2 as Int
                BadgeComposables.badge(badgeModel, modifier, composer, RecomposeHelpers.updateChangedFlags(1))
                return Unit
            }

            /**
             * This branch passes updateChangedFlags(49) instead of 1.
             */
            27 -> {
                val modifier = capturedFirst as Modifier
                val content = capturedSecond as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                BoxComposables.contentBox(modifier, content, composer, RecomposeHelpers.updateChangedFlags(49))
                return Unit
            }

            /**
             * Calls selectableItem again with the captured item and its selection handler.
             */
            28 -> {
                val item = capturedFirst as SelectableItem
                val onSelect =
                    capturedSecond as Function1<Any?, Any?>
                val composer = p1 as Composer
                p2 as Int

                ListItemComposables.selectableItem(
                    item,
                    onSelect,
                    composer,
                    RecomposeHelpers.updateChangedFlags(1)
                )
                return Unit
            }

// screens2: the else body (tags outside 0..28) moved here verbatim: the top bar of a select-location screen (SelectedLocation as NamedLocation/DetailedLocation, PresentValue, TopBarComponent, LocationToolbarSlots) that exists nowhere in the tree; nothing constructs ComposeLambda with such a tag. Its place holds `else -> throw IllegalStateException()`.
            else -> {
                // Here capturedSecond holds the optional value and capturedFirst the click
                // handler, the reverse of the order used by most branches.
                val scaffoldState = capturedSecond as OptionalValue
                val onClick = capturedFirst as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val topBar = TopBarComponent.instance
                    val title: String
                    // When a value is present, the title comes from the location: NamedLocation
                    // gives name and DetailedLocation gives label. Any other SelectedLocation
                    // calls WhenErrors.noMatch and returns without drawing the bar.
                    if (scaffoldState is PresentValue) {
                        // The replace group is opened and closed at once, so this path records an
                        // empty group before reading the location.
                        composer.startReplaceGroup(-447518718)
                        composer.end(false)
                        val location = scaffoldState.value as SelectedLocation
                        if (location is NamedLocation) {
                            title = location.name
                        } else {
                            if (location !is DetailedLocation) {
                                WhenErrors.noMatch()
                                return unit
                            }
                            title = location.label
                        }
                    } else {
                        // Without a value, the title is the select-location string resource, read
                        // through groupString.
                        title = ComposeOutlines.groupString(
                            composer,
                            -291525787,
                            app.daltatix.R.string.toolbar_select_location,
                            composer,
                            false
                        )
                    }
                    val icon = LocationToolbarSlots.icon
                    // ClickLambda tag 8 is rebuilt only when changed reports that onClick differs.
                    // changed compares by equality, while changedInstance, used in other branches,
                    // compares by identity.
                    val onClickChanged = composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (onClickChanged || clickAction === empty) {
                        clickAction = ClickLambda(onClick, 8)
                        composer.updateRememberedValue(clickAction)
                    }
                    topBar.render(
                        title,
                        null,
                        null,
                        null,
                        icon,
                        clickAction as Function0<Unit>,
                        0.0f,
                        composer,
                        24576,
                        78
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit = Unit
                return unit
            }

// screens2: tag 14 moved here verbatim: a full-width banner (BannerController, UiStateHolder, BannerUiState, BannerAction, SharedComposables.banner) that exists nowhere in the tree; nothing constructs ComposeLambda with tag 14.
            14 -> {
                // Draws a banner from the current UI state, using a click handler that stays
                // remembered across recompositions.
                val controller = capturedFirst as BannerController
                val state = capturedSecond as UiStateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The state value is read inside the executing branch, so each recomposition
                    // reads its current value.
                    val screenData = state.getValue() as BannerUiState
                    val controllerChanged = composer.changed(controller)
                    var onBannerClick = composer.rememberedValue()
                    // BannerAction tag 0 is recreated only when the controller no longer compares
                    // equal to the remembered one.
                    if (controllerChanged || onBannerClick === empty) {
                        onBannerClick = BannerAction(controller, 0)
                        composer.updateRememberedValue(onBannerClick)
                    }
                    // The banner always fills the available size through
                    // modifierRoot.fillMaxSize().
                    SharedComposables.banner(
                        screenData,
                        onBannerClick as Function0<Unit>,
                        modifierRoot.fillMaxSize(),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }





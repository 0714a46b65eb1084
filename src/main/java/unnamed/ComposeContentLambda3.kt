package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.RemoteException
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale

/**
 * Several composable lambdas merged into one class; [lambdaId] selects the body that [invoke] runs.
 */
class ComposeContentLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Ids 0 to 19 each have their own branch, and any other id runs
     * the tab-row subcompose layout.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Each branch casts first, second and third to its own types. An id paired with values of
     * other types throws ClassCastException when invoked.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: ArrayList<*>, second: TabSelectionState, third: Function0<*>) {
        // The tab-row branch 11 casts to exactly these three types.
        lambdaId = 11
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The meaning of p1 and p2 depends on the branch. Most branches take a composer and an Int
     * flag word. Branch 5 takes a pointer change and an offset, branch 19 takes a Float, and the
     * default takes a subcompose scope and constraints.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = this.lambdaId
        val modifier = Modifier
        // This stays null until the end of branch 15. The RemoteException return in that branch
        // therefore yields null instead of Unit.
        var unit: Unit? = null
        val empty = Composer.Empty
        // This is still 0 in every numbered branch, so the extra test in branch 1 never changes
        // the result. Only the default branch uses it, as the tab loop counter.
        var index = 0
        val third = this.third
        val second = this.second
        val first = this.first
        when (id) {
            0 -> {
                val state = first as ContentState
                val function = second as Function1<*, *>
                val function1 = third as Function0<*>
                val composer = p1 as AppComposer
                // The forwarding branches ignore p2 and pass a freshly computed flag value to the
                // target instead.
                FontLoader.screen(state, function, function1, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val modifier1 = first as UiModifier
                val elevation = third as ElevationSpec
                val function = second as Function1<*, *>
                val composer = p1 as AppComposer
                SurfaceComposables.surface(modifier1, elevation, function, composer, updateChangedFlags(7))
                return Unit
            }
            3 -> {
                val function = first as Function2<*, *, *>
                val state = second as MutableValueState
                val list = third as List<*>
                val composer = p1 as AppComposer
                BundleFactory.pagerEffect(function, state, list, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val modifier1 = first as UiModifier
                val sheetState = second as SheetVisibilityState
                val content = third as ComposableContent
                val composer = p1 as AppComposer
                SheetComposables.sheet(modifier1, sheetState, content, composer, updateChangedFlags(385))
                return Unit
            }
            6 -> {
                val state = first as MutableValueState
                val function = third as Function0<*>
                val config = second as ActionConfig
                val composer = p1 as AppComposer
                ComposableHelpers.content(state, function, config, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val headerState = first as HeaderState
                val onCallClick = third as Function0<*>
                val onRetryClick = second as Function0<*>
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val headerModifier = modifier.fillMaxWidth().paint(
                        PainterResources.painterResource(app.daltatix.R.drawable.account_header, 0, composer),
                        contentScale = ContentScale.Crop,
                    )
                    val policy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = composer.materialize(headerModifier)
                    val factory = UiNodeOps.Constructor
                    // The node is created when inserting and reused otherwise. Its policy, locals,
                    // key hash and modifier must be set before the children are emitted, and
                    // end(true) closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, UiNodeOps.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, UiNodeOps.SetModifier)
                    // Only SimpleHeaderState and ActionHeaderState are handled. Any other state
                    // throws.
                    if (headerState is SimpleHeaderState) {
                        composer.startReplaceGroup(-621800402)
                        val header = headerState as SimpleHeaderState
                        TextUtils2.header(header.title, header.subtitle, onCallClick, composer, 0)
                        composer.end(false)
                    } else {
                        if (headerState !is ActionHeaderState) {
                            throw GroupHelpers.invalidBranch(composer, -621801888, false)
                        }
                        composer.startReplaceGroup(-621792286)
                        val header = headerState as ActionHeaderState
                        val title = header.title
                        val subtitle = header.subtitle
                        val content = ComposableLambdas.rememberLambda(1962715009, HeaderContentLambda(7, headerState), composer)
                        // The retry callback is rebuilt only when onRetryClick changes, so
                        // recompositions with the same callback reuse the remembered one.
                        val changed = composer.changed(onRetryClick)
                        var callback = composer.rememberedValue()
                        if (changed || callback === empty) {
                            callback = CallbackLambda(onRetryClick, 8)
                            composer.updateRememberedValue(callback)
                        }
                        TextUtils2.headerWithAction(null, title, subtitle, content, callback as Function0<*>, composer, 3072)
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val title = first as String
                val subtitle = second as String
                val function = third as Function0<*>
                val composer = p1 as AppComposer
                TextUtils2.header(title, subtitle, function, composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val modifier1 = first as UiModifier
                val section = third as SectionData
                val function = second as Function1<*, *>
                val composer = p1 as AppComposer
                SectionComposables.section(modifier1, section, function, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val title = first as String
                val function = second as Function2<*, *, *>
                val function1 = third as Function2<*, *, *>
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val shape = CornerShapes.rounded(8.0f)
                    val pressed = Elevations.PRESSED
                    val focused = Elevations.FOCUSED
                    val hovered = Elevations.HOVERED
                    val dragged = Elevations.DRAGGED
                    val disabled = Elevations.DISABLED
                    // The resting elevation is 0, and the state elevations come from the shared
                    // defaults.
                    val elevation = CardElevations(0.0f, pressed, focused, hovered, dragged, disabled)
                    val colors = CardColorsFactory.cardColors(
                        (composer.consume(AppTheme.localColors) as AppColors).background,
                        composer,
                        0
                    )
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
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val localColors = AppTheme.localColors
                    val accent = (composer.consume(localColors) as AppColors).accent
                    // Both colors of the pair use the same accent.
                    val accent1 = (composer.consume(localColors) as AppColors).accent
                    val colors = ColorPair(accent, accent1)
                    val borderColor = (composer.consume(localColors) as AppColors).border
                    val shape = CornerShapes.rounded(8.0f)
                    val border = BorderSpec(shape, 2.0f, borderColor)
                    // The loop sits in its own replace group, so a change in tab count is
                    // contained within it.
                    composer.startReplaceGroup(-1369330519)
                    val capacity = CollectionHelpers.sizeOrDefault(list, 10)
                    val tabs = ArrayList<Any?>(capacity)
                    var tabIndex = 0
                    for (item in list) {
                        val nextIndex = tabIndex + 1
                        // A negative index can only come from Int overflow. It throws rather than
                        // passing a wrong index to a tab.
                        if (tabIndex < 0) {
                            ListHelpers.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val tabContent = item as Function2<*, *, *>
                        // Each tab lambda captures its own index, so a selection maps back to that
                        // tab's position in the list.
                        tabs.add(ComposableLambdas.rememberLambda(-783738971, TabLambda(tabState, tabIndex, function, tabContent), composer))
                        tabIndex = nextIndex
                    }
                    composer.end(false)
                    BundleFactory.tabRow(tabState, colors, border, tabs, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val content = first as ComposableContent
                val errorParams = second as ErrorParams
                val function = third as Function0<*>
                val composer = p1 as AppComposer
                ErrorComposables.errorContent(content, errorParams, function, composer, updateChangedFlags(7))
                return Unit
            }
            13 -> {
                val state: ValueState = first as MutableValueState
                val typography = second as TypographyHolder
                val textColors = third as TextColors
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val message = (state.value as ErrorParams).message
                    // Style and color are each read inside their own replace group.
                    composer.startReplaceGroup(-1467022316)
                    val style = typography.style as TextStyleSpec
                    composer.end(false)
                    composer.startReplaceGroup(1653358096)
                    val color = textColors.color
                    composer.end(false)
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
                val composer = p1 as AppComposer
                AlertComposables.alertScreen(alertState, function, function1, composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val markerState = first as MapMarkerState
                val latLng = second as LatLng
                val context = third as Context
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // An exact location is drawn as a marker with a custom icon. Otherwise a
                    // circle of radius 250.0 is drawn in the accent color at 20% alpha.
                    if (markerState.exact) {
                        composer.startReplaceGroup(-1602141828)
                        val inputs = arrayOfNulls<Any>(0)
                        // The initializer is rebuilt only when latLng changes.
                        val changed = composer.changed(latLng)
                        var initializer = composer.rememberedValue()
                        if (changed || initializer === empty) {
                            initializer = InitializerLambda(18, latLng)
                            composer.updateRememberedValue(initializer)
                        }
                        val function = initializer as Function0<*>
                        val positionState = ComposableLambdas.rememberSaveableValue(
                            inputs, MarkerPositionState.SAVER, function, composer, 0, 0
                        ) as MarkerPositionState
                        // When getDrawable returns null, only an empty group is emitted and no
                        // marker is drawn.
                        val drawable: Drawable? = context.getDrawable(app.daltatix.R.drawable.ic_map_poi)
                        if (drawable != null) {
                            composer.startReplaceGroup(-1601938406)
                            // The drawable must have a positive intrinsic width and height,
                            // because Bitmap.createBitmap rejects zero or negative sizes.
                            val bitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            // The bounds cover the whole canvas, so the drawable fills the bitmap.
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            val icon: MarkerIcon
                            try {
                                val service = DescriptorFactoryHolder.service
                                // The descriptor factory must already be set. Otherwise this
                                // throws with the message shown.
                                Checks.checkNotNull(service, "IBitmapDescriptorFactory is not initialized")
                                val proxy: RemoteProxy = service as DescriptorFactoryProxy
                                val request: Parcel = proxy.obtainRequest()
                                ParcelWriter.writeParcelable(request, bitmap)
                                val reply: Parcel = proxy.transact(request, 6)
                                val remote = RemoteObjects.asInterface(reply.readStrongBinder())
                                // The reply is recycled only after the binder has been read from
                                // it.
                                reply.recycle()
                                icon = MarkerIcon(remote)
                            } catch (e: RemoteException) {
                                RemoteErrors.report(e)
                                // The error is reported and invoke returns null at once, without
                                // drawing a marker.
                                return unit
                            }
                            MapMarkers.marker(positionState, null, 0.0f, 0L, icon, 0L, false, null, null, null, null, composer, 0)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1601533825)
                            composer.end(false)
                        }
                        // Closes the group opened for the exact-location case.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1601498051)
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
            16 -> {
                val activity = first as PropertyImageGalleryActivity
                val position = second as GalleryPosition
                val pagerContent = third as PagerContent
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val uiState = activity.galleryState.value as GalleryUiState?
                    val images = position.images
                    val imageIndex = position.index
                    // Each callback below is rebuilt only when the activity instance changes. Each
                    // rememberedValue call reads the next slot, so the order of these blocks must
                    // stay fixed.
                    val changed = composer.changedInstance(activity)
                    var contactReference = composer.rememberedValue()
                    if (changed || contactReference === empty) {
                        val reference = FunctionReferenceLambda(
                            0, activity, PropertyImageGalleryActivity::class.java, "showContactDialog",
                            "showContactDialog()V", 0, 14
                        )
                        composer.updateRememberedValue(reference)
                        contactReference = reference
                    }
                    val reference = contactReference as FunctionReferenceBase
                    val config = activity.galleryConfig.value as GalleryConfig?
                    val initialData: FullScreenGalleryLegacyInitialData = activity.initialData
                    val changed1 = composer.changedInstance(activity)
                    var firstEvent = composer.rememberedValue()
                    if (changed1 || firstEvent === empty) {
                        firstEvent = GalleryEventLambda(activity, 0)
                        composer.updateRememberedValue(firstEvent)
                    }
                    val function = firstEvent as Function1<*, *>
                    val function1 = reference as Function0<*>
                    val changed2 = composer.changedInstance(activity)
                    var secondEvent = composer.rememberedValue()
                    if (changed2 || secondEvent === empty) {
                        secondEvent = GalleryEventLambda(activity, 1)
                        composer.updateRememberedValue(secondEvent)
                    }
                    val function2 = secondEvent as Function1<*, *>
                    val changed3 = composer.changedInstance(activity)
                    var activityCallback = composer.rememberedValue()
                    if (changed3 || activityCallback === empty) {
                        activityCallback = ActivityLambda(10, activity)
                        composer.updateRememberedValue(activityCallback)
                    }
                    val callback = activityCallback as TripleCallback
                    val changed4 = composer.changedInstance(activity)
                    var galleryContent = composer.rememberedValue()
                    if (changed4 || galleryContent === empty) {
                        galleryContent = GalleryContentLambda(activity, 0)
                        composer.updateRememberedValue(galleryContent)
                    }
                    FieldSquarer.gallery(
                        uiState, images, imageIndex, function, function1, function2, config, initialData, callback,
                        galleryContent as Function2<*, *, *>, pagerContent, composer, 2097160
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val text = first as String
                val colors = second as ItemColors
                val typography = third as ItemTypography
                val composer = p1 as AppComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    composer.startReplaceGroup(-481264739)
                    val color = colors.headlineColor
                    composer.end(false)
                    composer.startReplaceGroup(2136098625)
                    val style = typography.headlineStyle as TextStyleSpec
                    composer.end(false)
                    TextComposables.text(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val host = first as ThemeHost
                val insets = second as HostInsets
                val content = third as ComposableContent
                val composer = p1 as AppComposer
                AppTheme.insetsHost(host, insets, content, composer, updateChangedFlags(385))
                return Unit
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * The caller must pass values whose types match the casts in the branch chosen by id.
     */
    constructor(first: Any?, second: Any?, third: Any?, id: Int) {
        lambdaId = id
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, variant: Int, id: Int) {
        lambdaId = id
        this.first = first
        this.second = second
        this.third = third
    }

    // Takes the second and third values in swapped order.
    constructor(first: Any?, third: Any?, second: Any?, variant: Int, id: Int, swapped: Boolean) {
        lambdaId = id
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The parameters come in the order third, then second. Branch 7 uses third as the call action
     * and second as the retry action.
     */
    constructor(first: HeaderState, third: Function0<*>, second: Function0<*>) {
        lambdaId = 7
        this.first = first
        this.third = third
        this.second = second
    }
}

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset

// The gallery's screen: the pager of the property's photos (FieldSquarer.gallery), each page a
// zoomable photo, with the close, contact and counter overlays.

/** The gallery's state as its view model emits it, and its settings (none are set). */
typealias GalleryUiState = UiEvent
class GalleryConfig

/** A page of the gallery: the photo at [position] of the pager. */
class GalleryImageItem(val position: Int, val url: String, val pagerState: PagerState)

/** The gesture state of a zoomable photo (VelocityFlingLambda pans it). */
class ZoomableImageHost(val transformableState: TransformableState)

/** Kind 10: a page of the gallery, drawn by LambdaContent 14 with the pager. */
class ActivityLambda(val kind: Int, val activity: PropertyImageGalleryActivity) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? =
        LambdaContent(14, activity, (item as GalleryImageItem).pagerState).invoke(item, composer, changed)
}

/** Kind 0: the gallery's counter, the shown photo of all of them. */
class GalleryContentLambda(val activity: PropertyImageGalleryActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        val position = activity.getViewModel().position.value
        Text("${activity.eventChannel.currentIndex() + 1} / ${position.images.size}", color = Color.White)
    }
}

/** Kind 16: a page's photo, zoomed by pinching and double tapping (ZoomableState). */
class CapturingLambda(val activity: PropertyImageGalleryActivity, val item: GalleryImageItem, val pagerState: PagerState, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        val scope = rememberCoroutineScope()
        val zoom = remember(item.url) { CaseCallable(28, scope).invoke() as ZoomableState }
        val request = ImageRequestBuilder(LocalContext.current)
        request.sources = listOf(item.url)
        request.crossfade(true)
        SharedComposables.AsyncPhoto(
            request.build(), null,
            Modifier.fillMaxSize()
                .pointerInput(zoom) {
                    detectTransformGestures { centroid, pan, zoomChange, _ -> scope.launch { zoom.animateFling(centroid, pan, zoomChange) } }
                }
                .pointerInput(zoom) { detectTapGestures(onDoubleTap = { zoom.updateScale(if (zoom.isZoomed()) 1f else zoom.doubleTapScale) }) }
                .graphicsLayer {
                    scaleX = zoom.getScale(); scaleY = zoom.getScale()
                    translationX = zoom.getTranslateX(); translationY = zoom.getTranslateY()
                },
            painterResource(R.drawable.ic_photo), null, null, currentComposer, 0, 0, 0x400,
        )
    }
}

/** The gallery's scaffold content (ScaffoldContent 14): its photos at the view model's position. */
object GalleryScreen {
    fun content(activity: PropertyImageGalleryActivity, composer: Composer) = callComposable(composer) {
        val position = activity.getViewModel().position.value
        val pagerState = rememberPagerState(position.index) { position.images.size }
        ComposeContentLambda3(activity, position, pagerState, 16).invoke(currentComposer, 0)
        // The contact dialog (ReferenceInvoker 14 sets isZoomed and loads the property's contact): the detail's form; its Close hides it.
        val contact = activity.getViewModel().contact.value
        if (activity.isZoomed.value == true && contact != null) PropertyContactForm(activity.contactViewModel.value, contact,
            { activity.isZoomed.value = false }, ComposeLambda2(10, activity),
            Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp))
    }

    /**
     * The pager (FieldSquarer.gallery): each settled page goes to [onPageChanged]; close hands the
     * shown page to [onClose], and the contact button opens the contact.
     */
    @Composable
    fun Pager(
        images: List<String>, onClose: Function1<*, *>, onContact: Function0<*>, onPageChanged: Function1<*, *>,
        page: Function3<Any?, Any?, Any?, Any?>, counter: Function2<*, *, *>, pagerState: PagerState,
    ) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(pagerState.settledPage) { (onPageChanged as Function1<Any?, Any?>).invoke(pagerState.settledPage) }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { index ->
                page.invoke(GalleryImageItem(index, images[index], pagerState), currentComposer, 0)
            }
            @Suppress("UNCHECKED_CAST")
            TextButton({ (onClose as Function1<Any?, Any?>).invoke(pagerState.currentPage) }, Modifier.align(Alignment.TopStart)) {
                Text(stringResource(R.string.gallery_close), color = Color.White)
            }
            @Suppress("UNCHECKED_CAST")
            Box(Modifier.align(Alignment.TopEnd).padding(16.dp)) { (counter as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
            Button({ onContact.invoke() }, Modifier.align(Alignment.BottomCenter).padding(16.dp)) { Text(stringResource(R.string.detail_contact)) }
        }
    }
}

/** The gallery scaffold's top bar (ComposeLambda 26): empty, the pager draws its own close. */
class GalleryTopBar(val activity: PropertyImageGalleryActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** ZoomableState's holder of the pan's snapshot flow (nothing reads it). */
class SnapshotFlowHolder

/** A zoom value as ZoomableState prints it. */
fun formatValue(value: Float): String = value.toString()

/** A gallery image: its URL (Images holds the gallery's images and the one shown first). */
typealias ImageData = String

/** A layout position packed as x in the high 32 bits and y in the low 32 (ZoomableState.offsetState). */
class PackedPosition(val packedValue: Long)

/** The zoomed image's translation as CaseLambda 27 places it. */
fun ZoomableState.translationX(): Float = getTranslateX()
fun ZoomableState.translationY(): Float = getTranslateY()

/** Kind 24: a double tap at [offset] zooms in there, or back out when zoomed. */
class ZoomableAnimation(val state: ZoomableState, val offset: Offset, unused: Any?, val kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? =
        if (state.isZoomed()) state.updateScale(1f) else state.animateFling(offset, androidx.compose.ui.geometry.Offset.Zero, state.doubleTapScale)
}

/** The zoomable image's state as LambdaContent's gesture branch names it. */
typealias ZoomState = ZoomableState

fun ZoomableState.getZoom(): Float = getScale()

/** A transform gesture's pan and zoom around its centroid, applied to the zoomable image. */
class ZoomAnimation(val state: ZoomableState, val pan: Offset, val centroid: Offset, val zoom: Float, unused: Any?) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = state.animateFling(centroid, pan, zoom)
}

/** A float state of the detail and the gallery (SwitchLambda 13, 25 build one at 0): Compose's mutable float state. */
class FloatParameter(value: Float) : androidx.compose.runtime.MutableFloatState by androidx.compose.runtime.mutableFloatStateOf(value)

/** What SwitchLambda 13 and 25 receive before they build their float state (nothing constructs those kinds). */
interface DefinitionScope

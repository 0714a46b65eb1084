package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.pager.PagerState
import androidx.core.content.IntentCompat

/** Small helpers under one lowered name: the typed parcelable extra, and the gallery (GalleryComposables). */
object FieldSquarer {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, name, type)

    /**
     * The gallery (ComposeContentLambda 16): the pager of [images] at [pagerState], each page drawn by
     * [page], with close ([onClose] gets the shown index), contact and the [counter]; the state, index,
     * settings and start data are the pager's and the activity's already.
     */
    @Suppress("UNUSED_PARAMETER")
    fun gallery(
        state: GalleryUiState?, images: List<String>, index: Int, onClose: Function1<*, *>, onContact: Function0<*>,
        onPageChanged: Function1<*, *>, config: GalleryConfig?, initialData: FullScreenGalleryLegacyInitialData, page: Function3<Any?, Any?, Any?, Any?>,
        counter: Function2<*, *, *>, pagerState: PagerState, composer: Composer, changed: Int,
    ) = callComposable(composer) { GalleryScreen.Pager(images, onClose, onContact, onPageChanged, page, counter, pagerState) }
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** The gallery's results (GalleryEventHandler 3): the shown index closes it, an image url is kept. */
sealed class GalleryResult : UiEvent {
    class IndexChanged(@JvmField val index: Int) : GalleryResult()
    class ImageUrlChanged(@JvmField val url: String) : GalleryResult()
}

/** A state or event that a screen draws. */
interface UiEvent

/** The gallery's images and the one shown. */
data class GalleryPosition(val images: List<String>, val index: Int) : UiEvent

/** Dispatched by the gallery on start: the images and the one to show first. */
data class ShowGalleryImages(val selectedIndex: Int, val images: List<String>)

/** The contact's progress and outcome as the gallery receives them (GalleryEventHandler's last kind). */
class LoadingEvent(@JvmField val notification: Any?) : UiEvent
class ResultEvent(@JvmField val notification: ErrorNotification) : UiEvent
object LoadingNotification
abstract class ErrorNotification {
    abstract val id: String
}
class SingleNotification(override val id: String, @JvmField val item: String) : ErrorNotification()
class ListNotification(override val id: String, @JvmField val items: List<FieldError>) : ErrorNotification()

/** ComponentActivity.setContent under the lowered spellings. */
object ContentSetter {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setContent(activity: ComponentActivity, content: Any) = activity.setContent(content = content as @Composable () -> Unit)
}

fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) = setContent(content = content)

/** The gallery's start data for its pager (none beyond the arguments). */
object FullScreenGalleryLegacyInitialData

/** Logs each image the gallery shows. */
object GalleryTracker {
    fun onImageShown(position: Int) = timber.log.Timber.d("gallery: image %d shown", position)
}

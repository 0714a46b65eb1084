package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The gallery's view model (DefinitionDispatcher 16): the images and the one shown, the result that
 * closes the gallery, and the property's contact data for the contact dialog.
 */
class PropertyImageGalleryViewModel(
    val tracker: AdEventTracker,
    val repository: DetailRepository,
    val mapper: PropertyMapper,
) : AppViewModel() {
    /** The images and the shown index, drawn by the gallery's content. */
    val position = mutableStateOf(GalleryPosition(emptyList(), 0))
    val contact = mutableStateOf<PropertyDetailModel?>(null)

    /** The gallery's results (GalleryResult) that close it. */
    val effects get() = state.filterIsInstance<GalleryResult>()

    fun dispatch(action: ShowGalleryImages) {
        position.value = GalleryPosition(action.images, action.selectedIndex)
    }

    suspend fun loadContact(propertyCode: String): PropertyDetailModel =
        mapper.toPropertyDetail(repository.fetch(propertyCode, false)).also { contact.value = it }
}

package unnamed

import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import kotlin.Unit

/**
 * With caseIndex 0 the argument is a photo position that opens the photo screen. Any other value
 * treats the argument as the report's ReportForm for the view model (SuspendTask 16).
 */
class PropertyDetailCallback(
    val caseIndex: Int,
    val context: DetailScreenState,
    val activity: PropertyDetailActivity
) :
    Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            in 0..0 -> {
                val position = (p1 as Int)
                val r = activity.propertyDetailRouter
                val property = context.detail.property
                val propertyId: String = property.id
                val photos = property.photos
                // Receives all photos plus the position, so the viewer can start at that index.
                val photo = PropertyPhoto(propertyId, photos, position)
                r.navigator.navigate(photo)
                return Unit
            }

            else -> {
                val action = p1 as ReportForm
                val viewModel = activity.getViewModel()
                val originalPath = context.detail.originalPath
                viewModel.launchTask(
                    SuspendTask(
                        viewModel,
                        action,
                        originalPath,
                        null,
                        16
                    )
                )
                return Unit
            }
        }
    }
}

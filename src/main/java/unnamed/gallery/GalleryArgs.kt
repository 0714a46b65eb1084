package unnamed.gallery

import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity
import unnamed.FieldSquarer
import unnamed.InjectionParameters
import unnamed.PropertyDetailRouter
import unnamed.PropertyImageGalleryArguments

/**
 * The gallery's Function0 for its Koin parameters (kinds 0 and 2) and its arguments from the
 * launching intent (kind 3). Named GalleryArgs by KoinResolverLambda's Java code (PropertyImageGalleryLambda
 * in the activity), in this package because the Kotlin callers give that name to the arguments.
 */
class GalleryArgs(val activity: PropertyImageGalleryActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> FieldSquarer.getParcelableExtra(activity.intent, PropertyDetailRouter.GALLERY_ARGUMENTS, PropertyImageGalleryArguments::class.java)
            ?: error("Arguments are mandatory")
        else -> InjectionParameters(activity)
    }
}

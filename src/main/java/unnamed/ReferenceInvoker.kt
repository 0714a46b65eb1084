/*
 * Acts as a zero-argument function reference whose invoke runs one of several fixed actions on the
 * bound receiver, chosen by caseId. Each branch casts receiver to the type it needs, so pairing a
 * caseId with the wrong receiver fails with ClassCastException. Every branch returns Unit except
 * case 6, which returns a Boolean.
 */
package unnamed

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import android.widget.LinearLayout
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity

/** Bound function reference; [caseId] selects which target is invoked. */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : FunctionReferenceBase(arity, flags, owner, receiver, name, signature), () -> Any? {

    /**
     * Unknown caseId values fall through to the SuggestViewModel branch at the end.
     */
    override fun invoke(): Any? {
        when (caseId) {



            6 -> {
                // Returns true when called off the main thread and false on it.
                return !Looper.getMainLooper().isCurrentThread()
            }


            10 -> {
                val it = receiver as SearchResultsViewModel
                // The click is tracked before the map URL is opened with the launcher's own
                // context.
                it.analytics.tracker.track(MapButtonClickedEvent.MAP_BUTTON_CLICKED)
                val launcher = it.linkLauncher
                val url = it.mapUrl
                val opener = launcher.opener
                val context = launcher.context
                (opener as DefaultLinkOpener).open(context, url, null)
                return Unit
            }

            // Cases 11 and 13 run identical code: both launch a DetailTask on the activity's view
            // model.
            11 -> {
                val activity = receiver as PropertyDetailActivity
                val zf = activity.getViewModel()
                zf.launchTask(DetailTask(zf, null, 17))
                return Unit
            }

            12 -> {
                val activity = receiver as PropertyDetailActivity
                // Marks the form valid, then records a favorite event tagged with the detail
                // screen origin.
                activity.isFormValid.value = true
                activity.getViewModel().analytics.tracker.track(FavoriteAnalyticsEvent(ScreenOrigin.DETAIL))
                return Unit
            }

            13 -> {
                val activity = receiver as PropertyDetailActivity
                val zf = activity.getViewModel()
                zf.launchTask(DetailTask(zf, null, 17))
                return Unit
            }

            14 -> {
                val activity = receiver as PropertyImageGalleryActivity
                // Sets isZoomed before starting a SavedSearchesRequest for the gallery's
                // propertyCode.
                activity.isZoomed.value = true
                val zf = activity.getViewModel()
                val propertyCode = (activity.galleryArgsLazy.value as PropertyImageGalleryArguments).propertyCode
                zf.launchTask(
                    SavedSearchesRequest(
                        zf,
                        propertyCode, null,
                        28
                    )
                )
                return Unit
            }


            else -> {
                // Reached for every caseId other than 6 and 10 through 14.
                val it = receiver as SuggestViewModel
                it.launchTask(SuggestTask(it, null, 0))
                return Unit
            }
        }
    }
}

/*
 * Runs one of several property detail screen actions, chosen by actionId, and mostly forwards the
 * work to the activity's view model. Ids 0 to 6 send navigation, URL or note events, record
 * analytics before some of them, or launch view model tasks. Id 7 reads the screen arguments from
 * the launching intent. Id 8 and every other id bind a router through RouterBinder.
 */
package unnamed

import android.os.Parcelable
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import kotlin.Pair

// One callback class shared by several screen actions; actionId selects which one runs.
class PropertyDetailAction(
    val activity: PropertyDetailActivity,
    val actionId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                activity.viewModel.sendEvent(PropertyDetailNavigation)
                Unit
            }
            1 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                val viewModel = activity.viewModel
                val tracker = viewModel.analytics.tracker
                // The three slots are filled before tracking, so the event carries channel, page
                // type and label, and the trailing 1 is passed to TrackingEvent unchanged.
                val pairs = arrayOfNulls<Pair<String, Any>>(3)
                val pageType = PageType.DETAIL
                val channel = AnalyticsChannel.AD_POST
                pairs[0] = Pair("channel", "ads")
                pairs[1] = Pair("page_type", pageType)
                pairs[2] = Pair("label", "my_discarded_clicked")
                tracker.track(TrackingEvent("My Discarded Ads Button Clicked", pairs, 1))
                // The click is tracked before the URL is looked up, so it is recorded even if the
                // URL lookup later throws.
                val url = viewModel.urlProvider.getUrl(UrlPage.MyDiscarded)
                viewModel.sendEvent(OpenUrlEvent(url))
                Unit
            }
            2 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                val viewModel = activity.viewModel
                // Ids 2, 3 and 6 launch the same task type and differ only in the last argument,
                // which is 1, 0 and 2 in turn.
                viewModel.launchTask(BacktrackFindMessage(viewModel, null, 1))
                Unit
            }
            3 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                val viewModel = activity.viewModel
                viewModel.launchTask(BacktrackFindMessage(viewModel, null, 0))
                Unit
            }
            4 -> {
                // When no dialog is pending this id does nothing and still returns Unit.
                val data = activity.pendingDialog.value as PropertyIdHolder?
                if (data != null) {
                    val viewModel = activity.viewModel
                    viewModel.launchTask(BacktrackSendMessage(viewModel, data, null, 24))
                }
                Unit
            }
            5 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                val viewModel = activity.viewModel
                val tracker = viewModel.analytics.tracker
                val pairs = arrayOfNulls<Pair<String, Any>>(3)
                val pageType = PageType.DETAIL
                pairs[0] = Pair("page_type", pageType)
                pairs[1] = Pair("label", "edit_favourite_note")
                val channel = AnalyticsChannel.AD_POST
                pairs[2] = Pair("channel", "ads")
                // This records the same three fields as id 1, but in a different slot order and
                // through PropertyDetailTrackingEvent, and the note editor event is sent only
                // after tracking.
                tracker.track(PropertyDetailTrackingEvent("Edit Note Clicked", pairs, 1))
                viewModel.sendEvent(EditNoteEvent)
                Unit
            }
            6 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                val viewModel = activity.viewModel
                viewModel.launchTask(BacktrackFindMessage(viewModel, null, 2))
                Unit
            }
            7 -> {
                val index = PropertyDetailActivity.DEFAULT_INDEX
                val intent = activity.intent
                // The screen arguments are read from the launching intent.
                val arguments = FieldSquarer.getParcelableExtra(intent, "property_arguments", NotesUpdate::class.java) as Parcelable? as NotesUpdate?
                if (arguments == null) {
                    // error throws IllegalStateException, so a missing extra stops the call here
                    // instead of returning null.
                    error("Arguments are mandatory")
                    null
                } else {
                    arguments
                }
            }
            8 -> {
                // Id 8 and the else branch return whatever the binder returns, rather than Unit.
                RouterBinder.bindPropertyDetailRouter(activity, activity.propertyDetailRouter)
            }
            else -> {
                RouterBinder.bindContactRouter(activity.contactRouter)
            }
        }
    }
}

/*
 * Handles callbacks for PropertyImageGalleryActivity as one Function1 whose type picks the action:
 * reporting or storing the current image index, setting Compose content, closing the gallery with
 * a result Intent, or applying UI events to the activity's Compose state. The activity's
 * eventChannel carries the index from case 1, which stores it, to case 0, which reads it back.
 * isLoading, caption, pendingUrl, pendingIndex and pendingImage are shared mutable state that the
 * result Intent draws on. Unknown result or notification kinds are reported through ErrorReporter2
 * and return null instead of Unit.
 */
package unnamed;

import android.content.Intent;

import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity;

import java.util.Iterator;
import unnamed.contact.EventTracker2;
import unnamed.contact.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;

public final class GalleryEventHandler implements Function1 {
    public final int type;
    public final PropertyImageGalleryActivity activity;

    public GalleryEventHandler(PropertyImageGalleryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public Object invoke(Object value) {
        int type = this.type;
        PropertyImageGalleryActivity activity = this.activity;
        switch (type) {
            case 0:
                ((Integer) value).getClass();
                int i = PropertyImageGalleryActivity.DEFAULT_INDEX;
                AppViewModel viewModel = activity.getViewModel();
                // The Integer argument is only null-checked; the index dispatched is whatever case
                // 1 last stored in eventChannel.
                viewModel.dispatchSecond(new GalleryResult.IndexChanged(activity.eventChannel.currentIndex()));
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException on a null argument.
                activity.eventChannel.setCurrentIndex(((Integer) value).intValue());
                return Unit.INSTANCE;
            case 2:
                UiEvent content = (UiEvent) value;
                int i2 = PropertyImageGalleryActivity.DEFAULT_INDEX;
                content.getClass();
                // Replaces the whole activity content with a composable built from content.
                ContentSetter.setContent(activity, ComposableLambdaKt.composableLambdaInstance(-1226101550, true, new ComposeLambda(26, activity, content)));
                return Unit.INSTANCE;
            case 3:
                GalleryResult galleryResult = (GalleryResult) value;
                int i3 = PropertyImageGalleryActivity.DEFAULT_INDEX;
                galleryResult.getClass();
                // This is the closing path: the result Intent carries the chosen index and the
                // activity's state, and then the activity finishes.
                if (galleryResult instanceof GalleryResult.IndexChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("index", ((GalleryResult.IndexChanged) galleryResult).index);
                    // contact_sent takes the isLoading value, which the default branch sets to
                    // true when a LoadingEvent carries a LoadingNotification.
                    intent.putExtra("contact_sent", ((Boolean) activity.isLoading.getValue()).booleanValue());
                    intent.putExtra("ad_reference", (String) activity.pendingUrl.getValue());
                    EventTracker2 eventTracker2 = (EventTracker2) activity.pendingIndex.getValue();
                    // Phone and agency extras are added only when pendingIndex holds an
                    // EventTracker2; otherwise the Intent carries just index, contact_sent and
                    // ad_reference.
                    if (eventTracker2 != null) {
                        intent.putExtra("phone_prefix", eventTracker2.config.phonePrefix);
                        intent.putExtra("phone_number", eventTracker2.config.phoneNumber);
                        EventTracker2 eventTracker22 = (EventTracker2) activity.pendingIndex.getValue();
                        intent.putExtra("agency_name", eventTracker22 != null ? eventTracker22.agencyName : null);
                        EventTracker2 eventTracker23 = (EventTracker2) activity.pendingIndex.getValue();
                        intent.putExtra("agency_logo", eventTracker23 != null ? eventTracker23.agencyLogo : null);
                    }
                    // -1 is Activity.RESULT_OK, and the result has to be set before finish() for
                    // the caller to receive it.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return Unit.INSTANCE;
                }
                // A URL change keeps the gallery open and only updates pendingImage.
                if (!(galleryResult instanceof GalleryResult.ImageUrlChanged)) {
                    ErrorReporter2.report();
                    return null;
                }
                activity.pendingImage.setValue(((GalleryResult.ImageUrlChanged) galleryResult).url);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = activity.caption;
                UiEvent event = (UiEvent) value;
                int i4 = PropertyImageGalleryActivity.DEFAULT_INDEX;
                event.getClass();
                // A LoadingEvent with any other notification, or a UiEvent of any other kind,
                // changes nothing and still returns Unit.
                if (event instanceof LoadingEvent) {
                    if (((LoadingEvent) event).notification instanceof LoadingNotification) {
                        activity.isLoading.setValue(Boolean.TRUE);
                    }
                } else if (event instanceof ResultEvent) {
                    ErrorNotification errorNotification = ((ResultEvent) event).notification;
                    if (errorNotification instanceof SingleNotification) {
                        mutableState.setValue(((SingleNotification) errorNotification).item);
                    } else if (errorNotification instanceof ListNotification) {
                        // first item of the legal-check type, if any
                        Iterator it = ((ListNotification) errorNotification).items.iterator();
                        Object listItem;
                        while (true) {
                            if (!it.hasNext()) {
                                // When no CHECK_LEGAL item exists, listItem stays null, so caption
                                // keeps its previous value.
                                listItem = null;
                                break;
                            }
                            listItem = it.next();
                            if (((ListItem) listItem).type == ItemType.CHECK_LEGAL) {
                                break;
                            }
                        }
                        ListItem listItem2 = (ListItem) listItem;
                        if (listItem2 != null) {
                            mutableState.setValue(listItem2.value);
                        }
                    } else if (!(errorNotification instanceof ErrorContactNotification)) {
                        // Reached only for notification kinds other than the three handled above;
                        // an ErrorContactNotification itself changes nothing.
                        ErrorReporter2.report();
                        return null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

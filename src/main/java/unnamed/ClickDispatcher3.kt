/*
 * Routes a view click to a handler chosen by the integer kind given at construction, with target
 * and argument holding whatever that handler needs. The dispatcher keeps no state of its own; each
 * click re-reads kind and casts both captured values to the types that kind expects. Several kinds
 * share logic across view types: 2 and 7 open an attachment, 3 and 8 run an attachment action, and
 * 1 and 5 run identical code. Any kind outside 0 through 24, negative values included, falls to
 * the last branch.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.braze.ui.inappmessage.views.InAppMessageFullView
import io.getstream.android.push.permissions.snackbar.SnackbarNotificationPermissionHandler
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.functions.Function1

/**
 * Click listener that forwards a click to one of several targets, picked by [kind],
 * with [target] and [argument] as the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ClickDispatcher3(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * Builds a kind-6 dispatcher with adapter as target and item as argument.
     */
    constructor(adapter: TrackSelectionAdapter, config: TrackSelectionConfig, textUtils: TextUtils2, item: TrackItem) :
        this(6, adapter, item)

    /**
     * Casts are not checked at construction, so a target or argument of the wrong type for its
     * kind surfaces only here, as a ClassCastException on click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as AttachmentPreviewHolder
                val attachment = argument as Attachment
                // Passes the attachment captured at construction, not one read from the holder, to
                // the holder's callback.
                holder.onAttachmentClick.invoke(attachment)
            }
            // Reads the attachment from the view holder at click time, so a rebound holder passes
            // its current attachment.
            1 -> (target as AttachmentClickHandler).invoke((argument as AttachmentViewHolder).attachment)
            2 -> {
                val attachmentView = target as MediaAttachmentView
                val listener = argument as AttachmentClickListener
                val attachment = attachmentView.attachment
                // A view with no attachment bound ignores the click.
                if (attachment != null) {
                    listener.onAttachmentClick(attachment)
                }
            }
            3 -> {
                val attachmentView = target as MediaAttachmentView
                val listener = argument as AttachmentActionListener
                val attachment = attachmentView.attachment
                // The action fires only for a non-null attachment that AttachmentFilter.matches
                // rejects: a null attachment enters this branch but is dropped by the re-read
                // check below, and a matching one never enters.
                if (attachment == null || !AttachmentFilter.matches(attachment)) {
                    val current = attachmentView.attachment
                    if (current != null) {
                        listener.onAttachmentAction(current)
                    }
                }
            }
            // Kinds 4 and 10 onward hand target, argument and the clicked view to a static helper
            // of the named class, which decides the effect.
            4 -> InAppMessageFullView.h(target as InAppMessageFullView, argument as View, view)
            5 -> (target as AttachmentClickHandler).invoke((argument as AttachmentViewHolder).attachment)
            6 -> throw NullPointerException()
            7 -> {
                // Same flow as kind 2, for a file attachment view.
                val attachmentView = target as FileAttachmentView
                val listener = argument as AttachmentClickListener
                val attachment = attachmentView.attachment
                if (attachment != null) {
                    listener.onAttachmentClick(attachment)
                }
            }
            8 -> {
                val attachmentView = target as FileAttachmentView
                // Same filter rule as kind 3, for a file attachment view.
                val listener = argument as AttachmentActionListener
                val attachment = attachmentView.attachment
                if (attachment == null || !AttachmentFilter.matches(attachment)) {
                    val current = attachmentView.attachment
                    if (current != null) {
                        listener.onAttachmentAction(current)
                    }
                }
            }
            9 -> {
                val sheet = target as ActionSheet
                (argument as View.OnClickListener).onClick(view)
                // The wrapped listener runs first, while the sheet is still open; close(1) follows
                // only if that listener returns normally.
                sheet.close(1)
            }
            10 -> SnackbarNotificationPermissionHandler.a(target as SnackbarNotificationPermissionHandler, argument as Activity, view)
            11 -> io.didomi.sdk.bi.d(target as io.didomi.sdk.bi, argument as io.didomi.sdk.gi.a, view)
            12 -> io.didomi.sdk.ha.c(target as io.didomi.sdk.ca, argument as io.didomi.sdk.ha, view)
            13 -> io.didomi.sdk.ja.c(target as io.didomi.sdk.ja, argument as io.didomi.sdk.da, view)
            14 -> io.didomi.sdk.kd.c(target as io.didomi.sdk.id.f, argument as io.didomi.sdk.cd.a, view)
            15 -> io.didomi.sdk.me.b(target as io.didomi.sdk.ge.a, argument as io.didomi.sdk.xc.f, view)
            16 -> io.didomi.sdk.mi.d(target as io.didomi.sdk.gi.a, argument as io.didomi.sdk.ci.e, view)
            // Kinds 17 and 24 take a Function1 target whose parameter type is not checked by the
            // cast.
            17 -> io.didomi.sdk.nf.b(target as Function1<Any?, Unit>, argument as io.didomi.sdk.ng.a, view)
            18 -> io.didomi.sdk.of.z(target as io.didomi.sdk.of, argument as io.didomi.sdk.d6, view)
            19 -> io.didomi.sdk.qg.B(target as io.didomi.sdk.qg, argument as io.didomi.sdk.d6, view)
            20 -> io.didomi.sdk.sd.g(target as io.didomi.sdk.sd, argument as io.didomi.sdk.qd.b, view)
            21 -> io.didomi.sdk.tf.b(target as io.didomi.sdk.dg.a, argument as io.didomi.sdk.sf.a, view)
            22 -> io.didomi.sdk.wf.b(target as io.didomi.sdk.sf.a, argument as io.didomi.sdk.dg.d, view)
            23 -> io.didomi.sdk.xf.b(target as io.didomi.sdk.sf.a, argument as io.didomi.sdk.dg.e, view)
            24 -> io.didomi.sdk.zc.b(target as Function1<Any?, Unit>, argument as io.didomi.sdk.qd.c, view)
            else -> io.didomi.sdk.zh.B(target as io.didomi.sdk.zh, argument as AppCompatButton, view)
        }
    }
}

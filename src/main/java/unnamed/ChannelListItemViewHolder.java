/*
 * Builds one row of a channel list by inflating stream_ui_channel_list_item_view, looking up each
 * required child of its background and foreground parts, and packing the result into a
 * ChannelListItemBinding. The public constructor runs that inflation first and passes the binding
 * to the private constructor. The private constructor gives the root FrameLayout to the base view
 * holder and keeps the binding in the binding field. A missing child stops construction with a
 * NullPointerException built by missingView, so a layout that lacks any checked id never yields a
 * holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.daltatix.R;

import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView;
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView;

public final class ChannelListItemViewHolder extends ChannelViewHolder
{

    static
    {
        PixelSizes.fromDp(16);
    }

    /**
     * The parent supplies the inflater context and the layout params the row is inflated against.
     * Inflation runs inside the this(...) call because the base constructor needs the finished
     * root view before anything else can happen.
     */
    public ChannelListItemViewHolder(ViewGroup parentView, ChannelClickListener channelClickListener, ChannelLongClickListener channelLongClickListener, ChannelClickListener deleteClickListener, ChannelClickListener moreOptionsClickListener, 
            ChannelSwipeListener swipeListener, ChannelItemCallback itemCallback, ChannelListViewStyle style, ChannelOptionCheck firstOptionCheck, ChannelOptionCheck secondOptionCheck, ChannelOptionIcon firstOptionIcon, 
            ChannelOptionIcon secondOptionIcon)
    {
        this(inflateBinding(parentView));
    }

    private ChannelListItemViewHolder(ChannelListItemBinding binding)
    {
        // The cast to FrameLayout fails with ClassCastException if the binding's root is some
        // other view type.
        super((FrameLayout) binding.root);
        // Stored once here and never replaced, so every later bind sees the same inflated views.
        this.binding = binding;
        StyleProvider.defaults.resolve();
        throw null;
    }

    // Inflates the item layout and checks that every required child view is present.
    private static ChannelListItemBinding inflateBinding(ViewGroup group)
    {
        // Passing false uses the parent only for layout params; the row is not attached to the
        // parent here.
        View view = ViewInflation.inflater(group).inflate(R.layout.stream_ui_channel_list_item_view, group, false);
        FrameLayout layout = (FrameLayout) view;
        // Background children are looked up with the background view as the parent, and
        // missingView reports them against that same view.
        View backgroundView = ViewLookup.findChild(view, R.id.itemBackgroundView);
        if(backgroundView == null)
        {
            throw missingView(view, R.id.itemBackgroundView);
        }
        ConstraintLayout backgroundLayout = (ConstraintLayout) backgroundView;
        ImageView deleteImageView = (ImageView) ViewLookup.findChild(backgroundView, R.id.deleteImageView);
        if(deleteImageView == null)
        {
            throw missingView(backgroundView, R.id.deleteImageView);
        }
        ImageView moreOptionsImageView = (ImageView) ViewLookup.findChild(backgroundView, R.id.moreOptionsImageView);
        if(moreOptionsImageView == null)
        {
            throw missingView(backgroundView, R.id.moreOptionsImageView);
        }
        new ItemBackgroundBinding(backgroundLayout, backgroundLayout, deleteImageView, moreOptionsImageView);
        View foregroundView = ViewLookup.findChild(view, R.id.itemForegroundView);
        if(foregroundView == null)
        {
            throw missingView(view, R.id.itemForegroundView);
        }
        // Foreground checks run in this fixed order, and the first absent id is the one reported:
        // a layout missing both channelNameLabel and spacer fails naming channelNameLabel.
        if(((ChannelAvatarView) ViewLookup.findChild(foregroundView, R.id.channelAvatarView)) == null)
        {
            throw missingView(foregroundView, R.id.channelAvatarView);
        }
        if(((TextView) ViewLookup.findChild(foregroundView, R.id.channelNameLabel)) == null)
        {
            throw missingView(foregroundView, R.id.channelNameLabel);
        }
        if(((TextView) ViewLookup.findChild(foregroundView, R.id.draftMessageLabel)) == null)
        {
            throw missingView(foregroundView, R.id.draftMessageLabel);
        }
        // The cast comes after the first three checks, so a foreground that exists but is not a
        // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
        ConstraintLayout foregroundLayout = (ConstraintLayout) foregroundView;
        if(((Guideline) ViewLookup.findChild(foregroundView, R.id.guideline)) == null)
        {
            throw missingView(foregroundView, R.id.guideline);
        }
        if(((TextView) ViewLookup.findChild(foregroundView, R.id.lastMessageLabel)) == null)
        {
            throw missingView(foregroundView, R.id.lastMessageLabel);
        }
        if(((TextView) ViewLookup.findChild(foregroundView, R.id.lastMessageTimeLabel)) == null)
        {
            throw missingView(foregroundView, R.id.lastMessageTimeLabel);
        }
        if(((ImageView) ViewLookup.findChild(foregroundView, R.id.messageStatusImageView)) == null)
        {
            throw missingView(foregroundView, R.id.messageStatusImageView);
        }
        if(((ImageView) ViewLookup.findChild(foregroundView, R.id.muteIcon)) == null)
        {
            throw missingView(foregroundView, R.id.muteIcon);
        }
        if(((TextView) ViewLookup.findChild(foregroundView, R.id.readCountView)) == null)
        {
            throw missingView(foregroundView, R.id.readCountView);
        }
        View spacer = ViewLookup.findChild(foregroundView, R.id.spacer);
        if(spacer == null)
        {
            throw missingView(foregroundView, R.id.spacer);
        }
        if(((TypingIndicatorView) ViewLookup.findChild(foregroundView, R.id.typingIndicatorView)) == null)
        {
            throw missingView(foregroundView, R.id.typingIndicatorView);
        }
        if(((TextView) ViewLookup.findChild(foregroundView, R.id.unreadCountBadge)) == null)
        {
            throw missingView(foregroundView, R.id.unreadCountBadge);
        }
        // Of the foreground children, the binding keeps only the root and the spacer; the other
        // lookups serve as presence checks.
        ItemForegroundBinding foreground = new ItemForegroundBinding();
        foreground.root = foregroundLayout;
        foreground.spacer = spacer;
        ChannelListItemBinding binding = new ChannelListItemBinding();
        binding.root = layout;
        binding.foreground = foreground;
        return binding;
    }

    /**
     * Returns the exception rather than throwing it, so each call site can write throw
     * missingView(...). The message carries the full resource name, for example "Missing required
     * view with ID: <package>:id/spacer". An id unknown to the resources makes getResourceName
     * throw Resources.NotFoundException instead.
     */
    private static NullPointerException missingView(View parent, int id)
    {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ChannelListItem item, ChannelItemDiff diff)
    {
        Object foreground = binding.foreground;
        StyleProvider.defaults.resolve();
        throw null;
    }

    /**
     * Holds the inflated row's root and its foreground part for the holder's lifetime.
     */
    public final ChannelListItemBinding binding;
}

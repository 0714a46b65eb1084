/*
 * Groups every appearance setting of the channel list into one immutable ViewStyle value: icons,
 * colors, text attributes, layout resources, indicator toggles and item sizing.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

/**
 * The adapter inflates its loading-more row from loadingMoreView. edgeEffectColor is the only
 * nullable field. As a data class, copy() can change single settings while keeping the rest.
 */
public data class ChannelListViewStyle(
    val optionsIcon: Drawable,
    val deleteIcon: Drawable,
    val optionsEnabled: Boolean,
    val deleteEnabled: Boolean,
    val swipeEnabled: Boolean,
    @ColorInt val backgroundColor: Int,
    @ColorInt val backgroundLayoutColor: Int,
    val channelTitleText: TextAttributes,
    val draftMessageLabel: TextAttributes,
    val lastMessageText: TextAttributes,
    val lastMessageDateText: TextAttributes,
    val indicatorSentIcon: Drawable,
    val indicatorDeliveredIcon: Drawable,
    val indicatorReadIcon: Drawable,
    val indicatorPendingSyncIcon: Drawable,
    @ColorInt val foregroundLayoutColor: Int,
    val unreadMessageCounterText: TextAttributes,
    val unreadMessageCounterBackgroundColor: Int,
    val mutedChannelIcon: Drawable,
    val itemSeparator: Drawable,
    @LayoutRes val loadingView: Int,
    @LayoutRes val emptyStateView: Int,
    @LayoutRes val loadingMoreView: Int,
    @ColorInt val edgeEffectColor: Int?,
    val showChannelDeliveryStatusIndicator: Boolean,
    val readCountEnabled: Boolean,
    val itemHeight: Int,
    val itemMarginStart: Int,
    val itemMarginEnd: Int,
    val itemTitleMarginStart: Int,
    val itemVerticalSpacerHeight: Int,
    val itemVerticalSpacerPosition: Float,
) : ViewStyle

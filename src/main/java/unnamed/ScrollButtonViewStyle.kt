/*
 * Holds the appearance settings of a scroll button and its unread badge together as one immutable
 * value.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * The badge color and both icons are nullable, so they can be absent.
 */
internal data class ScrollButtonViewStyle(
  val scrollButtonEnabled: Boolean,
  val scrollButtonUnreadEnabled: Boolean,
  val scrollButtonColor: Int,
  val scrollButtonRippleColor: Int,
  val scrollButtonBadgeColor: Int?,
  val scrollButtonElevation: Float,
  val scrollButtonIcon: Drawable?,
  val scrollButtonBadgeTextStyle: ScrollButtonBadgeTextStyle,
  val scrollButtonBadgeIcon: Drawable?,
  val scrollButtonBadgeGravity: Int,
  val scrollButtonBadgeElevation: Float,
  val scrollButtonInternalMargin: Int
) : ViewStyle

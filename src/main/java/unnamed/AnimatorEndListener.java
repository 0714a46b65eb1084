/*
 * Listener for a caption swap animation. At start it makes the incoming text view visible but
 * fully transparent. At end it records the new state on the owning controller, clears the
 * controller's animator reference, hides the outgoing view and resets the incoming view's offset
 * and opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final CaptionController owner;
    public final int visibility;
    public final TextView hiddenView;
    public final int mode;
    public final TextView shownView;

    public AnimatorEndListener(CaptionController owner, int visibility, TextView hiddenView, int mode, TextView shownView) {
        this.owner = owner;
        this.visibility = visibility;
        this.hiddenView = hiddenView;
        this.mode = mode;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The controller's displayedState changes only once the animation ends, not when it
        // starts.
        this.owner.displayedState = this.visibility;
        this.owner.activeAnimator = null;
        if (hiddenView != null) {
            // 4 is View.INVISIBLE, so the view keeps its layout space. In mode 1 the controller's
            // caption text is also cleared.
            hiddenView.setVisibility(4);
            if (mode == 1 && owner.captionView != null) {
                CharSequence emptyText = null;
                owner.captionView.setText(emptyText);
            }
        }
        if (shownView != null) {
            // Restores resting translation and full opacity even if the animation was cancelled,
            // since Animator also calls onAnimationEnd on cancel.
            shownView.setTranslationY(0.0f);
            shownView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (shownView != null) {
            // 0 is View.VISIBLE. The alpha starts at 0 so the animation can raise it.
            shownView.setVisibility(0);
            shownView.setAlpha(0.0f);
        }
    }
}

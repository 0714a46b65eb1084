/*
 * Bridges Android animator callbacks to one of three targets, chosen by kind. Kind 0 records each
 * running animator in an AnimatedTransition's currentAnimators and, when the animator ends,
 * removes it from both that list and an AnimatorRegistry. Kind 1 forwards start, end and cancel to
 * a FontProvider. Any other kind, on end only, sets an InsetsAnimation's fraction to 1 and
 * dispatches the end event to a view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction, and every callback switches on it. The first constructor always sets
     * it to 0.
     */
    public final int kind;
    /**
     * Kind 0 holds the AnimatorRegistry here, kind 1 the FontProvider, and other kinds the
     * InsetsAnimation.
     */
    public final Object from;
    /**
     * Holds the AnimatedTransition for kind 0, or the View for other kinds.
     */
    public final Object to;

    public AnimatorCallbackListener(AnimatedTransition transition, AnimatorRegistry animators) {
        this.kind = 0;
        this.from = animators;
        this.to = transition;
    }

    public AnimatorCallbackListener(int i, View view, Object target) {
        this.kind = i;
        this.from = target;
        this.to = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        // Kind 0 needs no cancel step: Animator.cancel() also calls onAnimationEnd, and the end
        // callback removes the animator.
        switch (this.kind) {
            case 1:
                ((FontProvider) this.from).onCancel();
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.to;
        Object obj2 = this.from;
        switch (i) {
            case 0:
                ((AnimatorRegistry) obj2).remove(animator);
                ((AnimatedTransition) obj).currentAnimators.remove(animator);
                return;
            case 1:
                ((FontProvider) obj2).onEnd();
                return;
            default:
                // The fraction is set to 1.0 before dispatch, so end listeners see the animation
                // as complete.
                InsetsAnimation insetsAnimation = (InsetsAnimation) obj2;
                insetsAnimation.impl.setFraction(1.0f);
                InsetsAnimationDispatcher.dispatchOnEnd((View) obj, insetsAnimation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                ((AnimatedTransition) this.to).currentAnimators.add(animation);
                return;
            case 1:
                ((FontProvider) this.from).onStart();
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}

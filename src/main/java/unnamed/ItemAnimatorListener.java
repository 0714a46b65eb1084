/*
 * Tracks one item's move animation for an item animator. On cancel it clears whatever translation
 * was applied. On end it detaches itself, reports the move finished, drops the holder from the
 * animator's move list and lets the animator check whether all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
        public final ItemAnimator itemAnimator;
        public final androidx.recyclerview.widget.i viewHolder;
        public final int deltaX;
        public final View view;
        public final int deltaY;
        public final ViewPropertyAnimator viewAnimator;

        public ItemAnimatorListener(ItemAnimator itemAnimator, androidx.recyclerview.widget.i viewHolder, int fromX, View viewToAnimate, int fromY, ViewPropertyAnimator viewAnimation) {
            this.itemAnimator = itemAnimator;
            this.viewHolder = viewHolder;
            this.deltaX = fromX;
            this.view = viewToAnimate;
            this.deltaY = fromY;
            this.viewAnimator = viewAnimation;
        }
        
        @Override
        public final void onAnimationCancel(Animator animation) {
            // Only axes with a non-zero delta are reset, so an axis that never moved keeps its
            // current translation.
            if(this.deltaX != 0) {
                this.view.setTranslationX(0.0f);
            }
            if(this.deltaY != 0) {
                this.view.setTranslationY(0.0f);
            }
        }
        
        @Override
        public final void onAnimationEnd(Animator animation) {
            // The listener is cleared first so that later runs of the same view animator do not
            // call back into this holder's bookkeeping.
            this.viewAnimator.setListener(null);
            this.itemAnimator.dispatchMoveFinished(this.viewHolder);
            this.itemAnimator.moveAnimations.remove(this.viewHolder);
            // This runs after the removal, so the finished check already sees the shorter move
            // list.
            this.itemAnimator.dispatchFinishedWhenDone();
        }
        
        @Override
        public final void onAnimationStart(Animator animation) {
            this.itemAnimator.getClass();
        }
    }

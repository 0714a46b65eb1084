/*
 * Stateless singleton that null-checks an AnimatorSet and then either reverses it or jumps it to a
 * play time.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final void reverseAnimator(AnimatorSet animatorSet) {
        animatorSet.getClass();
        animatorSet.reverse();
    }

    /**
     * playTime is in milliseconds.
     */
    public final void seekAnimator(AnimatorSet animatorSet, long playTime) {
        animatorSet.getClass();
        animatorSet.setCurrentPlayTime(playTime);
    }
}

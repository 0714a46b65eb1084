/*
 * Ends any animator as soon as it is cancelled by calling end() on it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelListener extends AnimatorListenerAdapter {
	@Override
	public final void onAnimationCancel(Animator animator) {
		animator.end();
	}
 }

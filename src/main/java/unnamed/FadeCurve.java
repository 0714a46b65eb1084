/*
 * Holds the timing of a fade and computes an alpha for a given time. The alpha is zero before
 * startTime, follows a fade-in ramp until fadeOutStart, then follows a fade-out ramp once
 * fadeOutStart is set.
 */
package unnamed;

public final class FadeCurve {
	public int fadeInDuration;
	public int stopDuration;
	public float valueX;
	public float valueY;
	public long startTime;
	public long deltaTime;
	public long fadeOutStart;
	public float endAlpha;
	public int fadeOutDuration;

	// Rises to 0.5 during fade-in; after fade-out start moves from 1 - endAlpha to 1
	public final float alphaAt(long timeMillis) {
		long startTime = this.startTime;
		if(timeMillis < startTime) {
			return 0.0F;
		} else {
			long fadeOutStart = this.fadeOutStart;
			float progress;
			// A negative fadeOutStart means no fade-out is scheduled. With endAlpha 0.4, halfway
			// through the fade-out gives 0.4*0.5+0.6 = 0.8.
			if(fadeOutStart >= 0L && timeMillis >= fadeOutStart) {
				progress = (float)(timeMillis - fadeOutStart) / this.fadeOutDuration;
				progress = MathUtils.clamp(progress, 0.0F, 1.0F);
				return this.endAlpha * progress + (1.0f - this.endAlpha);
			} else {
				progress = (float)(timeMillis - startTime) / this.fadeInDuration;
				progress = MathUtils.clamp(progress, 0.0F, 1.0F);
				return progress * 0.5F;
			}
		}
	}
}

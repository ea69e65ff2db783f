// Stand-in for AndEngine's EaseBounceOut: arrives and bounces three times, each lower, at the end.
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {

	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	/** Four parabolas of the same curvature: the fall, then bounces of height 1/4, 1/16 and 1/64. */
	static float getValue(final float pPercentage) {
		final float t;
		final float floor;
		if (pPercentage < 1 / 2.75f) {
			t = pPercentage;
			floor = 0;
		} else if (pPercentage < 2 / 2.75f) {
			t = pPercentage - 1.5f / 2.75f;
			floor = 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			t = pPercentage - 2.25f / 2.75f;
			floor = 0.9375f;
		} else {
			t = pPercentage - 2.625f / 2.75f;
			floor = 0.984375f;
		}
		return 7.5625f * t * t + floor;
	}
}

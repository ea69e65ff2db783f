// Stand-in for AndEngine's IEaseFunction: AndEngine is not served by any registry here.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	/** The share (0 to 1, a bounce may pass it) of the way done after pSecondsElapsed of pDuration. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}

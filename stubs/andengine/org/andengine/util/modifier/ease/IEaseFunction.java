// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// Every ease is linear here.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	IEaseFunction DEFAULT = new IEaseFunction() {
	};

	default float getPercentage(float pSecondsElapsed, float pDuration) {
		return pSecondsElapsed / pDuration;
	}
}

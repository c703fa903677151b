// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.util.modifier.ease;

public class EaseExponentialInOut implements IEaseFunction {

	public static EaseExponentialInOut getInstance() {
		// A new object on each call, unlike AndEngine, which returns one shared instance.
		return new EaseExponentialInOut();
	}
}

// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.util.modifier.ease;

public class EaseBackIn implements IEaseFunction {

	public static EaseBackIn getInstance() {
		// A new object on each call, unlike AndEngine, which returns one shared instance.
		return new EaseBackIn();
	}
}

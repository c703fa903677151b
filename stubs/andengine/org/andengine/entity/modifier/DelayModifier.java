// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public class DelayModifier extends EntityModifier {

	public DelayModifier(float pDuration) {
		super(pDuration, IEaseFunction.DEFAULT);
	}
}

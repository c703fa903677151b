// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// Takes one value from one end to the other over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFrom;
	private final float mTo;

	protected SingleValueSpanEntityModifier(float pDuration, float pFrom, float pTo, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		this.onSetValue(pItem, pPercentage, between(this.mFrom, this.mTo, pPercentage));
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentage, float pValue);
}

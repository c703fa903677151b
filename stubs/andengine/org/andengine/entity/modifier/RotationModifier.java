// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends EntityModifier {
	private final float mFrom;
	private final float mTo;

	public RotationModifier(float pDuration, float pFrom, float pTo) {
		this(pDuration, pFrom, pTo, IEaseFunction.DEFAULT);
	}

	public RotationModifier(float pDuration, float pFrom, float pTo, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setRotation(between(this.mFrom, this.mTo, pPercentage));
	}
}

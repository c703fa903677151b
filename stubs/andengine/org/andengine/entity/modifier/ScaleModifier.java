// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends EntityModifier {
	private final float mFrom;
	private final float mTo;

	public ScaleModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, IEaseFunction.DEFAULT);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setScale(between(this.mFrom, this.mTo, pPercentage));
	}
}

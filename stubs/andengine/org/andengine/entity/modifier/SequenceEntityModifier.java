// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// One after another: the time one leaves over goes on to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		super(0, null);
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while(left > 0 && this.mCurrent < this.mEntityModifiers.length) {
			left -= this.mEntityModifiers[this.mCurrent].onUpdate(left, pItem);
			if(this.mEntityModifiers[this.mCurrent].isFinished()) {
				this.mCurrent++;
			}
		}
		this.mFinished = this.mCurrent == this.mEntityModifiers.length;
		return pSecondsElapsed - left;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrent = 0;
		for(EntityModifier modifier : this.mEntityModifiers) {
			modifier.reset();
		}
	}
}

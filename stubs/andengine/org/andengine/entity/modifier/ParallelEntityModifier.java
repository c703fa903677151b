// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// All at once: done when the longest is done.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(EntityModifier... pEntityModifiers) {
		super(0, null);
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		this.mFinished = true;
		for(EntityModifier modifier : this.mEntityModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			this.mFinished &= modifier.isFinished();
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		for(EntityModifier modifier : this.mEntityModifiers) {
			modifier.reset();
		}
	}
}

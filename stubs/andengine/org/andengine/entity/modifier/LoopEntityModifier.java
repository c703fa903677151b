// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// Runs its modifier a number of times, or without end.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	private static final int LOOP_CONTINUOUS = -1;

	private final EntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoop;

	public LoopEntityModifier(EntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(EntityModifier pEntityModifier, int pLoopCount) {
		super(0, null);
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while(left > 0 && !this.mFinished) {
			left -= this.mEntityModifier.onUpdate(left, pItem);
			if(this.mEntityModifier.isFinished()) {
				this.mLoop++;
				this.mFinished = this.mLoopCount != LOOP_CONTINUOUS && this.mLoop >= this.mLoopCount;
				this.mEntityModifier.reset();
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLoop = 0;
		this.mEntityModifier.reset();
	}
}

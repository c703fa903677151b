// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// A modifier changes its entity over its duration as the engine updates it; eases are linear here.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier {
	protected final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;

	protected EntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mEaseFunction = pEaseFunction;
	}

	// Returns the seconds it used.
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if(this.mFinished) {
			return 0;
		}
		if(!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		final float used = this.onManagedUpdate(pSecondsElapsed, pItem);
		if(this.mFinished) {
			this.onModifierFinished(pItem);
		}
		return used;
	}

	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		final float remaining = this.mDuration - this.mSecondsElapsed;
		this.mFinished = pSecondsElapsed >= remaining;
		final float used = this.mFinished ? remaining : pSecondsElapsed;
		this.mSecondsElapsed = this.mFinished ? this.mDuration : this.mSecondsElapsed + used;
		this.onSetValue(pItem, this.mFinished ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
		return used;
	}

	protected void onSetValue(IEntity pItem, float pPercentage) {
	}

	protected void onModifierStarted(IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	protected static float between(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}
}

// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private int mZIndex;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getSceneX() {
		// Only the parents' offsets are added here. AndEngine maps a point to scene coordinates
		// through each parent's full transform, including scale and rotation.
		return this.mParent == null ? this.mX : this.mParent.getSceneX() + this.mX;
	}

	public float getSceneY() {
		return this.mParent == null ? this.mY : this.mParent.getSceneY() + this.mY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public void setScale(float pScale) {
		this.setScale(pScale, pScale);
	}

	// About the centre, as the engine's shapes scale.
	public void setScale(float pScaleX, float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public void setRotation(float pRotation) {
		this.mRotation = pRotation;
	}

	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setAlpha(float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setVisible(boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public void setZIndex(int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public int getZIndex() {
		return this.mZIndex;
	}

	public void attachChild(Entity pEntity) {
		// Nothing is checked here. AndEngine throws IllegalStateException when the entity already
		// has a parent.
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void sortChildren() {
		this.mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		if(!this.mIgnoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	// Modifiers first, then the children; a modifier cleared meanwhile is not run.
	protected void onManagedUpdate(float pSecondsElapsed) {
		for(EntityModifier modifier : new ArrayList<EntityModifier>(this.mEntityModifiers)) {
			if(this.mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if(modifier.isFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		for(int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}

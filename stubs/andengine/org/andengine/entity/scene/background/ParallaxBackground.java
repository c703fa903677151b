// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class ParallaxBackground implements IBackground {
	protected final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	/**
	 * The colour is dropped; the engine's background fills with it.
	 */
	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
		this.mParallaxEntities.add(pParallaxEntity);
	}

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final Entity mEntity;

		public ParallaxEntity(float pParallaxFactor, Entity pEntity) {
			this.mParallaxFactor = pParallaxFactor;
			this.mEntity = pEntity;
		}
	}
}

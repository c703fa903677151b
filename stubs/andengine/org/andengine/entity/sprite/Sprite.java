// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final TextureRegion mTextureRegion;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
		this.mWidth = pTextureRegion.getWidth();
		this.mHeight = pTextureRegion.getHeight();
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	/**
	 * The blend factors are ignored here. AndEngine keeps both of them for drawing.
	 */
	public void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction) {
	}

	// The scaled box about the centre, in scene coordinates.
	@Override
	public boolean contains(float pX, float pY) {
		// Rotation is ignored here. AndEngine tests the point against the sprite's transformed
		// corners, so rotation counts.
		final float halfWidth = this.mWidth * Math.abs(this.getScaleX()) / 2;
		final float halfHeight = this.mHeight * Math.abs(this.getScaleY()) / 2;
		return Math.abs(pX - this.getSceneX() - this.mWidth / 2) <= halfWidth && Math.abs(pY - this.getSceneY() - this.mHeight / 2) <= halfHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

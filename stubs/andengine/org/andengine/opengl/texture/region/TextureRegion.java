// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight) {
		this.mTexture = pTexture;
		this.mWidth = pTextureWidth;
		this.mHeight = pTextureHeight;
	}

	public BitmapTextureAtlas getTexture() {
		return this.mTexture;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}

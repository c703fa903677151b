/*
 * Holds the texture region that places one asset image at a given (x, y) inside an atlas. The
 * region is made once, in the constructor, and the getter returns that same object on every call.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class GUtilsGraphicsBitmapTextures {

	private final TextureRegion textureRegion;

	/**
	 * @Descripcio Una imagen colocada en (x, y) dentro de la textura
	 */
	public GUtilsGraphicsBitmapTextures(BitmapTextureAtlas atlas, AssetBitmapTextureAtlasSource imagen, int x, int y) {
		this.textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(atlas, imagen, x, y);
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}
}

// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromSource(BitmapTextureAtlas pBitmapTextureAtlas, AssetBitmapTextureAtlasSource pSource, int pTextureX, int pTextureY) {
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, pSource.getTextureWidth(), pSource.getTextureHeight());
	}
}

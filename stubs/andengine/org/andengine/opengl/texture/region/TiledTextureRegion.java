// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion {

	public TiledTextureRegion(BitmapTextureAtlas pTexture, TextureRegion... pTextureRegions) {
	}
}

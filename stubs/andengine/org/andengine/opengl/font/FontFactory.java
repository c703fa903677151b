// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {

	// Opens the asset, so a missing font fails as the engine's does.
	public static Font createFromAsset(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		try {
			// Texture size, anti-alias and colour are ignored here.
			pAssetManager.open(pAssetPath).close();
		} catch (IOException e) {
			throw new RuntimeException("Font asset not found " + pAssetPath, e);
		}
		return new Font(pSize);
	}
}

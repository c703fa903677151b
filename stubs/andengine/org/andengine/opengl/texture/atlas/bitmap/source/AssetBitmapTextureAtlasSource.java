// Stand-in for the AndEngine engine, which is not served here: plain, no drawing and no GL.
// An asset image, measured without decoding it.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource {
	private final int mWidth;
	private final int mHeight;

	private AssetBitmapTextureAtlasSource(int pWidth, int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public static AssetBitmapTextureAtlasSource create(AssetManager pAssetManager, String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + pAssetPath, e);
		}
		return new AssetBitmapTextureAtlasSource(options.outWidth, options.outHeight);
	}

	public int getTextureWidth() {
		return this.mWidth;
	}

	public int getTextureHeight() {
		return this.mHeight;
	}
}

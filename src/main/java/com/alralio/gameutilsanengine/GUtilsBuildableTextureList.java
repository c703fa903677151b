/*
 * Packs asset images into one bitmap atlas per call and keeps a region for each one, stored under
 * its file name. Images are placed left to right in rows. Later lookups by that name return a
 * TextureRegion, or a TiledTextureRegion built on it. addTexture must run before either getter for
 * a name, and a name seen again in a later call replaces the earlier entry.
 */
package com.alralio.gameutilsanengine;

import java.util.HashMap;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsBuildableTextureList {

	// Texturas por el nombre de su fichero, sin carpeta ni extension
	private final HashMap<String, GUtilsGraphicsBitmapTextures> texturas = new HashMap<String, GUtilsGraphicsBitmapTextures>();

	/**
	 * @Descripcio Empaqueta las imagenes de los assets por filas en una textura de width x height
	 */
	public void addTexture(BaseGameActivity activity, String[] paths, int width, int height) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), width, height);
		int x = 0;
		int y = 0;
		int altoFila = 0;
		for(String path : paths) {
			AssetBitmapTextureAtlasSource imagen = AssetBitmapTextureAtlasSource.create(activity.getAssets(), path);
			// Wraps to a new row when the image would pass the right edge. The new row starts
			// below the tallest image of the row before. For example, with width 256 and three
			// images 100 wide, the third goes to x 0 and y equal to that row height.
			if(x + imagen.getTextureWidth() > width) {
				x = 0;
				y += altoFila;
				altoFila = 0;
			}
			// An image still too wide after wrapping, or past the bottom, cannot fit at all.
			// Entries already placed stay in the map, but the atlas is never loaded.
			if(x + imagen.getTextureWidth() > width || y + imagen.getTextureHeight() > height) {
				throw new IllegalArgumentException(path + " does not fit in a " + width + "x" + height + " texture");
			}
			// The name is the text between the last slash and the last dot, so "gfx/fruta_0.png"
			// gives "fruta_0". A path with no dot makes substring throw.
			String nombre = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
			texturas.put(nombre, new GUtilsGraphicsBitmapTextures(atlas, imagen, x, y));
			x += imagen.getTextureWidth();
			altoFila = Math.max(altoFila, imagen.getTextureHeight());
		}
		// Loaded once, after every region has been placed.
		atlas.load();
	}

	public TextureRegion getTexture(String name) {
		// An unknown name yields null from the map, so this throws NullPointerException.
		return texturas.get(name).getTextureRegion();
	}

	public TiledTextureRegion getTiledTexture(String name) {
		TextureRegion region = getTexture(name);
		// Builds a tiled region on the same texture, with that single region as its only tile.
		return new TiledTextureRegion(region.getTexture(), region);
	}
}

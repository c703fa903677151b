/*
 * Creates an antialiased TrueType font from an asset path with the given size and colour, in its
 * own texture of the given size. It is loaded at once, so getFont returns a font ready for drawing
 * text.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsGraphicsTrueType {

	private final Font font;

	/**
	 * @Descripcio Fuente TrueType de los assets, con su textura de textureWidth x textureHeight
	 */
	public GUtilsGraphicsTrueType(BaseGameActivity activity, String path, int size, int color, int textureWidth, int textureHeight) {
		this.font = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), textureWidth, textureHeight, activity.getAssets(), path, size, true, color);
		this.font.load();
	}

	public Font getFont() {
		return font;
	}
}

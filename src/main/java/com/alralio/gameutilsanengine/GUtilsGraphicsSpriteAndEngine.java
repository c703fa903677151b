/*
 * A sprite that can be built from a bitmap-texture wrapper or straight from a texture region, with
 * optional position and z-index, and that reports its half width and half height for centring.
 */
package com.alralio.gameutilsanengine;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsGraphicsSpriteAndEngine extends Sprite {
	
	private GUtilsGraphicsBitmapTextures texture = null;

	/**
	 * Only this constructor keeps the wrapper; the others leave the texture field null.
	 */
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX, float pY, GUtilsGraphicsBitmapTextures texture) {
		super(pX, pY, texture.getTextureRegion(), activity.getVertexBufferObjectManager());
		this.texture = texture;
	}
	
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX, float pY, TextureRegion textureRegion){
		super(pX, pY, textureRegion, activity.getVertexBufferObjectManager());
	}
	
	/**
	 * The z-index is set here, but sorting by it depends on the parent entity.
	 */
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX, float pY, TextureRegion textureRegion, int pZIndex){
		super(pX, pY, textureRegion, activity.getVertexBufferObjectManager());
		this.setZIndex(pZIndex);
	}

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, TextureRegion pTextureRegion){
		this(activity, 0, 0, pTextureRegion);
	}
	
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, TextureRegion pTextureRegion, int pZIndex){
		this(activity, 0, 0, pTextureRegion, pZIndex);
	}
	
	/**
	 * Drops the kept wrapper reference; the sprite itself stays attached and drawable.
	 */
	public void doGarbage(){
		if(texture != null){
			texture = null;
		}
	}

	/**
	 * @Descripcio	Devuelve la altura la mitad del elemento
	 */
	public float getMediumHeight(){
		// Half of the current height, e.g. a sprite 64 high gives 32.
		return this.getHeight()/2;
	}

	/**
	 * @Descripcio	Devuelve la anchura la mitad del elemento
	 */
	public float getMediumWidth(){
		return this.getWidth()/2;
	}
}

/*
 * A full-screen dimming overlay drawn at 70% opacity with source-alpha blending; it starts hidden
 * and is turned on and off with show and hide.
 */
package com.draralia.fruittiles.graphics;

import javax.microedition.khronos.opengles.GL10;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

public class GraphicFondoAlpha extends GUtilsGraphicsSpriteAndEngine {

	
	public GraphicFondoAlpha(ActivityGamePlaying activity) {
		super(activity, activity.getTexture("pixel_alpha") );
		
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.setAlpha(0.7f);
		this.setVisible(false);
		// Multiplies the texture's size by the camera width and height, the same setup
		// ResourceGameOver gives its own overlay.
		this.setScale(ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT);
		
	}

	
	public void show(){
		this.setVisible(true);
	}
	
	public void hide(){
		this.setVisible(false);
	}
	

}

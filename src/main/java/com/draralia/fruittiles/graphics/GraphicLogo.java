/*
 * A title sprite built from a named texture that starts just above the top of the screen;
 * initAnimation then drops it into place after a short pause.
 */
package com.draralia.fruittiles.graphics;

import com.draralia.fruittiles.activities.ActivityGameBasic;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.modifier.ease.EaseExponentialIn;

public class GraphicLogo extends GUtilsGraphicsSpriteAndEngine {
	
	
	public GraphicLogo(ActivityGameBasic activity, String file) {
		super(activity, activity.getTexture(file));
		
		initPosition();
		
	}
	

	public void initPosition(){
		
		// Centres it horizontally at 240 minus half its width, and sets Y to minus its height so
		// its bottom edge touches the top of the screen.
		this.setPosition(ConstantsGeneric.CAMERA_WIDTH/2-this.getMediumWidth(), -this.getHeight());
		
	}
	
	
	//animacion de entrada
	public void initAnimation(){

		DelayModifier delay = new DelayModifier(0.5f);

		// Reads the current X and Y when called, so call initPosition first for the drop to start
		// off screen; after 0.5 s it falls to Y 30 over 1 s, speeding up as it goes.
		MoveModifier entrar = new MoveModifier(1.0f, this.getX(), this.getX(), this.getY(), 30.0f, EaseExponentialIn.getInstance() ) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);

			}
		};

		SequenceEntityModifier seqEntModif = new SequenceEntityModifier(delay, entrar);

		this.registerEntityModifier(seqEntModif);

	}
	
}

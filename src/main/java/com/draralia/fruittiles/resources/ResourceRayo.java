/*
 * A flash sprite that pops over a given GraphicObject. It grows from almost nothing to full size
 * in 0.14 s, then shrinks back in 0.14 s, and is visible only during that animation. It is hidden
 * when built, and z-index 11005 draws it above the board (10000) and the board's fruit icons
 * (10001).
 */
package com.draralia.fruittiles.resources;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.graphics.GraphicObject;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class ResourceRayo extends GUtilsGraphicsSpriteAndEngine   {
	private ActivityGamePlaying activity;
	
	public ResourceRayo(ActivityGamePlaying activity){
		super(activity, activity.getTexture("rayo"));
		this.activity=activity;
		setVisible(false);
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		setZIndex(11005);
	}
	
	public void doAttachs(){
		activity.getScene().attachChild(this);	
			
	}
	
	public void muestra(GraphicObject object){
		// Scale 0.001 rather than 0 is the start and end size of both steps.
		setScale(0.001f);
		// Centers the flash on the object: the object's x plus half its width minus half the
		// flash's width. The vertical position is done the same way and then raised 20 px.
		float x=object.getX()+object.getMediumWidth()-getMediumWidth();
		setPosition(x,object.getY()+object.getMediumHeight()-getMediumHeight()-20);
		ScaleModifier amp=new ScaleModifier(0.14f, 0.001f, 1){
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				// Shown only when growth begins, so nothing appears before the first frame of the
				// animation.
				setVisible(true);
				
			}
		};
		
		ScaleModifier red=new ScaleModifier(0.14f, 1, 0.001f){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setVisible(false);
			}
		};
		
		SequenceEntityModifier seq=new SequenceEntityModifier(amp,red);
		
		registerEntityModifier(seq);
		
	}
}

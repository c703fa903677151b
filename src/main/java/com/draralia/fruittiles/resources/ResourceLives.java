/*
 * Keeps the life count and shows one "on" and one "off" icon for each life, placed side by side on
 * the board. The constructor reads the board's position and size, so the board must exist first.
 * doAttachs adds every icon to the scene, and each doMinusLife swaps the next icon from on to off
 * and calls doGameOver when the count reaches zero. doHide hides all icons and sets the count to
 * zero.
 */
package com.draralia.fruittiles.resources;

import javax.microedition.khronos.opengles.GL10;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

public class ResourceLives {

	/**
	 * Starts at 3 and only goes down; it is not reset within this class.
	 */
	private int numLifes = ConstantsGeneric.NUM_LIFES;
	
	private ActivityGamePlaying activity;
	
	private GUtilsGraphicsSpriteAndEngine[] lifesOn;
	private GUtilsGraphicsSpriteAndEngine[] lifesOff;
	
	public ResourceLives(ActivityGamePlaying activity) {

		this.activity = activity;
		
		lifesOn = new GUtilsGraphicsSpriteAndEngine[ConstantsGeneric.NUM_LIFES];
		lifesOff = new GUtilsGraphicsSpriteAndEngine[ConstantsGeneric.NUM_LIFES];
		
		for(int i=0; i< ConstantsGeneric.NUM_LIFES; i++){
			
			lifesOn[i] = new GUtilsGraphicsSpriteAndEngine( activity, activity.getTexture("life_on") );
			// Icons run from right to left: icon 0 sits at the board's right edge minus 60, and
			// each one after it sits its width plus 2 further left. Y centres the icon on the
			// board's middle.
			float px = activity.getTablero().getX() + activity.getTablero().getWidth() - (lifesOn[i].getWidth()+2)*i - 60.0f;
			float py = activity.getTablero().getY() + activity.getTablero().getMediumHeight() - lifesOn[i].getMediumHeight();
			lifesOn[i].setPosition(px,py);
			lifesOn[i].setZIndex(10001);

			lifesOff[i] = new GUtilsGraphicsSpriteAndEngine( activity, activity.getTexture("life_off") );
			lifesOff[i].setPosition(px,py);
			lifesOff[i].setZIndex(10001);
			lifesOff[i].setVisible(false);
			// Off icons stay hidden and do not update until a life is lost.
			lifesOff[i].setIgnoreUpdate(true); 
			lifesOff[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
		}
		
	}

	
	public void doAttachs(){
		for(int i=0; i<ConstantsGeneric.NUM_LIFES; i++){
			activity.getScene().attachChild(lifesOn[i]);
			activity.getScene().attachChild(lifesOff[i]);
		}
	}
	
	public void doMinusLife(){
		
		// At zero nothing happens, so the index stays in range and doGameOver is called only once.
		if( numLifes > 0 ){
			
			// Index NUM_LIFES minus numLifes: with 3 lives the first loss changes icon 0, then
			// icon 1, then icon 2.
			lifesOn[ConstantsGeneric.NUM_LIFES-numLifes].setVisible(false);
			lifesOn[ConstantsGeneric.NUM_LIFES-numLifes].setIgnoreUpdate(true);

			lifesOff[ConstantsGeneric.NUM_LIFES-numLifes].setVisible(true);
			lifesOff[ConstantsGeneric.NUM_LIFES-numLifes].setIgnoreUpdate(false);
			lifesOff[ConstantsGeneric.NUM_LIFES-numLifes].setAlpha(0.7f);
			
			numLifes--;
			
			//comprobar gameover
			if( numLifes == 0 ){
				
				activity.doGameOver();
				
			}
		
		}
		
	}
	
	//ocultamos por completo las vidas
	public void doHide(){
		
		// With the count at zero, later doMinusLife calls do nothing, so hiding the lives never
		// calls doGameOver.
		numLifes = 0;
		
		for(int i=0; i<ConstantsGeneric.NUM_LIFES; i++){
			
			lifesOn[i].setVisible(false);
			lifesOn[i].setIgnoreUpdate(true);

			lifesOff[i].setVisible(false);
			lifesOff[i].setIgnoreUpdate(true);
		}
		
	}
	
	
	
	
	
}

/*
 * A menu button sprite that slides in from off screen to a slot picked by its index, rocks in
 * place, and on its first tap slides back out and then opens the screen or store page that its
 * texture key selects. initPosition sets the start and rest points from posicion and puts the
 * sprite at the start. doAttachs adds it to the scene and to the touch areas. initAnimation plays
 * the delayed entry and then an endless sway. onAreaTouched uses saliendo to let only one exit
 * start; sacar builds and fires the Intent once the exit move finishes. The value string is both
 * the texture key and the action selector.
 */
package com.draralia.fruittiles.resources;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.draralia.fruittiles.activities.ActivityGameBasic;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBackOut;

public class ResourceOpcionesMenu extends GUtilsGraphicsSpriteAndEngine {
	/**
	 * Slot index 0 to 4; it picks the coordinates and the entry delay. Any other value leaves all
	 * four coordinates at 0.
	 */
	private int posicion;
	private String value;
	private ActivityGameBasic activity;
	/**
	 * xIni and yIni are the off-screen start, and also where the exit returns to; xFin and yFin
	 * are the resting place on screen.
	 */
	private float xIni;
	private float yIni;
	private float xFin;
	private float yFin;
	// Set by the first touch-down, so the exit runs once until initPosition places the button again.
	private boolean saliendo;
	
	public ResourceOpcionesMenu(ActivityGameBasic activity,int posicion, String value){
		super(activity,activity.getTexture(value));
		this.value=value;
		this.posicion=posicion;
		this.activity=activity;
		initPosition();
	}
	
	/**
	 * Slot 0 drops from above, starting two button-heights over the top. Slot 1 rises from the
	 * bottom edge. Slots 2 to 4 slide in sideways from the right edge at a fixed y.
	 */
	public void initPosition(){
		switch(posicion){
			case 0:
				this.xIni=100;
				this.xFin=100;
				this.yIni=-2*getHeight();
				this.yFin=160;
				
				break;
			case 1:
				this.xIni=50;
				this.xFin=50;
				this.yIni=ConstantsGeneric.CAMERA_HEIGHT;
				this.yFin=500;
			
				break;
			case 2:
				this.xIni=ConstantsGeneric.CAMERA_WIDTH;
				this.xFin=230;
				this.yIni=240;
				this.yFin=240;
				
				break;
			case 3:
				this.xIni=ConstantsGeneric.CAMERA_WIDTH;
				this.xFin=10;
				this.yIni=160;
				this.yFin=160;
				
				break;
			case 4:
				this.xIni=ConstantsGeneric.CAMERA_WIDTH;
				this.xFin=230;
				this.yIni=380;
				this.yFin=380;
								
				break;
		};
		saliendo=false;
		setPosition(xIni,yIni);
	}
	
	public void doAttachs(){		
		activity.getScene().attachChild(this);
		activity.getScene().registerTouchArea(this);		
		
	}
	
	public void initAnimation(){
		// The delay grows by 0.3 s per slot, so slot 0 waits 0.6 s and slot 4 waits 1.8 s, and the
		// buttons arrive one after another.
		DelayModifier pause=new DelayModifier(0.6f+0.3f*posicion);
		
		// The move starts from the current position, so initPosition must have placed the sprite
		// first. Sound 1 plays when the move actually starts, after the delay.
		MoveModifier entrar = new MoveModifier(0.4f ,getX(),xFin, getY(),yFin,EaseBackInOut.getInstance()){
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				activity.getSounds().play(1);
			}
		};
		
		// Each half swings 20 degrees over 7 s; the looped pair keeps rocking for as long as the
		// modifier stays registered.
		RotationModifier rot1 = new RotationModifier(7,-10,10,EaseBackOut.getInstance());
		RotationModifier rot2 = new RotationModifier(7,10,-10,EaseBackOut.getInstance());
		SequenceEntityModifier seq = new SequenceEntityModifier(rot1,rot2);
		LoopEntityModifier loop = new LoopEntityModifier(seq);
		
		SequenceEntityModifier seqAll = new SequenceEntityModifier(pause,entrar,loop);
		
		registerEntityModifier(seqAll);
		
	}
	
	public void sacar(){
		// Returns to the start point, and only when that move ends does it launch anything, so the
		// exit animation is seen before the new screen.
		MoveModifier sacar = new MoveModifier(0.4f ,getX(),xIni, getY(),yIni,EaseBackInOut.getInstance()){
			@Override
			protected void onModifierFinished(IEntity pItem) {				
				super.onModifierFinished(pItem);
				
				Intent myIntent = null;
				// The action is chosen by comparing value with fixed keys. The flag is needed
				// because startActivity is called on the application context, not on an Activity.
				if(value.equals("boton_noads")){
					myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.appone"));
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				} else
					if(value.equals("boton_start")){
						myIntent = new Intent();
						myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        	myIntent.setClassName(activity.getApplicationContext().getPackageName(), activity.getApplicationContext().getPackageName()+".activities.ActivityGameChoose");
					} else
						if(value.equals("boton_timeout")){
							Log.d("TIPE", "pongo timeout");
							myIntent = new Intent();
							// The timeout and lifes buttons open the same playing activity and
							// differ only in the "type_game" extra.
							myIntent.putExtra("type_game", ConstantsGeneric.TYPE_TIMEOUT);
							myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        	myIntent.setClassName(activity.getApplicationContext().getPackageName(), activity.getApplicationContext().getPackageName()+".activities.ActivityGamePlaying");
						} else
							if(value.equals("boton_lifes")){
								myIntent = new Intent();
								myIntent.putExtra("type_game", ConstantsGeneric.TYPE_LIFES);
								myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					        	myIntent.setClassName(activity.getApplicationContext().getPackageName(), activity.getApplicationContext().getPackageName()+".activities.ActivityGamePlaying");
							} else
								if(value.equals("boton_puzzle")){
									myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.apptwo"));
									myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
								}
				
				activity.getApplicationContext().startActivity(myIntent);
				
			}
		};
		
		registerEntityModifier(sacar);
		
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		// Only the first touch-down starts the exit; later touches, moves and releases are still
		// consumed because true is always returned.
		if(e.isActionDown() && !saliendo){
			saliendo=true;
			activity.getSounds().play(1);
			sacar();
		}
		return true;
	}
	

	/**
	 * Changes only the action chosen on exit; the texture was fixed in the constructor.
	 */
	public void setValue(String value) {
		this.value = value;
	}	
	

}

/*
 * A fruit sprite of one type that lives in a per-type pool, rises up one of five columns and
 * reacts to touches. doAttachs adds it to the scene and as a touch area, setColumn places it,
 * initialize fades it in, and start moves it up to the board's line and then beyond while it fades
 * out. When that fade ends the sprite goes back to its type's pool. A touch on the fruit whose
 * type matches the board's current target adds points, while a touch on any other fruit shakes it
 * and costs a life.
 */
package com.draralia.fruittiles.graphics;

import javax.microedition.khronos.opengles.GL10;

import android.util.Log;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class GraphicObject extends GUtilsGraphicsSpriteAndEngine{

	private ActivityGamePlaying activity;
	/**
	 * Picks the "fruta_" texture and is compared with the board's current target on touch and at
	 * the end of the rise.
	 */
	private int typeObject;
	/**
	 * The scale at construction and at the start of each rise; initialize sets 1.0, but start puts
	 * this back.
	 */
	private float scaleOrig = 0.6f;
	private int column;
	// Set by a correct touch, so the same fruit scores once until initialize is called again.
	private boolean cogido;
	
	public GraphicObject(ActivityGamePlaying activity, int typeObject) {
		super(activity, activity.getTexture("fruta_"+typeObject));
		this.activity = activity;
		this.typeObject = typeObject;
				
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// While the sprite sits unused in the pool it neither updates nor runs modifiers;
		// initialize turns updates back on.
		this.setIgnoreUpdate(true);
		this.setVisible(false);
		this.setScale(scaleOrig);
		this.setAlpha(0.0f);
		this.setZIndex(1000);
		
	}


	public void doAttachs() {
		
		activity.getScene().attachChild(this);
		
		activity.getScene().registerTouchArea(this);
		
	}


	//inicializar objeto, aparece con un fundido
	public void initialize(){
		
		this.setIgnoreUpdate(false);
		this.cogido = false;
		this.setScale(1.0f);
		AlphaModifier alpha = new AlphaModifier(0.8f, 0.0f, 1.0f){
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				GraphicObject.this.setVisible(true);
			}
		};
		this.registerEntityModifier(alpha);
		
	}


	public void setColumn(int column){
		
		float margin = 50.0f;
		this.column = column;
		// X is column times 76 plus 25, so column 2 gives 177; Y puts the sprite's bottom on the
		// bottom of the screen.
		this.setPosition(column*76+margin/2, ConstantsGeneric.CAMERA_HEIGHT-getHeight());
		
	}
	
	//animacion de subida
	public void start(){
		
		this.setScale(scaleOrig);
		
		final float posYLinea = activity.getTablero().getLinea().getY();
		
		// Moves from Y 800 to the line's Y over 5 s; the Y set by setColumn is replaced by this
		// start value.
		MoveModifier subir = new MoveModifier(5f, this.getX(), this.getX(), ConstantsGeneric.CAMERA_HEIGHT, posYLinea );
		// The second stage, 0.6 s from the line up to the board's Y, runs alongside the fade-out
		// that follows.
		MoveModifier subirMas = new MoveModifier(0.6f, this.getX(), this.getX(), posYLinea, activity.getTablero().getY() );
		
		AlphaModifier alpha = new AlphaModifier(0.6f, 1.0f, 0.0f){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				
				// Checks whether the fruit leaving the screen is of the current target type, and
				// only logs when it is.
				if( typeObject ==  activity.getTablero().getActual()  ){
					
					Log.d("MENOS", "Se quita 1 vida");
					
				}
				
				// Only a fruit in column 0 calls addDisponibleNuevaFila, once for each fruit
				// placed in that column.
				if( column == 0 ){
					activity.getTablero().addDisponibleNuevaFila();
				}
				
				// Hands the sprite to the pool for its own type, so that pool can reuse it with
				// the same texture.
				activity.getPoolObject(typeObject).recyclePoolItem(GraphicObject.this);
				
			}
		};
		
		
		ParallelEntityModifier paralelo = new ParallelEntityModifier(subirMas, alpha);
		SequenceEntityModifier seqEnt = new SequenceEntityModifier(subir, paralelo);
		
		this.registerEntityModifier(seqEnt);
	
	}

	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		// Only the press counts, so one touch cannot score or cost a life twice; a fruit already
		// taken ignores further touches.
		if( pSceneTouchEvent.isActionDown() && !cogido ){
		
		//comprueba si ha cogido el objeto correcto	
		if( activity.getTablero().getActual() == typeObject ){
			
			cogido = true;
			activity.getSounds().play(0);
			activity.getRayo().muestra(this);
			
			// Shrinks from 1.0 to almost zero in 0.3 s and then hides the sprite.
			ScaleModifier reducir = new ScaleModifier(0.3f, 1.0f, 0.001f){
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					
					GraphicObject.this.setVisible(false);
					
				}
			};
			this.registerEntityModifier(reducir);
			
			// A correct touch only shrinks the object and hides it; it is not recycled here, and
			// the rising modifier keeps running, but the object takes no more touches.
			activity.getTablero().getPoints().addPoints(ConstantsGeneric.POINTS_SIMPLE);
	
		}
		
		else{
	
			
			float angle1 = -5.0f;
			float angle2 = 5.0f;
			RotationModifier rotate1 = new RotationModifier(0.1f, angle1, angle2);
			RotationModifier rotate2 = new RotationModifier(0.1f, angle2, angle1);
			SequenceEntityModifier sequence = new SequenceEntityModifier(rotate1, rotate2);
			// Shakes between -5 and 5 degrees four times, 0.8 seconds in total, then stands upright.
			LoopEntityModifier loop = new LoopEntityModifier( sequence, 4){
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					GraphicObject.this.setRotation(0);
				}
			};
			this.registerEntityModifier(loop);
			
			activity.getSounds().play(3);
			activity.getTablero().getLives().doMinusLife();
			
		}
		}
		
		
		
		// The touch counts as handled in every case, including ignored moves, releases and touches
		// on a fruit already taken.
		return true;
	}


	public void stop(){
		
		// Removes all running modifiers, including the rise, so the fade that recycles the sprite
		// into its pool never finishes.
		this.clearEntityModifiers();
	}
	
	


}

/*
 * The game-over panel and the sprites that go with it: a dimming overlay, an exit arrow, a title,
 * the score, a high-score label and the high-score value. The constructor sets each one up off
 * screen. doAttachs adds them all to the scene and must run before doEntrar. doEntrar fills in
 * both numbers and plays a chain of animations, each starting from the previous one's finish
 * callback. Pressing the arrow pulses it, slides it off to the right and then finishes the
 * activity.
 */
package com.draralia.fruittiles.resources;

import javax.microedition.khronos.opengles.GL10;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBounceInOut;
import org.andengine.util.modifier.ease.EaseExponentialInOut;

public class ResourceGameOver extends GUtilsGraphicsSpriteAndEngine {
		
	private ActivityGamePlaying activity;
	private GUtilsGraphicsSpriteAndEngine flecha;
	private GUtilsGraphicsSpriteAndEngine fondoTransparente;
	private GUtilsGraphicsSpriteAndEngine game_over;
	private GUtilsGraphicsSpriteAndEngine hiscore;
	private Text points;
	private Text pointsHi;
	/**
	 * Set by the first press on the arrow so the exit animation and activity.finish run only once.
	 */
	private boolean saliendo = false;
	
	public ResourceGameOver(ActivityGamePlaying activity) {
		super(activity, activity.getTexture("pause_fondo") );
		this.activity = activity;		
		
		// Starts off the left edge and is centred vertically, at 400 minus half its height.
		this.setPosition(-this.getWidth(), ConstantsGeneric.CAMERA_HEIGHT/2-this.getMediumHeight());
		this.setVisible(false);
		// Hidden and not updating until doEntrar runs.
		this.setIgnoreUpdate(true);
		this.setZIndex(12000);
		
		
		fondoTransparente = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("pixel_alpha"));
		fondoTransparente.setZIndex(12001);
		fondoTransparente.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		fondoTransparente.setAlpha(0.7f);
		fondoTransparente.setVisible(false);
		fondoTransparente.setIgnoreUpdate(true);
		// Multiplies the texture's size by the camera width and height, the same setup as
		// GraphicFondoAlpha.
		fondoTransparente.setScale(ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT);
		
		
		flecha = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("flecha")){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if( pSceneTouchEvent.isActionDown() && !saliendo ){
					
					saliendo = true;
					ScaleModifier amp = new ScaleModifier(0.1f, 1.0f, 1.1f);
					ScaleModifier red = new ScaleModifier(0.1f, 1.1f, 1.0f);
					
					// Slides from the arrow's current X to 480, off the right edge, with a back-in
					// ease, then finishes the activity.
					MoveModifier salir = new MoveModifier(0.8f, 
															flecha.getX(), 
															ConstantsGeneric.CAMERA_WIDTH, 
															flecha.getY(), 
															flecha.getY(),
															EaseBackIn.getInstance()){
						
						protected void onModifierFinished(IEntity pItem) {
							super.onModifierFinished(pItem);
							
							activity.finish();
							
						}
					};
					
					// The arrow grows to 1.1 and returns over 0.2 s, then slides out.
					SequenceEntityModifier seq = new SequenceEntityModifier(amp, red, salir);
					
					flecha.registerEntityModifier(seq);
					
				}
				return true;
			}
		};

		flecha.setZIndex(12002);
		// Off the left edge, with its bottom 40 pixels above the panel's bottom, using the panel Y
		// set in the constructor.
		flecha.setPosition(-flecha.getWidth(), this.getY()+this.getHeight()-flecha.getHeight()-40);
		
		
		game_over = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("game_over"));
		game_over.setZIndex(12002);
		// Centred horizontally, just above the top of the screen.
		game_over.setPosition(ConstantsGeneric.CAMERA_WIDTH/2-game_over.getMediumWidth(), -game_over.getHeight());
		
		
		// The Text is built with room for 6 characters and starts empty; doEntrar fills it in.
		points = new Text(0f, 0f, activity.getFontGameOver().getFont(), "", 6, activity.getVertexBufferObjectManager());
		// Parked at X -480, so it is off screen until it slides in.
		points.setPosition(-ConstantsGeneric.CAMERA_WIDTH, 280);
		points.setZIndex(12002);
		
		hiscore = new GUtilsGraphicsSpriteAndEngine(activity, activity.getTexture("hiscore"));
		hiscore.setPosition(-ConstantsGeneric.CAMERA_WIDTH+100, 340);
		hiscore.setZIndex(12002);
		
		pointsHi = new Text(0f, 0f, activity.getFontGameOver().getFont(), "", 6, activity.getVertexBufferObjectManager());
		pointsHi.setPosition(-ConstantsGeneric.CAMERA_WIDTH+200, 490);
		pointsHi.setZIndex(12002);
		
	}

	
	public void doAttachs(){
		
		// The arrow is the only piece registered for touches.
		activity.getScene().registerTouchArea(flecha);		
		activity.getScene().attachChild(points);
		activity.getScene().attachChild(pointsHi);
		activity.getScene().attachChild(hiscore);
		activity.getScene().attachChild(flecha);
		activity.getScene().attachChild(game_over);
		activity.getScene().attachChild(fondoTransparente);
		activity.getScene().attachChild(this);
		
	}
	
	
	public void doEntrar(){
		
		// The texts are set before any animation, so the widths used later to centre them match
		// the values shown.
		points.setText(activity.getTablero().getPoints().getPoints());
		
		pointsHi.setText(activity.getTablero().getPoints().getPointsHi());
		
		fondoTransparente.setVisible(true);
		fondoTransparente.setIgnoreUpdate(false);
		
		this.setVisible(true);
		this.setIgnoreUpdate(false);
		
		// The panel slides from off the left to centred in 0.4 s, then plays sound 4 and starts
		// the next stage.
		MoveModifier entrar = new MoveModifier(0.4f, this.getX(), ConstantsGeneric.CAMERA_WIDTH/2-this.getMediumWidth(), this.getY(), this.getY(), EaseBackIn.getInstance() ){
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				activity.getSounds().play(4);
				
				// The arrow slides to the centre in 0.2 s, also from its off-screen start.
				MoveModifier entrarFlecha = new MoveModifier(0.2f, flecha.getX(), ConstantsGeneric.CAMERA_WIDTH/2-flecha.getMediumWidth(), flecha.getY(), flecha.getY(), EaseExponentialInOut.getInstance() ){
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						activity.getSounds().play(4);
						
						// The title drops to 20 pixels below the panel's top with a bounce while
						// it turns to -15 degrees over 0.9 s.
						MoveModifier entrarGameOver = new MoveModifier(0.4f, game_over.getX(), game_over.getX(), game_over.getY(), 20+ResourceGameOver.this.getY(), EaseBounceInOut.getInstance() ){
							protected void onModifierFinished(IEntity pItem) {
								super.onModifierFinished(pItem);
								activity.getSounds().play(4);
								
								// Each target X is 240 minus half the current width, worked out
								// when this callback runs; the score, the high-score value and the
								// label all slide in 0.5 s at the same moment.
								MoveModifier entrarPoints = new MoveModifier(0.5f, points.getX(), ConstantsGeneric.CAMERA_WIDTH/2-points.getWidth()/2, points.getY(), points.getY(), EaseExponentialInOut.getInstance()  ){
									protected void onModifierFinished(IEntity pItem) {
										super.onModifierFinished(pItem);
										
										activity.getSounds().play(4);
										
									}
								};
								points.registerEntityModifier(entrarPoints);
								
								MoveModifier entrarPointsHi = new MoveModifier(0.5f, pointsHi.getX(), ConstantsGeneric.CAMERA_WIDTH/2-pointsHi.getWidth()/2, pointsHi.getY(), pointsHi.getY(), EaseExponentialInOut.getInstance() );
								pointsHi.registerEntityModifier(entrarPointsHi);
								
								MoveModifier entrarTextoHi = new MoveModifier(0.5f, hiscore.getX(), ConstantsGeneric.CAMERA_WIDTH/2-hiscore.getWidth()/2, hiscore.getY(), hiscore.getY(), EaseExponentialInOut.getInstance() );
								// The label also turns to -15 degrees, matching the title.
								RotationModifier rotationHi = new RotationModifier(0.6f, 0.0f, -15.0f);
								ParallelEntityModifier parallHi = new ParallelEntityModifier(entrarTextoHi, rotationHi);
								hiscore.registerEntityModifier(parallHi);
								
							}
						};
						
						RotationModifier rotation = new RotationModifier(0.9f, 0.0f, -15.0f);
						ParallelEntityModifier parall = new ParallelEntityModifier(entrarGameOver, rotation);
						
						game_over.registerEntityModifier(parall);
						
					}
				};
				
				flecha.registerEntityModifier(entrarFlecha);
				
			}
		};
		
		this.registerEntityModifier(entrar);
		
	}
	
	
		
		
		
}

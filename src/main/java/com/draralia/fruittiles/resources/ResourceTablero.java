/*
 * The top board of the playing screen, which also drives a round. It owns the preview fruit icons,
 * the score label, the timer or lives display and the limit line. On each frame it spawns rows of
 * pooled fruits and swaps the preview fruit. Call order: constructor, init (which creates the
 * timer and lives), doAttachs, initPool; updates then run until setFinJuego(true). disponibles is
 * the budget of rows still allowed to spawn, and addDisponibleNuevaFila raises it.
 */
package com.draralia.fruittiles.resources;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.draralia.fruittiles.graphics.GraphicObject;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;

public class ResourceTablero extends GUtilsGraphicsSpriteAndEngine {
	/**
	 * One preview icon per fruit type, all children of the board; each stays hidden and frozen
	 * until it is chosen.
	 */
	private GUtilsGraphicsSpriteAndEngine[] frutas;
	private float timeElapsed=0;
	private float timeElapsedCambioFruta=0;
	private float y;
	private float x;
	private float scaleOrig=0.4f;
	private ActivityGamePlaying activity;
	/**
	 * Row budget: starts at 20, and each spawned row uses one.
	 */
	private int disponibles=20;
	/**
	 * actual is the preview index that has finished settling, -1 until the first swap ends;
	 * anterior is the one being replaced.
	 */
	private int actual=-1;
	private int anterior=-1;
	private ResourceTime time;
	private ResourcePoints points;
	private GUtilsGraphicsSpriteAndEngine linea;
	private ResourceLives lives;
	private boolean inicio=true;
	private boolean finJuego=false;
	private int typeGame;
	
	public ResourceTablero(ActivityGamePlaying activity,int typeGame) {
		super(activity, activity.getTexture("tablero"));
		this.typeGame=typeGame;
		
		// Centers the board on x = 240, 10 px from the top.
		setPosition(240-getMediumWidth(),10);
		
		setZIndex(10000);
		
		this.activity= activity;
		
		frutas= new GUtilsGraphicsSpriteAndEngine[ConstantsGeneric.NUM_FRUTAS];
		for(int i=0;i<ConstantsGeneric.NUM_FRUTAS;i++){
			frutas[i]=new GUtilsGraphicsSpriteAndEngine(activity,activity.getTexture("fruta_"+i));
			frutas[i].setZIndex(10001);
			// Every icon gets the same x and y, so the last values stay as the resting point that
			// colocaFruta moves to.
			x=-20;
			y=getMediumHeight()-frutas[i].getMediumHeight();
			frutas[i].setPosition(x,y);
			frutas[i].setScale(scaleOrig);
			frutas[i].setVisible(false);
			frutas[i].setIgnoreUpdate(true);
			frutas[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		points=new ResourcePoints(activity);
		
		linea=new GUtilsGraphicsSpriteAndEngine(activity,activity.getTexture("linea"));
		linea.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		linea.setAlpha(0.7f);
		linea.setPosition(240-linea.getMediumWidth(),ConstantsGeneric.POS_Y_MIN);
		
						
		
	}
	
	/**
	 * Both displays are created; the game mode hides the one it does not use, and in lifes mode it
	 * also freezes the timer so the countdown never runs.
	 */
	public void init(){
		time=new ResourceTime(activity,ConstantsGeneric.TIME_INITIAL);	
		lives=new ResourceLives(activity);
		if(typeGame==ConstantsGeneric.TYPE_LIFES){
			time.setVisible(false);
			time.setIgnoreUpdate(true);
		}
		else{
			lives.doHide();
		}
	}
	
	public void doAttachs(){
		lives.doAttachs();
		activity.getScene().attachChild(this);
		points.doAttachs();
		// time.init positions itself from the board's height, which it reads through the activity.
		time.init();
		attachChild(time);
		for(int i=0;i<ConstantsGeneric.NUM_FRUTAS;i++){
			attachChild(frutas[i]);
		}	
		activity.getScene().attachChild(linea);
		
		
	}
	
	public void initPool(){
		//Pillo varios objetos de cada tipo del pool para que se rellene.
		//Es preferible que se rellene al principio que  segun va avanzando
		//el juego. Se puede reducir los objetos pillando menos
		for(int j=0;j<ConstantsGeneric.NUM_POOL_ITEMS;j++){
			for(int i=0;i<ConstantsGeneric.NUM_FRUTAS;i++){
				GraphicObject fruta=activity.getPoolObject(i).obtainPoolItem();
				activity.getPoolObject(i).recyclePoolItem(fruta);			}	
			}
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if(!finJuego){
			timeElapsed=timeElapsed+pSecondsElapsed;
			timeElapsedCambioFruta=timeElapsedCambioFruta+pSecondsElapsed;
			
			// inicio forces a swap on the first frame; after that the preview changes every 4 s.
			if(timeElapsedCambioFruta>4 || inicio){
				inicio=false;
				timeElapsedCambioFruta=0;
				// Stops the settled icon's animation; actual still holds the old index here,
				// because it is only updated when the new move finishes.
				if(actual>=0)				
					frutas[actual].clearEntityModifiers();
				
				colocaFruta((int)(Math.random()*ConstantsGeneric.NUM_FRUTAS));
				// Records the outgoing index before the new move ends, so colocaFruta can hide it.
				anterior=actual;
				
				
			}
			
			// Every 0.6 s, while budget remains, spawns one random-type fruit per column. With 20
			// rows and no refills, that runs out after about 12 s.
			if(timeElapsed>0.6f && disponibles>0){
				timeElapsed=0;
				disponibles--;
				
				for(int i=0;i<ConstantsGeneric.NUM_COLUMNS;i++){
					int tipo_fruta=(int)(Math.random()*ConstantsGeneric.NUM_FRUTAS);
					GraphicObject fruta=activity.getPoolObject(tipo_fruta).obtainPoolItem();
					
					fruta.setColumn(i);
					fruta.start();
				}
				
				
			}
		}
			
			
	}

	/**
	 * The parameter shadows the field; the field is set only in mover's finish callback. The icon
	 * enters from the right edge, transparent and enlarged, then fades in, shrinks to scaleOrig
	 * and moves to (x, y), all in parallel over 0.6 s.
	 */
	private void colocaFruta(final int actual) {
		frutas[actual].setPosition(ConstantsGeneric.CAMERA_WIDTH,y);
		frutas[actual].setAlpha(0);
		frutas[actual].setScale(4);
		frutas[actual].setIgnoreUpdate(false);
	
		AlphaModifier alphaMas=new AlphaModifier(0.6f, 0, 1){

			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				frutas[actual].setVisible(true);
				// Hides and freezes the previous icon unless the same fruit was picked again,
				// which would hide the one being shown.
				if(anterior>=0 && anterior!=actual){
					frutas[anterior].setVisible(false);
					frutas[anterior].setIgnoreUpdate(true);
				}
			}
			
		};
		
		ScaleModifier reducir=new ScaleModifier(0.6f,5,scaleOrig);
		
		MoveModifier mover=new MoveModifier(0.6f, frutas[actual].getX(),x, frutas[actual].getY(),y){
			@Override
			protected void onModifierFinished(IEntity pItem) {				
				super.onModifierFinished(pItem);
				ResourceTablero.this.actual=actual;
			}			
		};
		
		ParallelEntityModifier par=new ParallelEntityModifier(alphaMas,reducir,mover);
		frutas[actual].registerEntityModifier(par);
		
		if(anterior>=0 && anterior!=actual){
			frutas[anterior].setVisible(false);
			frutas[anterior].setIgnoreUpdate(true);
		}
	}
	
	
	/**
	 * Returns -1 until the first preview has settled.
	 */
	public int getActual() {
		return actual;
	}

	public void addDisponibleNuevaFila(){
		disponibles++;
	}

	public ResourcePoints getPoints() {
		return points;
	}

	public void setFinJuego( boolean finJuego) {
		this.finJuego = finJuego;
	}

	public GUtilsGraphicsSpriteAndEngine getLinea() {
		return linea;
	}

	public ResourceLives getLives() {
		return lives;
	}
	

}

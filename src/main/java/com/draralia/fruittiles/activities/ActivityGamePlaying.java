package com.draralia.fruittiles.activities;

import android.graphics.Color;

import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.draralia.fruittiles.graphics.GraphicObject;
import com.draralia.fruittiles.resources.ResourceGameOver;
import com.draralia.fruittiles.resources.ResourcePoolObject;
import com.draralia.fruittiles.resources.ResourceRayo;
import com.draralia.fruittiles.resources.ResourceTablero;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.ArrayList;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

//***********************************************************************************
//
// Esta clase es la actividad de la partida en juego
//
//***********************************************************************************

public class ActivityGamePlaying extends ActivityGameBasic {
	
	//*******************************************
	// Variables globales
	//*******************************************	
	
	// Background
	private GUtilsGraphicsSpriteAndEngine background;
	/**
	 * A banner drawn across the bottom of the 800-pixel camera view.
	 */
	private GUtilsGraphicsSpriteAndEngine banner;
	
	// Fuentes
	private GUtilsGraphicsTrueType fuentePoints;
	private GUtilsGraphicsTrueType fuenteTime;
	private GUtilsGraphicsTrueType fuenteGameOver;
	
	// Elementos del juego
	private ResourcePoolObject[] poolObjetos;
	/**
	 * Created and initialised in onCreateResources; its pool is filled only in onCreateScene, once
	 * poolObjetos exists.
	 */
	private ResourceTablero tablero;	
	private ResourceGameOver gameOver;
	private ResourceRayo rayo;
	
	// Tipo de juego
	private int typeGame;
	
	//*******************************************
	// Metodos para crear componentes
	//*******************************************
	
	// Crear los recursos a emplear
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		
		// Crea los recursos globales
		super.onCreateResources(pOnCreateResourcesCallback);
		
		// Obtenemos los parametros pasados a la actividad
		typeGame = getIntent().getExtras().getInt("type_game");
		
		// Creamos las fuentes de texto
		fuentePoints = new GUtilsGraphicsTrueType(this, "grf/fonts/saucerbb.ttf", 24, Color.rgb(0, 0, 0), 256, 256);
		// Pre-loads only the characters used for the score, such as "120 pts", so they are not
		// rendered on demand.
		fuentePoints.getFont().prepareLetters("0123456789pts ".toCharArray());
		
		fuenteGameOver = new GUtilsGraphicsTrueType(this, "grf/fonts/saucerbb.ttf", 60, Color.rgb(44, 107, 179), 256, 256);
		// Only digits are pre-loaded; any other character shown with this font is not pre-loaded
		// here.
		fuenteGameOver.getFont().prepareLetters("0123456789".toCharArray());
		
		fuenteTime = new GUtilsGraphicsTrueType(this, "grf/fonts/negotiate.ttf", 24, Color.rgb(44, 107, 179), 64, 64);
		// A 64x64 texture, smaller than the others, is enough for digits at size 24.
		fuenteTime.getFont().prepareLetters("0123456789".toCharArray());
		
		// Creamos una copia facil de los componentes
		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"));
		
		banner = new GUtilsGraphicsSpriteAndEngine(this, getTexture("banner"));
		// Anchors the banner to the bottom edge of the 800-pixel-high camera. Example: a 100-pixel
		// banner gets y = 700.
		banner.setPosition(0, ConstantsGeneric.CAMERA_HEIGHT - banner.getHeight());
		// A high Z index keeps the banner above game objects once the scene is sorted.
		banner.setZIndex(13000);
		
		// Iniciar instancias
		tablero = new ResourceTablero(this, typeGame);
		// Runs during resource loading, before the scene or object pools exist.
		tablero.init();
		
		gameOver = new ResourceGameOver(this);
		
		rayo = new ResourceRayo(this);
		
		// Finalizamos la carga de recursos
		pOnCreateResourcesCallback.onCreateResourcesFinished();
			
	}
	
	// Crear la escena
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		
		// Crea la escena global
		super.onCreateScene(pOnCreateSceneCallback);
		
		// Añadimos elementos fundamentales al juego
		mGameScene.attachChild(banner);
		
		// Crea los objetos dentro del Pool
		poolObjetos = new ResourcePoolObject[ConstantsGeneric.NUM_FRUTAS];
		
		// Four pools, one for each fruit texture fruta_0 to fruta_3; the loops in doGameOver use
		// the same count.
		for(int i = 0; i < ConstantsGeneric.NUM_FRUTAS; i++)
			poolObjetos[i] = new ResourcePoolObject(this, i);
		
		// Añadimos los elementos a la escena principal
		rayo.doAttachs();
		// Attached before sortChildren so the Z order applies to these elements.
		tablero.doAttachs();
		gameOver.doAttachs();
		mGameScene.sortChildren();
		
		// Must come after the pools above are created and the board is attached, since the board
		// draws from the pools.
		tablero.initPool();
		
		// Fondo del juego
		AutoParallaxBackground backgroundGame = new AutoParallaxBackground(0, 0, 0, 5);		
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		// On this screen the parallax layers keep their default alpha and blending, unlike the
		// menus.
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-0.5f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_0"))));
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-4.0f, new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_2"))));
		
		// Establece el background de la escena
		mGameScene.setBackground(backgroundGame);
			
		// Finalizamos la creacion de la escena
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
		
	}
	
	// Crear las texturas a emplear
	@Override
	protected void creaBuildableTextures() {		
		
		// Must be set before the parent call below, which builds the base texture with this size.
		setSize(512, 1024);
		
		texturePaths = new String[] {"grf/game/backgrounds/fondo_1.jpg"};
		
		// Rebuilds listaBuildable, so every addTexture below must follow this call.
		super.creaBuildableTextures();
		
		// Objetos
		String[] frutas = new String[ConstantsGeneric.NUM_FRUTAS];
		
		// Produces paths fruta_0.png to fruta_3.png, one for each pool index.
		for(int i = 0; i < ConstantsGeneric.NUM_FRUTAS; i++)
			frutas[i] = "grf/game/objetos/fruta_" + i + ".png";
			
		listaBuildable.addTexture(this, frutas, 512, 512);		
		
		// Parallax
		listaBuildable.addTexture(this, new String[] {"grf/game/backgrounds/parallax_0.png","grf/game/backgrounds/parallax_1.png"}, 1024, 1024);
		// The banner shares this texture with parallax_2; it is looked up by the name "banner".
		listaBuildable.addTexture(this, new String[] {"grf/game/backgrounds/parallax_2.png", "grf/game/backgrounds/banner.png"}, 512, 1024);
		
		// Tablero
		listaBuildable.addTexture(this, new String[] {"grf/game/cabecera/tablero.png", "grf/game/cabecera/life_on.png", "grf/game/cabecera/life_off.png"}, 512, 512);
		// Seven images share one 512x1024 texture, so together they must fit inside it.
		listaBuildable.addTexture(this, new String[] {"grf/game/objetos/rayo.png", "grf/game/icons/hiscore.png", "grf/game/icons/game_over.png", 
													  "grf/game/backgrounds/pause_fondo.png", "grf/game/backgrounds/pixel_alpha.png", "grf/game/icons/flecha.png",
													  "grf/game/backgrounds/linea.png"}, 512, 1024);		
		
	}
	
	//*******************************************
	// Otros metodos
	//*******************************************	
	
	// Realiza la operación de fin de juego
	public void doGameOver() {
		
		// Cambia el marcador con el highscored
		getTablero().getPoints().setPointsHi();
				
		// Refresca textos
		getGameOver().doEntrar();
		// Marks the end of the game after the game-over screen has been started.
		getTablero().setFinJuego(true);
		
		// Para todas las frutas
		for(int i = 0; i < ConstantsGeneric.NUM_FRUTAS; i++) {
			// Only the objects returned by getAvailableItems are stopped.
			ArrayList<GraphicObject> listaObjetos = getPoolObject(i).getAvailableItems();
			for(int j = 0; j < listaObjetos.size(); j++)
				listaObjetos.get(j).stop();
		}
		
	}
	
	//*******************************************
	// Getters
	//*******************************************
	
	public ResourcePoolObject getPoolObject(int i) {
		// Valid only for i from 0 to 3, and only after onCreateScene has created the pools;
		// otherwise this throws.
		return poolObjetos[i];
	}
	
	public ResourceTablero getTablero() {
		return tablero;
	}
	
	public GUtilsGraphicsTrueType getFontPoints() {
		return fuentePoints;
	}
	
	public GUtilsGraphicsTrueType getFontGameOver() {
		return fuenteGameOver;
	}
	
	public GUtilsGraphicsTrueType getFontTime() {
		return fuenteTime;
	}
	
	public ResourceGameOver getGameOver() {
		return gameOver;
	}
	
	public int getTypeGame() {
		return typeGame;
	}
	
	public ResourceRayo getRayo() {
		return rayo;
	}
	
}

package com.draralia.fruittiles.activities;

import android.view.KeyEvent;

import com.draralia.fruittiles.graphics.GraphicLogo;
import com.draralia.fruittiles.resources.ResourceOpcionesMenu;
import com.alralio.gameutilsanengine.GUtilsDialogs;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

//***********************************************************************************
//
// Esta clase es la actividad del menu principal e inicializa sus 
// recursos y elementos gráficos
//
//***********************************************************************************

public class ActivityGameMenu extends ActivityGameBasic {
	
	//*******************************************
	// Variables globales
	//*******************************************

	// Background
	private GUtilsGraphicsSpriteAndEngine background;
	
	// Botones
	private ResourceOpcionesMenu boton_premium;
	/**
	 * The numbers passed when these buttons are built (0 to 2) must stay separate from those used
	 * on the choose screen (3 and 4).
	 */
	private ResourceOpcionesMenu boton_start;
	private ResourceOpcionesMenu boton_puzzle;
	
	// Logo
	private GraphicLogo logo;
	
	// Pulsacion del boton de volver
	private boolean backPressed = false;
	
	//*******************************************
	// Inicializadores de recursos
	//*******************************************	

	// Crear los recursos a emplear
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		
		// Crea los recursos globales
		super.onCreateResources(pOnCreateResourcesCallback);
			
		// Creamos una copia facil de los componentes
		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"));
		
		// The texture name must match a file registered in creaBuildableTextures: "boton_noads" is
		// the button kept in boton_premium.
		boton_start = new ResourceOpcionesMenu(this, 0, "boton_start");
		boton_premium = new ResourceOpcionesMenu(this, 1, "boton_noads");
		boton_puzzle = new ResourceOpcionesMenu(this, 2, "boton_puzzle");
		
		logo = new GraphicLogo(this, "logo");
		
		// Finalizamos la carga de recursos
		pOnCreateResourcesCallback.onCreateResourcesFinished();
			
	}
	
	// Crear la escena
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		
		// Crea la escena global
		super.onCreateScene(pOnCreateSceneCallback);
		
		// Añadimos los elementos a la escena principal
		boton_start.doAttachs();
		// Attached before sortChildren so the Z indexes apply when the scene is first drawn.
		boton_premium.doAttachs();
		boton_puzzle.doAttachs();
		mGameScene.attachChild(logo);
		
		// Fondo del juego
		AutoParallaxBackground backgroundGame = new AutoParallaxBackground(0, 0, 0, 5);		
		// Factor 0 keeps the base background still behind the two scrolling layers.
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		
		GUtilsGraphicsSpriteAndEngine parall_0 = new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_0"));
		// Alpha blending is needed for setAlpha to make these layers translucent.
		parall_0.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		parall_0.setAlpha(0.13f);
		
		GUtilsGraphicsSpriteAndEngine parall_1 = new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_2"));
		parall_1.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		parall_1.setAlpha(0.1f);
		
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-0.5f, parall_0));
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-4.0f, parall_1));		
		
		// Establece el background de la escena
		mGameScene.setBackground(backgroundGame);		
		mGameScene.sortChildren();
		
		// Creamos los botones del menu
		initBotones();
		
		// Finalizamos la creacion de la escena
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
		
	}
	
	// Crear las texturas a emplear
	@Override
	protected void creaBuildableTextures() {		
		
		// Must be set before the parent call below, which builds the first texture with this size.
		setSize(512, 1024);		
		texturePaths = new String[] {"grf/game/backgrounds/fondo_1.jpg"};		
		// The parent rebuilds listaBuildable, so the extra textures must be added after this call.
		super.creaBuildableTextures();
		
		// Parallax
		listaBuildable.addTexture(this, new String[] {"grf/game/backgrounds/parallax_0.png","grf/game/backgrounds/parallax_0.png"}, 1024, 1024);
		listaBuildable.addTexture(this, new String[] {"grf/game/backgrounds/parallax_2.png"}, 512, 1024);
		
		// Menu
		listaBuildable.addTexture(this, new String[] {"grf/game/menu/boton_noads.png", "grf/game/menu/boton_start.png", "grf/game/menu/boton_puzzle.png", "grf/game/menu/logo.png"}, 512, 1024);		
		
	}
	
	//*******************************************
	// Metodos derivados del activity
	//*******************************************
	
	// Funcion que se activa cuando la actividad se reanuda
	@Override
	protected void onResume() {
		super.onResume();
		
		// Creamos los botones del menu
		initBotones();
	}
	
	// Funcion que se activa al pulsar un boton del dispositivo
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Returned to the system; true means the key was handled here.
		boolean value = false;
		
		// Si se pulsa el boton Atras
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			// Se desactiva el boton atras si hubiese sido pulsado anteriormente
			if(backPressed) {
				// The flag is reset before passing the key on. Nothing shown here ever sets it to
				// true, so every back press shows the exit dialog.
				backPressed = false;
				value = super.onKeyDown(keyCode, event);
			}
			// En caso contrario, se muestra el cuadro de dialogo de salir
			else {
				// Returning true stops the default back handling, so the activity stays open while
				// the dialog is shown.
				GUtilsDialogs.doDialogExit(this);
				value = true;
			}
			
		}
		// Si en caso contrario no se hubiera pulsado el boton atras
		else
			value = super.onKeyDown(keyCode, event);
		
		return value;
	}
	
	//*******************************************
	// Otros metodos
	//*******************************************		
	
	// Inicia los botones
	private void initBotones() {
		// onResume can run before the buttons exist; all three are created together, so checking
		// one covers the rest.
		if(boton_start != null) {
			boton_start.initPosition();
			boton_start.initAnimation();
			boton_premium.initPosition();
			boton_premium.initAnimation();
			boton_puzzle.initPosition();
			boton_puzzle.initAnimation();
		}
		
		if(logo != null) {
			logo.initPosition();
			logo.initAnimation();
		}
	}
	
}

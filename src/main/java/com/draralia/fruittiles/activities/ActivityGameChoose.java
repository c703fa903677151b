package com.draralia.fruittiles.activities;

import com.draralia.fruittiles.graphics.GraphicLogo;
import com.draralia.fruittiles.resources.ResourceOpcionesMenu;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

//***********************************************************************************
//
// Esta clase es la actividad de eleccion del modo de juego e inicializa sus 
// recursos y elementos gráficos
//
//***********************************************************************************

public class ActivityGameChoose extends ActivityGameBasic {
	
	//*******************************************
	// Variables globales
	//*******************************************

	// Background
	private GUtilsGraphicsSpriteAndEngine background;
	
	// Botones
	private ResourceOpcionesMenu boton_timeout;
	private ResourceOpcionesMenu boton_life;
	
	// Logo
	private GraphicLogo logo;
	
	//*******************************************
	// Metodos para crear componentes
	//*******************************************
	
	// Crear los recursos a emplear
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		
		// Crea los recursos globales
		super.onCreateResources(pOnCreateResourcesCallback);
			
		// Creamos una copia facil de los componentes
		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"));
		
		// The numeric argument is passed to ResourceOpcionesMenu with each button name; the menu
		// screen uses 0 to 2, so these values do not overlap with the menu's.
		boton_timeout = new ResourceOpcionesMenu(this, 3, "boton_timeout");
		boton_life = new ResourceOpcionesMenu(this, 4, "boton_lifes");
		
		// "mode" must match the mode.png texture registered in creaBuildableTextures.
		logo = new GraphicLogo(this, "mode");
		
		// Finalizamos la carga de recursos
		pOnCreateResourcesCallback.onCreateResourcesFinished();
			
	}
	
	// Crear la escena
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		
		// Crea la escena global
		super.onCreateScene(pOnCreateSceneCallback);
		
		// Añadimos los elementos a la escena principal
		boton_timeout.doAttachs();
		// Buttons and logo are attached before sortChildren so their Z indexes apply when the
		// scene is first drawn.
		boton_life.doAttachs();
		mGameScene.attachChild(logo);
		
		// Fondo del juego
		AutoParallaxBackground backgroundGame = new AutoParallaxBackground(0, 0, 0, 5);		
		// A parallax factor of 0 keeps the base background still, while the layers below scroll.
		backgroundGame.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		
		GUtilsGraphicsSpriteAndEngine parall_0 = new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_0"));
		// Alpha blending is needed for setAlpha to take effect on these semi-transparent layers.
		parall_0.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		parall_0.setAlpha(0.13f);
		
		GUtilsGraphicsSpriteAndEngine parall_1 = new GUtilsGraphicsSpriteAndEngine(this, getTexture("parallax_2"));
		parall_1.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		parall_1.setAlpha(0.1f);
		
		// Negative factors at different speeds (-0.5 and -4.0) make the two layers drift at
		// different rates.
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
		
		// Must run before super.creaBuildableTextures, which reads the size set here.
		setSize(512, 1024);		
		texturePaths = new String[] {"grf/game/backgrounds/fondo_1.jpg"};		
		// The parent call rebuilds listaBuildable, so the addTexture calls below must come after
		// it.
		super.creaBuildableTextures();
		
		// Parallax
		listaBuildable.addTexture(this, new String[] {"grf/game/backgrounds/parallax_0.png","grf/game/backgrounds/parallax_0.png"}, 1024, 1024);
		// Names such as "parallax_2" passed to getTexture come from these file paths.
		listaBuildable.addTexture(this, new String[] {"grf/game/backgrounds/parallax_2.png"}, 512, 1024);
		
		// Menu
		listaBuildable.addTexture(this, new String[] {"grf/game/menu/boton_timeout.png", "grf/game/menu/boton_lifes.png", "grf/game/menu/mode.png"}, 512, 1024);		
		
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
	
	//*******************************************
	// Otros metodos
	//*******************************************		
	
	// Inicia los botones
	private void initBotones() {
		// Runs from onResume, which can happen before onCreateResources has created the buttons,
		// so the null check skips that case. Both buttons are created together, so checking one is
		// enough.
		if(boton_timeout != null) {
			boton_timeout.initPosition();
			boton_timeout.initAnimation();
			boton_life.initPosition();
			boton_life.initAnimation();
		}
		
		if(logo != null) {
			logo.initPosition();
			logo.initAnimation();
		}
	}
	
}

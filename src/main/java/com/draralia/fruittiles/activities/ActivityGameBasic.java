package com.draralia.fruittiles.activities;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draralia.fruittiles.constants.ConstantsGeneric;
import com.draralia.fruittiles.resources.ResourceSounds;
import com.draralia.fruittiles.util.UtilPackage;
import com.google.android.gms.ads.AdSize;
import com.alralio.gameutilsanengine.GUtilsBuildableTextureList;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.ads.GUtilsAdsRemote;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

//***********************************************************************************
//
// Esta clase es una clase padre de las actividades que componen el juego. Contiene
// elementos comunes como:
//	-	Logs
//	-	Anuncios
//	-	Funciones para obtener recursos
//
//***********************************************************************************

public class ActivityGameBasic extends BaseGameActivity {
	
	//*******************************************
	// Variables globales
	//*******************************************
	
	// Tamaño de las texturas
	protected int widthTexture = 512;
	protected int heightTexture = 1024;
	protected int sizeTexture = 50;
	
	// Nombres de las texturas que hay que cargar (Se rellenan en las clases hijas)
	protected String[] texturePaths;
	
	// Clases de recurso
	protected ResourceSounds sounds;
	
	// Textos globales
	private Text logs;
	
	// Escena principal
	protected Scene mGameScene;
	
	// Camara de juego
	protected Camera mCamera;
	
	// Lista de texturas
	protected GUtilsBuildableTextureList listaBuildable;
	
	// Fuentes
	private GUtilsGraphicsTrueType fuenteMain;
		
	// Contenedor de anuncios
	private FrameLayout frameLayout;

	// Clase que contiene informacion sobre el paquete del juego y los identificadores para publicidad
	protected UtilPackage paquete;
	
	// Shared preferences
	private GUtilsSharedVariables shared;
	
	//*******************************************
	// Metodos para obtener los recursos
	//*******************************************
	
	// Este metodo crea las texturas con las que trabajara el juego
	protected void creaBuildableTextures() {		
		
		// Rebuilt on every call, so any textures added before this call are dropped; subclasses
		// must call this first and add their own textures afterwards.
		listaBuildable = new GUtilsBuildableTextureList();
		// Uses texturePaths and the size set by setSize, so a subclass must fill both before
		// calling here; texturePaths is null unless a subclass sets it.
		listaBuildable.addTexture(this, texturePaths, widthTexture, heightTexture);
		
	}
	
	// Obtiene una textura de la lista de texturas
	public TextureRegion getTexture(String name) {
		return listaBuildable.getTexture(name);
	}
	
	// Obtiene una textura animada de la lista de texturas
	public TiledTextureRegion getTiledTexture(String name) {
		return listaBuildable.getTiledTexture(name);
	}
	
	//*******************************************
	// Metodos para crear componentes
	//*******************************************
	
	// Crear publicidad en el activity
	@Override
	protected void onSetContentView() {
		
		// Creamos un Frame que contenga la vista del juego que ya tiene el activity
		frameLayout = new FrameLayout(this);
		
		// Creamos un parametro de layout de vistas
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());

		// Añadimos al Frame la vista del juego
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The renderer must be set before the surface view is added to the frame, so the engine
		// draws into the view that ends up on screen.
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);	
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		
		// Generamos la publicidad
		GUtilsAdsRemote adsClass = new GUtilsAdsRemote(getApplicationContext(), getPackageName());
		// paquete is created in onCreateEngineOptions, so this relies on the engine options being
		// built before the content view is set.
		adsClass.checkPubli(this, frameLayout, paquete.getIdAd(), paquete.getIdAdInterstitial(), AdSize.BANNER);

		// Establecemos que el Frame abarque la pantalla completa y lo mostramos como vista principal
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		// The frame holding the game view and the ad view replaces the default content view, so
		// the ad can sit on top of the game view.
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}	
	
	// Iniciar un tamaño para las texturas
	protected void setSize(int width, int height) {
		
		// Only takes effect if called before creaBuildableTextures, which reads these fields when
		// it builds the list.
		widthTexture = width;
		heightTexture = height;
		
	}
	
	//*******************************************
	// Metodos de inicializacion
	//*******************************************	
	
	// Crear las opciones del motor
	@Override
	public EngineOptions onCreateEngineOptions() {
		
		// Creamos informacion del paquete
		paquete = new UtilPackage(this);
		
		// Creamos una camara nueva y le establecemos las dimensiones
		mCamera = new Camera(0.0f, 0.0f, ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT);
		
		// Creamos las opciones del motor
		EngineOptions opciones = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
		
		// Sound must be enabled in the engine options, or ResourceSounds in onCreateResources
		// cannot load sounds.
		opciones.getAudioOptions().setNeedsSound(true);
		
		// Devolvemos las opciones del motor creadas
		return opciones;
		
	}
	
	// Crear los recursos a emplear
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		
		// Instancia las variables compartidas
		shared = new GUtilsSharedVariables(getApplicationContext(), "fruittiles");
		
		// Instancia los recursos de sonidos
		sounds = new ResourceSounds(this);
		
		// Creamos las fuentes de texto
		fuenteMain = new GUtilsGraphicsTrueType(this, "grf/fonts/negotiate.ttf", 20, Color.rgb(0, 0, 0), 256, 256);
		// A separate font for the log text, so fuenteMain is left free for other text.
		GUtilsGraphicsTrueType fuenteLogs = new GUtilsGraphicsTrueType(this, "grf/fonts/negotiate.ttf", 20, Color.rgb(0, 0, 0), 256, 256);
		
		// Creamos el cuadro de texto para los logs
		logs = new Text(0.0f, 0.0f, fuenteLogs.getFont(), "", 100, getVertexBufferObjectManager());
		// A very high Z index keeps the log text drawn above every other child once the scene is
		// sorted.
		logs.setZIndex(100000);
		
		// Creamos las texturas globales
		creaBuildableTextures();
			
	}
	
	// Crear la escena
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		
		// Creamos la escena principal
		this.mGameScene = new Scene();
		
		// Añadimos los elementos a la escena principal
		this.mGameScene.attachChild(logs);
				
		// Permitimos que el touch listener actue por defecto
		mGameScene.setTouchAreaBindingOnActionDownEnabled(true);
		
	}
	
	// Populate la escena
	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		
		// Finalizamos el populate de la escena
		pOnPopulateSceneCallback.onPopulateSceneFinished();				
		
	}
	
	//*******************************************
	// Metodos para obtener parametros
	//*******************************************
	
	// Obtener la escena 
	public Scene getScene() {
		return mGameScene;
	}

	// Obtiene la lista con las texturas
	public GUtilsBuildableTextureList getTextureList() {
		return listaBuildable;
	}		
	
	// Obtiene la fuente principal
	public GUtilsGraphicsTrueType getFontMain() {
		return fuenteMain;
	}
	
	// Obtiene los datos del UtilPackage
	public UtilPackage getPaquete() {
		return paquete;
	}
	
	// Establece el contenido del log
	public void setLogs(String contenido) {
		// Only valid after onCreateResources has created logs; before that this throws a
		// NullPointerException.
		this.logs.setText(contenido);
	}
	
	public GUtilsSharedVariables getShared() {
		return shared;
	}
	
	public ResourceSounds getSounds() {
		return sounds;
	}
		
}

/*
 * Shared fixed values for the game: screen size, starting lives, pool size, lowest Y, starting
 * time, column and fruit counts, points per catch, the stored high-score key, font files and
 * sizes, two type codes and ad unit identifiers.
 */
package com.draralia.fruittiles.constants;

public class ConstantsGeneric {

	//genericas
	public static final int FPS = 60;
	/**
	 * The screen size in pixels that the other classes use to centre sprites, to place them off
	 * the edges and to scale the full-screen overlays.
	 */
	public static final int CAMERA_HEIGHT = 800;
	public static final int CAMERA_WIDTH = 480;
	/**
	 * Sets both the starting life count and the length of the life icon arrays in ResourceLives.
	 */
	public static final int NUM_LIFES = 3;
	public static final int NUM_POOL_ITEMS = 20;
	public static final int POS_Y_MIN = 100;
	public static final float TIME_INITIAL = 15.0f;
	public static final int NUM_COLUMNS = 5;
	public static final int NUM_FRUTAS = 4;
	public static final int POINTS_SIMPLE = 1;
	public static final String NAME_VARIABLE_HISCORE = "hiscore";
	
	//fuentes
	public static final String FONT_MAIN = "grf/fonts/negotiate.ttf";
	public static final String FONT_TITLE = "grf/fonts/saucerbb.ttf";
	public static final String FONT_MENU = "grf/fonts/saucerbb.ttf";
	public static final float SIZE_FONT_MENU = 25f;
	public static final String FONT_TIME = "grf/fonts/negotiate.ttf";
	public static final float SIZE_FONT_TIME = 24f;
	public static final String FONT_POINTS = "grf/fonts/saucerbb.ttf";
	public static final float SIZE_FONT_POINTS = 24f;
	public static final String FONT_GAMEOVER = "grf/fonts/saucerbb.ttf";
	public static final float SIZE_FONT_GAMEOVER = 60f;
	public static final float SIZE_FONT_TITLE = 60f;	
	public static final float SIZE_FONT_MAIN = 20.0f;
	
	public static final int TYPE_LIFES = 1;
	public static final int TYPE_TIMEOUT = 2;
	
	//admob
	public static final String MY_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
}

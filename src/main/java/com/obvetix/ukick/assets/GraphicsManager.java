/*
 * Fills the static texture fields once from named assets through the engine's AssetManager. Main
 * calls init right after Core's create, and every field stays null until then, so nothing may read
 * them earlier. Single pictures are looked up by name, and the clouds come through addBackground.
 * The water and the player come as arrays, and their lengths set how many frames WaterTile and
 * EntityPlayerKicked can step through.
 */
package com.obvetix.ukick.assets;

import com.badlogic.gdx.graphics.Texture;
import com.taldenia.combustion.AssetManager;

/**
 * The game's images, loaded once through the engine's AssetManager.
 */
public class GraphicsManager {

	public static Texture BUTTON_PLAY, BUTTON_SCORES, BUTTON_OPTIONS, BUTTON_HOME, BUTTON_RESTART;
	public static Texture BUTTON_POST_SCORE, BUTTON_POST, BUTTON_CLOSE;
	public static Texture GUI_GAME_OVER, GUI_SUBMIT_SCORE, GUI_BACK;
	public static Texture CLOUD_BACKGROUND, CLIFF, FROMAGE_BODY, FROMAGE_HEAD, UKIK_LOGO;
	public static Texture BOUY, ROCK, DINGY;
	/** The frames of the water and the player's pictures. */
	public static Texture[] WATER, PLAYER;

	public static void init() {
		BUTTON_PLAY = AssetManager.getTexture("button_play");
		BUTTON_SCORES = AssetManager.getTexture("button_scores");
		BUTTON_OPTIONS = AssetManager.getTexture("button_options");
		BUTTON_HOME = AssetManager.getTexture("button_home");
		BUTTON_RESTART = AssetManager.getTexture("button_restart");
		BUTTON_POST_SCORE = AssetManager.getTexture("button_post_score");
		BUTTON_POST = AssetManager.getTexture("button_post");
		BUTTON_CLOSE = AssetManager.getTexture("button_close");

		GUI_GAME_OVER = AssetManager.getTexture("gui_game_over");
		GUI_SUBMIT_SCORE = AssetManager.getTexture("gui_submit_score");
		GUI_BACK = AssetManager.getTexture("gui_back");

		// The menus scroll it by drawing past its edge, which its repeat wrap allows.
		CLOUD_BACKGROUND = AssetManager.addBackground("clouds");
		CLIFF = AssetManager.getTexture("cliff");
		FROMAGE_BODY = AssetManager.getTexture("fromage_body");
		FROMAGE_HEAD = AssetManager.getTexture("fromage_head");
		UKIK_LOGO = AssetManager.getTexture("ukik_logo");

		BOUY = AssetManager.getTexture("bouy");
		ROCK = AssetManager.getTexture("rock");
		DINGY = AssetManager.getTexture("dingy");

		// Four water frames: WaterTile makes one Sprite per element, so this count is the length
		// of its animation. EngineTest finds WATER[0] under the name water_1, so the frames are
		// named from 1.
		WATER = AssetManager.loadTextureArray("water", 4);
		// Three player pictures, chosen by EntityPlayerKicked.frame; a frame index of 3 or more
		// would run off this array.
		PLAYER = AssetManager.loadTextureArray("player", 3);
	}
}

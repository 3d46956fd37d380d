package com.obvetix.ukick.assets;

import com.badlogic.gdx.audio.Music;
import com.taldenia.combustion.AssetManager;

/**
 * The game's music, loaded once through the engine's AssetManager.
 */
public class SoundManager {

	public static Music GAME_MUSIC;

	public static void init() {
		GAME_MUSIC = AssetManager.getMusic("game_music");
	}

	public static void playMusic(Music music, boolean looping) {
		music.setLooping(looping);
		music.play();
	}
}

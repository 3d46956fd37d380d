package com.obvetix.ukick.data;

/**
 * The game's state that the screens and guis share.
 */
public class Data {

	/** The distance flown this round. */
	public static float DISTANCE = 0;
	/** The points the obstacles gave this round. */
	public static int SCORE = 0;
	/** The name scores are posted under. */
	public static String USERNAME = "";
	/** Volumes, 0 to 1. */
	public static float SOUND_VOLUME = 1f;
	public static float MUSIC_VOLUME = 1f;
}

package com.obvetix.ukick.screen;

/**
 * The menu screens, one instance each, reused every time they are shown.
 */
public class ScreenHandler {

	public static ScreenTitle SCREEN_TITLE;
	public static ScreenHighScores SCREEN_HIGHSCORES;
	public static ScreenOptions SCREEN_OPTIONS;

	/** Call after Core's create: a screen reads Core.getMain() as it is made. */
	public static void init() {
		SCREEN_TITLE = new ScreenTitle();
		SCREEN_HIGHSCORES = new ScreenHighScores();
		SCREEN_OPTIONS = new ScreenOptions();
	}
}

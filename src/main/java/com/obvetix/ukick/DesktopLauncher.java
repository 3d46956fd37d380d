package com.obvetix.ukick;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * The desktop start: a WIDTH x HEIGHT window on the game.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "uKick";
		config.width = Main.WIDTH;
		config.height = Main.HEIGHT;
		config.resizable = false;
		new LwjglApplication(new Main(), config);
	}
}

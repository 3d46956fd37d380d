package com.obvetix.ukick;

import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.assets.SoundManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.screen.ScreenHandler;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.file.Files;

/**
 * uKick on Combustion: the class libGDX runs.
 */
public class Main extends Core {

	@Override
	public void create() {
		GAME_NAME = "uKick";
		// The guis draw in window pixels and unproject clicks through cameras of this size.
		CAM_WIDTH = WIDTH;
		CAM_HEIGHT = HEIGHT;
		super.create();

		GraphicsManager.init();
		SoundManager.init();
		Data.SOUND_VOLUME = Files.useDataFloat("sfV", Data.SOUND_VOLUME);
		Data.MUSIC_VOLUME = Files.useDataFloat("mV", Data.MUSIC_VOLUME);

		// The screens read Core.getMain() as they are made, so they come after Core's create.
		ScreenHandler.init();
		setScreen(ScreenHandler.SCREEN_TITLE);
	}
}

package com.obvetix.ukick.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.gui.GuiPostScore;
import com.taldenia.combustion.input.KeyboardListener;

/**
 * Takes the keyboard as it is made: typed keys then edit the username while the post panel is up,
 * and go on to the engine's listener once it is not.
 */
public class InputListener extends InputAdapter {

	public InputListener() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean keyTyped(char character) {
		if (!(Main.currentGui instanceof GuiPostScore)) return Main.getMain().keys.keyTyped(character);
		Data.USERNAME = KeyboardListener.type(Data.USERNAME, character);
		return true;
	}
}

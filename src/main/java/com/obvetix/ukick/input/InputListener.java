package com.obvetix.ukick.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.obvetix.ukick.data.Data;
import com.taldenia.combustion.input.KeyboardListener;

/**
 * Takes the keyboard as it is made: typed keys then edit the username.
 */
public class InputListener extends InputAdapter {

	public InputListener() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean keyTyped(char character) {
		Data.USERNAME = KeyboardListener.type(Data.USERNAME, character);
		return true;
	}
}

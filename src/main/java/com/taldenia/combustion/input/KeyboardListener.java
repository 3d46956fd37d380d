package com.taldenia.combustion.input;

import com.badlogic.gdx.InputAdapter;
import com.taldenia.combustion.DebugConsole;
import com.taldenia.combustion.screen.ScreenBase;

/**
 * The engine's input processor: typed keys go into DebugConsole.command, Enter runs it.
 */
public class KeyboardListener extends InputAdapter {

	@Override
	public boolean keyTyped(char character) {
		if (character == '\r' || character == '\n') {
			new Command(ScreenBase.debugConsole).check();
		} else if (character != '`') {
			// The ` key opens the overlay; it is not part of a command.
			DebugConsole.command = type(DebugConsole.command, character);
		}
		return true;
	}

	/** Backspace takes the last character off text; any other printable character goes on its end. */
	public static String type(String text, char character) {
		if (character == '\b') {
			return text.isEmpty() ? text : text.substring(0, text.length() - 1);
		}
		return character >= ' ' && character != 127 ? text + character : text;
	}
}

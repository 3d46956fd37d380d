/*
 * Keeps a global table from names to key codes. setKey replaces any earlier code for the same
 * name, and getKey returns null for a name that was never set.
 */
package com.taldenia.combustion.input;

import com.badlogic.gdx.Gdx;

import java.util.HashMap;

public class KeyBinds {

	private static HashMap<String, Integer> UsedKeys = new HashMap<String, Integer>();
	
	public static void setKey(String key,int value){
		UsedKeys.put(key, value);
	}
	
	public static Integer getKey(String key){
		return UsedKeys.get(key);
	}
	
	/** Check to see if <b>key</b> is pressed */
	public static boolean isKeyBindPressed(int key){
		return Gdx.input.isKeyPressed(key);
	}
}

package com.taldenia.combustion;

import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.net.Net;
import com.taldenia.combustion.screen.ScreenBase;

/**
 * <h1>The main holder class for Combustion</h1>
 */
public class Combustion {
	/**
	 * A reference to the AssetManager for Combustion
	 */
	public static AssetManager AssetManager = Core.getMain().asset;
	/**
	 * A reference to the debugConsole in ScreenBase;
	 */
	public static DebugConsole DebugSceen = ScreenBase.debugConsole;
	/**
	 * Prints a debug message to the console
	 */
	public static void Debug(String Text) {
		// The static fields of this class are set when it is first used. Core.getMain() must
		// already be assigned by then, or reading .asset throws.
		System.out.println("[COMBUSTION]: " + Text);
	}
	/**
	 * Used to log an error to the console, if the device is mobile, the error will be ignored and not shown 
	 */
	public static void Error(String Text) {
		// Device is set in Core.create, so calling this earlier throws NullPointerException. Only
		// the exact name "Desktop" prints.
		if(Core.Device.equals("Desktop"))
				System.out.println("[COMBUSTION-ERROR]: " + Text);
	}
	/**
	 * A reference to the net class
	 */
	public static Net net;
	/**
	 * A reference to the Utilitytools of combustion
	 */
	public static Utils Utils;
	/**
	 * A reference to the Files class of Combustion
	 */
	public static Files Files;
	/**
	 * A reference to the Actions class of Combustion
	 * that holds methods with multi-layered processes
	 */
	public static Actions Actions;
	/**
	 * A reference to the Combustion's Core
	 */
	public static Core Core_2;
}

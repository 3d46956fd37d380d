/*
 * Holds shared textures for the title and logo screens in static fields, which init fills from
 * AssetManager keys; each field stays null until init has run.
 */
package com.taldenia.combustion.graphics;

import com.badlogic.gdx.graphics.Texture;
import com.taldenia.combustion.AssetManager;

public class GraphicsManager_Combustion {

	public static Texture cAppTitle;
	public static Texture swLogo;
	public static Texture logoComb;
	public static Texture combustionInfo;
	public static Texture particle;
	
	public static void init(){
		particle = AssetManager.getTexture("bullet");

		cAppTitle = AssetManager.getTexture("cAppTitle");
		swLogo = AssetManager.getTexture("swdlogo");
		logoComb = AssetManager.getTexture("logosmall");
		combustionInfo = AssetManager.getTexture("combustionInfo");
	}
	
}

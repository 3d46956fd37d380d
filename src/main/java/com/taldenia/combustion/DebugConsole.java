/*
 * Draws a debug overlay onto a SpriteBatch. The overlay has an orange build header, then frame
 * rate, loaded texture and sprite counts, free memory, viewport size, refresh rate and world
 * camera position. Below those come the screen's actor, particle and button counts in cyan, the
 * data directory, and a logo at the top right. Each row is placed a fixed distance below the top
 * of the UI camera's viewport, so the layout follows that camera's size. The static colour col
 * tints the stat rows and is shared by every instance.
 */
package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.graphics.GraphicsManager_Combustion;
import com.taldenia.combustion.input.Command;
import com.taldenia.combustion.screen.ScreenBase;

public class DebugConsole {
	
	ScreenBase screen;
	BitmapFont font;
	int pressTimer = 0;
	
	public static String command = "";
	
	public static Color col;

	Command c;
	
	public DebugConsole(ScreenBase screenBase) {
		font = Core.font;
		screen = screenBase;
		// Every new console resets the shared static col to white, replacing any colour set
		// earlier through setTextColor.
		col = Color.WHITE;
	}

	public void tick() {
	
	}
	
	public void draw(SpriteBatch g) {
		
		font.setColor(Color.WHITE);
		// font is the same object as Core.font, so this 0.4 scale stays in effect for other code
		// drawing with that font.
		font.getData().setScale(0.4f);	
			font.setColor(Color.ORANGE);
			// The x term cancels to 10, so text starts 10 px from the left; rows step down by 20
			// px from 10 px below the top.
			font.draw(g, "Combustion "+ Core.typeString+"r"+Core.VERSION+"a (x"+Core.jreArch+") Game - " + Core.GAME_NAME + " (is3D: "+Core.is3D+")", (ScreenBase.uiCam.viewportWidth-ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-10);
			font.setColor(col);
			font.draw(g, "FPS: " + Gdx.graphics.getFramesPerSecond(), (ScreenBase.uiCam.viewportWidth-ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-30);
			font.draw(g, "TEX: "+Core.getMain().asset.getLoadedTextures(), (ScreenBase.uiCam.viewportWidth-ScreenBase.uiCam.viewportWidth)+120, ScreenBase.uiCam.viewportHeight-30);
			font.draw(g, "SPR: "+Core.getMain().asset.getLoadedSprites(), (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+230, ScreenBase.uiCam.viewportHeight-30);
			// Runtime.freeMemory() reports bytes free in the JVM's current heap.
			font.draw(g, "Available memory: "+Runtime.getRuntime().freeMemory(), (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-50);
			font.draw(g, "\tW: "+ScreenBase.uiCam.viewportWidth, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-70);
			font.draw(g, "\tH: "+ScreenBase.uiCam.viewportHeight, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+160, ScreenBase.uiCam.viewportHeight-70);
			font.draw(g, "\tRef: "+Gdx.graphics.getDisplayMode().refreshRate+"hz" , (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+290, ScreenBase.uiCam.viewportHeight-70);
			font.draw(g, "\tcamX: "+ScreenBase.camera.position.x, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-90);
			font.draw(g, "\tcamY: "+ScreenBase.camera.position.y, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+160, ScreenBase.uiCam.viewportHeight-90);

			font.draw(g, "\tInstances: ", (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-110);
			font.setColor(Color.CYAN);
			font.draw(g, "\tACT: "+screen.actors.size, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-130);
			font.draw(g, "\tPRT: "+screen.particles.size, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+120, ScreenBase.uiCam.viewportHeight-130);
			font.draw(g, "\tBTN: "+screen.buttons.size, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+220, ScreenBase.uiCam.viewportHeight-130);
			font.setColor(Color.WHITE);

			font.draw(g, "SDIR:"+Files.dataDir, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+10, ScreenBase.uiCam.viewportHeight-150);
			
			// With an 800x600 viewport, the 200x200 logo spans x 600 to 800 and y 420 to 620, so
			// its right edge meets the viewport's right edge.
			g.draw(GraphicsManager_Combustion.logoComb, (ScreenBase.uiCam.viewportWidth - ScreenBase.uiCam.viewportWidth)+(ScreenBase.uiCam.viewportWidth-200), ScreenBase.uiCam.viewportHeight-180, 200f, 200f);

	}
	
	/**
	 * Affects only the rows drawn with col, from FPS through the Instances label, on the next
	 * draw.
	 */
	public static void setTextColor(Color colour) {
		
		col = colour;
		
	}
	
}

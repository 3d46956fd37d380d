/*
 * Draws the in-run heads-up display, with distance at the top left and score at the bottom left,
 * white labels and yellow values, read from the shared Data fields on every frame.
 */
package com.obvetix.ukick.gui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.data.Data;
import com.taldenia.combustion.ui.main.Gui;

public class GuiInGame extends Gui {

	public GuiInGame(BitmapFont font) {
		super(font);
	}

	public void render(SpriteBatch g) {
		super.render(g);
		
		// The scale stays set on the shared font after this call, so later text drawn with it also
		// comes out at 0.75.
		font.getData().setScale(0.75f);
		
		font.setColor(Color.WHITE);
		font.draw(g, "DISTANCE", 8, Main.CAM_HEIGHT - 8);
		font.setColor(Color.YELLOW);
		font.draw(g, (int) Data.DISTANCE + "", 8, Main.CAM_HEIGHT - 36);
		
		font.setColor(Color.WHITE);
		font.draw(g, "SCORE:", 8, 32);
		font.setColor(Color.YELLOW);
		font.draw(g, Data.SCORE + "", 148, 32);
		
	}
	
}

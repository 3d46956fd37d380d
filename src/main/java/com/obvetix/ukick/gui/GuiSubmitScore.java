/*
 * Submits the run total together with Data.USERNAME through Net.submitHighScore and follows
 * progress through a HighscoreState that both render and tick poll. Until the state reports
 * submission, the overlay shows "SUBMITTING SCORE ..."; after that it shows "SCORE SUBMITTED".
 * tick then counts frames and, once the count passes 100, clears the overlay and opens the
 * high-score screen.
 */
package com.obvetix.ukick.gui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.screen.ScreenHandler;
import com.taldenia.combustion.net.HighscoreState;
import com.taldenia.combustion.net.Net;
import com.taldenia.combustion.ui.main.Gui;

public class GuiSubmitScore extends Gui {

	HighscoreState highscore;
	/**
	 * Counts ticks only after submission is reported, so the switch comes on the 101st such tick.
	 */
	public int timer;
	
	public GuiSubmitScore(BitmapFont font) {
		super(font);
		
		// An empty name asks for the title screen.
		if(Data.USERNAME.length() < 1)
		{
			Main.getMain().setScreenTo(ScreenHandler.SCREEN_TITLE);
		}
		
		highscore = new HighscoreState();
		
		// The sum is cast after adding, matching the total shown on the earlier overlays.
		Net.submitHighScore(highscore, Main.GAME_NAME, (int)(Data.SCORE + Data.DISTANCE), Data.USERNAME);
	}

	public void render(SpriteBatch g) {
		super.render(g);
		
		g.draw(GraphicsManager.GUI_BACK, Main.CAM_WIDTH / 2 - GraphicsManager.GUI_BACK.getWidth() / 2, Main.CAM_HEIGHT / 2 - GraphicsManager.GUI_BACK.getHeight() / 2);
		
		if(!highscore.isHasSubmittedScore())
		{
			String s = "SUBMITTING SCORE";
			font.setColor(Color.WHITE);
			font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 + 32);
			
			s = "...";
			font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2);
		}else
		{
			String s = "SCORE SUBMITTED";
			font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 + 32);
		}
	}
	
	public void tick() {
		super.tick();
		
		if(highscore.isHasSubmittedScore())
		{
			timer++;
			
			if(timer > 100)
			{
				// The overlay is cleared before the screen changes, so this submission view is not
				// carried onto the high-score screen.
				Main.setGui(null);
				Main.getMain().setScreenTo(ScreenHandler.SCREEN_HIGHSCORES);
			}
		}
	}
}

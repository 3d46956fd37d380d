/*
 * Shows the game-over overlay: three buttons for restart, post score and close, a centered panel,
 * and the run's total of distance plus score. render draws the panel, then the buttons, then the
 * two text lines. tick passes the frame on to each button so it can react to clicks. Each button
 * is bound to Core.currentScreen.uiCam when it is built, so the overlay must be created while the
 * screen whose camera it should use is current.
 */
package com.obvetix.ukick.gui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.screen.ScreenGame;
import com.obvetix.ukick.screen.ScreenTitle;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction;
import com.taldenia.combustion.ui.main.Gui;

public class GuiGameOver extends Gui {

	/**
	 * Buttons are rendered and ticked in the order they are added here.
	 */
	Array<Button> buttonList = new Array<Button>();
	
	public GuiGameOver(BitmapFont font) {
		super(font);
		
		buttonList.clear();
		// The right edge of restart sits 16 px left of center; with a camera width of 800 and a
		// 200-wide image, x = 400 - 200 - 16 = 184.
		Button restart = new Button(Main.CAM_WIDTH / 2 - GraphicsManager.BUTTON_RESTART.getWidth() - 16, 64, GraphicsManager.BUTTON_RESTART, Core.currentScreen.uiCam);
		restart.setAction(new ButtonAction() {
			
			@Override
			public void onClick() {
				Main.getMain().setScreenTo(new ScreenGame());
			}
		});
		buttonList.add(restart);
		
		// This mirrors restart: its left edge sits 16 px right of center, which leaves a 32 px gap
		// between the two buttons.
		Button postScore = new Button(Main.CAM_WIDTH / 2 + 16, 64, GraphicsManager.BUTTON_POST_SCORE, Core.currentScreen.uiCam);
		postScore.setAction(new ButtonAction() {
			
			@Override
			public void onClick() {
				// Swaps the overlay for username entry while the game screen stays current.
				Main.setGui(new GuiPostScore(Main.font));
			}
		});
		buttonList.add(postScore);
		
		Button close = new Button(Main.CAM_WIDTH / 2 + 312, 400, GraphicsManager.BUTTON_CLOSE, Core.currentScreen.uiCam);
		close.setAction(new ButtonAction() {
			
			@Override
			public void onClick() {
				Main.getMain().setScreenTo(new ScreenTitle());
				// Leaves no overlay active once the title screen has been set.
				Main.currentGui = null;
			}
		});
		buttonList.add(close);
	}

	public void render(SpriteBatch g) {
		super.render(g);
		// Centers the panel by subtracting half the texture size from the camera center on each
		// axis.
		g.draw(GraphicsManager.GUI_GAME_OVER, Main.CAM_WIDTH / 2 - GraphicsManager.GUI_GAME_OVER.getWidth() / 2, Main.CAM_HEIGHT / 2 - GraphicsManager.GUI_GAME_OVER.getHeight() / 2);
		
		for(int i = 0; i < buttonList.size; i++)
		{
			Button b = buttonList.get(i);
			b.render(g);
			
		}
		String s = "YOU SCORED";
		font.setColor(Color.WHITE);
		// Centers the text by measuring its layout width on every frame.
		font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 + 32);
		
		// The two values are added first and then truncated; for example 120.7 + 35 gives 155.
		s = (int)(Data.DISTANCE + Data.SCORE) + "";
		font.setColor(Color.YELLOW);
		font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2);
	}
	
	public void tick() {
		super.tick();
		
		for(int i = 0; i < buttonList.size; i++) {
			buttonList.get(i).tick();
		}
	}
}

/*
 * Asks for a username before posting a score. The constructor opens the platform text prompt:
 * entered text goes into Data.USERNAME, and cancelling sends the player to the title screen.
 * render draws the panel, the current username (blank when null) and the run total, and tick
 * passes each frame on to the buttons. The post button moves on to submission only when a
 * non-empty name is stored, so an empty entry keeps the player on this overlay.
 */
package com.obvetix.ukick.gui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.input.InputListener;
import com.obvetix.ukick.screen.ScreenTitle;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction;
import com.taldenia.combustion.ui.main.Gui;

public class GuiPostScore extends Gui {

	Array<Button> buttonList = new Array<Button>();
	String user = "Player";
	
	public GuiPostScore(BitmapFont font) {
		super(font);
		
		buttonList.clear();
		Button home = new Button(Main.CAM_WIDTH / 2 - GraphicsManager.BUTTON_HOME.getWidth() - 16, 64, GraphicsManager.BUTTON_HOME, Core.currentScreen.uiCam);
		home.setAction(new ButtonAction() {
			
			@Override
			public void onClick() {
				Main.getMain().setScreenTo(new ScreenTitle());
			}
		});
		buttonList.add(home);
		
		// Placed 16 px right of center, mirroring home on the left.
		Button postScore = new Button(Main.CAM_WIDTH / 2 + 16, 64, GraphicsManager.BUTTON_POST, Core.currentScreen.uiCam);
		postScore.setAction(new ButtonAction() {
			
			@Override
			public void onClick() {
				// The name length is checked at click time, so a name typed after the overlay
				// opened still counts.
				if(Data.USERNAME.length() > 0)
				{
					Main.setGui(new GuiSubmitScore(Main.font));
				}
			}
		});
		buttonList.add(postScore);
		
		new InputListener();
		
		// In libGDX getTextInput returns at once and calls the listener later, so render can draw
		// the old USERNAME value until the player answers.
		Gdx.input.getTextInput(new Input.TextInputListener() {
			
			@Override
			public void input(String text) {
				// Replaces any name stored earlier, including one from a previous run.
				Data.USERNAME = text;
			}
			
			@Override
			public void canceled() {
				Main.getMain().setScreenTo(new ScreenTitle());
			}
		}, "Post Highscore", "Enter a username", "");
	}

	public void render(SpriteBatch g) {
		super.render(g);
		g.draw(GraphicsManager.GUI_SUBMIT_SCORE, Main.CAM_WIDTH / 2 - GraphicsManager.GUI_BACK.getWidth() / 2, Main.CAM_HEIGHT / 2 - GraphicsManager.GUI_BACK.getHeight() / 2);
		
		for(int i = 0; i < buttonList.size; i++)
		{
			Button b = buttonList.get(i);
			b.render(g);
		}
		
		
		String s = "USERNAME";
		font.setColor(Color.WHITE);
		font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 + 64);
		
		// A null name is drawn as an empty string so GlyphLayout always gets text.
		if(Data.USERNAME == null){
			s = "";
		}else{
			s = Data.USERNAME;
		}
		font.setColor(Color.YELLOW);
		font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 + 32);
		
		s = "SCORE";
		font.setColor(Color.WHITE);
		font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 - 8);
		
		// This is the same truncated total of distance plus score that the game-over overlay
		// shows.
		s = (int)(Data.DISTANCE + Data.SCORE) + "";
		font.setColor(Color.YELLOW);
		font.draw(g, s, Main.CAM_WIDTH / 2 - new GlyphLayout(font, s).width / 2, Main.CAM_HEIGHT / 2 - 40);
		
	}
	
	public void tick() {
		super.tick();
		
		for(int i = 0; i < buttonList.size; i++) {
			buttonList.get(i).tick();
		}
	}
}

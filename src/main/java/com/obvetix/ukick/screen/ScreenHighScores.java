/*
 * Shows up to ten online high scores over a scrolling cloud backdrop, with water tiles, the cliff
 * and the kicker figure below them. show starts the request through a fresh HighscoreState, builds
 * the water row, and sets up a single home button that saves the sound and music volumes before
 * going back to the title screen. render shows "LOADING SCORES ..." until the state reports that
 * scores have loaded, then draws numbered names on the left and right-aligned scores. Gametick
 * only moves the clouds.
 */
package com.obvetix.ukick.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.tile.WaterTile;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction;
import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.net.Highscore;
import com.taldenia.combustion.net.HighscoreState;
import com.taldenia.combustion.net.Net;
import com.taldenia.combustion.screen.ScreenBase;

public class ScreenHighScores extends ScreenBase {

	HighscoreState hss;
	private Array<WaterTile> waterTiles = new Array<WaterTile>();
	private float bgMoveAmount = 0;

	Array<Highscore> highscores = new Array<Highscore>();

	@Override
	public void show() {
		hss = new HighscoreState();
		// render reads this array only after hss reports that scores have loaded.
		highscores = Net.getHighScores(hss, Main.GAME_NAME, 10);

		waterTiles.clear();
		// One extra tile covers the remainder; a width of 800 gives 13 tiles spanning 832 px.
		for (int i = 0; i < Main.WIDTH / 64 + 1; i++) {
			waterTiles.add(new WaterTile(i * 64, 0));
		}

		super.show();
		// Clearing after super.show leaves home as the only button.
		buttons.clear();

		Button home = new Button(395, 32, GraphicsManager.BUTTON_HOME, this.camera);
		home.setAction(new ButtonAction() {


			@Override
			public void onClick() {
				// The volumes are written before the screen changes, so settings made elsewhere
				// are kept.
				Files.saveDataFloat("sfV", Data.SOUND_VOLUME, false);
				Files.saveDataFloat("mV", Data.MUSIC_VOLUME, false);
				Main.getMain().setScreenTo(ScreenHandler.SCREEN_TITLE);

			}
		});
		buttons.add(home);

	}

	@Override
	public void render(float delta) {

		g2.begin();

		g2.draw(GraphicsManager.CLOUD_BACKGROUND, 0, 0, Main.CAM_WIDTH, Main.CAM_HEIGHT, (int) bgMoveAmount, 0, Gdx.graphics.getWidth(), Main.CAM_HEIGHT, false, false);
		g2.end();

		g.begin();

		g.draw(GraphicsManager.CLIFF, -32, -96);

		g.draw(GraphicsManager.WATER[0], 0, 0, Main.WIDTH, 38);

		for (int i = 0; i < waterTiles.size; i++) {
			waterTiles.get(i).render(g);
		}

		// Both kicker parts are drawn at 1/1.85 of their texture size.
		g.draw(GraphicsManager.FROMAGE_BODY, 42, -32, GraphicsManager.FROMAGE_BODY.getWidth() / 1.85f, GraphicsManager.FROMAGE_BODY.getHeight() / 1.85f);
		g.draw(GraphicsManager.FROMAGE_HEAD, 64, 316 - 160, GraphicsManager.FROMAGE_HEAD.getWidth() / 1.85f, GraphicsManager.FROMAGE_HEAD.getHeight() / 1.85f);

		if (!hss.hasLoadedScores()) {
			String s = "LOADING SCORES";
			Main.font.getData().setScale(0.75f);
			Main.font.setColor(Color.WHITE);
			Main.font.draw(g, s, Main.CAM_WIDTH / 2 - 16, Main.CAM_HEIGHT / 2 + 32);

			s = "...";
			Main.font.draw(g, s, Main.CAM_WIDTH / 2 + 112, Main.CAM_HEIGHT / 2);
		} else {
			Main.font.getData().setScale(0.75f);
			String s = "HIGHSCORES";
			Main.font.setColor(Color.WHITE);
			Main.font.draw(g, s, Main.CAM_WIDTH / 2 + 32, Main.CAM_HEIGHT - 32);

			// Rows sit 24 px apart starting 88 px below the top; the third row (i = 2) is at
			// CAM_HEIGHT - 136.
			for (int i = 0; i < highscores.size; i++) {
				Highscore hs = highscores.get(i);
				String uName = hs.getUsername();
				String score = hs.getScore();

				Main.font.getData().setScale(0.5f);
				Main.font.setColor(Color.WHITE);
				Main.font.draw(g, (i + 1) + ")" + uName, Main.CAM_WIDTH / 2 - 16, Main.CAM_HEIGHT - 88 - (i * 24));

				Main.font.setColor(Color.YELLOW);
				// Right-aligns each score at CAM_WIDTH / 2 + 320 by subtracting its measured
				// width.
				Main.font.draw(g, score, Main.CAM_WIDTH / 2 + 320 - new GlyphLayout(Main.font, score).width, Main.CAM_HEIGHT - 88 - (i * 24));
			}
		}
		g.end();
		super.render(delta);
	}

	@Override
	public void Gametick() {
		super.Gametick();

		// The offset wraps to 0 once it passes the cloud texture width, as on the game screen.
		bgMoveAmount += 0.25f;
		if (bgMoveAmount > GraphicsManager.CLOUD_BACKGROUND.getWidth()) {
			bgMoveAmount = 0;
		}

	}
}

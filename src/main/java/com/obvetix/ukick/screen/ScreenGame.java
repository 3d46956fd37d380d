/*
 * Runs one kick round. show resets distance and score, builds the UI camera, the power bar, two
 * starting chunks, the player and the kicker, and installs the heads-up display. Gametick scrolls
 * the clouds, moves the player and the kicker, makes the camera follow the player, appends chunks
 * as the player moves right, and drives the kick. The first tap freezes the power bar, the next
 * tap starts the kick animation, and when that animation ends the player is launched with a random
 * speed plus a boost taken from the bar's power. render draws clouds, world, water and power bar
 * in that order.
 */
package com.obvetix.ukick.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.entity.EntityFromage;
import com.obvetix.ukick.entity.EntityPlayerKicked;
import com.obvetix.ukick.gui.GuiInGame;
import com.obvetix.ukick.gui.PowerBar;
import com.obvetix.ukick.world.Chunk;
import com.taldenia.combustion.screen.ScreenBase;

public class ScreenGame extends ScreenBase {

	public EntityFromage fromage;
	public EntityPlayerKicked playerKicked;

	PowerBar powerBar;

	public Array<Chunk> loadedChunks = new Array<Chunk>();
	private float bgMoveAmount = 0;

	public int currentChunk = 0;

	@Override
	public void show() {
		super.show();
		// Centering the UI camera puts (0,0) at the bottom left, which is the space Gui buttons
		// use through Core.currentScreen.uiCam.
		uiCam = new OrthographicCamera(Main.CAM_WIDTH, Main.CAM_HEIGHT);
		uiCam.position.set(Main.CAM_WIDTH / 2, Main.CAM_HEIGHT / 2, 0);
		uiCam.update();

		powerBar = new PowerBar(128, 380);

		// Chunks -1 and 0 cover ground behind and under the start point.
		loadedChunks.add(new Chunk(-1));
		loadedChunks.add(new Chunk(0));

		Data.DISTANCE = 0;
		Data.SCORE = 0;

		playerKicked = new EntityPlayerKicked(Main.CAM_WIDTH / 2, Main.CAM_HEIGHT / 2);
		fromage = new EntityFromage();
		playerKicked.kicked = false;
		Main.setGui(new GuiInGame(Main.font));
	}

	@Override
	public void Gametick() {
		super.Gametick();

		bgMoveAmount += 0.25f;

		if (bgMoveAmount > GraphicsManager.CLOUD_BACKGROUND.getWidth()) {
			bgMoveAmount = 0;
		}

		playerKicked.tick(loadedChunks);
		fromage.tick();
		camera.position.set(playerKicked.x, Main.CAM_HEIGHT / 2, 0);
		camera.update();

		// Chunks are 512 px wide, the same as xPos * 64 * 8 in render. At x = 1100, 1100 / 512 = 2
		// and 2 + 1 = 3; if currentChunk is 2, chunk 3 is added. At most one chunk is added per
		// tick.
		if ((int) playerKicked.x / 512 + 1 > currentChunk) {
			currentChunk++;
			loadedChunks.add(new Chunk(currentChunk));
		}

		powerBar.tick();

		// Because of the else, the tap that freezes the bar cannot also start the kick in the same
		// tick.
		if (powerBar.move && Gdx.input.justTouched()) {
			powerBar.move = false;
		} else {

			if (!playerKicked.kicked && !powerBar.move) {
				if (Gdx.input.justTouched()) {
					fromage.kick = true;
				}
			}

			if (!playerKicked.kicked && fromage.i >= EntityFromage.KICK_LENGTH) // If fromage is done animating
			{
				playerKicked.frame = MathUtils.random(0, playerKicked.currentImage.length - 1);
				playerKicked.speed = MathUtils.random(12, 18);
				// Low power counts against the player: power 0.2 lowers the boost by 0.2, while
				// power 0.5 raises it by 0.5.
				if (powerBar.power < 0.3) {
					playerKicked.speedBoost -= powerBar.power;
				} else {
					playerKicked.speedBoost += powerBar.power;
				}
				// Setting kicked blocks this block and any further kick taps for the rest of the
				// round.
				playerKicked.kicked = true;
			}
		}
	}

	@Override
	public void render(float delta) {

		g2.begin();
		// The source region starts bgMoveAmount px across and 32 px down, so the clouds scroll as
		// the offset grows and wrap when Gametick resets it.
		g2.draw(GraphicsManager.CLOUD_BACKGROUND, 0, 0, Main.CAM_WIDTH, Main.CAM_HEIGHT, (int) bgMoveAmount, 32, Gdx.graphics.getWidth(), Main.CAM_HEIGHT, false, false);

		g2.end();

		g.begin();

		fromage.render(g);
		playerKicked.render(g);

		g.draw(GraphicsManager.CLIFF, -32, -64);

		for (int i = 0; i < loadedChunks.size; i++) {
			Chunk c = loadedChunks.get(i);
			c.renderChunk(g);

			// A chunk is dropped once its left edge is more than 2048 px behind the player.
			if (c.xPos * 64 * 8 < playerKicked.x - 2048) {

				loadedChunks.removeValue(c, true);

			}

		}

		g.end();

		g2.begin();
		// The bar is moved to (98, 340) on every frame, which replaces the (128, 380) it was given
		// in show.
		powerBar.y = 340;
		powerBar.x = 98;

		g2.draw(GraphicsManager.WATER[0], 0, 0, Main.WIDTH, 38);

		g2.end();

		r.begin(ShapeRenderer.ShapeType.Filled);

		powerBar.render(r);

		r.end();

		super.render(delta);
	}

}

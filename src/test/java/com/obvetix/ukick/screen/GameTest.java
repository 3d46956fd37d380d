/*
 * Plays uKick through Harness as a player would: clicks land in the 1360x768 view, y up, and each
 * frame() is one render. The tests cover the title start and the saved music volume, the options
 * sliders and saving them on Home, and a whole round from power bar to kick, flight, game over and
 * restart. They also check EntityPlayerKicked's skip and scoring rules and PowerBar's sweep. Saved
 * values last from one start() to the next, and some tests rely on that.
 */
package com.obvetix.ukick.screen;

import static com.obvetix.ukick.Harness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Harness.TestMusic;
import com.obvetix.ukick.assets.SoundManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.entity.EntityObstacle_Rock;
import com.obvetix.ukick.entity.EntityPlayerKicked;
import com.obvetix.ukick.gui.GuiGameOver;
import com.obvetix.ukick.gui.GuiInGame;
import com.obvetix.ukick.gui.PowerBar;
import com.obvetix.ukick.world.Chunk;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.ui.component.UiControlSlider;
import org.junit.Test;

public class GameTest {

	@Test
	public void startOpensTheTitleWithItsButtonsAndTheMusicAtTheSavedVolume() {
		start();
		Files.saveDataFloat("mV", 0.25f, false);
		// The music is stopped, so the second start must set it playing again; the 0.25 saved just
		// before must come back as its volume.
		SoundManager.GAME_MUSIC.stop();
		start();
		assertSame(ScreenHandler.SCREEN_TITLE, Core.currentScreen);
		assertEquals(3, Core.currentScreen.buttons.size);
		assertNull(Core.currentGui);
		TestMusic music = (TestMusic) SoundManager.GAME_MUSIC;
		assertTrue(music.playing && music.looping);
		assertEquals(0.25f, music.volume, 0);
	}

	@Test
	public void optionsSlidersSetTheVolumesAndHomeSavesThemForTheNextStart() {
		start();
		main.setScreen(ScreenHandler.SCREEN_OPTIONS);
		frame();
		// Half the track gives 0.5 for both the stored volume and the playing music.
		drag(ScreenHandler.SCREEN_OPTIONS.slider_music, 50);
		assertEquals(0.5f, Data.MUSIC_VOLUME, 0);
		assertEquals(0.5f, SoundManager.GAME_MUSIC.getVolume(), 0);
		drag(ScreenHandler.SCREEN_OPTIONS.slider_sfx, 25);
		assertEquals(0.25f, Data.SOUND_VOLUME, 0.01f);

		click(500, 70);
		assertSame(ScreenHandler.SCREEN_TITLE, Core.currentScreen);
		// Clearing the values in memory first proves the next start reads the saved ones.
		Data.MUSIC_VOLUME = Data.SOUND_VOLUME = 1;
		start();
		assertEquals(0.5f, Data.MUSIC_VOLUME, 0);
		assertEquals(0.25f, Data.SOUND_VOLUME, 0.01f);
	}

	/** Takes the knob and moves it to percent of the track. */
	static void drag(UiControlSlider slider, int percent) {
		// Presses inside the knob, then moves x to the track start plus percent of the width less
		// 14: at 50 that is left + 14 + (width - 14) / 2. Two frames let the knob follow, and the
		// third frame sees the release.
		press(slider.getX() + slider.position + 14, slider.getY() + 36);
		input.x = slider.getX() + 14 + (slider.getWidth() - 14) * percent / 100;
		frames(2);
		input.touched = false;
		frame();
	}

	@Test
	public void aRoundStopsTheBarKicksAndFliesOverNewChunksUntilGameOver() {
		start();
		click(680, 240);
		ScreenGame game = (ScreenGame) Core.currentScreen;
		assertTrue(Core.currentGui instanceof GuiInGame);
		frames(10);
		// The first click stops the power bar and the second sets the cheese kicking.
		click(680, 400);
		assertFalse(game.powerBar.move);
		click(680, 400);
		assertTrue(game.fromage.kick);
		// The kick lasts EntityFromage.KICK_LENGTH = 10 * 16 = 160 ticks: after 159 frames the
		// player still waits, and the 160th launches it.
		frames(159);
		assertFalse(game.playerKicked.kicked);
		frame();
		assertTrue(game.playerKicked.kicked);
		assertEquals(15, game.playerKicked.speed, 3);

		float x = game.playerKicked.x;
		frames(60);
		assertTrue(game.playerKicked.x > x + 600);
		assertTrue(game.currentChunk >= 2 && game.loadedChunks.peek().xPos == game.currentChunk);
		// DISTANCE is (x - startX) / 32, and the player starts at half the camera's width.
		assertEquals((game.playerKicked.x - Core.CAM_WIDTH / 2) / 32, Data.DISTANCE, 0.01f);

		// Capped at 5000 frames, so a round that never ends fails instead of hanging.
		for (int i = 0; i < 5000 && !(Core.currentGui instanceof GuiGameOver); i++) frame();
		Object over = Core.currentGui;
		assertTrue(over instanceof GuiGameOver);
		// Once over is set, EntityPlayerKicked.tick returns at once, so later frames make no
		// second game-over gui.
		frames(30);
		assertSame(over, Core.currentGui);

		click(500, 100);
		assertNotSame(game, Core.currentScreen);
		assertTrue(Core.currentScreen instanceof ScreenGame && Core.currentGui instanceof GuiInGame);
		// Restart builds a new ScreenGame and zeroes both DISTANCE and SCORE.
		assertEquals(0, Data.DISTANCE + Data.SCORE, 0);

		Core.setGui(new GuiGameOver(Core.font));
		click(1000, 410);
		assertTrue(Core.currentScreen instanceof ScreenTitle);
		assertNull(Core.currentGui);
	}

	@Test
	public void aSkipCostsSpeedAndAnObstacleScoresOnce() {
		start();
		Data.SCORE = 0;
		// Trace: ySpeed starts at 0, so y stays 42 and ySpeed drops to -0.5. The water check then
		// sets y back to 42, takes SKIP_LOSS off speed (10 to 9) and bounces with ySpeed 9. Since
		// 9 > 0, the round goes on.
		EntityPlayerKicked player = new EntityPlayerKicked(0, 42);
		player.kicked = true;
		player.speed = 10;
		player.tick(new Array<Chunk>());
		assertEquals(9, player.speed, 0);
		assertEquals(0, Data.SCORE);

		Chunk chunk = new Chunk(0);
		chunk.obstacle = new EntityObstacle_Rock(0);
		chunk.obstacle.y = 42;
		player.setActorPos(0, 60);
		player.speed = 1;
		// The player drops from y 60 onto a rock at the water line. The first overlapping tick
		// adds 20 and marks the rock hit, so the later ticks that still overlap leave SCORE at 20.
		for (int i = 0; i < 10; i++) player.tick(Array.with(chunk));
		assertTrue(player.isCollidingWith(chunk.obstacle));
		assertEquals(20, Data.SCORE);
	}

	@Test
	public void theBarSweepsUpAndBackAndKeepsItsPowerOnceStopped() {
		PowerBar bar = new PowerBar(0, 0);
		// Steps of 1/32: 32 ticks reach 1 and turn the step, and 8 more take 8/32 off, giving 0.75
		// exactly, since these fractions are exact in binary.
		for (int i = 0; i < 40; i++) bar.tick();
		assertEquals(0.75f, bar.power, 0);
		bar.move = false;
		bar.tick();
		assertEquals(0.75f, bar.power, 0);
	}
}

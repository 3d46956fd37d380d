/*
 * Covers score posting and the high-score list. Names come in through the text-input dialog and
 * typed keys. Scores are sent to a local HighscoreServer found through the highscore.server
 * property. The list shows an error when nothing is listening. Network work ends on other threads,
 * so the helpers poll a condition for about five seconds instead of expecting it at once.
 */
package com.obvetix.ukick.screen;

import static com.obvetix.ukick.Harness.*;
import static org.junit.Assert.*;

import com.obvetix.ukick.Main;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.gui.GuiGameOver;
import com.obvetix.ukick.gui.GuiPostScore;
import com.obvetix.ukick.gui.GuiSubmitScore;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.file.Files;
import java.net.ServerSocket;
import org.junit.Test;
import stubs.HighscoreServer;

public class ScoreTest {

	static int freePort() throws Exception {
		// Port 0 lets the OS choose a free port; the socket closes on return, so a later
		// connection is refused unless a server is started there.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Up to 500 checks 10 ms apart, about five seconds, then asserts, so a timeout fails the
		// test.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(10);
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void postScoreAsksForANameAndPostsOnlyWithOne() {
		start();
		click(680, 240);
		Core.setGui(new GuiGameOver(Main.font));
		click(700, 100);
		Object post = Core.currentGui;
		assertTrue(post instanceof GuiPostScore);
		input.dialog.input("");
		// With an empty name, Post leaves the same panel open.
		click(700, 100);
		assertSame(post, Core.currentGui);

		input.dialog.input("bo");
		// While the post panel is up, InputListener edits the username: "bo" plus b and x, then
		// backspace, gives "bob".
		type("bx\b");
		assertEquals("bob", Data.USERNAME);
		click(500, 100);
		assertTrue(Core.currentScreen instanceof ScreenTitle);
		assertNull(Core.currentGui);
		// With the panel gone, typed keys reach the engine console, and Enter runs exit.
		type("exit\r");
		assertTrue(app.exited);
		app.exited = false;

		click(680, 240);
		Core.setGui(new GuiPostScore(Main.font));
		// Cancelling the name dialog goes back to the title with no gui.
		input.dialog.canceled();
		assertTrue(Core.currentScreen instanceof ScreenTitle);
		assertNull(Core.currentGui);
	}

	@Test
	public void submittedScoresAreListedBestFirst() throws Exception {
		int port = freePort();
		HighscoreServer.main(new String[] {"" + port});
		System.setProperty("highscore.server", "http://127.0.0.1:" + port);
		start();
		submit("ann", 100.5f, 20);
		submit("bob", 300, 0);
		ScreenHighScores scores = ScreenHandler.SCREEN_HIGHSCORES;
		waitFor(scores.hss::hasLoadedScores);
		assertEquals("bob", scores.highscores.get(0).getUsername());
		assertEquals("300", scores.highscores.get(0).getScore());
		assertEquals("ann", scores.highscores.get(1).getUsername());
		// The listed score joins distance and points: the first submission's 100.5 and 20 come
		// back as "120", behind the 300 posted second.
		assertEquals("120", scores.highscores.get(1).getScore());
		frame();
	}

	static void submit(String name, float distance, int score) throws Exception {
		Data.USERNAME = name;
		Data.DISTANCE = distance;
		Data.SCORE = score;
		GuiSubmitScore submit = new GuiSubmitScore(Main.font);
		Core.setGui(submit);
		waitFor(() -> {
			frame();
			// Renders frame by frame until the panel's timer starts; the hundred frames after that
			// let it move on to the high-score screen.
			return submit.timer > 0;
		});
		frames(100);
		assertSame(ScreenHandler.SCREEN_HIGHSCORES, Core.currentScreen);
		assertNull(Core.currentGui);
	}

	@Test
	public void withNoServerTheScoresStayLoadingAndHomeSavesTheVolumes() throws Exception {
		// The port is free but nothing is bound to it, so the connection is refused and the list
		// never loads.
		System.setProperty("highscore.server", "http://127.0.0.1:" + freePort());
		start();
		main.setScreen(ScreenHandler.SCREEN_HIGHSCORES);
		waitFor(() -> ScreenHandler.SCREEN_HIGHSCORES.hss.getErrorMessage() != null);
		assertEquals("Connection lost.", ScreenHandler.SCREEN_HIGHSCORES.hss.getErrorMessage());
		assertFalse(ScreenHandler.SCREEN_HIGHSCORES.hss.hasLoadedScores());
		frame();

		Data.MUSIC_VOLUME = 0.75f;
		click(500, 70);
		assertSame(ScreenHandler.SCREEN_TITLE, Core.currentScreen);
		// Home saved the in-memory music volume under "mV".
		assertEquals(0.75f, Files.loadDataFloat("mV"), 0);
	}
}

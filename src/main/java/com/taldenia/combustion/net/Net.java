/*
 * Talks to the high-score server over HTTP. submitHighScore sends a user, game and encoded score
 * through libGDX's asynchronous HTTP client, and getHighScores fetches and parses the score list
 * on a new thread. Both report their progress only through the HighscoreState passed in.
 */
package com.taldenia.combustion.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.data.Data;

import java.util.HashMap;
import java.util.Map;

public class Net {

	/** The high-score server: the system property highscore.server, or the game's own. */
	static String server() {
		return System.getProperty("highscore.server", "http://scores.example");
	}

	public static void submitHighScore(final HighscoreState state, String gameName, int score, String user) {
		String scr = Data.encryptInteger(score);
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("u", user);
		parameters.put("s", scr);
		parameters.put("g", gameName);
		com.badlogic.gdx.Net.HttpRequest httpGet = new com.badlogic.gdx.Net.HttpRequest("GET");
		httpGet.setUrl(server() + "/game_scripts/inputData.php");
		// The parameters are form-encoded into the request body as u, s and g.
		httpGet.setContent(HttpParametersUtils.convertHttpParameters(parameters)); 
		
		Gdx.net.sendHttpRequest(httpGet, new com.badlogic.gdx.Net.HttpResponseListener() {
			@Override
			public void handleHttpResponse(com.badlogic.gdx.Net.HttpResponse httpResponse) {
				// Any response, whatever its status code, counts as submitted.
				state.setHasSubmittedScore(true);
			}

			@Override
			public void failed(Throwable t) {
				state.setConnectionFailed(true);
			}

			@Override
			public void cancelled() {
				state.setConnectionFailed(true);
			}
		});

		
	}

	public static Array<Highscore> getHighScores(final HighscoreState state, String game,int number) {
		final Array<Highscore> scores = new Array<Highscore>();

		new Thread(new Runnable() {

			@Override
			public void run() {
				boolean timeOut = false;
				String data = Data.getPage(server() + "/game_scripts/fetchHighscores.php?gID=" + game);

				if (data == null || !data.startsWith("<highscores>")) {
					state.setErrorMessage("Connection lost.");
					timeOut = true;
				}

				if (!timeOut) {
					int rows = Integer.parseInt(Data.getTag(data, "num"));

					// Reads at most number entries: with num 5 and number 3, sections score_id:1
					// to score_id:3 are parsed, each passing its 1-based position, username and
					// score.
					for (int i = 1; i <= Math.min(rows, number); i++) {
						String scoreSec = Data.getTag(data, "score_id:" + i);

						scores.add(new Highscore(i, Data.getTag(scoreSec,
								"username"), Data.getTag(scoreSec, "score")));
					}

					state.setLoadedScores(true);
				}
			}

		}).start();

		// The array is returned empty at once and filled later by the thread, so callers should
		// wait for hasLoadedScores before reading it.
		return scores;
	}
}

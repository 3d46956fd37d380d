package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the game's online high-score server, which is not part of this project. It answers
 * the two requests the engine's Net makes and keeps the scores in memory, per game, until it stops.
 * Start: java stubs/HighscoreServer.java PORT
 */
public class HighscoreServer {

	/** The table Data.encryptInteger writes digits with: digit d is its d-th character. */
	static final String DIGITS = "a8N40c_j2A";

	static final Map<String, List<String[]>> SCORES = new HashMap<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/game_scripts/inputData.php", HighscoreServer::input);
		server.createContext("/game_scripts/fetchHighscores.php", HighscoreServer::fetch);
		server.start();
		System.out.println("High-score stand-in on port " + server.getAddress().getPort());
	}

	/** u=NAME, s=the encoded score, g=GAME: stores NAME's score for GAME. */
	static void input(HttpExchange exchange) throws IOException {
		Map<String, String> query = query(exchange);
		int score = 0;
		for (char c : query.get("s").toCharArray()) {
			score = score * 10 + DIGITS.indexOf(c);
		}
		synchronized (SCORES) {
			SCORES.computeIfAbsent(query.get("g"), g -> new ArrayList<>()).add(new String[] {query.get("u"), "" + score});
		}
		answer(exchange, "OK");
	}

	/** gID=GAME: the game's ten best, best first, in the page Net.getHighScores reads. */
	static void fetch(HttpExchange exchange) throws IOException {
		List<String[]> best;
		synchronized (SCORES) {
			best = new ArrayList<>(SCORES.getOrDefault(query(exchange).get("gID"), new ArrayList<>()));
		}
		best.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
		best = best.subList(0, Math.min(10, best.size()));
		StringBuilder page = new StringBuilder("<highscores><num>" + best.size() + "</num>");
		for (int i = 0; i < best.size(); i++) {
			String id = "score_id:" + (i + 1);
			page.append("<" + id + "><username>" + best.get(i)[0] + "</username><score>" + best.get(i)[1] + "</score></" + id + ">");
		}
		answer(exchange, page.append("</highscores>").toString());
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return query;
	}

	static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}

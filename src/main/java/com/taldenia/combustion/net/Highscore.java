package com.taldenia.combustion.net;

/**
 * One row of a game's high-score table, as the server lists it.
 */
public class Highscore {

	private int rank;
	private String username, score;

	public Highscore(int rank, String username, String score) {
		this.rank = rank;
		this.username = username;
		this.score = score;
	}

	public String getUsername() {
		return username;
	}

	public String getScore() {
		return score;
	}
}

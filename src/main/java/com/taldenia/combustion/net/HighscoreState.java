/*
 * Carries the progress of one high-score request between Net and its callers. Net's callbacks and
 * loader thread set the flags and the error message, which start as false and null.
 */
package com.taldenia.combustion.net;

public class HighscoreState {

	private String errorMessage;
	private boolean loadedScores, connectionFailed, hasSubmittedScore;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean hasLoadedScores() {
		return loadedScores;
	}

	public void setLoadedScores(boolean loadedScores) {
		this.loadedScores = loadedScores;
	}

	public void setConnectionFailed(boolean b) {
		connectionFailed = b;
	}

	public boolean hasConnectionFailed() {
		return connectionFailed;
	}

	public boolean isHasSubmittedScore() {
		return hasSubmittedScore;
	}

	public void setHasSubmittedScore(boolean hasSubmittedScore) {
		this.hasSubmittedScore = hasSubmittedScore;
	}

}

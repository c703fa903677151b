/*
 * A mutable row of a ranking: position, score, user and stars, each set through its own setter. A
 * new instance starts with zeros and a null user.
 */
package com.alralio.gameutilsanengine.hiscores;

public class GUtilsHiscoresData {

	// Una fila del ranking
	private int ranking;
	private int score;
	private String user;
	private int stars;

	public int getRanking() {
		return ranking;
	}

	public void setRanking(int ranking) {
		this.ranking = ranking;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public int getStars() {
		return stars;
	}

	public void setStars(int stars) {
		this.stars = stars;
	}
}

/*
 * Starts the playing screen in mode 1 or 2 through Play, then checks the rules at their limits. It
 * covers the zero-padded score text, the stored best kept per mode, the order in which life icons
 * switch off, and the countdown stopping at zero. Game end is checked by counting how many times
 * sound 4 was logged.
 */
package com.draralia.fruittiles;

import static com.draralia.fruittiles.Play.*;
import static org.junit.Assert.*;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.resources.ResourceLives;
import com.draralia.fruittiles.resources.ResourcePoints;
import com.draralia.fruittiles.resources.ResourceTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the board's points, lives and time. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	@Test
	public void pointsShowThreeDigitsAndKeepOnlyABeatenBestPerMode() {
		ActivityGamePlaying game = game(1);
		ResourcePoints points = game.getTablero().getPoints();
		// Points are padded with zeros to three digits; at 1000 the padding no longer applies and
		// all four digits show.
		assertEquals("000 pts", points.getText());
		points.addPoints(7);
		assertEquals("007 pts", points.getText());
		assertEquals("007", points.getPoints());
		points.addPoints(993);
		assertEquals("1000 pts", points.getText());

		// The stored best is read under hiscore_ plus the mode number, and setPointsHi shows the
		// larger of it and the current points. So 2000 beats 1000, but 999 gives way to 1000.
		game.getShared().setVariableInt("hiscore_1", 2000);
		points.setPointsHi();
		assertEquals("2000", points.getPointsHi());
		game.getShared().setVariableInt("hiscore_1", 999);
		points.setPointsHi();
		assertEquals("1000", points.getPointsHi());
		// Mode 2's key stays unset, which shows bests are kept apart per mode.
		assertEquals(0, game.getShared().getVariableInt("hiscore_2"));
	}

	@Test
	public void livesGoOffFromTheFirstAndEndTheGameOnce() {
		ActivityGamePlaying game = game(1);
		ResourceLives lives = game.getTablero().getLives();
		// The first lost life hides the first life_on sprite in scene order and shows the first
		// life_off one.
		lives.doMinusLife();
		assertFalse(sprites(game, "life_on").get(0).isVisible());
		assertEquals(2, visible(sprites(game, "life_on")));
		assertTrue(sprites(game, "life_off").get(0).isVisible());
		assertEquals(1, visible(sprites(game, "life_off")));
		// Four more losses after the first, with three lives in all; advance lets the end-of-game
		// steps run before sound 4 is counted.
		for(int i = 0; i < 4; i++) {
			lives.doMinusLife();
		}
		advance(3);
		assertEquals(4, sounds(4));
	}

	@Test
	public void hiddenLivesTakeNothing() {
		// Mode 2 shows no lives, so losing one switches no icon on and does not open the pause
		// panel.
		ActivityGamePlaying game = game(2);
		game.getTablero().getLives().doMinusLife();
		advance(1);
		assertEquals(0, visible(sprites(game, "life_off")));
		assertFalse(sprite(game, "pause_fondo").isVisible());
	}

	@Test
	public void timeStopsAtZeroAndEndsTheGameOnce() {
		ActivityGamePlaying game = game(2);
		ResourceTime time = time(game);
		// The countdown starts at 15 s, so a 2.5 s step leaves 12.500. A 20 s step would go below
		// zero, so it is held at 00.000 and stays there as more time passes.
		time.onUpdate(2.5f);
		assertEquals("12.500", time.getText());
		time.onUpdate(20);
		assertEquals("00.000", time.getText());
		advance(3);
		assertEquals("00.000", time.getText());
		assertEquals(4, sounds(4));
	}
}

/*
 * Plays whole rounds of both modes with Play's helpers. The timed mode ends when its 15 s run out,
 * and the lives mode after three wrong taps. A correct tap scores while a wrong one shakes the
 * fruit, and the game over panel shows and stores the best score. The pause_fondo sprite turning
 * visible marks the end of a game.
 */
package com.draralia.fruittiles;

import static com.draralia.fruittiles.Play.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.graphics.GraphicObject;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The timed and the lives game, play, and game over. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	// The game over panel's score and best score.
	static List<CharSequence> panelTexts(ActivityGamePlaying game) {
		List<CharSequence> texts = new ArrayList<>();
		for(int i = 0; i < game.getScene().getChildCount(); i++) {
			Entity child = game.getScene().getChildByIndex(i);
			// Panel texts are picked out by z-index 12002 and taken in scene order: the score
			// first, then the best.
			if(child instanceof Text && child.getZIndex() == 12002) {
				texts.add(((Text) child).getText());
			}
		}
		return texts;
	}

	@Test
	public void timedGameEndsAfterFifteenSeconds() {
		ActivityGamePlaying game = game(2);
		// The timed mode starts at 15.000 and shows no life icons.
		assertEquals("15.000", time(game).getText());
		assertEquals(0, visible(sprites(game, "life_on")) + visible(sprites(game, "life_off")));
		// After 14.9 s the panel is still closed; 0.2 s more passes 15 s, so the clock reads
		// 00.000 and the panel opens.
		advance(14.9);
		assertFalse(sprite(game, "pause_fondo").isVisible());
		advance(0.2);
		assertEquals("00.000", time(game).getText());
		assertTrue(sprite(game, "pause_fondo").isVisible());
	}

	@Test
	public void livesGameEndsOnTheThirdWrongTap() {
		ActivityGamePlaying game = game(1);
		advance(2);
		// In the lives mode the clock is hidden and does not run: after 2 s it still reads 15.000.
		assertFalse(time(game).isVisible());
		assertEquals("15.000", time(game).getText());
		assertEquals(3, visible(sprites(game, "life_on")));
		// Each wrong tap switches off the next life icon in order, and the third one opens the
		// panel.
		for(int wrong = 1; wrong <= 3; wrong++) {
			assertFalse(sprite(game, "pause_fondo").isVisible());
			tap(game, fruit(game, false));
			assertFalse(sprites(game, "life_on").get(wrong - 1).isVisible());
			assertEquals(wrong, visible(sprites(game, "life_off")));
		}
		assertTrue(sprite(game, "pause_fondo").isVisible());
	}

	@Test
	public void tappingTheTargetScoresAndWrongOnesShake() {
		ActivityGamePlaying game = game(2);
		// After 0.7 s the row of fruit is on screen, with visible fruit at x 25 to 329, 76 apart.
		advance(0.7);
		List<Float> row = new ArrayList<>();
		for(int i = 0; i < game.getScene().getChildCount(); i++) {
			if(game.getScene().getChildByIndex(i) instanceof GraphicObject && game.getScene().getChildByIndex(i).isVisible()) {
				row.add(game.getScene().getChildByIndex(i).getX());
			}
		}
		row.sort(null);
		assertEquals(List.of(25f, 101f, 177f, 253f, 329f), row);
		int target = game.getTablero().getActual();
		Entity shown = null;
		// The last visible sprite among the board's children is the target icon. It must use the
		// target fruit's texture and sit at x -20.
		for(int i = 0; i < game.getTablero().getChildCount(); i++) {
			if(game.getTablero().getChildByIndex(i).isVisible() && game.getTablero().getChildByIndex(i) instanceof Sprite) {
				shown = game.getTablero().getChildByIndex(i);
			}
		}
		assertSame(game.getTexture("fruta_" + target), ((Sprite) shown).getTextureRegion());
		assertEquals(-20, shown.getX(), 0.01);

		GraphicObject fruit = fruit(game, true);
		tap(game, fruit);
		// A correct tap adds one point, plays sound 0 and shows the rayo sprite lined up so that
		// fruit x + 35 equals rayo x + 50.
		advance(0.1);
		assertEquals("001 pts", game.getTablero().getPoints().getText());
		Sprite rayo = sprite(game, "rayo");
		assertTrue(rayo.isVisible());
		assertEquals(fruit.getX() + 35, rayo.getX() + 50, 0.01);
		assertEquals(1, sounds(0));

		GraphicObject wrong = fruit(game, false);
		tap(game, wrong);
		// 0.03 s into the shake the wrong fruit is rotated; sound 3 plays and the points stay at
		// 001.
		advance(0.03);
		assertNotEquals(0, wrong.getRotation(), 0.01);
		assertEquals(1, sounds(3));
		assertEquals("001 pts", game.getTablero().getPoints().getText());
	}

	@Test
	public void gameOverShowsAndKeepsTheBestScore() {
		ActivityGamePlaying game = game(2);
		tap(game, fruit(game, true));
		// 16 s passes the 15 s limit. The panel shows score 001 and best 001 with its background
		// at x 40, and hiscore_2 is stored as 1 in the fruittiles preferences.
		advance(16);
		assertEquals(List.of("001", "001"), panelTexts(game));
		assertEquals(40, sprite(game, "pause_fondo").getX(), 0.01);
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(1, context.getSharedPreferences("fruittiles", Context.MODE_PRIVATE).getInt("hiscore_2", 0));

		// Tapping flecha finishes the activity within 1.5 s.
		tap(game, sprite(game, "flecha"));
		advance(1.5);
		assertTrue(game.isFinishing());

		// A new round with no taps scores 000, while the stored best of 001 is still shown.
		ActivityGamePlaying next = game(2);
		advance(16);
		assertEquals(List.of("000", "001"), panelTexts(next));
	}
}

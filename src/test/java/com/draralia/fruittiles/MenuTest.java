/*
 * Drives the menu screen through Play. It waits out the entrance animation and checks where
 * sprites end up in the 480x800 scene. It taps buttons and reads the intent each one starts,
 * presses back to reach the exit dialog, and inspects the view frame that holds the game surface
 * and the ad banner.
 */
package com.draralia.fruittiles;

import static com.draralia.fruittiles.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.draralia.fruittiles.activities.ActivityGameChoose;
import com.draralia.fruittiles.activities.ActivityGameMenu;
import com.draralia.fruittiles.util.UtilPackage;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The menu, its buttons, the back key and the ad banner. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Positions are compared to within 0.01 because sprite coordinates are floats.
	 */
	private static void assertAt(Sprite sprite, float x, float y) {
		assertEquals(x, sprite.getX(), 0.01);
		assertEquals(y, sprite.getY(), 0.01);
	}

	/**
	 * Waits 3 s for the entrance to end, then taps the button twice. advance(0.5) lets the tap's
	 * effect run before the started intent is read.
	 */
	private static Intent pressAfterEntrance(String button) {
		ActivityGameMenu menu = start(ActivityGameMenu.class, null);
		advance(3);
		tap(menu, sprite(menu, button));
		tap(menu, sprite(menu, button));
		advance(0.5);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// getNextStartedActivity removes what it returns, so a second call giving null proves the
		// second tap started nothing.
		assertNull("a second tap opens nothing more", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		return next;
	}

	/**
	 * A store page opens with ACTION_VIEW, a market details URI for the given package, and only
	 * the new-task flag.
	 */
	private static void assertStorePage(Intent intent, String app) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=" + app), intent.getData());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}

	@Test
	public void menuEntersWithLogoAndButtons() {
		ActivityGameMenu menu = start(ActivityGameMenu.class, null);
		Sprite logo = sprite(menu, "logo");
		// At 0.5 s the logo is still above the screen; by 3 s it has come down to (60, 30).
		advance(0.5);
		assertTrue(logo.getY() < 0);
		advance(2.5);
		assertAt(logo, 60, 30);
		assertAt(sprite(menu, "boton_start"), 100, 160);
		assertAt(sprite(menu, "boton_noads"), 50, 500);
		assertAt(sprite(menu, "boton_puzzle"), 230, 240);
		// Sound 1 is logged three times during the entrance.
		assertEquals(3, sounds(1));
		// Rotation is sampled 1 s apart; a changed value shows the start button keeps swaying
		// after the entrance.
		float sway = sprite(menu, "boton_start").getRotation();
		advance(1);
		assertNotEquals(sway, sprite(menu, "boton_start").getRotation(), 0.01);

		menu.setLogs("hello");
		// The text passed to setLogs is the last child added to the scene.
		Text logs = (Text) menu.getScene().getChildByIndex(menu.getScene().getChildCount() - 1);
		assertEquals("hello", logs.getText());
	}

	@Test
	public void startButtonOpensTheModeScreen() {
		Intent next = pressAfterEntrance("boton_start");
		assertEquals(ActivityGameChoose.class.getName(), next.getComponent().getClassName());

		// The intent from the tap starts the mode screen, as Android would start it.
		ActivityGameChoose choose = start(ActivityGameChoose.class, next);
		advance(3);
		assertAt(sprite(choose, "mode"), 60, 30);
		assertAt(sprite(choose, "boton_timeout"), 10, 160);
		assertAt(sprite(choose, "boton_lifes"), 230, 380);
	}

	@Test
	public void noAdsButtonOpensItsStorePage() {
		assertStorePage(pressAfterEntrance("boton_noads"), "com.example.appone");
		// isPremium is false here, and the no-ads button still leads to its store page.
		assertFalse(new UtilPackage(RuntimeEnvironment.getApplication()).isPremium());
	}

	@Test
	public void puzzleButtonOpensItsStorePage() {
		assertStorePage(pressAfterEntrance("boton_puzzle"), "com.example.apptwo");
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		ActivityGameMenu menu = start(ActivityGameMenu.class, null);
		// First back press: No dismisses the dialog and leaves the activity running; advance(0)
		// runs posted work before the check.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		advance(0);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Second back press: Yes finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		advance(0);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void bannerSitsInTheFrameOverTheGame() {
		ActivityGameMenu menu = start(ActivityGameMenu.class, null);
		// A FrameLayout draws later children on top, so the banner as second child sits over the
		// game surface. Its unit id comes from UtilPackage and its size is BANNER.
		assertTrue(frame(menu).getChildAt(0) instanceof RenderSurfaceView);
		AdView banner = (AdView) frame(menu).getChildAt(1);
		assertEquals(new UtilPackage(menu).getIdAd(), banner.getAdUnitId());
		assertSame(AdSize.BANNER, banner.getAdSize());
	}
}

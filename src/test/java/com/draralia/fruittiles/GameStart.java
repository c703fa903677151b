package com.draralia.fruittiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.draralia.fruittiles.activities.ActivityGameBasic;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: Robolectric is the host, so the manifest's launcher activity is started
 * as Android starts it, the engine runs some seconds of game time, and what the game did is
 * printed. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is the intent the launcher uses. It is null when the manifest has no launcher
		// activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume as Android would, and the cast needs the launcher
		// to extend ActivityGameBasic.
		ActivityGameBasic game = (ActivityGameBasic) Robolectric.buildActivity(launcher, launch).setup().get();
		// Eight steps of half a second print t=0.5s up to t=4.0s.
		for(int tenths = 5; tenths <= 40; tenths += 5) {
			ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
			StringBuilder line = new StringBuilder(String.format("t=%.1fs", tenths / 10f));
			for(int i = 0; i < game.getScene().getChildCount(); i++) {
				Entity entity = game.getScene().getChildByIndex(i);
				// Positions are rounded to whole pixels.
				line.append(String.format("  %s(%.0f,%.0f)", entity.getClass().getSimpleName(), entity.getX(), entity.getY()));
			}
			System.out.println(line);
		}
	}
}

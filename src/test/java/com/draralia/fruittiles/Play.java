/*
 * Static helpers shared by the game tests. They start activities through the full lifecycle and
 * move the main looper's clock. They tap entities by converting scene coordinates to view pixels,
 * and find sprites by the texture region they were created from. Sound checks rely on the game
 * logging each played sound under the SONIDO tag.
 */
package com.draralia.fruittiles;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draralia.fruittiles.activities.ActivityGameBasic;
import com.draralia.fruittiles.activities.ActivityGamePlaying;
import com.draralia.fruittiles.graphics.GraphicObject;
import com.draralia.fruittiles.resources.ResourceTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the game as Android and a finger would, and reads what it leaves in the scene. */
final class Play {

	static <T extends Activity> T start(Class<T> activity, Intent intent) {
		// setup runs create, start and resume, so the scene is built by the time this returns.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	static ActivityGamePlaying game(int type) {
		// type_game picks the mode; the tests use 1 for the lives game and 2 for the timed game.
		return start(ActivityGamePlaying.class, new Intent(RuntimeEnvironment.getApplication(), ActivityGamePlaying.class).putExtra("type_game", type));
	}

	static void advance(double seconds) {
		// Runs the main looper tasks due within that time, so 0.5 s becomes 500 ms, and 0 runs
		// only what is already due.
		ShadowLooper.idleMainLooper(Math.round(seconds * 1000), TimeUnit.MILLISECONDS);
	}

	static ViewGroup frame(Activity activity) {
		// The first child of the content view is the frame holding the game surface and any
		// banner.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void tap(Activity activity, Entity entity) {
		// Taps the centre of the entity, in scene coordinates.
		tap(activity, entity.getSceneX() + entity.getWidth() / 2, entity.getSceneY() + entity.getHeight() / 2);
	}

	static void tap(Activity activity, float sceneX, float sceneY) {
		View view = frame(activity).getChildAt(0);
		// The scene is 480x800, so on a view 960 pixels wide, scene x 100 maps to pixel 200.
		float x = sceneX * view.getWidth() / 480f;
		float y = sceneY * view.getHeight() / 800f;
		// A down followed by an up at the same point, both at time 0, makes one tap.
		for(int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		}
	}

	static List<Sprite> sprites(ActivityGameBasic game, String texture) {
		List<Sprite> found = new ArrayList<>();
		for(int i = 0; i < game.getScene().getChildCount(); i++) {
			Entity child = game.getScene().getChildByIndex(i);
			// Sprites match only when their region is the very object the game returns for that
			// texture name. Only direct children of the scene are searched.
			if(child instanceof Sprite && ((Sprite) child).getTextureRegion() == game.getTexture(texture)) {
				found.add((Sprite) child);
			}
		}
		return found;
	}

	static Sprite sprite(ActivityGameBasic game, String texture) {
		// Throws IndexOutOfBoundsException when no such sprite exists.
		return sprites(game, texture).get(0);
	}

	// A rising fruit that is, or is not, the board's target; the game runs on until there is one.
	static GraphicObject fruit(ActivityGamePlaying game, boolean target) {
		// Checks up to 100 times, advancing 0.1 s after each miss, about 10 s in all, before
		// failing.
		for(int tries = 0; tries < 100; tries++, advance(0.1)) {
			for(int type = 0; type < 4; type++) {
				// The type equals the board's target exactly when target is true, so false picks
				// any of the other types from 0 to 3.
				if((type == game.getTablero().getActual()) == target) {
					for(Sprite fruit : sprites(game, "fruta_" + type)) {
						// Only a visible fruit between y 150 and 700 is taken, so the tap lands
						// well inside the screen.
						if(fruit.isVisible() && fruit.getY() > 150 && fruit.getY() < 700) {
							return (GraphicObject) fruit;
						}
					}
				}
			}
		}
		throw new AssertionError("no fruit to tap");
	}

	static ResourceTime time(ActivityGamePlaying game) {
		// Scans the board's children with no bound, so a board without a ResourceTime ends in an
		// exception from getChildByIndex.
		for(int i = 0; ; i++) {
			if(game.getTablero().getChildByIndex(i) instanceof ResourceTime) {
				return (ResourceTime) game.getTablero().getChildByIndex(i);
			}
		}
	}

	static long visible(List<Sprite> sprites) {
		return sprites.stream().filter(Entity::isVisible).count();
	}

	static long sounds(int sound) {
		// Counts log entries whose message is exactly "Suena el " followed by the sound number.
		return ShadowLog.getLogsForTag("SONIDO").stream().filter(log -> log.msg.equals("Suena el " + sound)).count();
	}
}

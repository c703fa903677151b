/*
 * Exercises GUtilsHiscoresManagement's online ranking: saving a score and finding it in the
 * ranking loaded back, and keeping only the local best when no server answers. Network work
 * finishes off the test thread, so results are awaited by polling before asserting.
 */
package com.draralia.fruittiles;

import static org.junit.Assert.*;

import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.hiscores.GUtilsHiscoresData;
import com.alralio.gameutilsanengine.hiscores.GUtilsHiscoresManagement;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scores.ScoresServer;

/** Online hiscores against the scores server's stand-in, or with no server. */
@RunWith(RobolectricTestRunner.class)
public class HiscoresTest {
	/**
	 * The preferences file the management object uses for the device id, the local best and the
	 * saved flag.
	 */
	private final GUtilsSharedVariables shared = new GUtilsSharedVariables(RuntimeEnvironment.getApplication(), "scores");
	private final GUtilsHiscoresManagement hiscores = new GUtilsHiscoresManagement(null, shared, 7);
	private boolean loaded;

	/**
	 * Polls every 100 ms, up to 50 times, about 5 s. It returns silently on timeout, so the
	 * asserts after it report the failure.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for(int tries = 0; tries < 50 && !condition.getAsBoolean(); tries++) {
			Thread.sleep(100);
		}
	}

	@Test
	public void savedScoreIsFoundInTheLoadedRanking() throws Exception {
		// The server listens on port 80 for the length of the test; finally stops it even when an
		// assert fails.
		ScoresServer server = new ScoresServer(80);
		try {
			hiscores.saveHiscore(42);
			waitFor(() -> {
				// The listener is set again on every try, so it is in place whenever the load
				// finishes; loaded then shows it was called.
				hiscores.setHiscoreListener(() -> loaded = true);
				return hiscores.getDataFinal().length == 1;
			});
			GUtilsHiscoresData row = hiscores.getDataFinal()[0];
			assertTrue(loaded);
			assertEquals(1, row.getRanking());
			assertEquals(42, row.getScore());
			// The row's user is the device id the management object stored in the preferences.
			assertEquals(shared.getVariable("deviceId"), row.getUser());
		} finally {
			server.stop();
		}
	}

	@Test
	public void withNoServerTheLocalBestIsKeptAndShown() throws Exception {
		// Saving 42 and then 10 keeps 42 as the local best, because the lower score does not
		// replace it.
		hiscores.saveHiscore(42);
		hiscores.saveHiscore(10);
		assertEquals(42, shared.getVariableInt("hiscore"));
		// With no server, the saved flag must end up false; the wait gives the attempt up to 5 s.
		waitFor(() -> !shared.getVariableBoolean("hiscoreGrabado"));
		assertFalse(shared.getVariableBoolean("hiscoreGrabado"));

		// Loading with no server falls back to a single row for the local best, labelled You.
		hiscores.loadHiscores();
		GUtilsHiscoresData[] ranking = hiscores.getDataFinal();
		assertEquals(1, ranking.length);
		assertEquals("You", ranking[0].getUser());
		assertEquals(42, ranking[0].getScore());
	}

	@Test
	public void sharedVariablesStartEmpty() {
		// Unset keys give the defaults: an empty string, 0 and false.
		assertEquals("", shared.getVariable("none"));
		assertEquals(0, shared.getVariableInt("none"));
		assertFalse(shared.getVariableBoolean("none"));
	}
}

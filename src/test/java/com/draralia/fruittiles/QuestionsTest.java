/*
 * Loads question levels from the assets through UtilScreens and checks how UtilDatos reads one
 * question line. Fields are split by @ into a category, a question and then the answers, with the
 * first answer being the correct one. Answers come back complete but in varying order.
 */
package com.draralia.fruittiles;

import static org.junit.Assert.*;

import com.draralia.fruittiles.util.UtilDatos;
import com.draralia.fruittiles.util.UtilScreens;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Question levels from the assets, and the rules of their answers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

	private static UtilScreens load(String level, String language) {
		UtilScreens screens = new UtilScreens();
		screens.loadScreen(level, language, RuntimeEnvironment.getApplication().getAssets(), "", null);
		return screens;
	}

	// nivel_1 has a blank line before its last question.
	@Test
	public void levelIsLoadedFromTheAssets() {
		UtilScreens level = load("1", "es");
		// The blank line adds no entry, leaving three questions with three answers each.
		assertEquals(3, level.getMax());
		Set<String> questions = new HashSet<>();
		for(UtilDatos datos : level.getDatos()) {
			questions.add(datos.getPregunta());
			assertEquals(3, datos.getRespuestas().size());
		}
		assertTrue(questions.contains("De que color es la lima?"));
	}

	@Test
	public void missingLevelGivesAnEmptyList() {
		// An unknown level, or a language with no file, yields no data and a max of 0 rather than
		// an error.
		assertTrue(load("99", "es").getDatos().isEmpty());
		assertEquals(0, load("1", "en").getMax());
	}

	@Test
	public void answersAreCheckedAndHandedOutShuffledButWhole() {
		UtilDatos datos = new UtilDatos("fruta@Which is red?@Strawberry@Banana@Lime@Plum");
		assertEquals("fruta", datos.getCategoria());
		assertEquals("Which is red?", datos.getPregunta());
		assertTrue(datos.isRespuestaAcertada("Strawberry"));
		assertFalse(datos.isRespuestaAcertada("Banana"));
		Set<List<String>> orders = new HashSet<>();
		// Over 50 calls, each returns all four answers and at least two orders appear, while the
		// correct answer stays Strawberry.
		for(int i = 0; i < 50; i++) {
			List<String> answers = datos.getRespuestas();
			assertEquals(4, answers.size());
			assertEquals(Set.of("Strawberry", "Banana", "Lime", "Plum"), new HashSet<>(answers));
			orders.add(answers);
		}
		assertTrue(orders.size() > 1);
		assertEquals("Strawberry", datos.getRespuestaAcertada());
	}
}

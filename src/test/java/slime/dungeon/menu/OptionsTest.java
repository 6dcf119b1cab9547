/*
 * Drives the options and credits screens with Harness touches. options() and tap() return the
 * OptionsScreen shown after a touch, and each test checks the static OptionsScreen values, the
 * language sheet held by SpriteM and which screen follows. The save test restarts with the save
 * kept and reads the same settings back. quits() detects an exit by making System.exit throw.
 */
package slime.dungeon.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.Permission;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import slime.dungeon.Harness;
import slime.dungeon.SpriteM;
import slime.dungeon.util.SpriteNamed;

class OptionsTest {

	static OptionsScreen options() {
		// Opens options from a title started with the save kept, so settings written earlier are
		// loaded first.
		Harness.touch(TitleTeamTest.b(TitleTeamTest.title(true), "create6Menu"));
		return Harness.until(OptionsScreen.class, 1);
	}

	static OptionsScreen tap(SpriteNamed s) {
		Harness.touch(s);
		return Harness.until(OptionsScreen.class, 1);
	}

	@Test
	void creditsAndBack() {
		FirstScreen first = TitleTeamTest.title(false);
		Harness.touch(TitleTeamTest.b(first, "creditsButton"));
		CreditScreen credits = Harness.until(CreditScreen.class, 1);
		Harness.frames(1);
		Harness.touch(Harness.get(credits, "create4Menu"));
		// Back leads to a new FirstScreen instance, not the one left for the credits.
		assertNotSame(first, Harness.until(FirstScreen.class, 1));
	}

	@Test
	void languageAndVolumesAreSavedAndComeBackAtTheNextStart() {
		TitleTeamTest.title(false);
		OptionsScreen o = options();
		// Each tap lowers music by 20, and 0 wraps to 100, so seven taps end at 80.
		int[] music = { 80, 60, 40, 20, 0, 100, 80 };
		for (int v : music) {
			o = tap(o.getMusicButton());
			assertEquals(v, OptionsScreen.musicVolume);
		}
		o = tap(o.getSoundButton());
		o = tap(o.getSoundButton());
		assertEquals(60, OptionsScreen.soundVolume);
		String[] choices = { "getlF", "getlJ", "getlK", "getlE", "getlF" };
		int[] languages = { SpriteM.FRENCH, SpriteM.JAPANESE, SpriteM.KOREAN, SpriteM.ENGLISH, SpriteM.FRENCH };
		for (int i = 0; i < choices.length; i++) {
			TextureAtlas sheet = Harness.get(SpriteM.class, "language1");
			Harness.touch(o.getLanguageButton());
			// The panel fields line up with languages: bottom left is French, top right Japanese,
			// bottom right Korean and top left English.
			o = tap(Harness.<SpriteNamed>get(o, new String[] { "languageBottomLeft", "languageTopRight", "languageBottomRight", "languageTopLeft", "languageBottomLeft" }[i]));
			TextureAtlas now = Harness.get(SpriteM.class, "language1");
			assertEquals(languages[i], OptionsScreen.language);
			// A language change loads a new atlas, and the map cache must then point at its
			// regions rather than the old sheet's.
			assertNotSame(sheet, now);
			assertSame(now.findRegion("options"), Harness.<java.util.Map<?, ?>>get(SpriteM.class, "map").get("options"));
		}
		Harness.touch(o.getBackMenu());
		Harness.until(FirstScreen.class, 1);

		options();
		assertEquals(SpriteM.FRENCH, OptionsScreen.language);
		assertEquals(80, OptionsScreen.musicVolume);
		assertEquals(60, OptionsScreen.soundVolume);
	}

	/** True when the touch asks the program to end: libGDX stops and System.exit is called. */
	static boolean quits(SpriteNamed s) {
		// Every permission is allowed except exit, which throws so the JVM keeps running and
		// assertThrows sees the exit.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			assertThrows(SecurityException.class, () -> Harness.touch(s));
		} finally {
			// Removed in finally so later tests run without it even when the assertion fails.
			System.setSecurityManager(null);
		}
		return !Harness.running();
	}

	@Test
	void titleExitAndOptionsQuitEndTheProgram() {
		TitleTeamTest.title(false);
		assertTrue(quits(Harness.get(Harness.screen(), "exitButton")));
		assertTrue(quits(options().getQuitGame().getButton1()));
	}
}

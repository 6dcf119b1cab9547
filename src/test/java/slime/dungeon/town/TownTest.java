/*
 * Tests walking and zone actions in the town, with the leader driven by keys and the on-screen
 * pad. newTeamInTown() makes a team, starts, steps through the six intro pages and returns the
 * town. walkTo() holds keys for a computed number of frames, each frame moving 2 units, and
 * ShopTest uses both to reach a shop. The tests check moves, walls and zone flags, then that each
 * zone, key and button opens its screen and that closing returns to the same town, ending with the
 * exit to the title and the cave.
 */
package slime.dungeon.town;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.jupiter.api.Test;

import slime.dungeon.Harness;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.intro.IntroScreen;
import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.menu.FirstScreen;
import slime.dungeon.menu.TitleTeamTest;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.seller.EnchantingScreen;
import slime.dungeon.seller.SellingScreen;
import slime.dungeon.seller.TutoScreen;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class TownTest {

	/** A new game: a team of three made on the title's screens, Start, the intro, then the town. */
	public static TownMapScreen newTeamInTown() {
		FirstScreen first = TitleTeamTest.team();
		Harness.touch(Harness.<ButtonS>get(first, "create1Menu").getButton1());
		for (int page = 1; page <= 6; page++) {
			IntroScreen intro = Harness.until(IntroScreen.class, 5);
			Harness.frames(125); // next shows after 4 s
			Harness.touch(intro.getNext());
		}
		return Harness.until(TownMapScreen.class, 5);
	}

	static AnimatedPlayer leader() {
		// Static field of TownMapScreen holding the lead sprite.
		return Harness.get(TownMapScreen.class, "animatedSprite1");
	}

	/** Walks with the keys: to the start row, along it, then up or down to y. */
	public static void walkTo(float x, float y) {
		// Each walk first returns to the start row at y 316, so x is always travelled along that
		// row.
		along(316 - leader().getRealY(), Input.Keys.W, Input.Keys.S);
		along(x - leader().getRealX(), Input.Keys.D, Input.Keys.A);
		along(y - leader().getRealY(), Input.Keys.W, Input.Keys.S);
	}

	static void along(float d, int plus, int minus) {
		if (Math.abs(d) >= 2) {
			// One frame of a key moves 2 units, so d / 2 frames are held, rounded. From x 382 to
			// 195, d is -187 and A is held for round(93.5) = 94 frames, ending 1 unit past.
			// Distances under 2 are left alone.
			Harness.key(d > 0 ? plus : minus, Math.round(Math.abs(d) / 2));
		}
	}

	@Test
	void keysAndPadWalkWallsStopAndActShowsTheZone() {
		newTeamInTown();
		AnimatedPlayer p = leader();
		// The leader enters the town at (382, 316).
		assertEquals(382, p.getRealX());
		assertEquals(316, p.getRealY());
		int[][] moves = { { Input.Keys.S, 0, -1 }, { Input.Keys.DPAD_DOWN, 0, -1 }, { Input.Keys.W, 0, 1 },
				{ Input.Keys.DPAD_UP, 0, 1 }, { Input.Keys.D, 1, 0 }, { Input.Keys.DPAD_RIGHT, 1, 0 },
				{ Input.Keys.A, -1, 0 }, { Input.Keys.DPAD_LEFT, -1, 0 } };
		// Ten frames of any walk key move 20 units: WASD and the arrow keys act alike.
		for (int[] m : moves) {
			float x = p.getRealX(), y = p.getRealY();
			Harness.key(m[0], 10);
			assertEquals(x + 20 * m[1], p.getRealX(), "key " + m[0]);
			assertEquals(y + 20 * m[2], p.getRealY(), "key " + m[0]);
		}
		SpriteNamed pad = slime.dungeon.cave.LeftController.getBackground();
		float[][] pads = { { .95f, .5f, 1, 0 }, { .05f, .5f, -1, 0 }, { .5f, .95f, 0, 1 }, { .5f, .05f, 0, -1 } };
		for (float[] m : pads) {
			float x = p.getRealX(), y = p.getRealY();
			// Holding near an edge of the pad, (.95, .5) for example, walks 20 units in 10 frames
			// toward that edge.
			Harness.hold(pad, m[0], m[1], 10);
			assertEquals(x + 20 * m[2], p.getRealX());
			assertEquals(y + 20 * m[3], p.getRealY());
			// the knob stands on the pad's edge toward the walk
			SpriteNamed knob = Harness.get(slime.dungeon.cave.LeftController.class, "knob");
			// For m[2] = 1 this is pad.x + pad width - knob width, the right edge; for 0 the knob
			// is centred; for -1 it sits at pad.x.
			assertEquals(pad.getX() + (pad.getWidth() - knob.getWidth()) * (1 + m[2]) / 2, knob.getX(), 1e-3);
			assertEquals(pad.getY() + (pad.getHeight() - knob.getHeight()) * (1 + m[3]) / 2, knob.getY(), 1e-3);
		}
		Harness.frames(30); // a let-go pad stops the party
		// The key and pad moves cancel out, so the leader is back at the start.
		assertEquals(382, p.getRealX());
		assertEquals(316, p.getRealY());
		assertFalse(ActButtonInfo.isShowSeller());
		// the blue tent's wall (x 80..170, y 200..270) stops the walk left
		Harness.key(Input.Keys.S, 40);
		// 150 frames would walk 300 units to x 82, but the wall stops it just right of 170.
		Harness.key(Input.Keys.A, 150);
		assertTrue(p.getRealX() > 170 && p.getRealX() < 175, "x " + p.getRealX());
		// Down 130 more units from y 236 reaches the seller's zone.
		Harness.key(Input.Keys.S, 65);
		assertTrue(ActButtonInfo.isShowSeller());
		walkTo(600, 130);
		assertTrue(ActButtonInfo.isShowEnchanter());
		assertFalse(ActButtonInfo.isShowSeller());
	}

	@Test
	void zonesButtonsAndKeysOpenTheirScreensAndComeBackToTheSameTown() {
		TownMapScreen town = newTeamInTown();
		Object[][] zones = { { 195, 100, SellingScreen.class }, { 600, 130, EnchantingScreen.class },
				{ 600, 300, TutoScreen.class } };
		for (Object[] z : zones) {
			// Each zone is opened once with space and once with the act button.
			walkTo((int) z[0], (int) z[1]);
			Harness.key(Input.Keys.SPACE, 1);
			Harness.until((Class<?>) z[2], 1);
			Harness.touch(Harness.get(z[2], "closeButton"));
			assertSame(town, Harness.screen());
			Harness.frames(1);
			walkTo((int) z[0], (int) z[1]);
			Harness.touch(TownMapScreen.getActButton());
			Harness.until((Class<?>) z[2], 1);
			Harness.touch(Harness.get(z[2], "closeButton"));
			assertSame(town, Harness.screen());
		}
		// Acting at these two spots opens dialogue boxes of types 1 and 3.
		walkTo(280, 535);
		Harness.touch(TownMapScreen.getActButton());
		assertEquals(1, (int) Harness.get(S.dialogueBox, "type"));
		walkTo(700, 490);
		Harness.key(Input.Keys.SPACE, 1);
		assertEquals(3, (int) Harness.get(S.dialogueBox, "type"));
		Object[][] opens = { { Input.Keys.K, SkillScreen.class }, { Input.Keys.I, EquipScreen.class },
				{ Input.Keys.TAB, EquipScreen.class }, { Input.Keys.T, StatusScreen.class },
				{ TownMapScreen.getSkillButton(), SkillScreen.class }, { TownMapScreen.getEquipButton(), EquipScreen.class },
				{ TownMapScreen.getStatusButton(), StatusScreen.class }, { TownMapScreen.getOptionsGen(), OptionsScreen.class } };
		for (Object[] o : opens) {
			if (o[0] instanceof Integer) {
				Harness.key((int) o[0], 1);
			} else {
				Harness.touch((SpriteNamed) o[0]);
			}
			Object screen = Harness.until((Class<?>) o[1], 1);
			Harness.frames(2);
			Harness.touch(screen instanceof OptionsScreen ? ((OptionsScreen) screen).getBackMenu()
					: Harness.get(Gdx.input.getInputProcessor(), "closeButton"));
			assertSame(town, Harness.screen(), "from " + o[1]);
			Harness.frames(2);
		}
		walkTo(40, 330);
		Harness.key(Input.Keys.SPACE, 1);
		// The spot at (40, 330) leads back to the title.
		FirstScreen first = Harness.until(FirstScreen.class, 30);
		Harness.touch(Harness.<ButtonS>get(first, "create1Menu").getButton1());
		// Start builds a new town instance.
		assertNotSame(town, Harness.until(TownMapScreen.class, 1));
		walkTo(60, 520);
		Harness.touch(TownMapScreen.getActButton());
		// Acting at (60, 520) loads the cave through the loading screen.
		assertEquals(Cons.SCREEN_CAVE, (int) Harness.get(Harness.until(LoadingScreen.class, 1), "screenToLoad"));
		Harness.until(CaveScreen.class, 200);
	}
}

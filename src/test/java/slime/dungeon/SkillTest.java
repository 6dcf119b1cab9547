package slime.dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import slime.dungeon.character.Charac;
import slime.dungeon.skill.Skill;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.skill.SlotSkills;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

class SkillTest {

	static List<Skill> listed(SkillScreen s) {
		return Harness.get(Harness.get(s, "skillsHolder"), "skills");
	}

	static Skill listed(SkillScreen s, String key) {
		return listed(s).stream().filter(k -> k.getKey().equals(key)).findFirst().get();
	}

	@Test
	void unlockedSkillsAreListedAndDraggedOntoTheirSlots() {
		EquipTest.town();
		Charac c = Inventory.GET_FIRST();
		Harness.touch(TownMapScreen.getSkillButton());
		SkillScreen s = Harness.until(SkillScreen.class, 1);
		Harness.frames(1);
		SlotSkills slots = s.getSlotSkills();
		// level 1 unlocks only the first skill, an A skill: the B slot does not take it, the A slot does
		assertEquals(List.of("0-0"), listed(s).stream().map(Skill::getKey).collect(Collectors.toList()));
		Harness.drag(listed(s, "0-0").getSpriteNamed(), slots.getSkillB_back());
		assertNull(c.getEquipSkillB());
		Harness.drag(listed(s, "0-0").getSpriteNamed(), slots.getSkillA_back());
		assertEquals("0-0", c.getEquipSkillA().getKey());

		// level 6 unlocks the second, the slime's passive A skill: +1 to each stat while it is worn
		Harness.touch(Harness.get(SkillScreen.class, "closeButton"));
		Harness.until(TownMapScreen.class, 1);
		while (c.getLevelManager().findLevel() < 6)
			c.getLevelManager().addExp(5);
		Harness.touch(TownMapScreen.getSkillButton());
		s = Harness.until(SkillScreen.class, 1);
		Harness.frames(1);
		slots = s.getSlotSkills();
		assertEquals(2, listed(s).size());
		int[] stats = { c.getForce(), c.getSpeed(), c.getEndur(), c.getMind() };
		Harness.drag(listed(s, "0-1").getSpriteNamed(), slots.getSkillA_back());
		assertEquals("0-1", c.getEquipSkillA().getKey());
		assertEquals(stats[0] + 1, c.getForce());
		assertEquals(stats[3] + 1, c.getMind());
		// dragged off its slot it comes off, and the stats go back
		Harness.drag(slots.getSkillA_back(), listed(s, "0-0").getSpriteNamed());
		assertNull(c.getEquipSkillA());
		assertEquals(stats[0], c.getForce());
		assertEquals(stats[3], c.getMind());

		// the slime's screen shown again after the golem's was built: its left arrow still goes to the esper
		new SkillScreen(s.previousScreen, Cons.SCREEN_SKILL, Inventory.GET_CHA2());
		S.SET_SCREEN(s, true);
		Harness.touch(Harness.get(SkillScreen.class, "leftArrow"));
		assertEquals(Inventory.GET_CHA3(), Harness.get(Harness.until(SkillScreen.class, 1), "c"));

		// a giant has no skills: its screen opens with all eight slots empty
		Harness.touch(Harness.get(SkillScreen.class, "closeButton"));
		Harness.until(TownMapScreen.class, 1);
		Inventory.SET_CHA1(new Charac(Cons.GIANT, c.getRealName(), 6, 7, 10, 2));
		Harness.touch(TownMapScreen.getSkillButton());
		Harness.frames(1);
		assertEquals(0, listed(Harness.until(SkillScreen.class, 1)).size());
	}
}

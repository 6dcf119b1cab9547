package slime.dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.character.Charac;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.potion.PotionScreen;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

class PotionTest {

	/** From the town down to the cave's first level the way the town's cave zone does it; any monster on the first square is cleared. */
	static CaveScreen cave(TownMapScreen tm) {
		tm.dispose();
		F.LEV = 1;
		S.SET_SCREEN(new LoadingScreen(tm, Cons.SCREEN_LOADING, Cons.SCREEN_CAVE), false);
		CaveScreen cave = Harness.until(CaveScreen.class, 300);
		S.GET_MONSTER_BORDER().getMonsterGroup().getMonsters().clear();
		Harness.frames(2);
		return cave;
	}

	static int count(String potion) {
		return Inventory.GET_NUM_SCROLL(potion);
	}

	/** Drags the potion from the potion screen's grid onto the character's portrait. */
	static void give(String potion, Charac c) {
		PotionScreen p = (PotionScreen) Harness.screen();
		Item i = p.getItemHolderPotion().getListItems().stream().filter(k -> k.getName().equals(potion)).findFirst().get();
		Harness.drag(i.getItemSprite(), c.getSprite());
	}

	@Test
	void potionsDraggedOntoPortraitsInTheCave() {
		CaveScreen cave = cave(EquipTest.town());
		for (String p : new String[] { "potion003", "potion010" })
			Inventory.INVENTORY_ADD(ItemCreator.createItem(p));
		Charac slime = Inventory.GET_CHA1(), golem = Inventory.GET_CHA2(), esper = Inventory.GET_CHA3();
		Harness.touch(cave.getPotionButton());
		Harness.until(PotionScreen.class, 1);
		Harness.frames(1);

		// a heal on a full character is not used; on a hurt one it heals and leaves the stack
		give("potion001", slime);
		assertEquals(3, count("potion001"));
		slime.reduceHp(10);
		int hp = slime.getHp();
		give("potion001", slime);
		assertTrue(slime.getHp() > hp);
		assertEquals(2, count("potion001"));
		// the group heal reaches the whole team
		golem.reduceHp(10);
		esper.reduceHp(5);
		hp = golem.getHp();
		give("potion002", esper);
		assertTrue(golem.getHp() > hp);
		assertEquals(1, count("potion002"));

		int force = golem.getForceBase();
		give("potion003", golem);
		assertEquals(force + 1, golem.getForceBase());
		assertEquals(0, count("potion003"));

		// the esper always flies, so the fly potion stays; the slime takes off
		give("potion007", esper);
		assertEquals(1, count("potion007"));
		give("potion007", slime);
		assertTrue(slime.isFlying());
		assertEquals(0, count("potion007"));

		give("potion008", golem);
		assertTrue(golem.getHasted() != null);
		give("potion010", golem);
		assertTrue(golem.isMagicShield());

		// cure only on the poisoned, revive only on the dead
		give("potion009", esper);
		assertEquals(1, count("potion009"));
		esper.setPoisoned();
		give("potion009", esper);
		assertFalse(esper.isPoison());
		give("potion011", slime);
		assertEquals(1, count("potion011"));
		slime.setDead();
		give("potion011", slime);
		assertFalse(slime.isDead());
		assertEquals(slime.getMaxHpMod() / 4, slime.getHp());
		assertEquals(0, count("potion011"));

		// back in the cave, fly, haste and the magic shield wear off after 180 seconds
		Harness.touch(PotionScreen.getCloseButton());
		Harness.until(CaveScreen.class, 1);
		Harness.frames(180 * 30 + 5);
		assertNull(golem.getHasted());
		assertFalse(golem.isMagicShield());

		// the cave opens the equip, status and skill screens too, and closing comes back to it
		Harness.touch(Harness.get(cave, "equipButton"));
		assertSame(slime, Harness.get(Harness.until(EquipScreen.class, 1), "c"));
		Harness.touch(Harness.get(EquipScreen.class, "closeButton"));
		Harness.until(CaveScreen.class, 1);
		Harness.touch(Harness.get(cave, "statusButton"));
		Harness.until(StatusScreen.class, 1);
		Harness.touch(Harness.get(StatusScreen.class, "closeButton"));
		Harness.until(CaveScreen.class, 1);
		Harness.touch(golem.getSprite());
		assertSame(golem, Harness.get(Harness.until(SkillScreen.class, 1), "c"));
		Harness.touch(Harness.get(SkillScreen.class, "closeButton"));
		Harness.until(CaveScreen.class, 1);
	}
}

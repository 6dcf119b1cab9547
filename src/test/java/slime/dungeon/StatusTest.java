/*
 * Drives the status screen the way a player reaches it and reads what it shows through fields
 * fetched by name with Harness.get. The first test adds exp, equips boots and an amulet by
 * dragging on the equip screen, and passes through the skill screen's arrow. It then checks the
 * shown numbers, the resistance layout and where the arrows lead. The second test checks
 * resistance sums on a character outside the team.
 */
package slime.dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import slime.dungeon.character.Charac;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemAttribute;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.menu.FirstScreen;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.Size;
import slime.dungeon.util.SpriteNamed;

class StatusTest {

	/**
	 * Turns a named panel field into the text the screen shows, spaces included, so assertions
	 * compare exact strings.
	 */
	static String shown(Object panel, String field) {
		return EquipTest.text(Harness.get(panel, field));
	}

	@Test
	void statusShowsLevelExpStatsAbilitiesResistancesAndStates() {
		TownMapScreen town = EquipTest.town();
		Charac c = Inventory.GET_FIRST();
		// Exp is added before any screen opens, so the status panel built later already reflects
		// the new level.
		c.getLevelManager().addExp(20);
		Inventory.INVENTORY_ADD(ItemCreator.createItem("foot001"));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("amulet003"));
		// boots (+1 speed) and a poison amulet (+4) worn, then the equip screen's top arrow, the skill screen's top arrow
		Harness.touch(TownMapScreen.getEquipButton());
		Harness.until(EquipScreen.class, 1);
		Harness.frames(1);
		// Each drag moves a bag-grid sprite onto its slot; both items must be worn before the
		// status panel reads the modified stats.
		Harness.drag(EquipTest.inGrid("foot001").getItemSprite(), EquipScreen.getEquipSlots().getItemFoot());
		Harness.drag(EquipTest.inGrid("amulet003").getItemSprite(), EquipScreen.getEquipSlots().getItemAmulet());
		Harness.touch(Harness.get(EquipScreen.class, "topArrow"));
		Harness.until(SkillScreen.class, 1);
		Harness.touch(Harness.get(SkillScreen.class, "topArrow"));
		Harness.frames(1);
		Object p = Harness.get(Harness.until(StatusScreen.class, 1), "statsPanel");

		// 20 exp past the first 12: level 2, 8 of the 15 the next level asks
		assertEquals(" level 2 ", shown(p, "lev"));
		assertEquals(8L, (long) Harness.get(p, "expAccumulated"));
		assertEquals(15L, (long) Harness.get(p, "nextLvlExp"));
		// Each stat shows its base value and then its modified one: speed rises from 7 to 8 with
		// the boots, and endurance stays 16 because neither item changes it.
		assertEquals(" 7 | 8 ", shown(Harness.get(p, "speed"), "numberSBase") + "|" + shown(Harness.get(p, "speed"), "numberSMod"));
		assertEquals(" 16 | 16 ", shown(Harness.get(p, "endur"), "numberSBase") + "|" + shown(Harness.get(p, "endur"), "numberSMod"));
		// the slime's abilities at level 2, its resistances with the amulet's poison
		assertEquals(" ability fightA 1 magicA 1 thieveA 1 resistance magicA 10% stoneR 15% deathR 40% poisonR 24% acidR 60% ",
				shown(Harness.get(p, "r"), "layout"));
		// the placed column keeps the height of its rows
		Size layout = Harness.get(Harness.get(p, "r"), "layout");
		List<Size> rows = Harness.get(layout, "sizes");
		assertEquals(rows.stream().mapToDouble(Size::getHeight).sum(), layout.getHeight(), 1e-3);

		// the esper, left of the slime, flies
		Harness.touch(Harness.get(StatusScreen.class, "leftArrow"));
		Harness.frames(1);
		p = Harness.get(Harness.until(StatusScreen.class, 1), "statsPanel");
		assertEquals(Inventory.GET_CHA3(), Harness.get(p, "c"));
		assertEquals("sta1", Harness.<List<SpriteNamed>>get(p, "listFinal").get(0).getName());

		// the slime's screen shown again after the golem's was built: its left arrow still goes to the esper
		StatusScreen first = new StatusScreen(town, Cons.SCREEN_STATUS, c);
		new StatusScreen(town, Cons.SCREEN_STATUS, Inventory.GET_CHA2());
		S.SET_SCREEN(first, true);
		Harness.touch(Harness.get(StatusScreen.class, "leftArrow"));
		assertEquals(Inventory.GET_CHA3(), Harness.get(Harness.get(Harness.until(StatusScreen.class, 1), "statsPanel"), "c"));
	}

	@Test
	void resistanceIsRaceBasePlusItemsCappedAt95() {
		Harness.start(false);
		Harness.until(FirstScreen.class, 200);
		// A fresh slime outside the team, so only its race base and this one amulet feed its
		// resistances.
		Charac c = new Charac(Cons.SLIME, "slime1", 6, 7, 10, 2);
		Item amulet = ItemCreator.createItem("amulet003");
		amulet.addItemAttItemAttribute(new ItemAttribute(ItemAttribute.ACID_RESISTANCE, 30));
		c.getEquipedItems().setAmulet(amulet);
		c.calculateModAtributes();
		// Poison 24 is the race base of 20 (seen once the amulet is removed) plus the amulet's 4.
		assertEquals(24, c.getResistanceBase().getPoison());
		// Acid 90 is the base 60 plus the 30 just added to the amulet.
		assertEquals(90, c.getResistanceBase().getAcid());
		amulet.addItemAttItemAttribute(new ItemAttribute(ItemAttribute.ACID_RESISTANCE, 20));
		c.calculateModAtributes();
		// The second acid attribute brings the sum to 60 + 30 + 20 = 110, cut down to the 95 cap.
		assertEquals(95, c.getResistanceBase().getAcid());
		c.getEquipedItems().setAmulet(null);
		c.calculateModAtributes();
		// Without the amulet the values return to the race base, so each recalculation rebuilds
		// the totals instead of adding to them.
		assertEquals(60, c.getResistanceBase().getAcid());
		assertEquals(20, c.getResistanceBase().getPoison());
	}
}

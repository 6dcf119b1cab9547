package slime.dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import slime.dungeon.character.Charac;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.equip.EquipSlots;
import slime.dungeon.equip.ItemHolder;
import slime.dungeon.intro.IntroScreen;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemAttribute;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.make.AttributePanel;
import slime.dungeon.make.MakeCharacScreen;
import slime.dungeon.menu.CreateTeamScreen;
import slime.dungeon.menu.FirstScreen;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.SpriteNamed;

class EquipTest {

	/**
	 * A new game: a slime, a golem and an esper made on the title's team screens (spare points to
	 * endurance), then the intro, then the town.
	 */
	static TownMapScreen town() {
		Harness.start(false);
		FirstScreen f = Harness.until(FirstScreen.class, 200);
		Harness.touch(Harness.<ButtonS>get(f, "create2Menu").getButton1());
		CreateTeamScreen t = Harness.until(CreateTeamScreen.class, 2);
		for (int n = 1; n <= 3; n++) {
			Harness.touch(Harness.<ButtonS>get(t, "create" + n + "Menu").getButton1());
			MakeCharacScreen m = Harness.until(MakeCharacScreen.class, 2);
			SpriteNamed[] races = { m.getSlime(), m.getGolem(), m.getSamu(), m.getEsper() };
			while (m.getType() != new int[] { Cons.SLIME_TYPE, Cons.GOLEM_TYPE, Cons.ESPER_TYPE }[n - 1])
				Harness.touch(races[m.getType()]);
			AttributePanel a = Harness.get(m, "attribute");
			for (int i = 0; i < 6; i++)
				Harness.touch(a.getEndur().getArrowUp());
			Harness.touch(a.getCreate());
			Harness.until(CreateTeamScreen.class, 2);
		}
		Harness.touch(t.getCreateTeam());
		Harness.touch(Harness.<ButtonS>get(Harness.until(FirstScreen.class, 2), "create1Menu").getButton1());
		for (int i = 0; i < 6; i++) {
			Harness.frames(125);
			Harness.touch(Harness.until(IntroScreen.class, 2).getNext());
		}
		return Harness.until(TownMapScreen.class, 2);
	}

	/** What a row of number and word sprites reads as: words by their sprite names, digits run together. */
	static String text(Object o) {
		if (o instanceof SpriteNamed) {
			String n = ((SpriteNamed) o).getName().replaceAll("small$", "");
			int k = List.of("point", "pour", "on", "plus", "minus").indexOf(n);
			return k >= 0 ? ".%/+-".substring(k, k + 1) : n.matches("\\d") ? n : " " + n + " ";
		}
		StringBuilder b = new StringBuilder();
		List<?> l = o instanceof NumberSmall ? ((NumberSmall) o).getList()
				: o instanceof NumberS ? ((NumberS) o).getList() : Harness.get(o, "sizes");
		for (Object s : l)
			b.append(text(s));
		return (o instanceof NumberSmall || o instanceof NumberS ? " " + b + " " : b.toString()).replaceAll(" +", " ");
	}

	static Item inGrid(String name) {
		return EquipScreen.getItemHolder().getItemsInGrid().stream().filter(i -> i.getName().equals(name)).findFirst()
				.orElse(null);
	}

	/** The armor the equip screen shows, checked against the character's. */
	static float armor(Charac c) {
		assertEquals(" " + (int) c.calculateArmor() + " ", text(Harness.get(EquipScreen.class, "boxArmorInfo")));
		return c.calculateArmor();
	}

	@Test
	void equipFromTheTownGridOntoSlotsAndBack() {
		town();
		Charac c = Inventory.GET_FIRST();
		Inventory.INVENTORY_ADD(ItemCreator.createItem("foot001"));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("weapon002"));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("weapon017"));
		Harness.touch(TownMapScreen.getEquipButton());
		Harness.until(EquipScreen.class, 1);
		Harness.frames(1);
		EquipSlots slots = EquipScreen.getEquipSlots();
		ItemHolder grid = EquipScreen.getItemHolder();
		int speed = c.getSpeed();
		float armor = armor(c);

		// weapon017 asks force 14 and endurance 14, which no new character has: it stays in the grid
		Harness.drag(inGrid("weapon017").getItemSprite(), slots.getItemWeapon());
		assertNull(c.getEquipedItems().getWeapon());
		assertNotNull(inGrid("weapon017"));

		Harness.drag(inGrid("weapon001").getItemSprite(), slots.getItemWeapon());
		assertEquals("weapon001", c.getEquipedItems().getWeapon().getName());
		assertNull(inGrid("weapon001"));
		// a second weapon on the weapon slot sends the first back to the grid
		Harness.drag(inGrid("weapon002").getItemSprite(), slots.getItemWeapon());
		assertEquals("weapon002", c.getEquipedItems().getWeapon().getName());
		assertEquals(1, inGrid("weapon001").getEnchantLvl());
		// boots on the weapon slot do nothing; on their own slot they add armor and speed
		Harness.drag(inGrid("foot001").getItemSprite(), slots.getItemWeapon());
		assertNull(c.getEquipedItems().getFoot());
		Harness.drag(inGrid("foot001").getItemSprite(), slots.getItemFoot());
		Harness.frames(1);
		assertEquals(speed + 1, c.getSpeed());
		assertEquals(armor + 1.6f + 1 / 6f, armor(c), 0.01f);
		// a worn item dragged to the grid comes off
		Harness.drag(c.getEquipedItems().getFoot().getItemSprite(), grid.getSquares().iterator().next());
		Harness.frames(1);
		assertNull(c.getEquipedItems().getFoot());
		assertEquals(speed, c.getSpeed());
		assertEquals(armor, armor(c), 0.01f);
		assertNotNull(inGrid("foot001"));

		// the right arrow shows the next character, the top arrow its skills
		Harness.touch(Harness.get(EquipScreen.class, "rightArrow"));
		Harness.until(EquipScreen.class, 1);
		assertSame(Inventory.GET_CHA2(), Harness.get(EquipScreen.class, "c"));
		Harness.touch(Harness.get(EquipScreen.class, "topArrow"));
		Harness.until(SkillScreen.class, 1);
		assertSame(Inventory.GET_CHA2(), Harness.get(SkillScreen.class, "c"));
		Harness.touch(Harness.get(SkillScreen.class, "closeButton"));
		Harness.until(TownMapScreen.class, 1);
	}

	@Test
	void touchingAnItemDescribesIt() {
		town();
		Charac c = Inventory.GET_FIRST();
		Inventory.INVENTORY_ADD(ItemCreator.createItem("weapon008", 2));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("weapon007"));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("weapon041"));
		Harness.touch(TownMapScreen.getEquipButton());
		Harness.until(EquipScreen.class, 1);
		Harness.frames(1);

		// a staff: its magic damage in the attack's place, its resistance, no requirement, its bonus
		Harness.touch(inGrid("weapon008").getItemSprite());
		Object shown = Harness.get(EquipScreen.getItemHolder().getItemDescription(), "descriptionContent");
		assertEquals(" magicDamage 2.0 magicResistT 2% ", text(view(shown)));
		assertEquals(" minBase force1 0 speed1 0 endur1 0 mind1 0 ", text(Harness.get(Harness.get(shown, "statsLine1"), "row")));
		assertEquals(" addedStats force1 0 speed1 0 endur1 0 mind1 1 ", text(Harness.get(Harness.get(shown, "statsLine2"), "row")));

		Object staff = shown;
		Harness.touch(inGrid("weapon007").getItemSprite());
		shown = Harness.get(EquipScreen.getItemHolder().getItemDescription(), "descriptionContent");
		assertEquals(" damageT 2.6 ", text(view(shown)));
		// the staff's description keeps its own values
		assertEquals(" magicDamage 2.0 magicResistT 2% ", text(view(staff)));
		Object need = Harness.get(shown, "statsLine1");
		assertEquals(" minBase force1 12 speed1 6 endur1 6 mind1 5 ", text(Harness.get(need, "row")));
		// a requirement the slime does not meet is red, one it meets is not
		int[] have = { c.getForce(), c.getSpeed(), c.getEndur(), c.getMind() }, min = { 12, 6, 6, 5 };
		String[] stat = { "forceNumber", "speedNumber", "endurNumber", "mindNumber" };
		for (int i = 0; i < 4; i++)
			assertEquals(have[i] < min[i], Harness.<NumberSmall>get(need, stat[i]).getList().get(0).getColor()
					.equals(C.rgb(180, 50, 71)), stat[i]);
		assertEquals(" addedStats force1 2 speed1 1 endur1 0 mind1 0 ", text(Harness.get(Harness.get(shown, "statsLine2"), "row")));

		// an attack and three resistances take two rows
		inGrid("weapon041").addItemAttItemAttribute(new ItemAttribute(ItemAttribute.ACID_RESISTANCE, 1f));
		Harness.touch(inGrid("weapon041").getItemSprite());
		shown = Harness.get(EquipScreen.getItemHolder().getItemDescription(), "descriptionContent");
		assertEquals(" damageT 4.7 magicResistT 6% poisonResistT 2% acidResistT 1% ", text(view(shown)));
		assertEquals(2, Harness.<List<?>>get(view(shown), "sizes").size());
	}

	static Object view(Object shown) {
		return Harness.get(Harness.get(shown, "damageArmor"), "attributeView");
	}
}

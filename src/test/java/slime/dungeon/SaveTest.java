/*
 * Checks that the save written on returning to the town is read back whole by a fresh start. The
 * test builds up worn equipment, worn skills with exp, potions, shop stock, money, options and a
 * boss cooldown, then turns them into text with state(). It restarts the game keeping the save
 * file and compares a new snapshot with the first. A last check shows that a reloaded worn skill
 * still levels through the character's skill map.
 */
package slime.dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.utils.Json;

import slime.dungeon.character.Charac;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.menu.FirstScreen;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.skill.Skill;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.S;

class SaveTest {

	/**
	 * Items are sorted as text so the result does not depend on the collection's order; an item
	 * named weapon002 with enchant level 3 and occurrence 1 reads weapon002+3x1.
	 */
	static String items(java.util.Collection<Item> items) {
		return items.stream().map(i -> i.getName() + "+" + i.getEnchantLvl() + "x" + i.getOccurence()).sorted()
				.collect(Collectors.joining(" "));
	}

	/**
	 * An empty slot prints as "-", otherwise key@exp, so a lost exp or a different skill in the
	 * slot changes the snapshot.
	 */
	static String skill(Skill s) {
		return s == null ? "-" : s.getKey() + "@" + s.getExpSkill();
	}

	/** What a player can see of the game: team, items, skills, shops, money, options, intro flag, boss cooldowns. */
	static String state() {
		StringBuilder b = new StringBuilder();
		for (Charac c : new Charac[] { Inventory.GET_CHA1(), Inventory.GET_CHA2(), Inventory.GET_CHA3() }) {
			// A TreeMap sorts the skill keys, so the map's text is the same whatever order
			// getSkills iterates in.
			Map<String, Long> skills = new TreeMap<>();
			c.getSkills().forEach((k, s) -> skills.put(k, s.getExpSkill()));
			b.append(c.getName() + " " + c.getRealName() + " base " + c.getForceBase() + "," + c.getSpeedBase() + ","
					+ c.getEndurBase() + "," + c.getMindBase() + " stats " + c.getForce() + "," + c.getSpeed() + ","
					+ c.getEndur() + "," + c.getMind() + " hp " + c.getHp() + "/" + c.getMaxHpBase() + " exp "
					+ c.getLevelManager().getExpTot() + " worn " + items(c.getEquipedItems().getAllEquipedItems())
					+ " skills " + skill(c.getEquipSkillA()) + " " + skill(c.getEquipSkillB()) + " "
					+ skill(c.getEquipSkillC()) + " " + skills + "\n");
		}
		// The boss counter is written out with libGDX Json, so its fields are compared without
		// relying on a toString.
		return b + "bag " + items(Inventory.GET_INVENTORY_ALL()) + "\nshop " + items(Shop.GET_SHOP()) + "\npotions "
				+ items(ShopPotion.GET_SHOP_POTION()) + "\nmoney " + Inventory.GET_MONEY().getLongValue() + " options "
				+ OptionsScreen.language + "," + OptionsScreen.musicVolume + "," + OptionsScreen.soundVolume + " intro "
				+ Inventory.getQuestionUser().isShowIntro() + " bosses " + new Json().toJson(S.BOSS_COUNTER);
	}

	@Test
	void aReloadBringsBackWhatWasSaved() {
		EquipTest.town();
		Charac slime = Inventory.GET_CHA1(), golem = Inventory.GET_CHA2();
		// the slime wears a weapon and boots put on in the equip screen
		Inventory.INVENTORY_ADD(ItemCreator.createItem("foot001", 2));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("weapon002", 3));
		Harness.touch(TownMapScreen.getEquipButton());
		Harness.until(EquipScreen.class, 1);
		Harness.frames(1);
		Harness.drag(EquipTest.inGrid("weapon001").getItemSprite(), EquipScreen.getEquipSlots().getItemWeapon());
		Harness.drag(EquipTest.inGrid("foot001").getItemSprite(), EquipScreen.getEquipSlots().getItemFoot());
		// the golem at level 12 wears its passive A skill (+3 force) and its B skill, which has some exp
		while (golem.getLevelManager().findLevel() < 12)
			golem.getLevelManager().addExp(7);
		// Exp on the B skill makes the comparison check that a skill's exp is kept, not just its
		// key.
		golem.getSkills().get("0-2").addExpSkill(250);
		Harness.touch(Harness.get(EquipScreen.class, "rightArrow"));
		Harness.touch(Harness.get(EquipScreen.class, "topArrow"));
		SkillScreen s = Harness.until(SkillScreen.class, 1);
		Harness.frames(1);
		Harness.drag(SkillTest.listed(s, "0-1").getSpriteNamed(), s.getSlotSkills().getSkillA_back());
		Harness.drag(SkillTest.listed(s, "0-2").getSpriteNamed(), s.getSlotSkills().getSkillB_back());
		// potions, a shop stock, money, options, a boss cooldown
		Inventory.INVENTORY_ADD(ItemCreator.createItem("potion005"));
		Inventory.INVENTORY_ADD(ItemCreator.createItem("potion001"));
		Shop.SHOP_ADD(ItemCreator.createItem("head013"));
		ShopPotion.SHOP_ADD("potion012");
		Inventory.GET_MONEY().add(1234);
		OptionsScreen.musicVolume = 40;
		OptionsScreen.soundVolume = 70;
		// The options are saved by this separate call, apart from the town's save.
		SaveMaster.saveOptions();
		S.BOSS_COUNTER.bossDied(3, true);
		S.BOSS_COUNTER.removeTimeCounter();
		// closing goes back to the town, which saves
		Harness.touch(Harness.get(SkillScreen.class, "closeButton"));
		Harness.until(TownMapScreen.class, 1);
		// Taken once the town is shown again, after that screen's save, so it is what the save
		// should hold.
		String saved = state();
		System.out.println("STATE " + saved);

		// true keeps j.json, and start clears the static state, so anything that matches after
		// this came from the save.
		Harness.start(true);
		Harness.until(FirstScreen.class, 200);
		assertEquals(saved, state());

		// the worn skill still shares its level with the skill map: exp there levels the passive
		golem = Inventory.GET_CHA2();
		int force = golem.getForce();
		while (golem.getSkills().get("0-1").getLevelManager().findLevel() < 7)
			golem.getSkills().get("0-1").addExpSkill(100);
		// Force rising by one shows that the worn skill followed the exp added through the skill
		// map after the load.
		assertEquals(force + 1, golem.getForce());
	}
}

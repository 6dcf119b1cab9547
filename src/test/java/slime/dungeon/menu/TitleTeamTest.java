/*
 * Builds teams through the title's team screen and the character maker, then checks what the save
 * keeps. Helpers read a ButtonS sprite or its label by field name. title() starts the game and
 * waits for FirstScreen, and create() spends the six attribute points before creating; team()
 * chains these for three characters and confirms the team. saved() turns characters, inventory and
 * money into one string, so a restart with the save kept can be compared against it.
 */
package slime.dungeon.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;

import slime.dungeon.Harness;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.character.Charac;
import slime.dungeon.intro.IntroScreen;
import slime.dungeon.items.Item;
import slime.dungeon.make.AttributeLine;
import slime.dungeon.make.AttributePanel;
import slime.dungeon.make.HelpCreateScreen;
import slime.dungeon.make.MakeCharacScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class TitleTeamTest {

	static SpriteNamed b(Object screen, String field) {
		return Harness.<ButtonS>get(screen, field).getButton1();
	}

	static String label(Object screen, String field) {
		// The label is the name of the sprite in the button's txt field, such as erase or
		// createCha.
		return Harness.<SpriteNamed>get(Harness.get(screen, field), "txt").getName();
	}

	static FirstScreen title(boolean keepSave) {
		Harness.start(keepSave);
		// A fresh start gets a bound of 200 to reach the title, where screen changes after a touch
		// get 1.
		FirstScreen first = Harness.until(FirstScreen.class, 200);
		Harness.frames(1);
		return first;
	}

	static MakeCharacScreen open(CreateTeamScreen team, String slot) {
		Harness.touch(b(team, slot));
		return Harness.until(MakeCharacScreen.class, 1);
	}

	/** Spends the six points on force and creates; back on the team screen. */
	static CreateTeamScreen create(MakeCharacScreen make) {
		AttributePanel panel = Harness.get(make, "attribute");
		for (int i = 0; i < 6; i++) {
			Harness.touch(panel.getForce().getArrowUp());
		}
		// Create only exists once all six points are spent, so it is touched after the loop.
		Harness.touch(panel.getCreate());
		return Harness.until(CreateTeamScreen.class, 1);
	}

	/** A new game whose team of three is made on the title's team screen. */
	public static FirstScreen team() {
		Harness.touch(b(title(false), "create2Menu"));
		CreateTeamScreen team = Harness.until(CreateTeamScreen.class, 1);
		for (String slot : new String[] { "create1Menu", "create2Menu", "create3Menu" }) {
			team = create(open(team, slot));
		}
		// Confirm is shown once the three slots are filled.
		Harness.touch(team.getCreateTeam());
		return Harness.until(FirstScreen.class, 1);
	}

	static String saved() {
		// Joins each character's names and four base stats, every inventory item with its count,
		// and the money, so any change to what is saved alters the string.
		return Stream.of(Inventory.GET_CHA1(), Inventory.GET_CHA2(), Inventory.GET_CHA3())
				.map(c -> c.getName() + c.getRealName() + c.getForceBase() + c.getSpeedBase() + c.getEndurBase() + c.getMindBase())
				.collect(Collectors.joining(" ")) + Inventory.GET_INVENTORY_ALL().stream()
				.map(i -> " " + i.getName() + "x" + i.getOccurence()).collect(Collectors.joining()) + " $" + Inventory.GET_MONEY().getLongValue();
	}

	@Test
	void teamIsMadeOnTheTitleAndComesBackAtTheNextStart() {
		FirstScreen first = title(false);
		// Without a save, the start button is not drawn.
		assertFalse(b(first, "create1Menu").canRender());
		Harness.touch(b(first, "create2Menu"));
		CreateTeamScreen team = Harness.until(CreateTeamScreen.class, 1);
		MakeCharacScreen make = open(team, "create1Menu");
		String[] names = { "slimeName", "golemName", "samuName", "esperName" };
		int type = make.getType();
		for (int i = 1; i <= 4; i++) {
			// Touching the name of the current class moves to the next one; four touches wrap back
			// to the starting type.
			Harness.touch(b(make, names[make.getType()]));
			assertEquals((type + i) % 4, make.getType());
		}
		AttributePanel panel = Harness.get(make, "attribute");
		AttributeLine mind = panel.getMind();
		int min = mind.getCurrentValue();
		Harness.touch(mind.getArrowDown());
		// Arrow down at the minimum leaves the value unchanged.
		assertEquals(min, mind.getCurrentValue());
		for (int i = 0; i < 7; i++) {
			Harness.touch(mind.getArrowUp());
		}
		// Seven touches up add only six, the points the maker gives.
		assertEquals(min + 6, mind.getCurrentValue());
		assertNotNull(panel.getCreate());
		Harness.touch(mind.getArrowDown());
		// Giving a point back hides create until every point is spent again.
		assertNull(panel.getCreate());
		Harness.touch(panel.getSpeed().getArrowUp());
		int speed = panel.getSpeed().getCurrentValue();
		Harness.touch(panel.getCreate());
		team = Harness.until(CreateTeamScreen.class, 1);
		assertEquals("erase", label(team, "create1Menu"));
		assertEquals("createCha", label(team, "create2Menu"));
		Charac cha = Inventory.GET_CHA1();
		// One of the seven ups was undone, so mind ends five above the minimum, and the freed
		// point went to speed.
		assertEquals(min + 5, cha.getMindBase());
		assertEquals(speed, cha.getSpeedBase());
		assertEquals(make.getNameOfCharac().getName(), cha.getRealName());
		// The first creation already writes the new save file.
		assertTrue(Gdx.files.local(SaveMaster.NEW_FILE_SAVE).exists());
		team = create(open(team, "create2Menu"));
		assertNull(team.getCreateTeam());
		// Money and a potion count are set before the last creation, so the saved string must
		// carry them across the restart.
		Inventory.GET_MONEY().set(1234);
		Inventory.INVENTORY_POTION.get("potion001").setOccurence(2);
		team = create(open(team, "create3Menu"));
		Harness.touch(team.getCreateTeam());
		Harness.until(FirstScreen.class, 1);
		String before = saved();

		first = title(true);
		assertTrue(b(first, "create1Menu").canRender());
		assertEquals(before, saved());
	}

	@Test
	void aFilledSlotIsMadeAgainAndTheOldEquipmentGoesToTheInventory() {
		Harness.touch(b(team(), "create2Menu"));
		CreateTeamScreen team = Harness.until(CreateTeamScreen.class, 1);
		Charac old = Inventory.GET_CHA2();
		Item weapon = Inventory.GET_INVENTORY_EQUIP().first();
		// Equipping moves the weapon out of the equipment inventory, which leaves it empty.
		old.getEquipedItems().equip(weapon);
		assertTrue(Inventory.GET_INVENTORY_EQUIP().isEmpty());
		create(open(team, "create2Menu"));
		assertFalse(old == Inventory.GET_CHA2());
		// Remaking the slot gives a new character and returns the old one's weapon to the
		// inventory.
		assertEquals(weapon.getName(), Inventory.GET_INVENTORY_EQUIP().first().getName());
		// a slot emptied while away: shown again, the screen offers create there and no OK
		Inventory.SET_CHA2(null);
		S.SET_SCREEN(team, false);
		assertEquals("createCha", label(team, "create2Menu"));
		assertNull(team.getCreateTeam());
	}

	@Test
	void helpClosesBackToTheSameMakerWithClassAndPoints() {
		Harness.touch(b(title(false), "create2Menu"));
		MakeCharacScreen make = open(Harness.until(CreateTeamScreen.class, 1), "create1Menu");
		AttributePanel panel = Harness.get(make, "attribute");
		Harness.touch(panel.getEndur().getArrowUp());
		Harness.touch(panel.getEndur().getArrowUp());
		int type = make.getType();
		int endur = panel.getEndur().getCurrentValue();
		Harness.touch(make.getHelpButton().getButton1());
		Harness.until(HelpCreateScreen.class, 1);
		Harness.frames(2);
		Harness.touch(HelpCreateScreen.getCloseButton());
		assertSame(make, Harness.screen());
		assertEquals(type, make.getType());
		assertEquals(endur, panel.getEndur().getCurrentValue());
		// Two of the six points went to endurance, so four remain after the help screen closes.
		assertEquals(4, (int) Harness.get(panel, "remainingPoints"));
		Harness.touch(panel.getEndur().getArrowUp());
		// The arrows still act on the same panel after coming back.
		assertEquals(endur + 1, panel.getEndur().getCurrentValue());
	}

	@Test
	void firstStartShowsSixIntroPagesThenTownAndLaterStartsGoToTown() {
		Harness.touch(b(team(), "create1Menu"));
		for (int page = 1; page <= 6; page++) {
			IntroScreen intro = Harness.until(IntroScreen.class, 1);
			assertEquals(page, intro.getPage());
			Harness.frames(1);
			// A touch right after a page appears does nothing; the next button only answers after
			// 4 * 30 frames.
			Harness.touch(intro.getNext());
			assertSame(intro, Harness.screen());
			Harness.frames(4 * 30);
			Harness.touch(intro.getNext());
		}
		Harness.until(TownMapScreen.class, 1);
		// With the team saved, start goes straight to the town and the intro is not shown again.
		Harness.touch(b(title(true), "create1Menu"));
		assertTrue(Harness.screen() instanceof TownMapScreen);
	}
}

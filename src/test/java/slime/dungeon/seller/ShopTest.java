/*
 * Runs the seller, enchanter and tutorial from a fresh team in town, touching grid items and
 * buttons and checking money, inventory and shop stock after each trade. pick() touches the first
 * matching grid item, which selects it for the next buy, sell or enchant button. After each group
 * of trades, assertSavedAndReopen() records a state string, restarts on the save and checks the
 * string is unchanged. It then walks back to the same zone and reopens the screen, so later steps
 * work on the reloaded data.
 */
package slime.dungeon.seller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.badlogic.gdx.Input;

import org.junit.jupiter.api.Test;

import slime.dungeon.Harness;
import slime.dungeon.Inventory;
import slime.dungeon.Shop;
import slime.dungeon.ShopPotion;
import slime.dungeon.items.Item;
import slime.dungeon.menu.FirstScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.town.TownTest;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

class ShopTest {

	static long money() {
		return Inventory.MONEY.getLongValue();
	}

	static int count(Collection<Item> items, String name) {
		// Sums the counts of every stack with that name, so split stacks count together; zero when
		// there is none.
		return items.stream().filter(i -> i.getName().equals(name)).mapToInt(Item::getOccurence).sum();
	}

	/** Touches the first item shown in the grid that passes the test, and gives it back. */
	static Item pick(slime.dungeon.equip.ItemHolder holder, Predicate<Item> p) {
		// get() throws when nothing in the grid matches, which fails the test at that point.
		Item item = holder.getItemsInGrid().stream().filter(p).findFirst().get();
		Harness.touch(item.getItemSprite());
		return item;
	}

	static String state() {
		return money() + " " + Stream.of(Inventory.GET_INVENTORY_ALL(), Shop.GET_SHOP(), ShopPotion.GET_SHOP_POTION())
				.map(c -> c.stream().map(i -> i.getName() + "+" + i.getEnchantLvl() + "x" + i.getOccurence()).sorted()
						.collect(Collectors.toList()))
				.collect(Collectors.toList());
	}

	/** A new start on the save finds the same money, inventory and stocks; then walks back in by (x, y). */
	static <T> T assertSavedAndReopen(float x, float y, Class<T> type) {
		String before = state();
		Harness.start(true);
		FirstScreen first = Harness.until(FirstScreen.class, 200);
		assertEquals(before, state());
		// Start on the title leads straight to the town for a saved team.
		Harness.touch(Harness.<ButtonS>get(first, "create1Menu").getButton1());
		Harness.until(TownMapScreen.class, 1);
		TownTest.walkTo(x, y);
		// Space acts on the zone the leader stands in.
		Harness.key(Input.Keys.SPACE, 1);
		T screen = Harness.until(type, 1);
		Harness.frames(1);
		return screen;
	}

	@Test
	void shopBuysAndSells() {
		TownTest.newTeamInTown();
		// The seller's zone.
		TownTest.walkTo(195, 100);
		Harness.key(Input.Keys.SPACE, 1);
		Harness.until(SellingScreen.class, 1);
		Harness.frames(1);
		long money = money();
		// An item the team cannot afford: buying it must leave money, stock and inventory
		// unchanged.
		Item dear = pick(SellingScreen.getItemHolder(), i -> i.getPrice() > money);
		int stock = dear.getOccurence();
		Harness.touch(SellingScreen.getBuyButton());
		assertEquals(money, money());
		assertEquals(stock, dear.getOccurence());
		assertEquals(0, count(Inventory.GET_INVENTORY_EQUIP(), dear.getName()));

		// An affordable item with more than one in stock, so a copy remains in the shop after the
		// buy.
		Item item = pick(SellingScreen.getItemHolder(), i -> i.getPrice() <= money && i.getOccurence() > 1);
		stock = item.getOccurence();
		Harness.touch(SellingScreen.getBuyButton());
		assertEquals(money - item.getPrice(), money());
		assertEquals(stock - 1, item.getOccurence());
		// The Shop list holds the same count as the grid item.
		assertEquals(stock - 1, count(Shop.GET_SHOP(), item.getName()));
		Item bought = Inventory.GET_INVENTORY_EQUIP().stream().filter(i -> i.getName().equals(item.getName())).findFirst().get();
		// Bought equipment starts at enchant level 0.
		assertEquals(0, bought.getEnchantLvl());
		assertSavedAndReopen(195, 100, SellingScreen.class);

		// Switches the grid to the team's own items.
		Harness.touch(SellingScreen.getSellingButton());
		long before = money();
		int size = Inventory.INVENTORY_SIZE();
		Item sold = pick(SellingScreen.getItemHolder(), i -> i.getName().equals("weapon001"));
		int shopStock = count(Shop.GET_SHOP(), "weapon001");
		int price = sold.getSalePrice(); // at its enchant level 1
		Harness.touch(SellingScreen.getSellButton());
		assertEquals(before + price, money());
		assertEquals(size - 1, Inventory.INVENTORY_SIZE());
		// The sold copy is matched by unique id, since other weapon001 items may remain.
		assertFalse(Inventory.GET_INVENTORY_EQUIP().stream().anyMatch(i -> i.getUniqueId() == sold.getUniqueId()));
		assertEquals(shopStock + 1, count(Shop.GET_SHOP(), "weapon001"));
		assertSavedAndReopen(195, 100, SellingScreen.class);
	}

	@Test
	void enchanterBuysAndSellsPotionsAndScrollsThenEnchants() {
		TownTest.newTeamInTown();
		Inventory.MONEY.add(3000); // as brought back from the cave
		TownTest.walkTo(600, 130);
		Harness.key(Input.Keys.SPACE, 1);
		Harness.until(EnchantingScreen.class, 1);
		Harness.frames(1);
		Harness.touch(EnchantingScreen.getBuyingButton());
		// Two scrolls, then one potion, each the first affordable match by name prefix.
		for (String name : new String[] { "scroll002", "scroll002", "potion" }) {
			long money = money();
			Item item = pick(EnchantingScreen.getItemHolder(), i -> i.getName().startsWith(name) && i.getPrice() <= money);
			int stock = item.getOccurence();
			// GET_NUM_SCROLL is read by item name, for potions as well.
			int owned = Inventory.GET_NUM_SCROLL(item.getName());
			Harness.touch(EnchantingScreen.getBuyButton());
			assertEquals(money - item.getPrice(), money());
			assertEquals(owned + 1, Inventory.GET_NUM_SCROLL(item.getName()));
			// Scrolls are stocked as Cons.infinity and stay so; potions lose one per purchase.
			assertEquals(name.equals("potion") ? stock - 1 : Cons.infinity, item.getOccurence());
		}
		Harness.touch(EnchantingScreen.getSellingButton().getButton1());
		long money = money();
		Item potion = pick(EnchantingScreen.getItemHolder(), i -> i.getName().equals("potion001"));
		int stock = count(ShopPotion.GET_SHOP_POTION(), "potion001");
		int owned = Inventory.GET_NUM_SCROLL("potion001");
		Harness.touch(EnchantingScreen.getSellButton().getButton1());
		assertEquals(money + potion.getSalePrice(), money());
		assertEquals(owned - 1, Inventory.GET_NUM_SCROLL("potion001"));
		assertEquals(stock + 1, count(ShopPotion.GET_SHOP_POTION(), "potion001"));
		// the last of a potion sold, a second touch in the same frame sells nothing more
		money = money();
		// An item with a single copy, so this sale empties it.
		Item last = pick(EnchantingScreen.getItemHolder(), i -> i.getOccurence() == 1);
		// A hold of 0 presses the button without running frames, so the touch that follows lands
		// in the same frame.
		Harness.hold(EnchantingScreen.getSellButton().getButton1(), .5f, .5f, 0);
		Harness.touch(EnchantingScreen.getSellButton().getButton1());
		// Money rises by one sale price only.
		assertEquals(money + last.getSalePrice(), money());
		assertEquals(0, Inventory.GET_NUM_SCROLL(last.getName()));
		assertSavedAndReopen(600, 130, EnchantingScreen.class);

		// left on the selling or buying tab, the enchanter opens again on enchanting, with the equipment
		for (int tab = 0; tab < 2; tab++) {
			Harness.touch(tab == 0 ? EnchantingScreen.getSellingButton().getButton1() : EnchantingScreen.getBuyingButton());
			Harness.touch(EnchantingScreen.getCloseButton());
			Harness.key(Input.Keys.SPACE, 1);
			Harness.until(EnchantingScreen.class, 1);
			Harness.frames(1);
			assertFalse(EnchantingScreen.isSellingMode());
			// Shows the whole enchantable list, which here holds only weapons.
			Harness.touch(EnchantingScreen.getItemHolder().getBoxAllEE());
			assertEquals(Inventory.GET_INVENTORY_ENCHANTABLE().size(), EnchantingScreen.getItemHolder().getItemsInGrid().size());
			assertTrue(EnchantingScreen.getItemHolder().getItemsInGrid().stream().allMatch(i -> i.getType() == Cons.TYPE_WEAPON));
		}
		Item weapon = pick(EnchantingScreen.getItemHolder(), i -> i.getName().equals("weapon001"));
		// A chance of 100 makes the enchant succeed: weapon001 goes from level 1 to 2 and uses one
		// of the two scrolls.
		Cons.ENCHANT_CHANCE_UNTIL3 = 100;
		Harness.touch(EnchantingScreen.getEnchantButton());
		assertEquals(2, weapon.getEnchantLvl());
		assertEquals(1, Inventory.GET_NUM_SCROLL("scroll002"));
		assertSavedAndReopen(600, 130, EnchantingScreen.class);

		weapon = pick(EnchantingScreen.getItemHolder(), i -> i.getName().equals("weapon001"));
		// With chance 0 the enchant fails: the weapon is destroyed, the last scroll is spent and
		// dialogue type 2 opens.
		Cons.ENCHANT_CHANCE_UNTIL3 = 0;
		Harness.touch(EnchantingScreen.getEnchantButton());
		assertEquals(0, count(Inventory.GET_INVENTORY_EQUIP(), "weapon001"));
		assertEquals(0, Inventory.GET_NUM_SCROLL("scroll002"));
		assertEquals(2, (int) Harness.get(S.dialogueBox, "type"));
		assertSavedAndReopen(600, 130, EnchantingScreen.class);
	}

	@Test
	void tutorialTopicsShowTheirPagesAndCloseBackToTown() {
		TownMapScreen town = TownTest.newTeamInTown();
		TownTest.walkTo(600, 300);
		Harness.key(Input.Keys.SPACE, 1);
		TutoScreen tuto = Harness.until(TutoScreen.class, 1);
		Harness.frames(1);
		// Each topic button names the page it shows, except question3a, which shows question7.
		String[] topics = { "question1", "question2", "question3", "question3a", "question4", "question5", "question6" };
		String[] pages = { "question1", "question2", "question3", "question7", "question4", "question5", "question6" };
		for (int t = 0; t < topics.length; t++) {
			Harness.touch(Harness.<ButtonS>get(TutoScreen.class, topics[t]).getButton1());
			assertEquals(pages[t], Harness.<SpriteNamed>get(tuto, "question").getName());
		}
		Harness.touch(TutoScreen.getCloseButton());
		// Closing returns the same town instance.
		assertSame(town, Harness.screen());
	}
}

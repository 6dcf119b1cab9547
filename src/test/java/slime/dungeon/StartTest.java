/*
 * Starts a new game, waits up to 200 steps for the title screen, then checks the fresh state: 300
 * money, three potion001, a weapon001 among the equipment, and both shops stocked.
 */
package slime.dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import slime.dungeon.menu.FirstScreen;

class StartTest {

	@Test
	void newGameReachesTitleWithStartingMoneyPotionsAndShop() {
		Harness.start(false);
		Harness.until(FirstScreen.class, 200);
		assertEquals(300, Inventory.GET_MONEY().getLongValue());
		assertEquals(3, Inventory.INVENTORY_POTION.get("potion001").getOccurence());
		assertTrue(Inventory.GET_INVENTORY_EQUIP().stream().anyMatch(i -> i.getName().equals("weapon001")));
		assertFalse(Shop.GET_SHOP().isEmpty());
		assertFalse(ShopPotion.GET_SHOP_POTION().isEmpty());
	}
}

/*
 * Keeps the potion and scroll shop's stock in the same way as the equipment shop: one Item per
 * name, whose occurrence count holds the copies on sale. init stocks three scrolls with
 * Cons.infinity counts and then a random batch of potions. Calling addPotionsToShop again adds to
 * the existing counts rather than replacing them.
 */
package slime.dungeon;

import java.util.HashMap;
import java.util.TreeSet;

import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.util.Cons;
import slime.dungeon.util.R;

public class ShopPotion {
	private static HashMap<String, Item> SHOP_ITEMS = new HashMap<String, Item>();
	
	public static void SHOP_ADD_INFINITY(String itemName) {
		Item i = ItemCreator.createItem(itemName);
		i.setOccurence(Cons.infinity);
		SHOP_ITEMS.put(i.getName(), i);
	}
	
	public static void SHOP_ADD(String itemName) {
		// A fresh item is created from the name on every call and stored only when the name is
		// new; otherwise it just triggers addOccurence on the stored one.
		Item i = ItemCreator.createItem(itemName);
		i.setEnchantLvl(0);
		if (SHOP_ITEMS.get(i.getName()) != null) {
			SHOP_ITEMS.get(i.getName()).addOccurence();
		} else {
			SHOP_ITEMS.put(i.getName(), i);
		}
	}
	
	public static void SHOP_ADD(Item item) {
		// The shop keeps the item returned by reCreateItem, not the passed item.
		Item i = ItemCreator.reCreateItem(item);
		i.setEnchantLvl(0);
		if (SHOP_ITEMS.get(i.getName()) != null) {
			SHOP_ITEMS.get(i.getName()).addOccurence();
		} else {
			SHOP_ITEMS.put(i.getName(), i);
		}
	}
	
	public static void SHOP_ADD(String itemName, int occu) {
		for (int count = 0; count < occu; count++) {
			SHOP_ADD(itemName);
		}
	}
	
	public static TreeSet<Item> GET_SHOP_POTION() {
		TreeSet<Item> shopStock = new TreeSet<Item>();
		for (Item item : SHOP_ITEMS.values()) {
			if (item.getOccurence() > 0) {
				shopStock.add(item);
			}
		}
		return shopStock;
	}
	
	public static void init() {
		SHOP_ADD_INFINITY(Cons.SCROLL + ItemCreator.changeNumberToString(1));		
		SHOP_ADD_INFINITY(Cons.SCROLL + ItemCreator.changeNumberToString(2));		
		SHOP_ADD_INFINITY(Cons.SCROLL + ItemCreator.changeNumberToString(3));		
		
		addPotionsToShop();
	}
	
	public static void addPotion(int id) {
		SHOP_ADD(Cons.POTION + ItemCreator.changeNumberToString(id));
	}
	
	public static void addPotionsToShop() {
		// Five rounds over ids 1 to 15, where each id rolls R.chance100 with its group's rate once
		// per round, so each potion gains zero to five copies. Rates: ids 1–2 use 50, 3–6 use 10,
		// 7–11 use 20, 12–13 use 25 and 14–15 use 15. The groups do not overlap, so no id rolls
		// twice in a round.
		for (int i = 0; i < 5; i++) {
			for (int id = 1; id < 16; id++) {
				if (id == 3 || id == 4 || id == 5 || id == 6) {
					if (R.chance100(10f)) {
						addPotion(id);
					}
				} else if (id == 1 || id == 2) {
					if (R.chance100(50f)) {
						addPotion(id);
					}
				}
				
				if (id == 7 || id == 8 || id == 9 || id == 10 || id == 11) {
					if (R.chance100(20f)) {
						addPotion(id);
					}
				}
				if (id == 12 || id == 13) {
					if (R.chance100(25f)) {
						addPotion(id);
					}
				}
				if (id == 14 || id == 15) {
					if (R.chance100(15f)) {
						addPotion(id);
					}
				}
			}
		}
	}
}

/*
 * Keeps the equipment shop's stock as one Item per name in a static map, where each Item's
 * occurrence count is the number of copies on sale. Adding an item whose name is already stocked
 * raises the stored item's count rather than storing a second object. GET_SHOP builds a sorted
 * snapshot of the entries still in stock. init seeds the starting stock but does not clear the
 * map, so a second call adds to the existing counts.
 */
package slime.dungeon;

import java.util.HashMap;
import java.util.TreeSet;

import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.util.Cons;

public class Shop {
	private static HashMap<String, Item> SHOP_ITEMS = new HashMap<String, Item>();
	
	public static void SHOP_ADD_INFINITY(Item i) {
		// Replaces any existing entry with the same name, and the entry's count becomes
		// Cons.infinity.
		i.setOccurence(Cons.infinity);
		SHOP_ITEMS.put(i.getName(), i);
	}
	
	public static void SHOP_ADD(Item i) {
		// The enchant level is reset on the passed item even when that item is only used to raise
		// the count of one already stored.
		i.setEnchantLvl(0);
		if (SHOP_ITEMS.get(i.getName()) != null) {
			SHOP_ITEMS.get(i.getName()).addOccurence();
		} else {
			SHOP_ITEMS.put(i.getName(), i);
		}
	}
	
	/**
	 * The same Item instance is passed occu times: when the name is new, the first call stores it
	 * and the rest call addOccurence on it. So SHOP_ADD(x, 3) leaves one entry whose count is x's
	 * starting count plus 2, and an occu of zero or less adds nothing.
	 */
	public static void SHOP_ADD(Item i, int occu) {
		for (int count = 0; count < occu; count++) {
			SHOP_ADD(i);
		}
	}
	
	public static TreeSet<Item> GET_SHOP() {
		// Entries with a count of zero or less stay in the map but are left out; the TreeSet
		// orders the rest by Item's own comparison, and items that compare equal appear once.
		TreeSet<Item> shopStock = new TreeSet<Item>();
		for (Item item : SHOP_ITEMS.values()) {
			if (item.getOccurence() > 0) {
				shopStock.add(item);
			}
		}
		return shopStock;
	}
	
	public static void init() {
		// Calls without a count add one copy; the explicit 1 in some calls has the same effect.
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(1)), 3);
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(2)));
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(3)), 3);
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(22)));
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(19)), 1);
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(29)), 1);
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(25)), 1);
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(26)), 1);
		
		
		SHOP_ADD(ItemCreator.createItem(Cons.HEAD + ItemCreator.changeNumberToString(1)), 3);
		SHOP_ADD(ItemCreator.createItem(Cons.HEAD + ItemCreator.changeNumberToString(3)), 3);
		SHOP_ADD(ItemCreator.createItem(Cons.HEAD + ItemCreator.changeNumberToString(2)));
		SHOP_ADD(ItemCreator.createItem(Cons.HEAD + ItemCreator.changeNumberToString(11)));
		
		
		SHOP_ADD(ItemCreator.createItem(Cons.CLOAK + ItemCreator.changeNumberToString(4)));
		
		SHOP_ADD(ItemCreator.createItem(Cons.FOOT + ItemCreator.changeNumberToString(1)), 3);
		SHOP_ADD(ItemCreator.createItem(Cons.FOOT + ItemCreator.changeNumberToString(6)), 3);
		
		SHOP_ADD(ItemCreator.createItem(Cons.FOOT + ItemCreator.changeNumberToString(11)));
		SHOP_ADD(ItemCreator.createItem(Cons.FOOT + ItemCreator.changeNumberToString(13)));
		
		SHOP_ADD(ItemCreator.createItem(Cons.AMULET + ItemCreator.changeNumberToString(5)), 3);
		SHOP_ADD(ItemCreator.createItem(Cons.AMULET + ItemCreator.changeNumberToString(6)));
		
		SHOP_ADD(ItemCreator.createItem(Cons.AMULET + ItemCreator.changeNumberToString(14)));
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(20)));
		SHOP_ADD(ItemCreator.createItem(Cons.WEAPON + ItemCreator.changeNumberToString(10)));
	}
}

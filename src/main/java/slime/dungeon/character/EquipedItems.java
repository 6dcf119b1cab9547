/*
 * Holds one equipped item per slot (amulet, cloak, foot, head, weapon) for a character and moves
 * items between those slots and the shared inventory. Equipping removes the item from the
 * inventory and returns any item already in its slot, while unequipping clears the slot and adds
 * the item back. The slot is chosen by the item's type constant, and any other type ends through
 * Log.exit. Only unEquip refreshes the equip screen views afterwards.
 */
package slime.dungeon.character;

import java.util.HashSet;

import slime.dungeon.Inventory;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.items.Item;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;

public class EquipedItems{
	private Item amulet;
	private Item cloak;
	private Item foot;
	private Item head;
	private Item weapon;
	ParentCharac parentCharac;
	
	public EquipedItems(ParentCharac parentCharac) {
		this.parentCharac = parentCharac;
	}
	public void unEquip(Item item) {
		unequipOne(item);
		// The equip views may be null before the equip screen has opened; then neither is refreshed.
		if (EquipScreen.getItemHolder() != null) {
			EquipScreen.getItemHolder().calculateGridItems(Inventory.GET_INVENTORY_EQUIP());
		}
		if (EquipScreen.getEquipSlots() != null) {
			EquipScreen.getEquipSlots().calculateSlots(parentCharac.getEquipedItems());
		}
	}
	private void unequipOne(Item item) {
		int type = item.getType();
		if (type == Cons.TYPE_AMULET) {
			amulet = null;
		}else if (type == Cons.TYPE_CLOAK) {
			cloak = null;
		}else if (type == Cons.TYPE_WEAPON) {
			weapon = null;
		}else if (type == Cons.TYPE_FOOT) {
			foot = null;
		}else if (type == Cons.TYPE_HEAD) {
			head = null;
		}else {
			Log.exit("this should not happen");
		}
		Inventory.INVENTORY_ADD(item);
	}
	/**
	 * Each occupied slot is cleared and its item returned to the inventory, but the equip screen
	 * views are not refreshed as unEquip does.
	 */
	public void unEquipAll() {
		if (head != null) {
			unequipOne(head);
		}
		if (amulet != null) {
			unequipOne(amulet);
		}
		if (foot != null) {
			unequipOne(foot);
		}
		if (cloak != null) {
			unequipOne(cloak);
		}
		if (weapon != null) {
			unequipOne(weapon);
		}
	}
	
	/**
	 * The old item goes back to the inventory before the new one is removed from it, so swapping
	 * one head item for another leaves the old one in the inventory and the new one in the slot.
	 */
	public void equip(Item item) {
		int type = item.getType();
		if (type == Cons.TYPE_AMULET) {
			if (amulet != null) {
				Inventory.INVENTORY_ADD(amulet);
			}
			amulet = item;
		}else if (type == Cons.TYPE_CLOAK) {
			if (cloak != null) {
				Inventory.INVENTORY_ADD(cloak);
			}
			cloak = item;
		}else if (type == Cons.TYPE_WEAPON) {
			if (weapon != null) {
				Inventory.INVENTORY_ADD(weapon);
			}
			weapon = item;
		}else if (type == Cons.TYPE_FOOT) {
			if (foot != null) {
				Inventory.INVENTORY_ADD(foot);
			}
			foot = item;
		}else if (type == Cons.TYPE_HEAD) {
			if (head != null) {
				Inventory.INVENTORY_ADD(head);
			}
			head = item;
		}else {
			Log.exit("this should not happen");
		}
		Inventory.INVENTORY_REMOVE(item);
	}
	/**
	 * A new set is built on each call, so changing it leaves the slots untouched; with no
	 * equipment it is empty.
	 */
	public HashSet<Item> getAllEquipedItems(){
		HashSet<Item> set = new HashSet<Item>();
		addIfNotNull(set, head);
		addIfNotNull(set, amulet);
		addIfNotNull(set, weapon);
		addIfNotNull(set, cloak);
		addIfNotNull(set, foot);
		return set;
	}
	public static void addIfNotNull(HashSet<Item> set, Item item) {
		if (item != null) {
			set.add(item);
		}
	}
	public Item getHead() {
		return head;
	}
	/**
	 * These setters write a slot directly and do not touch the inventory, unlike equip and
	 * unEquip.
	 */
	public void setHead(Item head) {
		this.head = head;
	}
	public Item getAmulet() {
		return amulet;
	}
	public void setAmulet(Item amulet) {
		this.amulet = amulet;
	}
	public Item getWeapon() {
		return weapon;
	}
	public void setWeapon(Item weapon) {
		this.weapon = weapon;
	}
	public Item getCloak() {
		return cloak;
	}
	public void setCloak(Item cloak) {
		this.cloak = cloak;
	}
	public Item getFoot() {
		return foot;
	}
	public void setFoot(Item foot) {
		this.foot = foot;
	}
	
}

/*
 * Builds Item objects from a string name by matching it against a fixed table in the two-argument
 * createItem. Each name there is a category prefix from Cons (weapon, head, foot, cloak, amulet,
 * potion, scroll) joined to a three-digit suffix. A match sets an integer, two StatsModifier
 * slots, a float and any ItemAttribute bonuses. The one-argument createItem, reCreateItem and the
 * ItemVO overload all route through that table; the last two then copy the occurrence value onto
 * the fresh Item. changeNumberToString produces zero-padded suffixes such as "007" in the same
 * format the table compares against.
 */
package slime.dungeon.items;

import slime.dungeon.save.ItemVO;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.StatsModifier;

/**
 * Create an item depending on the name which is passed to the function.
 */
public class ItemCreator {

	/**
	 * creates an item according to the name
	 * 
	 * @param name
	 *            name of the item
	 * @return the item
	 */
	public static Item createItem(String name) {
		// Delegates with enchantment level 0, so a plain name gives an unenchanted item, and a
		// null name returns null just as in the two-argument form.
		return createItem(name, 0);
	}

	/**
	 * recreates an item from an item
	 * 
	 * @param item
	 *            item
	 * @return the item
	 */
	public static Item reCreateItem(Item item) {
		// Only the name, enchantment level and occurrence are read from the source item. Stats,
		// attributes and sprite scaling come from the table again rather than from the source
		// object, and the argument must be non-null because its getters are called directly.
		Item copy = ItemCreator.createItem(item.getName(), item.getEnchantLvl());
		// Occurrence is not part of the table, so it must be set after construction or the copy
		// would keep whatever value Item starts with.
		copy.setOccurence(item.getOccurence());
		return copy;
	}

	/**
	 * creates an item according to the name and enchantment level
	 * 
	 * @param name
	 *            name of the item
	 * @param enchantLvl
	 *            enchantment level of the item
	 * @return the item, or null if the name is null
	 */
	public static Item createItem(String name, int enchantLvl) {
		// item stays null unless name is non-null, which gives the documented null return. newItem
		// holds the instance while it is being built, until the enchantment level has been
		// applied.
		Item item = null;
		Item newItem = null;

		// Guards every equals call below; with a null name the whole lookup is skipped and null is
		// returned.
		if (name != null) {
			// Branches are tested top to bottom and the first exact, case-sensitive String.equals
			// match wins, so the suffix must be exactly three digits ("001", not "1");
			// changeNumberToString builds that form. Constructor arguments are, in order: name, an
			// integer, a first StatsModifier, a second StatsModifier or null, and a float.
			if (name.equals(Cons.WEAPON + "001")) {
				// The second modifier slot is null here, while some other entries such as WEAPON
				// 002 pass an all-zero StatsModifier instead; both forms occur in the table, and
				// how they differ is decided inside Item.
				newItem = new Item(name, 40, new StatsModifier(0, 0, 0, 0),
						null, 1.4f);
			} else if (name.equals(Cons.HEAD + "001")) {
				newItem = new Item(name, 30, new StatsModifier(0, 0, 0, 0),
						null, 1.6f);
			}
			else if (name.equals(Cons.HEAD + "013")) {
				// HEAD 013 puts all its values in the first slot of each modifier, 12 in the first
				// and 1 in the second, with float 1.9.
				newItem = new Item(name, 120, new StatsModifier(12, 0, 0, 0),
						new StatsModifier(1, 0, 0, 0), 1.9f);
			}
			else if (name.equals(Cons.FOOT + "001")) {
				// FOOT 001 has an all-zero first modifier but a second modifier of (0, 1, 0, 0),
				// so a zero first slot does not imply an empty second slot.
				newItem = new Item(name, 45, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(0, 1, 0, 0), 1.6f);
			}
			else if (name.equals(Cons.CLOAK + "001")) {
				newItem = new Item(name, 60, new StatsModifier(0, 0, 0, 0),
						null, 0.8f);
				// Attributes are attached after the constructor returns, so newItem must already
				// be assigned. Each call adds one attribute, and some entries call it twice, e.g.
				// WEAPON 008 gets MAGIC_DAMAGE 2 and MAGIC_RESISTANCE 2.
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.WEAPON + "002")) {
				newItem = new Item(name, 120, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(0, 0, 0, 0), 0.8f);
				// WEAPON 002 has both modifiers all zero, so its only bonus is MAGIC_DAMAGE 1.6,
				// on top of integer 120 and float 0.8.
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 1.6f));
			}
			else if (name.equals(Cons.WEAPON + "004")) {
				newItem = new Item(name, 340, new StatsModifier(5, 6, 0, 0),
						null, 2.1f);
			}
			else if (name.equals(Cons.WEAPON + "007")) {
				// WEAPON 007 fills all four slots of the first modifier (12, 6, 6, 5) and two
				// slots of the second (2, 1, 0, 0), with integer 500 and float 2.6.
				newItem = new Item(name, 500,
						new StatsModifier(12, 6, 6, 5), new StatsModifier(2,
								1, 0, 0), 2.6f);

			}
			else if (name.equals(Cons.WEAPON + "009")) {
				newItem = new Item(name, 400, new StatsModifier(6, 6, 0, 0),
						new StatsModifier(0, 0, 1, 0), 1.9f);
			}
			else if (name.equals(Cons.WEAPON + "008")) {
				newItem = new Item(name, 240, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(0, 0, 0, 1), 1.0f);
				// Two attributes are added in sequence here; their order is the order of the
				// calls.
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 2f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.FOOT + "003")) {
				newItem = new Item(name, 450, new StatsModifier(0, 0, 0, 10),
						new StatsModifier(0, 0, 0, 3), 1.9f);
			}
			else if (name.equals(Cons.FOOT + "015")) {
				newItem = new Item(name, 220, new StatsModifier(5, 5, 5, 5),
						new StatsModifier(0, 2, 0, 1), 2.1f);
			}
			else if (name.equals(Cons.WEAPON + "038")) {
				// WEAPON 038 combines a full first modifier (5, 6, 5, 13) with two attributes of
				// different kinds, MAGIC_DAMAGE 1.9 and POISON_RESISTANCE 3.
				newItem = new Item(name, 440,
						new StatsModifier(5, 6, 5, 13), new StatsModifier(0, 1,
								0, 1), 1.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 1.9f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.WEAPON + "006")) {
				newItem = new Item(name, 300, new StatsModifier(13, 4, 7, 3),
						new StatsModifier(1, 0, 1, 0), 2.6f);
			}
			else if (name.equals(Cons.WEAPON + "019")) {
				newItem = new Item(name, 400,
						new StatsModifier(4, 10, 0, 4), new StatsModifier(1, 1,
								0, 0), 2.2f);
			}
			else if (name.equals(Cons.WEAPON + "020")) {
				newItem = new Item(name, 790, new StatsModifier(9, 9, 8, 6),
						new StatsModifier(1, 1, 1, 1), 3.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 1f));
			}
			else if (name.equals(Cons.WEAPON + "022")) {
				newItem = new Item(name, 500, new StatsModifier(7, 15, 6, 7),
						new StatsModifier(1, 2, 0, 0), 2.5f);
			}
			else if (name.equals(Cons.HEAD + "002")) {
				newItem = new Item(name, 210, new StatsModifier(0, 0, 0, 6),
						new StatsModifier(0, 0, 0, 2), 1.8f);
			}
			else if (name.equals(Cons.HEAD + "003")) {
				newItem = new Item(name, 210, new StatsModifier(6, 0, 0, 0),
						null, 2.0f);
			}
			else if (name.equals(Cons.FOOT + "006")) {
				newItem = new Item(name, 250,
						new StatsModifier(4, 4, 3, 3), new StatsModifier(1, 1,
								0, 0), 1.9f);
			}
			else if (name.equals(Cons.CLOAK + "008")) {
				newItem = new Item(name, 150,
						new StatsModifier(6, 6, 6, 6), new StatsModifier(1, 0,
								0, 1), 1.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.AMULET + "003")) {
				// Amulet entries pass 0 as the final float: this one and all ten other AMULET
				// branches use 0f or 0.0f, unlike the weapon, head, foot and cloak entries.
				newItem = new Item(name, 250, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(0, 0, 0, 0), 0f);
				// AMULET 003 has only zero modifiers, so POISON_RESISTANCE 4 is its sole non-zero
				// bonus besides the integer 250.
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 4f));
			} else if (name.equals(Cons.AMULET + "005")) {
				newItem = new Item(name, 300, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(0, 0, 0, 0), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.WEAPON + "014")) {
				newItem = new Item(name, 610,
						new StatsModifier(10, 7, 13, 5), new StatsModifier(0, 0,
								1, 0), 3.0f);
			}
			else if (name.equals(Cons.WEAPON + "015")) {
				newItem = new Item(name, 550, new StatsModifier(11, 11, 6, 8),
						new StatsModifier(1, 1, 0, 0), 2.9f);
			}
			else if (name.equals(Cons.WEAPON + "017")) {
				newItem = new Item(name, 1020, new StatsModifier(14, 0, 14, 0),
						new StatsModifier(3, 0, 0, 0), 3.4f);
			}
			else if (name.equals(Cons.WEAPON + "003")) {
				newItem = new Item(name, 560, new StatsModifier(9, 0, 5, 0),
						null, 2.5f);
			}
			else if (name.equals(Cons.HEAD + "022")) {
				newItem = new Item(name, 610, new StatsModifier(6, 6, 11, 5),
						new StatsModifier(1, 1, 2, 1), 2.6f);
			}
			else if (name.equals(Cons.HEAD + "023")) {
				newItem = new Item(name, 610, new StatsModifier(16, 0, 0, 0),
						new StatsModifier(2, 0, 0, 1), 2.5f);
			}
			else if (name.equals(Cons.HEAD + "024")) {
				newItem = new Item(name, 610, new StatsModifier(8, 15, 6, 6),
						new StatsModifier(0, 3, 0, 0), 2.5f);
			}
			else if (name.equals(Cons.HEAD + "025")) {
				newItem = new Item(name, 610, new StatsModifier(0, 0, 7, 16),
						new StatsModifier(0, 2, 0, 2), 2.4f);
			}
			else if (name.equals(Cons.FOOT + "005")) {
				newItem = new Item(name, 850, new StatsModifier(10, 0, 14, 0),
						new StatsModifier(2, 0, 1, 0), 3.3f);
			}
			else if (name.equals(Cons.FOOT + "016")) {
				newItem = new Item(name, 620, new StatsModifier(0, 0, 10, 10),
						new StatsModifier(1, 1, 1, 1), 2.8f);
			}
			else if (name.equals(Cons.AMULET + "004")) {
				newItem = new Item(name, 670,
						new StatsModifier(5, 10, 8, 4), new StatsModifier(2, 0,
								0, 1), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 1f));
			}
			else if (name.equals(Cons.WEAPON + "024")) {
				newItem = new Item(name, 400, new StatsModifier(7, 15, 7, 8),
						new StatsModifier(1, 2, 1, 0), 2.9f);
			}
			else if (name.equals(Cons.WEAPON + "026")) {
				newItem = new Item(name, 440, new StatsModifier(0, 0, 0, 11),
						new StatsModifier(0, 0, 0, 1), 1.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 1.8f));
			}
			else if (name.equals(Cons.WEAPON + "032")) {
				newItem = new Item(name, 520, new StatsModifier(16, 0, 0, 0),
						null, 3.2f);
			}
			else if (name.equals(Cons.WEAPON + "033")) {
				newItem = new Item(name, 450, new StatsModifier(10, 8, 10, 6),
						new StatsModifier(2, 0, 2, 0), 3.0f);
			}
			else if (name.equals(Cons.HEAD + "004")) {
				newItem = new Item(name, 420, new StatsModifier(12, 5, 5, 5),
						new StatsModifier(0, 0, 1, 0), 2.5f);
			}
			else if (name.equals(Cons.HEAD + "005")) {
				newItem = new Item(name, 600, new StatsModifier(8, 5, 5, 6),
						new StatsModifier(1, 0, 0, 0), 2.9f);
			}
			else if (name.equals(Cons.HEAD + "007")) {
				newItem = new Item(name, 1200, new StatsModifier(9, 6, 6, 6),
						new StatsModifier(2, 0, 1, 1), 3.4f);
			}
			else if (name.equals(Cons.FOOT + "002")) {
				newItem = new Item(name, 450, new StatsModifier(9, 4, 3, 6),
						new StatsModifier(2, 1, 0, 0), 2.4f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.FOOT + "007")) {
				newItem = new Item(name, 500, new StatsModifier(12, 0, 0, 12),
						new StatsModifier(0, 2, 2, 0), 3.1f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.FOOT + "014")) {
				newItem = new Item(name, 1050, new StatsModifier(10, 0, 10, 0),
						new StatsModifier(1, 1, 0, 2), 3.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.CLOAK + "002")) {
				newItem = new Item(name, 600, new StatsModifier(7, 0, 10, 5),
						new StatsModifier(0, 0, 1, 1), 1.2f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.CLOAK + "007")) {
				newItem = new Item(name, 500, new StatsModifier(6, 6, 6, 6),
						new StatsModifier(0, 1, 0, 2), 2.2f);
			}
			else if (name.equals(Cons.AMULET + "002")) {
				// AMULET 002 leaves the first modifier all zero and puts its stats only in the
				// second, (1, 2, 2, 1), plus MAGIC_RESISTANCE 4.
				newItem = new Item(name, 950, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(1, 2, 2, 1), 0.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.AMULET + "013")) {
				newItem = new Item(name, 750, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(0, 0, 2, 0), 0.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 5f));
			}
			else if (name.equals(Cons.WEAPON + "012")) {
				newItem = new Item(name, 740, new StatsModifier(6, 6, 6, 13),
						new StatsModifier(2, 2, 0, 1), 3.5f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.WEAPON + "016")) {
				newItem = new Item(name, 840,
						new StatsModifier(0, 20, 0, 10), new StatsModifier(5,
								0, 0, 0), 3.7f);
			}
			else if (name.equals(Cons.WEAPON + "021")) {
				// WEAPON 021 passes all-zero values in both modifiers and adds no attribute, so
				// only its integer 600 and float 3.3 distinguish it.
				newItem = new Item(name, 600,
						new StatsModifier(0, 0, 0, 0), new StatsModifier(0, 0,
								0, 0), 3.3f);
			}
			else if (name.equals(Cons.WEAPON + "027")) {
				// WEAPON 027 is matched here first; the chain stops at the first equal name.
				newItem = new Item(name, 660,
						new StatsModifier(0, 0, 0, 20), new StatsModifier(0, 2,
								0, 0), 1.6f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 2.4f));
			}
			else if (name.equals(Cons.WEAPON + "031")) {
				newItem = new Item(name, 830, new StatsModifier(14, 14, 12, 7),
						new StatsModifier(3, 0, 3, 0), 4.1f);
			}
			else if (name.equals(Cons.HEAD + "014")) {
				newItem = new Item(name, 410, new StatsModifier(8, 8, 8, 8),
						new StatsModifier(1, 1, 1, 0), 3.3f);
			}
			else if (name.equals(Cons.HEAD + "011")) {
				newItem = new Item(name, 2100,
						new StatsModifier(12, 12, 12, 8), new StatsModifier(2,
								2, 1, 0), 3.5f);
			}
			else if (name.equals(Cons.HEAD + "012")) {
				newItem = new Item(name, 1250, new StatsModifier(10, 11, 11, 8),
						new StatsModifier(1, 1, 1, 1), 3.7f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.HEAD + "017")) {
				newItem = new Item(name, 900, new StatsModifier(0, 12, 0, 12),
						new StatsModifier(0, 0, 0, 4), 3.8f);
			}
			else if (name.equals(Cons.HEAD + "021")) {
				newItem = new Item(name, 2100,
						new StatsModifier(11, 9, 11, 8), new StatsModifier(1, 2,
								1, 2), 4.4f);
			}
			else if (name.equals(Cons.FOOT + "010")) {
				newItem = new Item(name, 1250, new StatsModifier(8, 10, 7, 8),
						new StatsModifier(1, 2, 1, 0), 3.5f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 5f));
			}
			else if (name.equals(Cons.FOOT + "004")) {
				newItem = new Item(name, 1320,
						new StatsModifier(0, 18, 0, 12), new StatsModifier(1, 3,
								0, 1), 3.8f);
			}
			else if (name.equals(Cons.FOOT + "012")) {
				newItem = new Item(name, 2370, new StatsModifier(0, 0, 15, 7),
						new StatsModifier(1, 0, 2, 0), 4.0f);
			}
			else if (name.equals(Cons.CLOAK + "005")) {
				// CLOAK 005 sets only the third slot of the first modifier (0, 0, 15, 0) but all
				// four slots of the second (2, 1, 1, 2), then adds two resistances of 3 each.
				newItem = new Item(name, 1500, new StatsModifier(0, 0, 15, 0),
						new StatsModifier(2, 1, 1, 2), 3.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 3f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.AMULET + "007")) {
				newItem = new Item(name, 1600, new StatsModifier(5, 0, 0, 20),
						new StatsModifier(0, 0, 0, 3), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.AMULET + "009")) {
				newItem = new Item(name, 1700, new StatsModifier(20, 0, 0, 10),
						new StatsModifier(6, 0, 0, 0), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.WEAPON + "005")) {
				newItem = new Item(name, 1430,
						new StatsModifier(22, 10, 12, 12), new StatsModifier(4,
								2, 0, 1), 5.1f);
			}
			else if (name.equals(Cons.WEAPON + "013")) {
				newItem = new Item(name, 1380,
						new StatsModifier(16, 16, 10, 10), new StatsModifier(2,
								1, 2, 1), 4.8f);
			}
			else if (name.equals(Cons.WEAPON + "023")) {
				newItem = new Item(name, 1640, new StatsModifier(8, 22, 10, 14),
						new StatsModifier(0, 6, 0, 0), 4.7f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.WEAPON + "027")) {
				newItem = new Item(name, 1780,
						new StatsModifier(12, 6, 12, 24), new StatsModifier(2,
								0, 0, 5), 2.8f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 3.2f));
			}
			else if (name.equals(Cons.WEAPON + "028")) {
				newItem = new Item(name, 1420,
						new StatsModifier(10, 4, 8, 20), new StatsModifier(2, 2,
								0, 0), 2.7f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_DAMAGE, 2.4f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.WEAPON + "037")) {
				newItem = new Item(name, 960,
						new StatsModifier(12, 12, 10, 10), new StatsModifier(0,
								0, 2, 2), 3.8f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 1f));
			}
			else if (name.equals(Cons.HEAD + "008")) {
				newItem = new Item(name, 1730,
						new StatsModifier(13, 10, 11, 14), new StatsModifier(0,
								0, 0, 6), 4.1f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.HEAD + "010")) {
				newItem = new Item(name, 1400,
						new StatsModifier(9, 8, 8, 10), new StatsModifier(2, 2,
								2, 2), 3.9f);
			}
			else if (name.equals(Cons.HEAD + "015")) {
				newItem = new Item(name, 1890, new StatsModifier(13, 13, 13, 9),
						new StatsModifier(1, 1, 1, 1), 4.9f);
			}
			else if (name.equals(Cons.HEAD + "019")) {
				newItem = new Item(name, 1400,
						new StatsModifier(8, 17, 6, 9), new StatsModifier(2, 0,
								0, 2), 4.4f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.FOOT + "008")) {
				newItem = new Item(name, 2110,
						new StatsModifier(22, 18, 6, 9), new StatsModifier(4, 2,
								0, 0), 4.8f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.FOOT + "009")) {
				newItem = new Item(name, 1800, new StatsModifier(18, 15, 3, 5),
						new StatsModifier(2, 1, 0, 0), 4.3f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.CLOAK + "003")) {
				newItem = new Item(name, 1680,
						new StatsModifier(7, 7, 7, 7), new StatsModifier(1, 4,
								1, 4), 1.5f);
			}
			else if (name.equals(Cons.CLOAK + "009")) {
				// CLOAK 009 uses the same value in every slot of each modifier, 10 and 2, and then
				// adds magic and poison resistance of 3 each.
				newItem = new Item(name, 3100, new StatsModifier(10, 10, 10, 10), new StatsModifier(2,
								2, 2, 2), 3.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 3f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 3f));
			}
			else if (name.equals(Cons.AMULET + "001")) {
				// AMULET 001 has integer 4450, modifiers (9, 9, 9, 9) and (4, 2, 2, 4), float 0,
				// and MAGIC_RESISTANCE 5.
				newItem = new Item(name, 4450, new StatsModifier(9, 9, 9, 9),
						new StatsModifier(4, 2, 2, 4), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 5f));
			}
			else if (name.equals(Cons.AMULET + "006")) {
				newItem = new Item(name, 6400,
						new StatsModifier(12, 12, 12, 12), new StatsModifier(2,
								3, 1, 3), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.AMULET + "012")) {
				newItem = new Item(name, 4150, new StatsModifier(18, 0, 0, 18),
						new StatsModifier(7, 0, 0, 7), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 6f));
			}
			else if (name.equals(Cons.WEAPON + "039")) {
				newItem = new Item(name, 2140,
						new StatsModifier(12, 26, 12, 12), new StatsModifier(3,
								1, 1, 1), 4.8f);
			}
			else if (name.equals(Cons.WEAPON + "040")) {
				// WEAPON 040 has the highest first-slot value among the weapons shown (26), and a
				// second modifier of (6, 2, 0, 0).
				newItem = new Item(name, 2500, new StatsModifier(26, 16, 20,
						13), new StatsModifier(6, 2, 0, 0), 5.3f);
			}
			else if (name.equals(Cons.WEAPON + "041")) {
				newItem = new Item(name, 2440,
						new StatsModifier(18, 18, 18, 18), new StatsModifier(2,
								2, 2, 2), 4.7f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 6f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.WEAPON + "042")) {
				newItem = new Item(name, 1880, new StatsModifier(5, 7, 7, 5),
						new StatsModifier(2, 0, 0, 5), 4.6f);
			}
			else if (name.equals(Cons.CLOAK + "010")) {
				newItem = new Item(name, 2710,
						new StatsModifier(24, 15, 15, 15), new StatsModifier(6,
								0, 0, 0), 3.8f);
			}
			else if (name.equals(Cons.CLOAK + "011")) {
				newItem = new Item(name, 2730,
						new StatsModifier(13, 13, 20, 16), new StatsModifier(2,
								2, 2, 2), 3.8f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 5f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 5f));
			}
			else if (name.equals(Cons.FOOT + "017")) {
				newItem = new Item(name, 2110,
						new StatsModifier(17, 24, 11, 13), new StatsModifier(0,
								6, 0, 0), 5.2f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.FOOT + "018")) {
				newItem = new Item(name, 2710, new StatsModifier(18, 18, 16,
						14), new StatsModifier(3, 3, 3, 3), 6.5f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.HEAD + "006")) {
				newItem = new Item(name, 1700, new StatsModifier(12, 22, 12,
						22), new StatsModifier(2, 0, 0, 2), 4.5f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 5f));
			}
			else if (name.equals(Cons.WEAPON + "010")) {
				newItem = new Item(name, 2300,
						new StatsModifier(10, 11, 9, 7), new StatsModifier(1,
								2, 0, 2), 3.7f);
			}
			else if (name.equals(Cons.WEAPON + "025")) {
				newItem = new Item(name, 3740,
						new StatsModifier(16, 15, 6, 8), new StatsModifier(2, 3,
								0, 2), 4.5f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.WEAPON + "029")) {
				newItem = new Item(name, 4200, new StatsModifier(8, 6, 6, 12),
						new StatsModifier(0, 0, 0, 5), 4.3f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));

			}
			else if (name.equals(Cons.CLOAK + "004")) {
				// CLOAK 004 has an all-zero first modifier yet the integer 3800, with its stats in
				// the second modifier (0, 2, 1, 2) and two resistance attributes.
				newItem = new Item(name, 3800,
						new StatsModifier(0, 0, 0, 0), new StatsModifier(0, 2,
								1, 2), 1.8f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 3f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 4f));
			}
			else if (name.equals(Cons.FOOT + "011")) {
				newItem = new Item(name, 5200, new StatsModifier(6, 8, 8, 8),
						new StatsModifier(1, 4, 1, 1), 2.9f);
			}
			else if (name.equals(Cons.FOOT + "013")) {
				// FOOT 013 carries 8230, the largest integer value in the table.
				newItem = new Item(name, 8230,
						new StatsModifier(12, 18, 14, 13), new StatsModifier(2,
								5, 0, 2), 4.5f);
			}
			else if (name.equals(Cons.AMULET + "014")) {
				newItem = new Item(name, 3620, new StatsModifier(6, 6, 6, 6),
						new StatsModifier(0, 0, 1, 1), 0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 6f));
			}
			else if (name.equals(Cons.WEAPON + "030")) {
				// WEAPON 030, HEAD 020 and WEAPON 034 all use integer 275 even though their
				// modifiers differ widely.
				newItem = new Item(name, 275, new StatsModifier(8, 5, 0, 5),
						new StatsModifier(0, 2, 0, 0), 1.6f);
			}

			else if (name.equals(Cons.HEAD + "020")) {
				newItem = new Item(name, 275, new StatsModifier(0, 0, 0, 0),
						new StatsModifier(1, 0, 1, 3), 3.2f);
			}
			else if (name.equals(Cons.WEAPON + "034")) {
				newItem = new Item(name, 275, new StatsModifier(16, 8, 6, 6),
						new StatsModifier(4, 0, 0, 0), 2.9f);
			}
			else if (name.equals(Cons.HEAD + "009")) {
				newItem = new Item(name, 230, new StatsModifier(10, 9, 0, 7),
						new StatsModifier(2, 0, 0, 2), 1.6f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
			}
			else if (name.equals(Cons.HEAD + "026")) {
				newItem = new Item(name, 430, new StatsModifier(0, 0, 18, 25),
						new StatsModifier(1, 1, 3, 3), 4.0f);
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.MAGIC_RESISTANCE, 2f));
				newItem.addItemAttItemAttribute(new ItemAttribute(
						ItemAttribute.POISON_RESISTANCE, 2f));
			}

			// potions and scrolls have no stat modifiers
			else if (name.equals(Cons.POTION + "001")) {
				// Potions pass null for both modifier slots and 0 for the float, so entries differ
				// only by name and integer; POTION 003 to 006 all share 1500.
				newItem = new Item(name, 30, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "002")) {
				newItem = new Item(name, 80, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "003")) {
				newItem = new Item(name, 1500, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "004")) {
				newItem = new Item(name, 1500, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "005")) {
				newItem = new Item(name, 1500, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "006")) {
				newItem = new Item(name, 1500, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "007")) {
				newItem = new Item(name, 120, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "008")) {
				newItem = new Item(name, 400, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "009")) {
				newItem = new Item(name, 200, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "010")) {
				newItem = new Item(name, 500, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "011")) {
				newItem = new Item(name, 500, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "012")) {
				newItem = new Item(name, 90, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "013")) {
				newItem = new Item(name, 270, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "014")) {
				newItem = new Item(name, 260, null, null, 0f);
			}
			else if (name.equals(Cons.POTION + "015")) {
				newItem = new Item(name, 800, null, null, 0f);
			}
			else if (name.equals(Cons.SCROLL + "001")) {
				// Scrolls are built like potions, then scaleN(0.5f) is called on the sprite from
				// getItemSprite. No other category does this, and it has to follow construction
				// because the sprite is obtained from the new Item.
				newItem = new Item(name, 600, null, null, 0f);
				newItem.getItemSprite().scaleN(0.5f);
			}
			else if (name.equals(Cons.SCROLL + "002")) {
				newItem = new Item(name, 1400, null, null, 0f);
				newItem.getItemSprite().scaleN(0.5f);
			}
			else if (name.equals(Cons.SCROLL + "003")) {
				newItem = new Item(name, 1600, null, null, 0f);
				newItem.getItemSprite().scaleN(0.5f);
			}

			// UNKNOWN ITEM
			else {
				// Any non-null name that matches no branch reaches this point, and the name is
				// included in the message passed to Log.exit.
				Log.exit("ITEMCREATOR name: " + name
						+ " this item wasnt found STATS UNKNOWN??");
			}
			// The enchantment level is set once, after the branch, so every table entry receives
			// it, potions and scrolls included. The one-argument createItem passes 0 here.
			newItem.setEnchantLvl(enchantLvl);
			// item is assigned only inside the non-null branch, so null input leaves it null for
			// the return below.
			item = newItem;
		}
		return item;
	}

	/**
	 * returns an item by a Value Object
	 * 
	 * @param itemVO
	 *            itemVO
	 */
	public static Item createItem(ItemVO itemVO) {
		// The saved ItemVO supplies the name and enchantment level for the table lookup.
		// Occurrence is then set as in reCreateItem, so a rebuilt item gets the current table
		// stats plus the saved occurrence.
		Item item = createItem(itemVO.getName(), itemVO.getEnchantLvl());
		item.setOccurence(itemVO.getOccurence());
		return item;
	}

	/**
	 * changes the number into a string padded with leading zeros to 3 digits
	 * if the number is lower than 1000
	 * 
	 * @param number
	 * @return the padded number as a string
	 */
	public static String changeNumberToString(int number) {
		// The empty string is returned only when the number falls through to the Log.exit branch.
		String stringValue = "";
		// Pads to three characters: 7 gives "007", 42 gives "042", and 315 gives "315".
		if (number < 10) {
			stringValue = "" + "00" + number;
		} else if (number < 100) {
			stringValue = "" + "0" + number;
		} else if (number < 1000) {
			stringValue = "" + number;
		} else {
			// A number of 1000 or more needs four digits and no longer fits the three-digit suffix
			// format, so it is passed to Log.exit with the value in the message.
			Log.exit("unknow number: " + number);
		}
		// The result plugs straight into createItem names: Cons.WEAPON + changeNumberToString(7)
		// equals the key Cons.WEAPON + "007" matched in the table.
		return stringValue;
	}

}

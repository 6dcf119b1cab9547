/*
 * Pairs an item name with a drop chance and an enchant level, which findEnchantLvl can roll at
 * random. getChance scales every chance by the static raretyFactor, which all instances share.
 */
package slime.dungeon.items;

import slime.dungeon.util.R;

public class ItemChance {
	public static float raretyFactor = 1.0f;
	int enchant = 0;
	float chance;
	String itemName;

	public ItemChance(float chance, String itemName, int enchant) {
		this.chance = chance;
		this.itemName = itemName;
		this.enchant = enchant;
	}

	public ItemChance(float chance, String itemName, boolean baseEnchant) {
		this(chance, itemName, findEnchantLvl(itemName, baseEnchant));
	}

	public ItemChance(float chance, String itemName) {
		this(chance, itemName, findEnchantLvl(itemName, false));
	}

	/**
	 * Names containing "potion" or "scroll" always get 0. Otherwise a 30% roll stops at 0 at once,
	 * and after that each 28% roll adds one level until a roll fails. With baseEnchant, a 40% gate
	 * allows one bonus of +1, +2 or +3, each tried in turn at 30%.
	 */
	public static int findEnchantLvl(String itemName, boolean baseEnchant) {
		if (itemName.indexOf("potion") != -1
				|| itemName.indexOf("scroll") != -1)
			return 0;
		int result = 0;
		boolean loop = true;
		float chance = 28.0f;
		while (loop) {
			if (result == 0 && R.chance100(30.0f)) {
				loop = false;
			} else if (R.chance100(chance))
				result++;
			else
				loop = false;
		}
		if (baseEnchant && R.chance100(40.0f)) {
			if (R.chance100(30.0f)) {
				result++;
				return result;
			}
			if (R.chance100(30.0f)) {
				result += 2;
				return result;
			}
			if (R.chance100(30.0f)) {
				result += 3;
				return result;
			}
		}
		return result;

	}

	public float getChance() {
		// For example, a chance of 5 with factor 2 returns 10.
		return chance * raretyFactor;
	}

	public void setChance(int chance) {
		this.chance = chance;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getEnchant() {
		return enchant;
	}

	public void setEnchant(int enchant) {
		this.enchant = enchant;
	}

}

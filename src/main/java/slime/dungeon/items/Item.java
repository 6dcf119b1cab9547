/*
 * Models an inventory item with a name, price, stat requirements and modifiers, a base
 * armor-or-attack value, an enchant level and a stack count. The full constructor gives each item
 * a sequential id and derives its type from substrings of the name. compareTo orders items in
 * sorted sets: non-scrolls come before scrolls, higher prices come first, then ties are broken by
 * name, enchant level and creation order. Rendering draws the sprite with small numbers for the
 * enchant level and count. tryEnchant either raises the level or removes the item from the
 * inventory, then saves in both cases.
 */
package slime.dungeon.items;

import com.badlogic.gdx.graphics.Color;

import java.util.TreeSet;

import slime.dungeon.DialogueBox;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.music.SP;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.StatsModifier;

public class Item implements Comparable<Item> {

	/**
	 * Offset unit used to inset the small numbers drawn on the item sprite.
	 */
	static float space = 4.0f;
	/**
	 * Shared counter advanced only by the full constructor. The first item gets 1 as both uniqueId
	 * and addedWhen, and the setters let the counter be restored.
	 */
	public static long numItem = 0;

	public static long getNumItem() {
		return numItem;
	}

	public static void setNumItem(int numItem) {
		Item.numItem = numItem;
	}

	public static void setNumItem(long numItem) {
		Item.numItem = numItem;
	}

	public SpriteNamed getItemSprite() {
		return itemSprite;
	}

	public void setItemSprite(SpriteNamed itemSprite) {
		this.itemSprite = itemSprite;
	}

	TreeSet<ItemAttribute> itemAtts = new TreeSet<ItemAttribute>();
	public long uniqueId = 0, addedWhen = 0;
	public int type = 0, occurence = 1, enchantLvl = 0;
	public float armorOrAttack = 0.0f;
	public String name;
	int price;
	public SpriteNamed itemSprite;
	public StatsModifier statsMinNeeded, statsModifier;

	/**
	 * Sets only the name, leaving the id at 0, type at 0 and no sprite.
	 */
	public Item(String spriteName) {
		name = spriteName;
	}

	public Item(String name, int price, StatsModifier statsMinNeeded,
			StatsModifier statsChange, float armorOrAttack) {
		numItem++;
		this.addedWhen = numItem;
		this.uniqueId = numItem;
		this.price = price;
		this.itemSprite = SpriteM.createAt(name);
		this.name = name;
		this.statsMinNeeded = statsMinNeeded;
		this.statsModifier = statsChange;
		// The stored value is always 0.001 above the given one, so 5 becomes 5.001.
		this.armorOrAttack = 0.001f + armorOrAttack;
		// The first matching marker wins in the listed order, so a name containing both the weapon
		// and potion markers becomes a weapon. A name with no marker ends in Log.exit.
		if (name.indexOf(Cons.WEAPON) != -1)
			type = Cons.TYPE_WEAPON;
		else if (name.indexOf(Cons.CLOAK) != -1)
			type = Cons.TYPE_CLOAK;
		else if (name.indexOf(Cons.FOOT) != -1)
			type = Cons.TYPE_FOOT;
		else if (name.indexOf(Cons.HEAD) != -1)
			type = Cons.TYPE_HEAD;
		else if (name.indexOf(Cons.AMULET) != -1)
			type = Cons.TYPE_AMULET;
		else if (name.indexOf(Cons.POTION) != -1)
			type = Cons.TYPE_POTION;
		else if (name.indexOf(Cons.SCROLL) != -1)
			type = Cons.TYPE_SCROLL;
		else
			Log.exit("name of item not found:" + name);
	}

	@Override
	public int compareTo(Item o) {
		// A negative result places this item before o. A scroll sorts after every non-scroll.
		// Among the rest, a pricier item comes first: price 100 against 50 gives -1. Only equal
		// uniqueIds compare as 0.
		int result = 1;
		if (getType() == Cons.TYPE_SCROLL && o.getType() != Cons.TYPE_SCROLL) {
			result = 1;
		} else if (getType() != Cons.TYPE_SCROLL
				&& o.getType() == Cons.TYPE_SCROLL) {
			result = -1;
		} else if (o.getUniqueId() == uniqueId)
			result = 0;
		else if (o.getPrice() < price)
			result = -1;
		else if (o.getPrice() > price) {
			result = 1;
		} else {
			// Equal prices with different names are ordered by o's name against this one, which
			// puts names in descending order.
			if (!o.getName().equals(name)) {
				result = o.getName().compareTo(name);
			} else {
				int itemType = o.getType();

				// For the same name, a differing type or a higher own enchant level gives 1, so
				// lower levels come first, then earlier addedWhen. Items equal in every respect
				// still return 1, so they are never treated as duplicates.
				if (itemType != type || o.getEnchantLvl() < enchantLvl)
					result = 1;
				else if (o.getEnchantLvl() > enchantLvl)
					result = -1;
				else if (o.getAddedWhen() > addedWhen)
					result = -1;
				else if (o.getAddedWhen() < addedWhen)
					result = 1;

				else
					result = 1;
			}

		}

		return result;
	}

	public String getName() {
		return name;
	}

	public long getAddedWhen() {
		return addedWhen;
	}

	public StatsModifier getStatsMinNeeded() {
		return statsMinNeeded;
	}

	public void setStatsMinNeeded(StatsModifier statsMinNeeded) {
		this.statsMinNeeded = statsMinNeeded;
	}

	public StatsModifier getStatsModifier() {
		return statsModifier;
	}

	public void setStatsModifier(StatsModifier statsModifier) {
		this.statsModifier = statsModifier;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void render() {
		itemSprite.drawH();
		// The level number sits at the top-left corner, 8 units in from the left and 6 below the
		// top.
		if (enchantLvl > 0) {
			NumberSmall n = new NumberSmall(enchantLvl, 0.7f,
					C.findColorByEnchantLevel(enchantLvl), 1);
			n.setPosition(itemSprite.getX() + 2 * space, itemSprite.getTopY()
					- n.getHeight() - 1.5f * space);
			n.render();
		}

	}

	public long getUniqueId() {
		return uniqueId;
	}

	public void setAddedWhen(int addedWhen) {
		this.addedWhen = addedWhen;
	}

	public void setAddedWhen(long addedWhen) {
		this.addedWhen = addedWhen;
	}

	public int getEnchantLvl() {
		return enchantLvl;
	}

	public void setEnchantLvl(int enchantLvl) {
		this.enchantLvl = enchantLvl;
	}

	public float getArmorOrAttack() {
		float result = armorOrAttack;
		float ratio = 1;
		// Each enchant level adds the base value times a ratio that shrinks by 0.94 per level. For
		// base 10 at level 2 the result is 10 + 10 + 9.4 = 29.4.
		for (int i = 0; i < enchantLvl; i++) {
			result += armorOrAttack * ratio;
			ratio = ratio * 0.94f;
		}
		return result;
	}

	public void setArmorOrAttack(float armorOrAttack) {
		this.armorOrAttack = armorOrAttack;
	}

	public int getOccurence() {
		return occurence;
	}

	public void setOccurence(int occurence) {
		this.occurence = occurence;
	}

	public void addOccurence() {
		// The stack count is capped at 999.
		if (occurence < 999)
			occurence++;

	}

	public void removeOccurence() {
		// Counts at or above Cons.infinity are never decreased or drawn. Dropping below zero ends
		// with Log.exit.
		if (occurence < Cons.infinity) {
			occurence--;
			if (occurence < 0)
				Log.exit("occurence<0");
		}
	}

	public void drawOccurence() {
		if (occurence < Cons.infinity) {
			NumberSmall n = new NumberSmall(occurence, 0.5f,
					C.rgb(50, 50, 50, 1));
			// The count is drawn at the bottom-right, 8 units in from the right edge and 6 up from
			// the bottom.
			n.setPosition(itemSprite.getX() - 2 * space
					+ itemSprite.getWidth() - n.getWidth(),
					itemSprite.getY() + 1.5f * space);
			n.render();
		}
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public boolean tryEnchant() {
		boolean result = false;
		// The success chance comes from getChanceSuccessEnchanted and depends on the current
		// level.
		if (R.chance100(getChanceSuccessEnchanted())) {
			SP.enchantS();
			enchantLvl++;
			result = true;
		} else {
			SP.enchantF();
			// The inventory size is compared before and after removal, and Log.exit runs if it did
			// not shrink.
			int size1 = Inventory.INVENTORY_SIZE();

			Inventory.INVENTORY_REMOVE(this);
			int size2 = Inventory.INVENTORY_SIZE();
			if (size1 == size2)
				Log.exit("inventory size didnt change");
			// The dialogue box is built with code 2 and this item, and the reference is not kept.
			@SuppressWarnings("unused")
			DialogueBox d = new DialogueBox(2, this);

		}
		SaveMaster.save();
		return result;
	}

	public TreeSet<ItemAttribute> getItemAtts() {
		return itemAtts;
	}

	public void addItemAttItemAttribute(ItemAttribute itemAtt) {
		itemAtts.add(itemAtt);
		// Sets the back-reference so the attribute knows which item owns it.
		itemAtt.setItem(this);
	}

	public int getSalePrice() {
		// The sale price is 40% of the price plus 20% per enchant level, truncated. Price 100 at
		// level 2 gives 40 + 40 = 80.
		return (int) (getPrice() * 0.4f + enchantLvl * getPrice() * 0.2f);
	}

	public ArrayImage getFullName() {
		Color c = C.findColorByEnchantLevel(enchantLvl);
		// Unenchanted items use a fixed red instead of the level color.
		if (enchantLvl < 1)
			c = C.rgb(123, 23, 21);

		c = C.newC(c, 1);
		// The full name is the enchant number followed by the sprite named with the item name plus
		// "Description", scaled to 0.45 and tinted with the same color.
		ArrayImage fullName = new ArrayImage(4);
		NumberSmall enchantLevel = new NumberSmall(getEnchantLvl(), 0.7f, c, 1);
		fullName.addWithWidth(enchantLevel);
		SpriteNamed description = SpriteM.createAt(getName() + "Description");
		description.scaleN(0.45f);
		description.setColor(c);

		fullName.addWithWidth(description);
		return fullName;
	}

	public boolean canBeAddedToSHop() {
		// Only the five equipment types qualify. Potions go to the enchant shop, and scrolls fit
		// neither shop.
		return getType() == Cons.TYPE_WEAPON || getType() == Cons.TYPE_CLOAK
				|| getType() == Cons.TYPE_AMULET
				|| getType() == Cons.TYPE_FOOT || getType() == Cons.TYPE_HEAD;
	}

	public boolean canBeAddedToEnchantSHop() {
		return getType() == Cons.TYPE_POTION;
	}

	public int getChanceSuccessEnchanted() {
		// Levels 0 to 2 use the first chance, and level 3 and above use the second.
		return enchantLvl < 3 ? Cons.ENCHANT_CHANCE_UNTIL3 : Cons.ENCHANT_CHANCE_MORE3;
	}
}

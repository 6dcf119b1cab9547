/*
 * Holds a character's five resistances as a base value plus an item bonus. A getter returns their
 * sum, capped at 95. reset clears only the item parts, and add adds an item's resistance
 * attributes back in.
 */
package slime.dungeon.character;

import slime.dungeon.items.Item;
import slime.dungeon.items.ItemAttribute;
import slime.dungeon.util.Log;

public class ResistanceBase {

	// from base charac
	int magicBase;
	int stoneBase;
	int deathBase;
	int acidBase;
	int poisonBase;

	int magicFromItem;
	int stoneFromItem;
	int deathFromItem;
	int acidFromItem;
	int poisonFromItem;

	public ResistanceBase() {

	}

	// each resistance is capped at 95 by its getter
	public ResistanceBase(int magic, int stone, int death, int acid, int poison) {
		this.magicBase = magic;
		this.stoneBase = stone;
		this.deathBase = death;
		this.acidBase = acid;
		this.poisonBase = poison;
	}

	public int getMagic() {
		// For example, base 80 plus 20 from items would give 100, so 95 is returned.
		return magicBase + magicFromItem <= 95 ? magicBase + magicFromItem : 95;
	}

	public int getStone() {
		return stoneBase + stoneFromItem <= 95 ? stoneBase + stoneFromItem : 95;
	}

	public int getDeath() {
		return deathBase + deathFromItem <= 95 ? deathBase + deathFromItem : 95;
	}

	public int getAcid() {
		return acidBase + acidFromItem <= 95 ? acidBase + acidFromItem : 95;
	}

	public int getPoison() {
		return poisonBase + poisonFromItem <= 95 ? poisonBase + poisonFromItem : 95;
	}

	public void reset() {
		magicFromItem = 0;
		stoneFromItem = 0;
		deathFromItem = 0;
		acidFromItem = 0;
		poisonFromItem = 0;
	}

	public void add(Item item) {

		// Only magic, poison and acid attributes add to the totals; magic damage is skipped, and
		// any other type goes to Log.exit with its type.
		for (ItemAttribute attribute : item.getItemAtts()) {
			
			if (attribute.getType() == ItemAttribute.MAGIC_RESISTANCE) {
				magicFromItem += attribute.getValue();
			} else if (attribute.getType() == ItemAttribute.POISON_RESISTANCE) {
				poisonFromItem += attribute.getValue();
			} else if (attribute.getType() == ItemAttribute.MAGIC_DAMAGE) {
				// not a resistance, ignored here
			} else if (attribute.getType() == ItemAttribute.ACID_RESISTANCE) {
				acidFromItem += attribute.getValue();
			} else {
				Log.exit("unknown mod: "+attribute.getType());
			}
	
		}

	}

}

package slime.dungeon.items;

/**
 * One extra attribute of an item (a resistance or magic damage), ordered by type then value so
 * that an item's TreeSet keeps two attributes of the same value.
 */
public class ItemAttribute implements Comparable<ItemAttribute> {

	public static final int MAGIC_RESISTANCE = 0;
	public static final int POISON_RESISTANCE = 1;
	public static final int MAGIC_DAMAGE = 2;
	public static final int ACID_RESISTANCE = 3;

	private int type;
	private float value;
	private Item item;

	public ItemAttribute(int type, float value) {
		this.type = type;
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public float getValue() {
		return value;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	@Override
	public int compareTo(ItemAttribute other) {
		if (type != other.type) {
			return Integer.compare(type, other.type);
		}
		return Float.compare(value, other.value);
	}
}

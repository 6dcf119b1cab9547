/*
 * Flat record of an item's name, enchant level and occurrence count, built from an Item or filled
 * by Json; toVO turns a collection of items into a set of these records.
 */
package slime.dungeon.save;

import java.util.Collection;
import java.util.HashSet;

import slime.dungeon.items.Item;

public class ItemVO {
	 
	public String name;
	public int enchantLvl;
	public int occurence;

	public ItemVO(){
		
	}
	
	/**
	 * ItemVO defines no equals or hashCode, so the set never merges records: two identical items
	 * yield two entries, in no fixed order.
	 */
	public static HashSet<ItemVO> toVO(Collection<Item> it) {
		HashSet<ItemVO> items = new HashSet<ItemVO>();
		for ( Item i : it){
			ItemVO iVO = new ItemVO(i);
			items.add(iVO);
		}
		return items;
	}

	public ItemVO(Item item){ 
		this.name = item.getName();
		this.enchantLvl = item.getEnchantLvl();
		this.occurence = item.getOccurence();
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getEnchantLvl() {
		return enchantLvl;
	}
	public void setEnchantLvl(int enchantLvl) {
		this.enchantLvl = enchantLvl;
	}
	public int getOccurence() {
		return occurence;
	}

	public void setOccurence(int occurence) {
		this.occurence = occurence;
	}

}

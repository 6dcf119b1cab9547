/*
 * Lays out and draws the five equipment slots around the character's equip sprite. For a filled
 * slot, calculateSlots places a plain box and moves the equipped item's sprite onto it; for an
 * empty slot it places a slot-specific placeholder at 0.7 alpha. render draws every box, then the
 * equipped items on top.
 */
package slime.dungeon.equip;

import slime.dungeon.SpriteM;
import slime.dungeon.character.EquipedItems;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class EquipSlots {

	/**
	 * Set by calculateSlots and read by render, so render shows whichever set was laid out last.
	 */
	EquipedItems equipedItems;
	
	/** items */
	private SpriteNamed itemHeadBox;
	private SpriteNamed itemWeaponBox;
	private SpriteNamed itemFootBox;
	private SpriteNamed itemCloakBox;
	private SpriteNamed itemAmuletBox;
	
	/** charac */
	private SpriteNamed characEquipSprite;

	public EquipSlots(SpriteNamed characEquipSprite, EquipedItems equipedItems) {
		this.characEquipSprite = characEquipSprite;
		
		calculateSlots(equipedItems);
	}

	/**
	 * Creates a new box sprite for every slot on each call, replacing the previous ones, so the
	 * method can rebuild the layout after equipment changes.
	 */
	public void calculateSlots(EquipedItems equipedItems) {
		this.equipedItems = equipedItems;
		
		/** head */
		float itemHeadX = Cons.MIDDLE_X - 330 + 90;
		float itemHeadY = 370;
		
		if (equipedItems.getHead() != null) {
			itemHeadBox = SpriteM.createAt("boxE", itemHeadX, itemHeadY);
			equipedItems.getHead().getItemSprite().setPosition(itemHeadX, itemHeadY);
		} else {
			itemHeadBox = SpriteM.createAt("boxHeadE", itemHeadX, itemHeadY);
			itemHeadBox.setAlpha(0.7f);
		}
		
		/** WEAPON */
		float itemWeaponX = Cons.MIDDLE_X - 330 + itemHeadBox.getWidth() + 100;
		float itemWeaponY = 200;
		
		if (equipedItems.getWeapon() != null) {
			itemWeaponBox = SpriteM.createAt("boxE", itemWeaponX, itemWeaponY);
			equipedItems.getWeapon().getItemSprite().setPosition(itemWeaponX, itemWeaponY);
		} else {
			itemWeaponBox = SpriteM.createAt("boxWeaponE", itemWeaponX, itemWeaponY);
			itemWeaponBox.setAlpha(0.7f);
		}
		
		/** AMULET */
		float itemAmuletX = Cons.MIDDLE_X - 330 + itemHeadBox.getWidth() + 115;
		float itemAmuletY = 310;
		if (equipedItems.getAmulet() != null) {
			itemAmuletBox = SpriteM.createAt("boxE", itemAmuletX, itemAmuletY);
			equipedItems.getAmulet().getItemSprite().setPosition(itemAmuletX, itemAmuletY);
		} else {
			itemAmuletBox = SpriteM.createAt("boxAmuletE", itemAmuletX, itemAmuletY);
			itemAmuletBox.setAlpha(0.7f);
		}
		
		/** cloack */
		float itemCloakX = Cons.MIDDLE_X - 330 + 30;
		// The cloak height follows the character sprite: 158 above its Y, or 108 for sprites named
		// exactly like the DARK, GIANT or ELE constants.
		float itemCloakY = characEquipSprite.getY() + 158;
		if (characEquipSprite.getName().equals(Cons.DARK) 
				|| characEquipSprite.getName().equals(Cons.GIANT) 
				|| characEquipSprite.getName().equals(Cons.ELE)) {
			itemCloakY = characEquipSprite.getY() + 108;
		}
		if (equipedItems.getCloak() != null) {
			itemCloakBox = SpriteM.createAt("boxE", itemCloakX, itemCloakY);
			equipedItems.getCloak().getItemSprite().setPosition(itemCloakX, itemCloakY);
		} else {
			
			itemCloakBox = SpriteM.createAt("boxCloakE", itemCloakX, itemCloakY);
			itemCloakBox.setAlpha(0.7f);
		}
		
		/** FOOT */
		float itemFootX = Cons.MIDDLE_X - 330 + 85;
		// The foot box sits 5 above the sprite's Y, or 10 below it for the ELE sprite.
		float itemFootY = characEquipSprite.getY() + 5;
		if (characEquipSprite.getName().equals(Cons.ELE)) {
			itemFootY = characEquipSprite.getY() - 10;
		}
		if (equipedItems.getFoot() != null) {
			itemFootBox = SpriteM.createAt("boxE", itemFootX, itemFootY);
			equipedItems.getFoot().getItemSprite().setPosition(itemFootX, itemFootY);
		} else {
			itemFootBox = SpriteM.createAt("boxFootE", itemFootX, itemFootY);
			itemFootBox.setAlpha(0.7f);
		}
		
	}

	public void render() {
		// Boxes go first and items second, so each equipped item, already positioned by
		// calculateSlots, covers its box.
		itemHeadBox.draw(S.BATCH_HUD);
		itemAmuletBox.draw(S.BATCH_HUD);
		itemWeaponBox.draw(S.BATCH_HUD);
		itemCloakBox.draw(S.BATCH_HUD);
		itemFootBox.draw(S.BATCH_HUD);
		
		if (equipedItems.getWeapon() != null)
			equipedItems.getWeapon().render();
		if (equipedItems.getHead() != null)
			equipedItems.getHead().render();
		if (equipedItems.getAmulet() != null) 
			equipedItems.getAmulet().render();
		if (equipedItems.getCloak() != null) 
			equipedItems.getCloak().render();
		if (equipedItems.getFoot() != null)
			equipedItems.getFoot().render();
	}
	
	/**
	 * These accessors return the slot box sprites, not the items in them.
	 */
	public SpriteNamed getItemHead() {
		return itemHeadBox;
	}

	public void setItemHead(SpriteNamed itemHead) {
		this.itemHeadBox = itemHead;
	}

	public SpriteNamed getItemWeapon() {
		return itemWeaponBox;
	}

	public void setItemWeapon(SpriteNamed itemWeapon) {
		this.itemWeaponBox = itemWeapon;
	}

	public SpriteNamed getItemFoot() {
		return itemFootBox;
	}

	public void setItemFoot(SpriteNamed itemFoot) {
		this.itemFootBox = itemFoot;
	}

	public SpriteNamed getItemCloack() {
		return itemCloakBox;
	}

	public void setItemCloack(SpriteNamed itemCloack) {
		this.itemCloakBox = itemCloack;
	}

	public SpriteNamed getItemAmulet() {
		return itemAmuletBox;
	}

	public void setItemAmulet(SpriteNamed itemAmulet) {
		this.itemAmuletBox = itemAmulet;
	}
}

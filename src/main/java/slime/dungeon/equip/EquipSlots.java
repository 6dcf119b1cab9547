package slime.dungeon.equip;

import slime.dungeon.SpriteM;
import slime.dungeon.character.EquipedItems;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

/**
 * Slot boxes for the five equip positions. A filled slot gets the plain "boxE" box, and its item
 * sprite is moved onto it. An empty slot gets a type-specific placeholder at 0.7 alpha.
 */
public class EquipSlots {

	EquipedItems equipedItems;
	
	/** items */
	private SpriteNamed itemHeadNothing;
	private SpriteNamed itemWeaponNothing;
	private SpriteNamed itemFootNothing;
	private SpriteNamed itemCloakNothing;
	private SpriteNamed itemAmuletNothing;
	
	/** charac */
	private SpriteNamed characEquipSprite;

	public EquipSlots(SpriteNamed characEquipSprite, EquipedItems equipedItems) {
		this.characEquipSprite = characEquipSprite;
		
		calculateSlots(equipedItems);
	}

	/**
	 * Rebuilds all five boxes and repositions equipped items. Call it again after the equipment
	 * changes, or the boxes and item positions go stale.
	 */
	public void calculateSlots(EquipedItems equipedItems) {
		this.equipedItems = equipedItems;
		
		/** head */
		float itemHeadX = Cons.MIDDLE_X - 330 + 90;
		float itemHeadY = 370;
		
		if (equipedItems.getHead() != null) {
			itemHeadNothing = SpriteM.createAt("boxE", itemHeadX, itemHeadY);
			equipedItems.getHead().getItemSprite().setPosition(itemHeadX, itemHeadY);
		} else {
			itemHeadNothing = SpriteM.createAt("boxHeadE", itemHeadX, itemHeadY);
			itemHeadNothing.setAlpha(0.7f);
		}
		
		/** WEAPON */
		float itemWeaponX = Cons.MIDDLE_X - 330 + itemHeadNothing.getWidth() + 100;
		float itemWeaponY = 200;
		
		if (equipedItems.getWeapon() != null) {
			itemWeaponNothing = SpriteM.createAt("boxE", itemWeaponX, itemWeaponY);
			equipedItems.getWeapon().getItemSprite().setPosition(itemWeaponX, itemWeaponY);
		} else {
			itemWeaponNothing = SpriteM.createAt("boxWeaponE", itemWeaponX, itemWeaponY);
			itemWeaponNothing.setAlpha(0.7f);
		}
		
		/** AMULET */
		float itemAmuletX = Cons.MIDDLE_X - 330 + itemHeadNothing.getWidth() + 115;
		float itemAmuletY = 310;
		if (equipedItems.getAmulet() != null) {
			itemAmuletNothing = SpriteM.createAt("boxE", itemAmuletX, itemAmuletY);
			equipedItems.getAmulet().getItemSprite().setPosition(itemAmuletX, itemAmuletY);
		} else {
			itemAmuletNothing = SpriteM.createAt("boxAmuletE", itemAmuletX, itemAmuletY);
			itemAmuletNothing.setAlpha(0.7f);
		}
		
		/** cloack */
		float itemCloakX = Cons.MIDDLE_X - 330 + 30;
		// Cloak and foot heights follow the character sprite. Dark, Giant and Ele, matched by
		// exact sprite name, get the cloak 50 lower.
		float itemCloakY = characEquipSprite.getY() + 158;
		if (characEquipSprite.getName().equals(Cons.DARK) 
				|| characEquipSprite.getName().equals(Cons.GIANT) 
				|| characEquipSprite.getName().equals(Cons.ELE)) {
			itemCloakY = characEquipSprite.getY() + 108;
		}
		if (equipedItems.getCloak() != null) {
			itemCloakNothing = SpriteM.createAt("boxE", itemCloakX, itemCloakY);
			equipedItems.getCloak().getItemSprite().setPosition(itemCloakX, itemCloakY);
		} else {
			
			itemCloakNothing = SpriteM.createAt("boxCloakE", itemCloakX, itemCloakY);
			itemCloakNothing.setAlpha(0.7f);
		}
		
		/** FOOT */
		float itemFootX = Cons.MIDDLE_X - 330 + 85;
		float itemFootY = characEquipSprite.getY() + 5;
		// Ele's foot slot sits 15 lower than the default.
		if (characEquipSprite.getName().equals(Cons.ELE)) {
			itemFootY = characEquipSprite.getY() - 10;
		}
		if (equipedItems.getFoot() != null) {
			itemFootNothing = SpriteM.createAt("boxE", itemFootX, itemFootY);
			equipedItems.getFoot().getItemSprite().setPosition(itemFootX, itemFootY);
		} else {
			itemFootNothing = SpriteM.createAt("boxFootE", itemFootX, itemFootY);
			itemFootNothing.setAlpha(0.7f);
		}
		
	}

	/**
	 * Boxes are drawn first so equipped items appear on top of them.
	 */
	public void render() {
		itemHeadNothing.draw(S.BATCH_HUD);
		itemAmuletNothing.draw(S.BATCH_HUD);
		itemWeaponNothing.draw(S.BATCH_HUD);
		itemCloakNothing.draw(S.BATCH_HUD);
		itemFootNothing.draw(S.BATCH_HUD);
		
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
	
	public SpriteNamed getItemHead() {
		return itemHeadNothing;
	}

	public void setItemHead(SpriteNamed itemHead) {
		this.itemHeadNothing = itemHead;
	}

	public SpriteNamed getItemWeapon() {
		return itemWeaponNothing;
	}

	public void setItemWeapon(SpriteNamed itemWeapon) {
		this.itemWeaponNothing = itemWeapon;
	}

	public SpriteNamed getItemFoot() {
		return itemFootNothing;
	}

	public void setItemFoot(SpriteNamed itemFoot) {
		this.itemFootNothing = itemFoot;
	}

	public SpriteNamed getItemCloack() {
		return itemCloakNothing;
	}

	public void setItemCloack(SpriteNamed itemCloack) {
		this.itemCloakNothing = itemCloack;
	}

	public SpriteNamed getItemAmulet() {
		return itemAmuletNothing;
	}

	public void setItemAmulet(SpriteNamed itemAmulet) {
		this.itemAmuletNothing = itemAmulet;
	}
}

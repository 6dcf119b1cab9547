/*
 * Turns taps on the shop screen into purchases, sales, mode switches, filtering, scrolling and
 * item selection. checkCollisions tests the hit areas in a fixed order, and only the first one hit
 * acts. A purchase takes the price from Inventory.MONEY, lowers the shop item's count and adds a
 * newly created copy to the inventory. A sale removes the item from the inventory, pays its sale
 * price and hands it to the shop; both then save. The chosen item lives in SellingScreen through
 * setItem, and SellingScreen.render calls setFakeClick whenever getClickedItem is null. After
 * every tap the grid is rebuilt from the shop or the inventory, depending on the mode.
 */
package slime.dungeon.seller;

import java.util.TreeSet;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.Shop;
import slime.dungeon.SpriteM;
import slime.dungeon.equip.ItemHolder;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProSell extends InputPro {
	
	Item clickedItem;
	SpriteNamed clickedSprite;
	boolean reset;
	
	private SpriteNamed upArrow = null;
	private SpriteNamed downArrow = null;
	SellingScreen sellingScreen;
	ItemHolder itemHolder;
	TreeSet<Item> inventoryItems;
	
	public InputProSell(AbstractGameScreen previousScreen, SellingScreen sellingScreen) {
		
		super(previousScreen);
		this.sellingScreen = sellingScreen;
		itemHolder = SellingScreen.getItemHolder();
		upArrow = itemHolder.getUpArrow();
		downArrow = itemHolder.getDownArrow();
		if (sellingScreen.isBuyingMode()) {
			inventoryItems = Shop.GET_SHOP();
		}else {
			inventoryItems = Inventory.GET_INVENTORY_EQUIP();
		}
	}
	
	@Override
	public void checkCollisions() {
		// Every tap clears the selection, so the next render selects the grid's first item again
		// unless a branch below sets a new one.
		reset = false;
		clickedSprite = null;
		clickedItem = null;
		itemHolder.getItemDescription().changeItemIcon(null);
		
		if (collision(upArrow)) {
			SP.click1();
			itemHolder.clickedUp();
		} else if (collision(SellingScreen.getBuyButton())){
			// An equal amount is enough: a price of 100 with 100 money goes through and leaves 0.
			if (sellingScreen.getItem().getPrice() <= Inventory.MONEY.getLongValue()) {
				SP.buySell();
				Inventory.MONEY.remove(sellingScreen.getItem().getPrice());
				sellingScreen.getItem().removeOccurence();
				// The inventory gets a new item created from the name, while the shop keeps its
				// own entry with one fewer occurrence.
				Inventory.INVENTORY_ADD(ItemCreator.createItem(sellingScreen.getItem().getName()));
				
				// keep the bought item selected while the shop still has some left
				if (sellingScreen.getItem().getOccurence() > 0) {
					clickedSprite = SpriteM.createAt("clickedBoxE", sellingScreen.getItem().getItemSprite().getX(), sellingScreen.getItem().getItemSprite().getY());
					clickedItem = sellingScreen.getItem();
					itemWasClick(sellingScreen.getItem());
					SellingScreen.getItemHolder().getItemDescription().changeItemIcon(sellingScreen.getItem());
				}
				SaveMaster.save();
			}
		} else if (collision(SellingScreen.getSellButton())) {
			SP.buySell();
			// The size is checked before and after so that a removal which did not shrink the
			// inventory by exactly one ends through Log.exit, e.g. 12 before needs 11 after.
			int sizeBefore = Inventory.INVENTORY_SIZE();
			Inventory.INVENTORY_REMOVE(sellingScreen.getItem());
			Inventory.MONEY.add(sellingScreen.getItem().getSalePrice());
			Shop.SHOP_ADD(sellingScreen.getItem());
			
			int sizeAfter = Inventory.INVENTORY_SIZE();
			if (sizeAfter + 1 != sizeBefore) {
				Log.exit("ITEM WASNT REMOVE WHY ??");
			}
			SaveMaster.save();
			
		}else if (collision(SellingScreen.getBuyingButton())){
			SP.click1();
			sellingScreen.setBuyingMode(true);
			// With reset set, the filter goes back to all types on the newly chosen collection
			// instead of keeping the old filter.
			reset = true;
		}else if (collision(SellingScreen.getSellingButton())){
			SP.click1();
			sellingScreen.setBuyingMode(false);
			reset = true;
		}else if (collision(downArrow)) {
			SP.click1();
			itemHolder.clickedDown();
		}else if (collision(SellingScreen.getCloseButton())){
			SP.click1();
			SP.townMusic();
			S.SET_SCREEN(sellingScreen, previousScreen, true);
		} else if (checkSearch()) {
			SP.click1();
		} else {
			
			// Only the first grid item under the tap is selected, because of the break.
			for (Item item : itemHolder.getItemsInGrid()) {
				SpriteNamed s = item.getItemSprite();
				if (collision(s)) {
					SP.click1();
					itemWasClick(item);
					SellingScreen.getItemHolder().getItemDescription().changeItemIcon(item);
					clickedSprite = SpriteM.createAt("clickedBoxE", s.getX(), s.getY());
					clickedItem = item;
					break;
				}
			}
		}
		
		// The collection is read again here because a mode button above may have just changed the
		// mode.
		if (sellingScreen.isBuyingMode()) {
			inventoryItems = Shop.GET_SHOP();
		}else {
			inventoryItems = Inventory.GET_INVENTORY_EQUIP();
		}
		
		if (reset) {
			itemHolder.setSearchFilter(Cons.TYPE_ALL, inventoryItems);
		}else {
			itemHolder.calculateGridItems(inventoryItems);
		}
	}
	
	/**
	 * Tests the six filter boxes in order and applies the first one hit to inventoryItems, which
	 * still holds the collection chosen at construction or after the previous tap. Returns false
	 * when none was hit.
	 */
	public boolean checkSearch() {
		boolean collision;
		if (collision(itemHolder.getBoxAllEE())) {
			itemHolder.setSearchFilter(Cons.TYPE_ALL, inventoryItems);
			collision = true;
		} else if (collision(itemHolder.getBoxWeaponEE())) {
			itemHolder.setSearchFilter(Cons.TYPE_WEAPON, inventoryItems);
			collision = true;
		} else if (collision(itemHolder.getBoxHeadEE())) {
			itemHolder.setSearchFilter(Cons.TYPE_HEAD, inventoryItems);
			collision = true;
		} else if (collision(itemHolder.getBoxCloakEE())) {
			itemHolder.setSearchFilter(Cons.TYPE_CLOAK, inventoryItems);
			collision = true;
		} else if (collision(itemHolder.getBoxFootEE())) {
			itemHolder.setSearchFilter(Cons.TYPE_FOOT, inventoryItems);
			collision = true;
		} else if (collision(itemHolder.getBoxAmuletEE())) {
			itemHolder.setSearchFilter(Cons.TYPE_AMULET, inventoryItems);
			collision = true;
		} else {
			collision = false;
		}
		return collision;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	public SpriteNamed getClickedSprite() {
		return clickedSprite;
	}

	/**
	 * Selects an item just as a grid tap would. A null argument only removes the highlight and
	 * leaves clickedItem unchanged.
	 */
	public void setFakeClick(Item item) {
		if (item != null) {
			itemWasClick(item);
			SellingScreen.getItemHolder().getItemDescription().changeItemIcon(item);
			SpriteNamed s = item.getItemSprite();
			clickedSprite = SpriteM.createAt("clickedBoxE", s.getX(), s.getY());
			clickedItem = item;
		} else {
			clickedSprite = null;
		}
	}

	/**
	 * The item stored on the screen is the one that the buy and sell branches and the price
	 * display act on.
	 */
	public void itemWasClick(Item item) {
		sellingScreen.setItem(item);
	}
	
	public Item getClickedItem() {
		return clickedItem;
	}
}

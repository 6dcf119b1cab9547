/*
 * Models a loot chest and draws it in two states switched by chestWasClicked: a closed chest
 * centred in the monster border, then an open panel holding the money, the item descriptions and
 * an OK button. The chest image and scale come from the difficulty band passed to the constructor.
 * givePlayerItems moves the money and items into Inventory once, guarded by open, and randomly
 * offers loot to the two shops. okButton and insideChestSprite are static and rebuilt by each
 * constructor, so every instance shares the ones built most recently.
 */
package slime.dungeon.cave.loot;

import java.util.ArrayList;
import java.util.HashSet;

import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.Shop;
import slime.dungeon.ShopPotion;
import slime.dungeon.SpriteM;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemFullDescription;
import slime.dungeon.items.PossibleLoot;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class Treasure {
	
	private static SpriteNamed okButton;
	private static SpriteNamed insideChestSprite = null;
	private HashSet<ItemFullDescription> itemsFoundFullDescription;
	private boolean open = false;
	private SpriteNamed chestSprite;
	private boolean chestWasClicked = false;
	boolean chestIsBeingRender = false;
	boolean firstTime = true;
	private ArrayList<Item> itemsFound;
	boolean cameFromABoss1;
	boolean cameFromABoss2;
	public Money money;
	
	public Treasure(Money money, ArrayList<Item> itemsFound,boolean cameFromABoss1, boolean cameFromABoss2, int dif) {
		this.itemsFound = itemsFound;
		this.cameFromABoss1 = cameFromABoss1;
		this.cameFromABoss2 = cameFromABoss2;
		this.money = money;
		// Bands of three: dif up to 4 uses chest1, 5–7 chest2, and so on up to 26–28 with chest9;
		// zero or negative dif falls into the first band. Above 28 the game exits, and the message
		// reports F.LEV, not dif.
		if(dif<=4) {
			chestSprite = SpriteM.createAt("chest1");
			chestSprite.scaleN(.9f);
		}else if(dif<=7) {
			chestSprite = SpriteM.createAt("chest2");
			chestSprite.scaleN(.8f);
		}else if(dif<=10) {
			chestSprite = SpriteM.createAt("chest3");
			chestSprite.scaleN(.8f);
		}else if(dif<=13) {
			chestSprite = SpriteM.createAt("chest4");
			chestSprite.scaleN(.75f);
		}else if(dif<=16) {
			chestSprite = SpriteM.createAt("chest5");
			chestSprite.scaleN(.75f);
		}else if(dif<=19) {
			// Any value other than 2, 3 or 4 keeps chest6a.
			int random = R.getRandomNumberBetween(1, 4);
			String name = "chest6a";
			if (random==2) {
				name = "chest6b";
			}else if (random==3) {
				name = "chest6c";
			}else if (random==4) {
				name = "chest6d";
			}
			chestSprite = SpriteM.createAt(name);
			chestSprite.scaleN(.8f);
		}else if(dif<=22) {
			chestSprite = SpriteM.createAt("chest7");
			chestSprite.scaleN(.65f);
		}else if(dif<=25) {
			chestSprite = SpriteM.createAt("chest8");
			chestSprite.scaleN(.65f);
		}else if(dif<=28) {
			chestSprite = SpriteM.createAt("chest9");
			chestSprite.scaleN(.65f);
		}else {
			Log.exit("unknown level: "+F.LEV);
		}
		
		insideChestSprite = SpriteM.createAtRight("chestInside",Cons.SIZE_Y/2f);
		okButton = SpriteM.createAt("chestInsideOk");
		okButton.setAlpha(.75f);
		okButton.scaleN(.6f);
		// The OK button sits 45 px from the right edge and 36 px above the bottom of the inside
		// panel.
		okButton.setPosition(Cons.SIZE_X-okButton.getWidth()-45, insideChestSprite.getY()+36);
	}
	
	public void render() {
		if(chestWasClicked) {
			// Descriptions are built on the first open frame only. They start 5 px left of the
			// money sprite, with their y set 40 px below the bottom of the money label.
			if(firstTime) {
				itemsFoundFullDescription = ItemFullDescription.getAllFull(itemsFound,money.getMoneySprite().getX()-5, money.getMoneyAmmount().getY()-money.getMoneyAmmount().getHeight()-40, ItemFullDescription.TYPE_TREASURE,ItemFullDescription.shadeColor);
				firstTime = false;
			}
			chestIsBeingRender = false;
			insideChestSprite.drawH();
			// A zero or negative amount is not drawn.
			if(money.getLongValue()>0) {
				money.render();
			}
			for(ItemFullDescription it: itemsFoundFullDescription) {
				it.render();
			}
			okButton.drawH();
			
		}else {
			chestIsBeingRender = true;
			// The chest is re-centred every frame before the shift, so the -30 offset does not add
			// up over frames.
			Position.center(chestSprite, S.GET_MONSTER_BORDER().getBorder());
			chestSprite.translateY(-30); //shift the chest up a little from the center
			chestSprite.drawH();
		}
	}
	
	public boolean isOpen() {
		return open;
	}
	
	public void setOpen(boolean open) {
		this.open = open;
	}
	
	public SpriteNamed getChest() {
		return chestSprite;
	}

	public void setChest(SpriteNamed chest) {
		this.chestSprite = chest;
	}

	public boolean isChestWasClicked() {
		return chestWasClicked;
	}

	/**
	 * Boss 1 is checked first; either flag brings back the dungeon music and reports the boss on
	 * F.LEV, passing true for boss 1 and false for boss 2.
	 */
	public void setChestClicked() {
		if(cameFromABoss1) {
			S.monsterMusic = false;
			SP.loadDungeonMusic();
			S.BOSS_COUNTER.bossDied(F.LEV,true);
		}else if(cameFromABoss2) {
			S.monsterMusic = false;
			SP.loadDungeonMusic();
			S.BOSS_COUNTER.bossDied(F.LEV,false);
		}
		chestWasClicked = true;
	}

	public static SpriteNamed getOkButton() {
		return okButton;
	}
	
	/**
	 * The open flag makes repeat calls do nothing. Each found item is added to the inventory and
	 * offered to the shops, and so is one extra item from PossibleLoot, so three items give three
	 * extra shop rolls. With no items, only the money moves.
	 */
	public void givePlayerItems() {
		if(!open) {
			setOpen(true);
			Inventory.MONEY.add(money);
			for(Item item: itemsFound) {
				Inventory.INVENTORY_ADD(item);
				addToShop(item);
				addToShop(PossibleLoot.getFloorPossibleLoot());
			}
		}
	}

	/**
	 * Two separate rolls, 18% and then 12%, so one item can land in both shops.
	 */
	public static void addToShop(Item item) {
		if(R.chance100(18) && item.canBeAddedToSHop()) { //normal shop
			Shop.SHOP_ADD(item);
		}
		if(R.chance100(12) && item.canBeAddedToEnchantSHop()) { //potion shop
			ShopPotion.SHOP_ADD(item.getName());
		}
	}

	public boolean isChestIsBeingRender() {
		return chestIsBeingRender;
	}

	public void setChestIsBeingRender(boolean chestIsBeingRender) {
		this.chestIsBeingRender = chestIsBeingRender;
	}
	
}

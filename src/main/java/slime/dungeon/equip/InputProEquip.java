/*
 * Handles touch input on the equipment screen. A touch first goes through checkCollisions, which
 * acts on a navigation control, applies a type filter through checkSearch, or picks up an item
 * from the inventory grid or from the character's equipped items. touchDragged then keeps a sprite
 * built from the picked item centred under the finger. touchUp decides whether the drop equips or
 * unequips the item, then clears all drag state. The drag flags, dragItem and the two sprites are
 * shared by these three callbacks and are set only from a pick until the next release; other code
 * reads the sprites through the getters.
 */
package slime.dungeon.equip;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Iterator;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.character.EquipedItems;
import slime.dungeon.items.Item;
import slime.dungeon.music.SP;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProEquip extends InputPro {

  /**
   * A pick sets the flag matching where the item came from, and touchUp reads it to choose between
   * equipping and unequipping.
   */
  private boolean dragFromInventory = false;
  private boolean dragFromEquip = false;
  private SpriteNamed dragSprite;
  /**
   * Highlight box placed over the square or slot the item was picked from.
   */
  private SpriteNamed clickedSprite;
  private Item dragItem;

  private SpriteNamed upArrow = null;
  private SpriteNamed downArrow = null;
  private SpriteNamed topArrow = null;
  private Charac c;
  private SpriteNamed leftArrow;
  private SpriteNamed rightArrow;
  private SpriteNamed closeButton;
  private EquipSlots equipSlots;
  private ItemHolder itemHolder;

  public InputProEquip(AbstractGameScreen previousScreen, Charac c, SpriteNamed leftArrow, SpriteNamed rightArrow,
      SpriteNamed topArrow, SpriteNamed closeButton, ItemHolder itemHolder, EquipSlots equipSlots) {
    super(previousScreen);
    this.c = c;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.topArrow = topArrow;
    this.closeButton = closeButton;
    this.equipSlots = equipSlots;
    this.itemHolder = itemHolder;
    this.upArrow = itemHolder.getUpArrow();
    this.downArrow = itemHolder.getDownArrow();
  }

  @Override
  public void checkCollisions() {
    if (this.collision(upArrow)) {
      this.itemHolder.clickedUp();
    } else if (this.collision(downArrow)) {
      SP.click1();
      this.itemHolder.clickedDown();
    } else if (this.collision(closeButton)) {
      SP.click1();
      // Closing goes back to the screen this one was opened from.
      S.SET_SCREEN(null, previousScreen, true);
    } else if (this.collision(leftArrow)) {
      SP.click1();
      // The side arrows build a fresh EquipScreen for the neighbouring character and pass on the
      // same previous screen, so closing from there still returns to it.
      S.SET_SCREEN(null, new EquipScreen(previousScreen, Cons.SCREEN_EQUIP, c.getLeftCha()), true);
    } else if (this.collision(rightArrow)) {
      SP.click1();
      S.SET_SCREEN(null, new EquipScreen(previousScreen, Cons.SCREEN_EQUIP, c.getRightCha()), true);
    } else if (this.collision(topArrow)) {
      SP.click1();
      S.SET_SCREEN(null, new SkillScreen(previousScreen, Cons.SCREEN_SKILL, c), true);
    } else if (!checkSearch()) {
      Iterator<Item> iter = itemHolder.getItemsInGrid().iterator();
      while (iter.hasNext()) {
        Item b = iter.next();
        SpriteNamed s = b.getItemSprite();
        if (this.collision(s)) {
          SP.click1Weak();
          itemHolder.getItemDescription().changeItemIcon(b);
          dragItem = b;
          // A new SpriteNamed built from the item sprite is the one that moves, so dragging never
          // calls setPosition on the item's own sprite.
          dragSprite = new SpriteNamed(dragItem.getItemSprite());
          clickedSprite = SpriteM.createAt("clickedBoxE", s.getX(), s.getY());

          this.dragFromInventory = true;
          break;
        }
      }
      // Equipped items are searched the same way; a hit here marks the drag as coming from the
      // equipment slots.
      Iterator<Item> iterEquiped = c.getEquipedItems().getAllEquipedItems().iterator();
      while (iterEquiped.hasNext()) {
        Item b = iterEquiped.next();
        SpriteNamed s = b.getItemSprite();
        if (this.collision(s)) {
          SP.click1Weak();
          itemHolder.getItemDescription().changeItemIcon(b);
          dragItem = b;
          dragSprite = new SpriteNamed(dragItem.getItemSprite());
          clickedSprite = SpriteM.createAt("clickedBoxE", s.getX(), s.getY());

          this.dragFromEquip = true;
          break;
        }
      }
    } else {
      SP.click1();
    }
  }

  /**
   * Maps each filter box to its item type. A hit reapplies the filter to the equipment inventory,
   * and setSearchFilter also scrolls the grid back to its first row.
   */
  public boolean checkSearch() {
    boolean found = true;
    if (this.collision(itemHolder.getBoxAllEE())) {
      this.itemHolder.setSearchFilter(Cons.TYPE_ALL, Inventory.GET_INVENTORY_EQUIP());
    } else if (this.collision(itemHolder.getBoxWeaponEE())) {
      this.itemHolder.setSearchFilter(Cons.TYPE_WEAPON, Inventory.GET_INVENTORY_EQUIP());
    } else if (this.collision(itemHolder.getBoxHeadEE())) {
      this.itemHolder.setSearchFilter(Cons.TYPE_HEAD, Inventory.GET_INVENTORY_EQUIP());
    } else if (this.collision(itemHolder.getBoxCloakEE())) {
      this.itemHolder.setSearchFilter(Cons.TYPE_CLOAK, Inventory.GET_INVENTORY_EQUIP());
    } else if (this.collision(itemHolder.getBoxFootEE())) {
      this.itemHolder.setSearchFilter(Cons.TYPE_FOOT, Inventory.GET_INVENTORY_EQUIP());
    } else if (this.collision(itemHolder.getBoxAmuletEE())) {
      this.itemHolder.setSearchFilter(Cons.TYPE_AMULET, Inventory.GET_INVENTORY_EQUIP());
    } else {
      found = false;
    }
    return found;
  }

  @Override
  public boolean keyDown(int keycode) {
    return false;
  }

  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    this.screenToWorldCoor(x, y);
    if (dragFromInventory || dragFromEquip) {
      // dragged item
      dragSprite.setPosition(xPos - dragSprite.getWidth() / 2, yPos - dragSprite.getHeight() / 2);
    }
    return true;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    this.screenToWorldCoor(screenX, screenY);
    EquipedItems equipedItems = c.getEquipedItems();
    if (dragFromInventory) {
      // dragged item
      if (canWearThatItem(dragItem, c)) {
        if (dragItem.getType() == Cons.TYPE_WEAPON && this.collision(equipSlots.getItemWeapon())) {
          SP.equipWeapon();
          equipedItems.equip(dragItem);
        } else if (dragItem.getType() == Cons.TYPE_HEAD && this.collision(equipSlots.getItemHead())) {
          SP.equip();
          equipedItems.equip(dragItem);
        } else if (dragItem.getType() == Cons.TYPE_AMULET && this.collision(equipSlots.getItemAmulet())) {
          SP.equip();
          equipedItems.equip(dragItem);
        } else if (dragItem.getType() == Cons.TYPE_CLOAK && this.collision(equipSlots.getItemCloack())) {
          SP.equip();
          equipedItems.equip(dragItem);
        } else if (dragItem.getType() == Cons.TYPE_FOOT && this.collision(equipSlots.getItemFoot())) {
          SP.equip();
          equipedItems.equip(dragItem);
        }
      }
    } else if (dragFromEquip) {
      // Dropping an equipped item over any grid square unequips it; if no square is hit, it stays
      // equipped.
      Iterator<SpriteNamed> iter = this.itemHolder.getSquares().iterator();
      while (iter.hasNext()) {
        SpriteNamed b = iter.next();
        if (this.collision(b)) {
          SP.unEquip();
          equipedItems.unEquip(dragItem);
        }
      }
    }
    // State is cleared on every release, whatever the outcome. The grid and slots are then rebuilt
    // so they show the new inventory and equipment, and any scroll set with the arrows.
    dragFromInventory = false;
    dragFromEquip = false;
    dragSprite = null;
    dragItem = null;
    clickedSprite = null;
    itemHolder.calculateGridItems(Inventory.GET_INVENTORY_EQUIP());
    equipSlots.calculateSlots(c.getEquipedItems());
    return true;
  }

  public Sprite getClickedSprite() {
    return clickedSprite;
  }

  public void setClickedSprite(SpriteNamed clickedSprite) {
    this.clickedSprite = clickedSprite;
  }

  public Sprite getDragSprite() {
    return dragSprite;
  }

  public void setDragSprite(SpriteNamed dragSprite) {
    this.dragSprite = dragSprite;
  }

  /**
   * Returns false when the character's getForce, getSpeed, getEndur or getMind value is below the
   * item's minimum, and true when the item has no minimum stats. Example: force 4 against a
   * required 5 fails at the first test, and the other stats are not checked.
   */
  public static boolean canWearThatItem(Item dragItem, Charac c) {
    boolean canWear = true;
    if (dragItem.getStatsMinNeeded() != null) {
      if (c.getForce() < dragItem.getStatsMinNeeded().getForce()) {
        canWear = false;
      } else if (c.getSpeed() < dragItem.getStatsMinNeeded().getSpeed()) {
        canWear = false;
      } else if (c.getEndur() < dragItem.getStatsMinNeeded().getEndur()) {
        canWear = false;
      } else if (c.getMind() < dragItem.getStatsMinNeeded().getMind()) {
        canWear = false;
      }
    }
    return canWear;
  }

}

/*
 * Lays out an inventory grid for the equipment, selling and enchanting screens. The constructor
 * picks sizes and positions from the current screen type, creates the square sprites, scroll
 * arrows, type filter boxes and a description panel, and then fills the grid. calculateGridItems
 * filters the inventory by the current type, drops the rows scrolled past, and moves each
 * remaining item's sprite into a square row by row. clickedUp, clickedDown and setSearchFilter
 * change the scroll and filter state, but clickedUp and clickedDown take effect only at the next
 * calculateGridItems call.
 */
package slime.dungeon.equip;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeSet;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.items.Item;
import slime.dungeon.seller.EnchantingScreen;
import slime.dungeon.util.Coll;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class ItemHolder {

  /**
   * Items currently placed in a square; each recalculation replaces this with a new set.
   */
  private HashSet<Item> itemsInGrid;
  private int numSquareX = 0;
  private int numSquareY = 0;
  private HashSet<SpriteNamed> squares = new HashSet<SpriteNamed>();
  private float startingY = 0;
  private float startingX = 0;

  private SpriteNamed boxWeaponEE;
  private SpriteNamed boxHeadEE;
  private SpriteNamed boxAllEE;
  private SpriteNamed boxCloakEE;
  private SpriteNamed boxFootEE;
  private SpriteNamed boxAmuletEE;

  private SpriteNamed upArrow = null;
  /**
   * Number of rows scrolled past; clickedUp never takes it below zero.
   */
  private int numClickedDown = 0;
  private SpriteNamed downArrow = null;
  /**
   * Count of inventory items that pass the filter, including those scrolled out of view or beyond
   * the last square.
   */
  private int numItemsInGrid = 0;

  private int searchFilter = Cons.TYPE_ALL;
  /**
   * The item in the top-left square after the last recalculation, or null when nothing is shown.
   */
  private Item firstItem = null;

  private ItemDescriptionBoxed itemDescription;

  public ItemHolder(Charac c, TreeSet<Item> inventoryItems) {
    if (S.SCREEN_TYPE == Cons.SCREEN_EQUIP) {
      this.numSquareY = 3;
      // The column count rounds up any fraction of 0.4 or more. For a width of 800, (400 - 35) /
      // 64 = 5.70, plus 0.6 gives 6, which is capped at 5.
      this.numSquareX = (int) (((Cons.SIZE_X / 2f - 35f) / 64f) + 0.6f);
      if (numSquareX > 5) {
        numSquareX = 5;
      }

      this.startingY = 138f;
      this.startingX = Cons.SIZE_X / 2f - 43f;
      for (int y = 0; y < numSquareY; y++) {
        for (int i = 0; i < numSquareX; i++) {
          // Rows run downward from startingY in 64-unit steps, so on the equipment screen they sit
          // at y 138, 74 and 10.
          float posX = startingX + i * 64;
          float posY = startingY - y * 64;
          SpriteNamed s = SpriteM.createAt("itemHolderE", posX, posY);
          s.setAlpha(0.45f);
          squares.add(s);
        }
      }
      // numSquareY / 2 is integer division giving 1. The down arrow therefore lands at startingY -
      // 42 (96) and the up arrow at startingY + 2 (140), both 40 units left of the grid.
      downArrow = SpriteM.createAt("downArrowE", startingX - 40,
          startingY + 64 - (numSquareY / 2) * 64 - 40 - 2);

      upArrow = SpriteM.createAt("upArrowE", startingX - 40,
          startingY + 64 - (numSquareY / 2) * 64 + 2);

      this.calculateGridItems(inventoryItems);
      this.createSearch();
      this.itemDescription = new ItemDescriptionBoxed(startingX, startingY, c);
    } else if (S.SCREEN_TYPE == Cons.SCREEN_SELLING) {
      this.numSquareY = 3;
      // Here the columns come from MIDDLE_X with normal rounding: a MIDDLE_X of 240 gives 235 / 64
      // = 3.67, plus 0.5 is 4.17, so 4 columns.
      this.numSquareX = (int) (((Cons.MIDDLE_X - 5f) / 64f) + 0.5f);
      if (numSquareX > 5) {
        numSquareX = 5;
      }

      this.startingY = 128f;
      this.startingX = Cons.MIDDLE_X - 43f;
      for (int y = 0; y < numSquareY; y++) {
        for (int i = 0; i < numSquareX; i++) {
          float posX = startingX + i * 64;
          float posY = startingY - y * 64;
          SpriteNamed s = SpriteM.createAt("itemHolderE", posX, posY);
          s.setAlpha(0.45f);
          squares.add(s);
        }
      }

      this.downArrow = SpriteM.createAt("downArrowS");
      this.upArrow = SpriteM.createAt("upArrowS");
      downArrow.scaleN(0.8f);
      upArrow.scaleN(0.8f);
      downArrow.setPosition(startingX - 50, startingY - 60);
      // The up arrow is placed 18 units above the top of the scaled down arrow.
      upArrow.setPosition(startingX - 50, downArrow.getY() + downArrow.getHeight() + 18);

      this.calculateGridItems(inventoryItems);
      this.createSearch();

      this.itemDescription = new ItemDescriptionBoxed(startingX, startingY + 74, c);
    } else if (S.SCREEN_TYPE == Cons.SCREEN_ENCHANTING) {
      this.numSquareY = 3;
      this.numSquareX = (int) (((Cons.MIDDLE_X - 5f) / 64f) + 0.5f);
      if (numSquareX > 5) {
        numSquareX = 5;
      }

      this.startingY = 128f;
      this.startingX = Cons.MIDDLE_X - 43f;
      for (int y = 0; y < numSquareY; y++) {
        for (int i = 0; i < numSquareX; i++) {
          float posX = startingX + i * 64;
          float posY = startingY - y * 64;
          SpriteNamed s = SpriteM.createAt("itemHolderE", posX, posY);
          s.setAlpha(0.45f);
          squares.add(s);
        }
      }

      this.downArrow = SpriteM.createAt("downArrowEn");
      this.upArrow = SpriteM.createAt("upArrowEn");
      downArrow.scaleN(0.8f);
      upArrow.scaleN(0.8f);
      downArrow.setPosition(startingX - 50, startingY - 92);
      upArrow.setPosition(startingX - 50, downArrow.getY() + downArrow.getHeight() + 18);

      this.calculateGridItems(inventoryItems);
      this.createSearch();

      this.itemDescription = new ItemDescriptionBoxed(startingX, startingY + 74, c);
    } else {
      // Any other screen type has no layout and is passed to Log.exit with its value.
      Log.exit("UNKNOW SCREEN: " + S.SCREEN_TYPE);
    }
  }

  /**
   * Places the six filter boxes in one row just above the grid's top row, each shifted right by
   * the width of the All box.
   */
  public void createSearch() {
    float startingYCopy = this.startingY + 64;
    float startingXCopy = this.startingX;
    float alpha = 0.7f;

    boxAllEE = SpriteM.createAt("boxAllEE", startingXCopy, startingYCopy);
    boxAllEE.setAlpha(alpha);
    startingXCopy += boxAllEE.getWidth();

    boxWeaponEE = SpriteM.createAt("boxWeaponEE", startingXCopy, startingYCopy);
    boxWeaponEE.setAlpha(alpha);
    startingXCopy += boxAllEE.getWidth();

    boxHeadEE = SpriteM.createAt("boxHeadEE", startingXCopy, startingYCopy);
    boxHeadEE.setAlpha(alpha);
    startingXCopy += boxAllEE.getWidth();

    boxCloakEE = SpriteM.createAt("boxCloakEE", startingXCopy, startingYCopy);
    boxCloakEE.setAlpha(alpha);
    startingXCopy += boxAllEE.getWidth();

    boxFootEE = SpriteM.createAt("boxFootEE", startingXCopy, startingYCopy);
    boxFootEE.setAlpha(alpha);
    startingXCopy += boxAllEE.getWidth();

    boxAmuletEE = SpriteM.createAt("boxAmuletEE", startingXCopy, startingYCopy);
    boxAmuletEE.setAlpha(alpha);

  }

  /**
   * TYPE_ALL keeps every item; any other filter keeps only items whose type equals it.
   */
  public void calculateGridItems(TreeSet<Item> inventoryItems) {
    numItemsInGrid = 0;
    itemsInGrid = new HashSet<Item>();
    TreeSet<Item> itemsToShow = new TreeSet<Item>();
    for (Item item : inventoryItems) {
      if (searchFilter == Cons.TYPE_ALL) {
        itemsToShow.add(item);
        numItemsInGrid++;
      } else if (item.getType() == searchFilter) {
        itemsToShow.add(item);
        numItemsInGrid++;
      }
    }
    firstItem = null;
    // The sorted set is passed through Coll.reverseI into a list, and the rows already scrolled
    // past are removed from its front.
    ArrayList<Item> itemstoShow = removeClickedDown(Coll.reverseI(itemsToShow));
    int index = 0;
    // Squares are filled left to right, top to bottom. When the list runs out the remaining
    // squares stay empty, and items past the last square are left out of itemsInGrid and are not
    // rendered.
    for (int y = 0; y < numSquareY; y++) {
      for (int i = 0; i < numSquareX; i++) {
        float posX = startingX + i * 64;
        float posY = startingY - y * 64;
        if (index < itemstoShow.size()) {
          Item it = itemstoShow.get(index);
          if (y == 0 && i == 0) {
            firstItem = it;
          }
          SpriteNamed sprite = it.getItemSprite();
          sprite.setPosition(posX, posY);
          if (it.getType() == Cons.TYPE_POTION) {
            sprite.scaleN(0.9f);
          }

          itemsInGrid.add(it);
        }
        index++;
      }
    }
    // The arrows are set to full opacity whenever at least one item is shown; nothing here dims
    // them again.
    if (!itemsInGrid.isEmpty()) {
      downArrow.setAlpha(1);
      upArrow.setAlpha(1);
    }
  }

  public void renderGrid() {
    boxAllEE.notRender();
    boxWeaponEE.notRender();
    boxHeadEE.notRender();
    boxCloakEE.notRender();
    boxFootEE.notRender();
    boxAmuletEE.notRender();
    // On the enchanting screen in buying or selling mode, only the All filter box is drawn.
    if ((Cons.SCREEN_ENCHANTING == S.SCREEN_TYPE && EnchantingScreen.isBuyingMode())
        || (Cons.SCREEN_ENCHANTING == S.SCREEN_TYPE && EnchantingScreen.isSellingMode())) {
      boxAllEE.drawH();
    } else {
      boxAllEE.drawH();
      boxWeaponEE.drawH();
      boxHeadEE.drawH();
      boxCloakEE.drawH();
      boxFootEE.drawH();
      boxAmuletEE.drawH();
    }

    for (SpriteNamed s : squares) {
      s.drawH();
    }

    itemDescription.render();
  }

  public void renderItems() {
    for (Item item : itemsInGrid) {
      item.render();
    }
    downArrow.draw(S.BATCH_HUD);
    upArrow.draw(S.BATCH_HUD);
  }

  public void renderItemsOccurences() {
    for (Item item : itemsInGrid) {
      item.drawOccurence();
    }
  }

  public HashSet<Item> getItemsInGrid() {
    return itemsInGrid;
  }

  public void setItemsInGrid(HashSet<Item> itemsInGrid) {
    this.itemsInGrid = itemsInGrid;
  }

  public HashSet<SpriteNamed> getSquares() {
    return squares;
  }

  public SpriteNamed getUpArrow() {
    return upArrow;
  }

  public SpriteNamed getDownArrow() {
    return downArrow;
  }

  /**
   * Scrolls one row down only while filtered items remain past the rows shown. With 5 columns and
   * 3 rows, 17 items allow one click (15 is below 17) but not a second (20 is not below 17).
   */
  public void clickedDown() {
    int itemsThatWasShown = this.numSquareY * this.numSquareX + this.numClickedDown * this.numSquareX;
    if (numItemsInGrid > itemsThatWasShown) {
      this.numClickedDown++;
    }
  }

  public void clickedUp() {
    if (this.numClickedDown > 0) {
      this.numClickedDown--;
    }
  }

  public SpriteNamed getBoxWeaponEE() {
    return boxWeaponEE;
  }

  public SpriteNamed getBoxHeadEE() {
    return boxHeadEE;
  }

  public SpriteNamed getBoxAllEE() {
    return boxAllEE;
  }

  public SpriteNamed getBoxCloakEE() {
    return boxCloakEE;
  }

  public SpriteNamed getBoxFootEE() {
    return boxFootEE;
  }

  public SpriteNamed getBoxAmuletEE() {
    return boxAmuletEE;
  }

  public void setSearchFilter(int searchFilter, TreeSet<Item> inventoryItems) {
    // The scroll resets so the newly filtered list starts at its first row.
    this.searchFilter = searchFilter;
    this.numClickedDown = 0;
    this.calculateGridItems(inventoryItems);
  }

  public ItemDescriptionBoxed getItemDescription() {
    return itemDescription;
  }

  public float getStartingY() {
    return startingY;
  }

  public float getStartingX() {
    return startingX;
  }

  public Item getFirstItem() {
    return firstItem;
  }

  /**
   * Returns the list without its first numClickedDown * numSquareX entries; after two clicks with
   * 5 columns, positions 0 to 9 are dropped.
   */
  public ArrayList<Item> removeClickedDown(ArrayList<Item> itemsToShow) {
    ArrayList<Item> itemsToShowReturn = new ArrayList<Item>();
    int index = 0;
    for (int y = 0; y < numClickedDown; y++) {
      for (int i = 0; i < this.numSquareX; i++) {
        index++;
      }
    }
    int position = 0;
    for (Item i : itemsToShow) {
      if (position >= index) {
        itemsToShowReturn.add(i);
      }
      position++;
    }
    return itemsToShowReturn;
  }

}

/*
 * Handles clicks on the shop screen. checkCollisions clears the highlight, tests widgets in a
 * fixed order and performs only the first action that is hit. It then picks the item source for
 * the current mode and refreshes the grid. The selection is held both in clickedItem here and in
 * the screen's item set through itemWasClick, and the buy, sell and enchant handlers act on the
 * screen's copy.
 */
package slime.dungeon.seller;

import java.util.Iterator;
import java.util.TreeSet;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.ShopPotion;
import slime.dungeon.SpriteM;
import slime.dungeon.equip.ItemHolder;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProEnchant extends InputPro
{
    private SpriteNamed upArrow = null;
    private SpriteNamed downArrow = null;

    EnchantingScreen enchantingScreen;
    ItemHolder itemHolder;
    Item clickedItem;
    SpriteNamed clickedSprite;
    /**
     * Item source for the grid in the current mode. It is reassigned at the end of every click, so
     * checkSearch filters over the value left by the previous click.
     */
    TreeSet<Item> inventoryItems;
    /**
     * Set by the three mode tabs so the grid's filter resets to all types for the new source.
     */
    boolean reset;

    public InputProEnchant(AbstractGameScreen previousScreen, EnchantingScreen enchantingScreen)
    {
        super(previousScreen);
        this.enchantingScreen = enchantingScreen;
        // Requires the screen's item holder to exist already; the holder and its arrows are read
        // only once, here.
        this.itemHolder = EnchantingScreen.getItemHolder();

        upArrow = itemHolder.getUpArrow();
        downArrow = itemHolder.getDownArrow();


        if (EnchantingScreen.isBuyingMode())
            inventoryItems = ShopPotion.GET_SHOP_POTION();
        else
            inventoryItems = Inventory.GET_INVENTORY_ENCHANTABLE();



    }

    @Override
    public void checkCollisions()
    {


        // The highlight and description icon are cleared on every click. EnchantingScreen.render
        // restores them from clickedItem on the next frame, so a click on empty space keeps the
        // selection visible.
        reset = false;
        clickedSprite = null;
        itemHolder.getItemDescription().changeItemIcon(null);
        if (collision(upArrow))
        {
            SP.click1();
            itemHolder.clickedUp();
        } else if (collision(EnchantingScreen.getBuyButton()))
        {
            // Buys only when the price fits: a price of 50 with 50 money succeeds and leaves 0. A
            // potion also loses one unit of shop stock, and the player receives a new item created
            // from the name.
            if (enchantingScreen.getItem().getPrice() <= Inventory.MONEY.getLongValue())
            {
                SP.buySell();
                Inventory.MONEY.remove(enchantingScreen.getItem().getPrice());
                if (enchantingScreen.getItem().getType() == Cons.TYPE_POTION)
                    enchantingScreen.getItem().removeOccurence();
                Inventory.INVENTORY_ADD(ItemCreator.createItem(enchantingScreen.getItem().getName()));

                SaveMaster.save();
                // When the stock runs out the selection is dropped, and render selects the first
                // grid item instead.
                if (enchantingScreen.getItem().getOccurence() <= 0)
                {
                    clickedSprite = null;
                    clickedItem = null;
                    EnchantingScreen.getBuyButton().notRender();
                }
            }
        } else if (collision(EnchantingScreen.getSellButton().getButton1()))
        {
            SP.buySell();
            // Selling needs no money check. One unit is removed from the player's potion entry and
            // the count is checked to have dropped by exactly one, with Log.exit otherwise. Then
            // the sale price is credited and one unit goes back to shop stock.
            Item potion = Inventory.INVENTORY_POTION.get(enchantingScreen.getItem().getName());
            int sizeBefore = potion.getOccurence();
            potion.removeOccurence();
            Inventory.INVENTORY_POTION.put(enchantingScreen.getItem().getName(), potion);
            if (potion.getOccurence() <= 0)
            {
                clickedSprite = null;
                clickedItem = null;
                EnchantingScreen.getSellButton().notRender();
            }
            int sizeAfter = potion.getOccurence();
            if (!(sizeAfter + 1 == sizeBefore)) Log.exit("ITEM WASNT REMOVE WHY ??");
            Inventory.MONEY.add(enchantingScreen.getItem().getSalePrice());

            ShopPotion.SHOP_ADD(enchantingScreen.getItem().getName());
            SaveMaster.save();
        } else if (collision(EnchantingScreen.getEnchantButton()))
        {

            // Enchanting is blocked while a dialogue box exists whose time counter reads 1 or
            // less.
            if (S.dialogueBox == null || S.dialogueBox.getTimeCounter().getTime() > 1)
            {

                Item selectedItem = enchantingScreen.getItem();

                // The scroll kind follows the item type, the same mapping the cost panel shows.
                // The scroll is spent before tryEnchant, so it is used up whatever the result;
                // when tryEnchant returns false the selection is dropped.
                if (selectedItem.getType() == Cons.TYPE_WEAPON)
                {
                    if (Inventory.GET_NUM_SCROLL("scroll002") >= 1)
                    {
                        SP.click1();

                        Inventory.INVENTORY_POTION.get("scroll002").removeOccurence();
                        if (!selectedItem.tryEnchant())
                        {
                            clickedSprite = null;
                            clickedItem = null;
                        }

                    }


                } else if (selectedItem.getType() == Cons.TYPE_AMULET)
                {
                    if (Inventory.GET_NUM_SCROLL("scroll003") >= 1)
                    {
                        SP.click1();

                        Inventory.INVENTORY_POTION.get("scroll003").removeOccurence();
                        if (!selectedItem.tryEnchant())
                        {
                            clickedSprite = null;
                            clickedItem = null;
                        }

                    }


                } else
                {
                    if (Inventory.GET_NUM_SCROLL("scroll001") >= 1)
                    {

                        SP.click1();

                        Inventory.INVENTORY_POTION.get("scroll001").removeOccurence();
                        if (!selectedItem.tryEnchant())
                        {
                            clickedSprite = null;
                            clickedItem = null;
                        }

                    }
                }
            }

        } else if (collision(EnchantingScreen.getSellingButton().getButton1()))
        {
            // Each tab sets both flags so at most one is true. Clearing clickedItem makes render
            // select the first item of the new list.
            SP.click1();
            EnchantingScreen.setSellingMode(true);
            enchantingScreen.setBuyingMode(false);
            clickedItem = null;
            reset = true;
        } else if (collision(EnchantingScreen.getBuyingButton()))
        {
            SP.click1();
            EnchantingScreen.setSellingMode(false);
            enchantingScreen.setBuyingMode(true);
            clickedItem = null;
            reset = true;
        } else if (collision(EnchantingScreen.getEnchantingButton()))
        {
            SP.click1();
            enchantingScreen.setBuyingMode(false);
            EnchantingScreen.setSellingMode(false);
            clickedItem = null;
            reset = true;
        } else if (collision(downArrow))
        {
            SP.click1();
            itemHolder.clickedDown();
        }

        else if (collision(EnchantingScreen.getCloseButton()))
        {
            SP.click1();
            SP.townMusic();
            // Returns to the screen this shop was opened from, after switching back to town music.
            S.SET_SCREEN(enchantingScreen, previousScreen, true);
        }

        else if (checkSearch())
        {
            SP.click1();
        }

        else
        {
            // Only the first grid item whose sprite is hit gets selected, and the highlight box is
            // created at that sprite's position.
            Iterator<Item> iterator = itemHolder.getItemsInGrid().iterator();
            while (iterator.hasNext())
            {
                Item item = iterator.next();
                SpriteNamed s = item.getItemSprite();
                if (collision(s))
                {
                    SP.click1();
                    itemWasClick(item);
                    EnchantingScreen.getItemHolder().getItemDescription().changeItemIcon(item);
                    clickedSprite = SpriteM.createAt("clickedBoxE", s.getX(), s.getY());
                    clickedItem = item;
                    break;
                }
            }
        }


        // The source is chosen after the action, so a tab click switches lists on the same click.
        // Buying lists shop stock, selling the player's potions, and enchanting the enchantable
        // inventory.
        if (EnchantingScreen.isBuyingMode())
            inventoryItems = ShopPotion.GET_SHOP_POTION();
        else if (EnchantingScreen.isSellingMode())
            inventoryItems = Inventory.GET_INVENTORY_POTION();
        else
            inventoryItems = Inventory.GET_INVENTORY_ENCHANTABLE();

        // A tab change resets the filter to all types; any other click only recalculates the grid
        // from the current source.
        if (reset)
            itemHolder.setSearchFilter(Cons.TYPE_ALL, inventoryItems);
        else
            itemHolder.calculateGridItems(inventoryItems);

    }

    /**
     * Tests the six category boxes in order; a hit filters the current source to that type and
     * clears the selection.
     */
    public boolean checkSearch()
    {
        if (collision(itemHolder.getBoxAllEE()))
        {
            itemHolder.setSearchFilter(Cons.TYPE_ALL, inventoryItems);
            clickedSprite = null;
            clickedItem = null;
        }
        else if (collision(itemHolder.getBoxWeaponEE()))
        {
            itemHolder.setSearchFilter(Cons.TYPE_WEAPON, inventoryItems);
            clickedSprite = null;
            clickedItem = null;
        }
        else if (collision(itemHolder.getBoxHeadEE()))
        {
            itemHolder.setSearchFilter(Cons.TYPE_HEAD, inventoryItems);
            clickedSprite = null;
            clickedItem = null;
        }
        else if (collision(itemHolder.getBoxCloakEE()))
        {
            itemHolder.setSearchFilter(Cons.TYPE_CLOAK, inventoryItems);
            clickedSprite = null;
            clickedItem = null;
        }
        else if (collision(itemHolder.getBoxFootEE()))
        {
            itemHolder.setSearchFilter(Cons.TYPE_FOOT, inventoryItems);
            clickedSprite = null;
            clickedItem = null;
        }
        else if (collision(itemHolder.getBoxAmuletEE()))
        {
            itemHolder.setSearchFilter(Cons.TYPE_AMULET, inventoryItems);
            clickedSprite = null;
            clickedItem = null;
        }
        else return false;

        return true;

    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        // Release and drag events return false, so they are not consumed here.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        return false;
    }

    public SpriteNamed getClickedSprite()
    {
        return clickedSprite;
    }

    /**
     * Repeats a grid click's effects without sound. Null clears the highlight and description icon
     * but leaves clickedItem unchanged.
     */
    public void setFakeClick(Item item)
    {
        if (item != null)
        {
            itemWasClick(item);
            EnchantingScreen.getItemHolder().getItemDescription().changeItemIcon(item);
            SpriteNamed s = item.getItemSprite();
            clickedSprite = SpriteM.createAt("clickedBoxE", s.getX(), s.getY());
            clickedItem = item;
        } else
        {
            clickedSprite = null;
            itemHolder.getItemDescription().changeItemIcon(null);
        }
    }

    public void itemWasClick(Item item)
    {
        // Records the selection on the screen, where the cost panel and the buy, sell and enchant
        // handlers read it.
        enchantingScreen.setItem(item);

    }

    public Item getClickedItem()
    {
        return clickedItem;
    }

}

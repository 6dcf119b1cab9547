/*
 * Draws a town shop screen with three modes: enchanting, buying and selling. Two static flags pick
 * the mode, and both are false in enchanting mode. Each frame, render re-applies the selected item
 * through InputProEnchant and draws the item grid and the mode tabs. When an item is selected it
 * also draws a highlight box, a cost panel and the action button for the current mode.
 * drawMoneyBorder sets the panel rectangle that createCurrencyInfo and createMoneyInfo read, so it
 * runs before them, and the widgets sit in static fields that InputProEnchant reaches through
 * static getters for hit tests.
 */
package slime.dungeon.seller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.loot.ScrollDisplay;
import slime.dungeon.equip.ItemHolder;
import slime.dungeon.items.Item;
import slime.dungeon.music.SP;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class EnchantingScreen extends AbstractGameScreen
{
    private static SpriteNamed background;
    protected static SpriteNamed closeButton;
    private static ItemHolder itemHolder = null;
    private static SpriteNamed menuCharacter = null;
    private static InputProEnchant inputProEnchant = null;
    private static ButtonS enchantingButton = null;
    private static ButtonS buyingButton = null;
    private static ButtonS enchantingButtonClicked = null;
    private static ButtonS buyingButtonClicked = null;
    private static ButtonS sellingButton = null;
    private static ButtonS sellingButtonClicked = null;
    private static ButtonS enchantButton = null;
    private static ButtonS buyButton = null;
    private static ButtonS sellButton = null;

    /**
     * Shared mode flags: buying, selling, or enchanting when both are false. The tab handlers in
     * InputProEnchant set both at once so at most one is true, and each new screen clears them so
     * it opens in enchanting mode.
     */
    static boolean buyingMode = false;
    static boolean sellingMode = false;

    private SpriteNamed currencySprite;
    float height;
    /**
     * Currently selected item, set through InputProEnchant.itemWasClick; the cost panels and the
     * buy, sell and enchant handlers all read it.
     */
    Item item;

    private NumberSmall moneyAmmount;
    /**
     * Together with width and height, this is the cost panel rectangle, rewritten by
     * drawMoneyBorder every frame and read by the info layouts; before the first frame all four
     * are 0.
     */
    float startX;
    float startY;
    float width;
    ScrollDisplay scrollDisplay;
    private SpriteNamed moneySprite;

    public EnchantingScreen(AbstractGameScreen previousScreen, int screenType)
    {
        super(previousScreen, screenType);

        background = SpriteM.createAt("backgroundSell", 0, 0);
        background.setSize(Cons.SIZE_X, Cons.SIZE_Y);
        background.setAlpha(1);

        // Built before InputProEnchant below, whose constructor reads this holder through
        // getItemHolder; creating the input handler first would give it null or an earlier
        // screen's holder.
        itemHolder = new ItemHolder(null, Inventory.GET_INVENTORY_ENCHANTABLE());
        menuCharacter = SpriteM.createAt("enchantCha");
        // The character sits 100 px left of the centre and 70 px below the top, and the mode tabs
        // below are laid out from its position.
        menuCharacter.setPosition(Cons.MIDDLE_X - menuCharacter.getWidth() - 100, Cons.SIZE_Y - menuCharacter.getHeight() - 70);

        closeButton = SpriteM.createExitButton("exitRed", 0.9f);

        float rat = 0.9f;
        buyingButton = new ButtonS(ButtonS.TOWN4, "buying", 0.65f * rat, 0.45f * rat, 0.9f);
        buyingButtonClicked = new ButtonS(ButtonS.TOWN5, "buying", 0.65f * rat, 0.45f * rat, 0.9f);
        enchantingButton = new ButtonS(ButtonS.TOWN4, "enchanting", 0.65f * rat, 0.4f * rat, 0.9f);
        enchantingButtonClicked = new ButtonS(ButtonS.TOWN5, "enchanting", 0.65f * rat, 0.4f * rat, 0.9f);
        sellingButton = new ButtonS(ButtonS.TOWN4, "selling", 0.65f * rat, 0.4f * rat, 0.9f);
        sellingButtonClicked = new ButtonS(ButtonS.TOWN5, "selling", 0.65f * rat, 0.4f * rat, 0.9f);


        // After centring on the character, the tabs form a column: enchanting 25 px further left
        // and 65 px below the character's bottom, buying 65 px lower, selling 65 px lower again.
        // Each clicked variant copies its plain twin's position, so swapping them does not move
        // the tab.
        enchantingButton.center(menuCharacter);

        buyingButton.center(menuCharacter);
        enchantingButton.setPosition(enchantingButton.getX() - 25, menuCharacter.getY() - 65);
        enchantingButtonClicked.setPosition(enchantingButton.getX(), enchantingButton.getY());
        buyingButton.setPosition(enchantingButton.getX(), enchantingButton.getY() - 65);
        buyingButtonClicked.setPosition(buyingButton.getX(), buyingButton.getY());
        sellingButton.setPosition(buyingButton.getX(), buyingButton.getY() - 65);
        sellingButtonClicked.setPosition(sellingButton.getX(), sellingButton.getY());

        // The three action buttons share one spot 130 px above the holder's start; render shows at
        // most one of them per frame, chosen by mode.
        enchantButton = new ButtonS(ButtonS.TOWN6, "enchant", 0.5f, 0.4f, 0.9f);
        enchantButton.setPosition(itemHolder.getStartingX(), itemHolder.getStartingY() + 130);

        buyButton = new ButtonS(ButtonS.TOWN6, "buy", 0.5f, 0.6f, 0.9f);
        buyButton.setPosition(itemHolder.getStartingX(), itemHolder.getStartingY() + 130);

        sellButton = new ButtonS(ButtonS.TOWN6, "sell", 0.5f, 0.6f, 0.9f);
        sellButton.setPosition(itemHolder.getStartingX(), itemHolder.getStartingY() + 130);

        inputProEnchant =
                new InputProEnchant(previousScreen, this);

        scrollDisplay = new ScrollDisplay();

        buyingMode = false;
        sellingMode = false;

        SaveMaster.save();
        SP.shop();
        moneySprite = SpriteM.createAt("money");
        moneySprite.scaleN(0.4f);
    }

    /**
     * Selects the current item, or the first grid item when nothing is selected, but only while it
     * has at least one occurrence; an item at zero count clears the highlight instead. render does
     * the same each frame without the count check.
     */
    public void setFakeClick()
    {
        if (inputProEnchant.getClickedItem() == null)
        {
            item = itemHolder.getFirstItem();
            if (item != null && item.getOccurence() >= 1)
                inputProEnchant.setFakeClick(item);
            else
                inputProEnchant.setFakeClick(null);

        } else
        {
            if (inputProEnchant.getClickedItem().getOccurence() >= 1)
                inputProEnchant.setFakeClick(inputProEnchant.getClickedItem());
            else
                inputProEnchant.setFakeClick(null);
        }
    }


    @Override
    public void render(float delta)
    {
        // Runs before drawing, so clickedSprite and the description icon, which checkCollisions
        // clears at the start of every click, are rebuilt for this frame. With nothing selected
        // the first grid item becomes the selection, and an empty grid leaves nothing highlighted.
        if (inputProEnchant.getClickedItem() == null)
        {
            item = itemHolder.getFirstItem();
            if (item != null) inputProEnchant.setFakeClick(item);
        } else
        {

            inputProEnchant.setFakeClick(inputProEnchant.getClickedItem());
        }
        super.render();
        Gdx.gl.glClearColor(255f, 255f, 255f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);

        S.BEGIN_HUD();
        // All three action buttons get notRender first; the mode branch below renders at most one
        // of them, and only when an item is selected.
        buyButton.notRender();
        enchantButton.notRender();
        sellButton.notRender();
        background.drawH();
        menuCharacter.drawH();

        // Must run before createCurrencyInfo and createMoneyInfo, since it sets the panel
        // rectangle they centre their contents in.
        drawMoneyBorder();

        itemHolder.renderGrid();

        SpriteNamed clickedSprite = inputProEnchant.getClickedSprite();

        // Buying shows the shop price in money, selling shows the sale price, and enchanting shows
        // the scroll cost and success chance.
        if (buyingMode)
        {
            sellingButton.render();
            enchantingButton.render();
            buyingButtonClicked.render();
            if (clickedSprite != null)
            {
                clickedSprite.drawH();
                createCurrencyInfo(false);
                buyButton.render();
            }
        } else if (sellingMode)
        {
            enchantingButton.render();
            buyingButton.render();
            sellingButtonClicked.render();
            if (clickedSprite != null)
            {

                clickedSprite.drawH();
                createMoneyInfo(false);
                sellButton.render();
            }
        } else
        {
            sellingButton.render();
            buyingButton.render();
            enchantingButtonClicked.render();
            if (clickedSprite != null)
            {

                clickedSprite.drawH();
                createCurrencyInfo(true);
                enchantButton.render();
            }
        }


        itemHolder.renderItems();
        // Stack counts are drawn only in buying and selling modes, where the grid lists shop stock
        // or the player's potions.
        if (isBuyingMode())
        {
            itemHolder.renderItemsOccurences();
        } else if (isSellingMode())
        {
            itemHolder.renderItemsOccurences();
        }

        closeButton.drawH();

        scrollDisplay.render(itemHolder.getItemDescription().getItemDescription());
        S.ANIMATE_HUD.render();
        S.END_HUD();
    }

    /**
     * Fills the cost panel. In enchanting mode the cost is always one scroll whose kind follows
     * the item type: weapon scroll002, amulet scroll003, anything else scroll001. This matches
     * what the enchant handler uses up, and the count turns red when the player holds none.
     * Otherwise the cost is the item price in money, red when it exceeds current money: a price of
     * 250 with 200 money is red, 200 with 200 is not.
     */
    private void createCurrencyInfo(boolean enchanting)
    {
        float pourcentage = 1f;
        Color c = C.rgb(0, 0, 0, 0.8f);
        Color cRed = C.rgb(220, 30, 30, 0.8f);
        // The factor is 1, so this equals the item price.
        int clickedItemPrice = (int) (item.getPrice() * pourcentage);
        if (enchanting)
        {
            if (item.getType() == Cons.TYPE_WEAPON)
            {
                if (Inventory.GET_NUM_SCROLL("scroll002") < 1)
                    c = cRed;

                currencySprite = SpriteM.createAt("scroll002");
                currencySprite.scaleN(0.5f);
                moneyAmmount = new NumberSmall(1L, 0.8f, c);
            } else if (item.getType() == Cons.TYPE_AMULET)
            {
                currencySprite = SpriteM.createAt("scroll003");
                currencySprite.scaleN(0.5f);
                if (Inventory.GET_NUM_SCROLL("scroll003") < 1)
                    c = cRed;


                moneyAmmount = new NumberSmall(1L, 0.8f, c);
            } else
            {
                currencySprite = SpriteM.createAt("scroll001");
                currencySprite.scaleN(0.5f);
                if (Inventory.GET_NUM_SCROLL("scroll001") < 1)
                    c = cRed;

                moneyAmmount = new NumberSmall(1L, 0.8f, c);

            }
        } else
        {

            if (item.getPrice() > Inventory.MONEY.getLongValue())
                c = cRed;

            currencySprite = SpriteM.createAt("money");
            currencySprite.scaleN(0.4f);
            moneyAmmount = new NumberSmall(clickedItemPrice, 0.8f, c);

        }

        ArrayImage arrayImage = new ArrayImage(6);

        // Enchanting layout: the one-scroll count, the scroll icon and the success chance in
        // purple. A purple "success" label sits just above the chance number and is offset by half
        // the width difference (freeS) to centre over it.
        if (enchanting)
        {
            arrayImage = new ArrayImage(0);
            arrayImage.add(moneyAmmount);
            arrayImage.add(currencySprite);
            NumberSmall chanceWork = new NumberSmall(item.getChanceSuccessEnchanted(), 0.6f, c, 4);

            chanceWork.setColor(C.rgb(128, 0, 128));


            arrayImage.add(chanceWork);

            SpriteNamed success = SpriteM.createAt("success");

            float middlePos = 7.2f;
            // The left edge is fixed at 7.2 - 5 = 2.2 px into the panel. The row is centred
            // vertically: a 40 px row in a 60 px panel starts 10 px above startY.
            arrayImage.setPosition(startX + middlePos - 5, startY + (height - arrayImage.getHeight()) / 2);
            success.scaleN(0.65f);
            success.setColor(C.rgb(128, 0, 128));
            float freeS = (success.getWidth() - chanceWork.getWidth()) / 2;
            // These nudges come after setPosition so they add to the row layout, and the label
            // below is placed from the shifted coordinates.
            chanceWork.translateY(-7);
            chanceWork.translateX(12);
            success.setPosition(chanceWork.getX() - freeS + 12, chanceWork.getY()
                    + chanceWork.getHeight() - 2);

            moneyAmmount.translateX(6);
            arrayImage.render();
            success.render();
        } else
        {
            arrayImage = new ArrayImage(6);
            arrayImage.add(moneyAmmount);
            arrayImage.add(currencySprite);


            // Centres the row, then shifts it 12 px left: a 90 px row in the 150 px panel starts
            // (150 - 90) / 2 - 12 = 18 px in.
            float middlePos = (width - arrayImage.getWidth()) / 2 - 12;
            arrayImage.setPosition(startX + middlePos, startY + (height - arrayImage.getHeight()) / 2);


            arrayImage.render();
        }

    }

    @Override
    public void initView()
    {
        super.initView();

        // Routes input to this screen's InputProEnchant each time the view is initialised.
        Gdx.input.setInputProcessor(inputProEnchant);
    }


    @Override
    public void dispose()
    {

    }


    public void setBuyingMode(boolean buyingMode)
    {
        // Writes the shared static flag, so every instance sees the change.
        EnchantingScreen.buyingMode = buyingMode;
    }


    /**
     * Between S.END_HUD and S.BEGIN_HUD it draws the money display's shape, a white filled panel
     * and a 3 px purple border around it, then draws the money display. The panel rectangle it
     * sets is reused by the info layouts later in the same frame.
     */
    public void drawMoneyBorder()
    {
        S.END_HUD();
        Inventory.GET_MONEY().renderShape();


        S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, Color.WHITE, 0.7f);
        // The panel sits 20 px right of the enchant button, whose spot the buy and sell buttons
        // share, and reaches 10 px beyond it at top and bottom: for a 40 px button the height is
        // 60.
        startX = enchantButton.getX() + enchantButton.getWidth() + 20;
        startY = enchantButton.getY() - 10;
        width = 150;
        height = enchantButton.getHeight() + 20;
        S.SHAPE_RENDER.rect(startX, startY, width, height);

        S.END_SHAPE_RENDER();

        S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, C.rgb(128, 0, 128), 0.92f);
        S.CREATE_LINED_BORDER(startX, startY, width, height, 3);
        S.END_SHAPE_RENDER();

        S.BEGIN_HUD();
        Inventory.GET_MONEY().render();

    }


    public void setItem(Item item)
    {
        this.item = item;
    }

    public Item getItem()
    {
        return item;
    }

    public static boolean isBuyingMode()
    {
        return buyingMode;
    }

    public static SpriteNamed getEnchantingButton()
    {
        // Returns the button's first sprite, which InputProEnchant hit-tests; the buying, enchant
        // and buy getters below work the same way.
        return enchantingButton.getButton1();
    }

    public static SpriteNamed getBuyingButton()
    {
        return buyingButton.getButton1();
    }

    public static SpriteNamed getEnchantButton()
    {
        return enchantButton.getButton1();
    }

    public static SpriteNamed getBuyButton()
    {
        return buyButton.getButton1();
    }

    public static SpriteNamed getCloseButton()
    {
        return closeButton;
    }

    public static void setCloseButton(SpriteNamed closeButton)
    {
        EnchantingScreen.closeButton = closeButton;
    }

    public static ItemHolder getItemHolder()
    {
        return itemHolder;
    }

    public static SpriteNamed getMenuCharacter()
    {
        return menuCharacter;
    }

    public static ButtonS getSellingButton()
    {
        return sellingButton;
    }

    public static void setSellingButton(ButtonS sellingButton)
    {
        EnchantingScreen.sellingButton = sellingButton;
    }

    public static ButtonS getSellingButtonClicked()
    {
        return sellingButtonClicked;
    }

    public static void setSellingButtonClicked(ButtonS sellingButtonClicked)
    {
        EnchantingScreen.sellingButtonClicked = sellingButtonClicked;
    }

    public static boolean isSellingMode()
    {
        return sellingMode;
    }

    public static void setSellingMode(boolean sellingMode)
    {
        EnchantingScreen.sellingMode = sellingMode;
    }

    /**
     * Lays out a price and the money icon in the cost panel. render passes false (selling), which
     * shows the sale price in black; with true it shows the full price, red when the player cannot
     * afford it.
     */
    private void createMoneyInfo(boolean buying)
    {
        Color c = C.rgb(0, 0, 0, 0.8f);
        int clickedItemPrice;
        if (buying)
        {
            if (item.getPrice() > Inventory.MONEY.getLongValue())
                c = C.rgb(220, 30, 30, 0.8f);
            clickedItemPrice = item.getPrice();
        } else
            clickedItemPrice = item.getSalePrice();


        moneyAmmount = new NumberSmall(clickedItemPrice, 0.8f, c);

        ArrayImage arrayImage;

        arrayImage = new ArrayImage(6);
        arrayImage.add(moneyAmmount);
        arrayImage.add(moneySprite);

        float middlePos = (width - arrayImage.getWidth()) / 2 - 12;
        arrayImage.setPosition(startX + middlePos, startY + (height - arrayImage.getHeight()) / 2);


        arrayImage.render();

    }
    public static ButtonS getSellButton()
    {
        return sellButton;
    }

    public static void setSellButton(ButtonS sellButton)
    {
        EnchantingScreen.sellButton = sellButton;
    }
}

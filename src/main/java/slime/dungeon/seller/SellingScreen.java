/*
 * Draws the shop, where the player can switch between buying from the shop stock and selling owned
 * equipment. The constructor builds every sprite and button into static fields, which InputProSell
 * reaches through the static getters to test for hits. The selected item is shared through setItem
 * and getItem. When nothing is selected, render selects the first grid item, then draws the grid,
 * the mode buttons, the price panel and the buy or sell button. drawMoneyBorder fills in the panel
 * bounds that createMoneyInfo needs later in the same frame.
 */
package slime.dungeon.seller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.Shop;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.loot.Money;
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

public class SellingScreen extends AbstractGameScreen {
	
	private static SpriteNamed background;
	/**
	 * Starts in buying mode, which matches the ItemHolder being built from the shop's stock.
	 */
	boolean buyingMode = true;
	
	private static SpriteNamed menuCharacter = null;
	
	protected static SpriteNamed closeButton;
	
	private static ItemHolder itemHolder = null;
	private static InputProSell inputProSell = null;
	
	private static ButtonS buyingButton = null;
	private static ButtonS sellingButton = null;
	private static ButtonS buyingButtonClicked = null;
	private static ButtonS sellingButtonClicked = null;
	
	private static ButtonS buyButton = null;
	private static ButtonS sellButton = null;
	
	float startX,startY,width,height;
	 
	private NumberSmall moneyAmmount;
	private SpriteNamed moneySprite;
	Item item;
	
	public SellingScreen(AbstractGameScreen previousScreen, int screenType) {
		super(previousScreen, screenType);
		
		background = SpriteM.createAt("backgroundSell", 0,0);
		background.setSize(Cons.SIZE_X, Cons.SIZE_Y);
		background.setAlpha(1f);
		
		itemHolder = new ItemHolder(null, Shop.GET_SHOP());
		menuCharacter = SpriteM.createAt("sellingCha");
		menuCharacter.setPosition(Cons.MIDDLE_X - menuCharacter.getWidth() - 50, Cons.SIZE_Y -  menuCharacter.getHeight() - 50);

		// This has to come after itemHolder is assigned, because the InputProSell constructor
		// reads getItemHolder and its arrows.
		inputProSell = new InputProSell(previousScreen, this);
		
		closeButton = SpriteM.createExitButton("exitPurple", 0.9f);
		
		buyingButtonClicked = new ButtonS(ButtonS.TOWN2, "buying", 0.6f, 0.48f, 0.9f);
		sellingButtonClicked = new ButtonS(ButtonS.TOWN2, "selling", 0.6f, 0.48f, 0.9f);
		
		buyingButton = new ButtonS(ButtonS.TOWN1, "buying", 0.6f, 0.48f, 0.9f);
		sellingButton = new ButtonS(ButtonS.TOWN1, "selling", 0.6f, 0.48f, 0.9f);
		buyingButton.center(menuCharacter);
		sellingButton.center(menuCharacter);
		// The buying button sits 70 px below the character and the selling button 85 px below
		// that. The clicked versions below use the same spots, so swapping them looks like one
		// button changing state.
		buyingButton.setPosition(buyingButton.getX(), menuCharacter.getY() - 70);
		sellingButton.setPosition(sellingButton.getX(), buyingButton.getY() - 85);
		
		buyingButtonClicked.setPosition(buyingButton.getX(), menuCharacter.getY() - 70);
		sellingButtonClicked.setPosition(sellingButton.getX(), buyingButton.getY() - 85);
		
		buyButton = new ButtonS(ButtonS.TOWN3, "buy", 0.6f, 0.55f, 0.9f);
		sellButton = new ButtonS(ButtonS.TOWN3, "sell", 0.6f, 0.55f, 0.9f);
		// Buy and sell share one position, and render draws only the one that fits the current
		// mode.
		buyButton.setPosition(itemHolder.getStartingX(), itemHolder.getStartingY() + 130);
		sellButton.setPosition(itemHolder.getStartingX(), itemHolder.getStartingY() + 130);
		
		moneySprite = SpriteM.createAt("money");
		moneySprite.scaleN(0.4f);
		
		SaveMaster.save();
		SP.shop();
	}
	
	@Override
	public void render(float delta) {
		// select the first item of the grid when nothing is selected
		if (inputProSell.getClickedItem() == null) {
			item = itemHolder.getFirstItem();
			if (item != null) {
				// The fake click also stores the item on this screen through itemWasClick, so the
				// highlight and the item being priced always match.
				inputProSell.setFakeClick(item);
			}
		}
		super.render();
		Gdx.gl.glClearColor(255f, 255f, 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		
		S.BEGIN_HUD();
		sellButton.notRender();
		buyButton.notRender();
		
		background.drawH();
		menuCharacter.drawH();
		
		// This must run before createMoneyInfo, which uses the startX, startY, width and height
		// that it sets.
		drawMoneyBorder();
		itemHolder.renderGrid();
		
		SpriteNamed clickedSprite = inputProSell.getClickedSprite();
		if (buyingMode) {
			buyingButtonClicked.render();
			sellingButton.render();
			if (clickedSprite != null) {
				clickedSprite.drawH();
				
				createMoneyInfo(true);
				buyButton.render();
			}
		}else {
			buyingButton.render();
			sellingButtonClicked.render();
			if (clickedSprite != null) {
				clickedSprite.drawH();
				
				createMoneyInfo(false);
				sellButton.render();
			}
		}
		itemHolder.renderItems();
		// Stock counts are drawn only in buying mode, where they show how many of each item the
		// shop holds.
		if (isBuyingMode()) {
			itemHolder.renderItemsOccurences();
		}
		closeButton.drawH();
		S.END_HUD();
	}

	/**
	 * Builds the price plus a coin sprite and centres them in the panel set up by drawMoneyBorder.
	 * It is called only while a highlight exists, so item has been set by then.
	 */
	private void createMoneyInfo(boolean buying) {
		Color c = C.rgb(0, 0, 0, 0.8f);
			int clickedItemPrice;
		if (buying) {
			// price shown in red when the player can't afford it
			if (item.getPrice() > Inventory.MONEY.getLongValue()) {
				c = C.rgb(220, 30, 30, 0.8f);
			}
			clickedItemPrice = item.getPrice();
		}else {
			clickedItemPrice = item.getSalePrice();
		}
		
		moneyAmmount = new NumberSmall(clickedItemPrice, 0.8f, c);
		
		ArrayImage arrayImage = new ArrayImage(6);
		arrayImage.add(moneyAmmount);
		arrayImage.add(moneySprite);
		// Horizontal centring with a 12 px shift to the left: a 150 px panel with a 90 px row
		// gives (150-90)/2-12 = 18.
		float middlePos = (width - arrayImage.getWidth()) / 2 - 12;
		arrayImage.setPosition(startX + middlePos , startY + (height - arrayImage.getHeight()) / 2);
		arrayImage.render();
	}

	@Override
	public void initView() {
		super.initView();
		// From here on, libGDX sends this screen's input to InputProSell.
		Gdx.input.setInputProcessor(inputProSell);
	}

	@Override
	public void dispose() {
		
	}

	public static ItemHolder getItemHolder() {
		return itemHolder;
	}

	public static SpriteNamed getCloseButton() {
		return closeButton;
	}

	public static SpriteNamed getBuyingButton() {
		return buyingButton.getButton1();
	}

	public static SpriteNamed getSellingButton() {
		return sellingButton.getButton1();
	}

	public void setBuyingMode(boolean buyingMode) {
		this.buyingMode = buyingMode;
	}

	/**
	 * Ends the HUD batch so that shapes can be drawn, and begins it again before returning, so it
	 * must be called between BEGIN_HUD and END_HUD. The panel starts 20 px to the right of the buy
	 * button, is 150 px wide and as tall as the button, and gets a white fill and a 3 px border.
	 */
	public void drawMoneyBorder() {
		S.END_HUD();
		Inventory.GET_MONEY().renderShape();
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, Color.WHITE, 0.7f);
		startX = buyButton.getX() + buyButton.getWidth() + 20;
		startY = buyButton.getY();
		width = 150;
		height = buyButton.getHeight();
		S.SHAPE_RENDER.rect(startX, startY, width, height);
		S.END_SHAPE_RENDER();
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, Money.darkColor, 0.92f);
		S.CREATE_LINED_BORDER(startX, startY, width, height, 3);
		S.END_SHAPE_RENDER();
		S.BEGIN_HUD();
		Inventory.GET_MONEY().render();
	}
	
	public static SpriteNamed getBuyButton() {
		return buyButton.getButton1();
	}

	public static SpriteNamed getSellButton() {
		return sellButton.getButton1();
	}

	public void setItem(Item item) {
		this.item = item;
	}
	
	public Item getItem() {
		return item;
	}

	public boolean isBuyingMode() {
		return buyingMode;
	}
}

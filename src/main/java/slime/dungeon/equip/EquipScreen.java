/*
 * Equip screen for one character. On top of the base layout it shows the item grid from the
 * equipment inventory, the character's slots and an armor value, and hands input to InputProEquip,
 * which shares the arrows, close button, grid and slots. render draws the layers in order and
 * closes through endRender with the top arrow shown and the bottom arrow hidden.
 */
package slime.dungeon.equip;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class EquipScreen extends BaseEquipSkillScreen {

	private static SpriteNamed armorInfo1; 
	
	private static NumberS boxArmorInfo;
	
	private static InputProEquip inputProE = null;
	private static ItemHolder itemHolder = null;
	private static EquipSlots equipSlots;
	
	public EquipScreen(AbstractGameScreen previousScreen, int world, Charac c) {
		super(previousScreen, world, c);
		
		// Built before the armor label, because the label's X comes from the item description's
		// position.
		itemHolder = new ItemHolder(c, Inventory.GET_INVENTORY_EQUIP());
		
		/** armor */
		float poX = itemHolder.getItemDescription().getItemDescription().getX();
		armorInfo1 = SpriteM.createAt("armorInfo1E"); 
		armorInfo1.scaleN(0.4f);
		armorInfo1.setAlpha(0.85f);
		armorInfo1.setPosition(poX - 110, 23);
		
		findArmor();
		
		equipSlots = new EquipSlots(characEquipSprite, c.getEquipedItems());
		inputProE = new InputProEquip(previousScreen, c, leftArrow, rightArrow, topArrow, closeButton, itemHolder, equipSlots);
		
	}
	
	/**
	 * Rebuilds the armor figure from the shared character, truncated to int, and centres it on the
	 * armor label; render calls it on every frame, so equipment changes show at once.
	 */
	public static void findArmor() {
		boxArmorInfo = new NumberS((int)c.calculateArmor(), 0.3333f, Color.WHITE);
		Position.center(boxArmorInfo, armorInfo1);
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
		findArmor();
		
		itemHolder.renderGrid();
		
		Sprite clickedSprite = inputProE.getClickedSprite();
		if (clickedSprite != null)
			clickedSprite.draw(S.BATCH_HUD);
		
		equipSlots.render();
		
		/** render item in the grid */
		itemHolder.renderItems();
		
		// Drawn after the slots and grid items, so a dragged item appears above them.
		Sprite dragSprite = inputProE.getDragSprite();
		
		if (dragSprite != null)
			dragSprite.draw(S.BATCH_HUD);
		
		/** armor */
		armorInfo1.drawH();
		
		boxArmorInfo.render();
		
		endRender(true, false);
	}

	@Override
	public void initView() {
		super.initView();
		
		Gdx.input.setInputProcessor(inputProE);
	}
	
	@Override
	public void dispose() {
		
	}

	public static ItemHolder getItemHolder() {
		return itemHolder;
	}
	
	public static EquipSlots getEquipSlots() {
		return equipSlots;
	}
}

/*
 * Lays out the description of an item inside a box. It resets the box to its original size and
 * height position, builds the full description, places the damage or armor line above it, and
 * places two stat lines below it for required minimums and added stats. On the enchanting screen
 * in buying or selling mode, the short description constructor is used and render draws only that
 * short form.
 */
package slime.dungeon.items;

import com.badlogic.gdx.graphics.Color;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.equip.ItemDescriptionBoxed;
import slime.dungeon.seller.EnchantingScreen;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class ItemDescriptionContent {

	ItemFullDescription itemFullDescription;
	ItemInfoView damageArmor;
	StatsLine statsLine1;
	StatsLine statsLine2;

	public ItemDescriptionContent(Item item, SpriteNamed itemDescriptionBox,
			Charac cha) {
		float leftSpace = 15, topSpace = 6;
		itemDescriptionBox.setSize(itemDescriptionBox.getOriginalWidth(),
				itemDescriptionBox.getOriginalHeight());
		itemDescriptionBox.setY(ItemDescriptionBoxed.posY);
		float startX = itemDescriptionBox.getX() + leftSpace;
		// Content starts 15 units right of the box's left edge and 51 units below its top.
		float startY = itemDescriptionBox.getTopY() - 45 - topSpace;

		// This test is true only on the enchanting screen while it is in buying or selling mode.
		if ((S.SCREEN_TYPE == Cons.SCREEN_ENCHANTING && EnchantingScreen
				.isBuyingMode())
				|| (S.SCREEN_TYPE == Cons.SCREEN_ENCHANTING && EnchantingScreen
						.isSellingMode()))
			itemFullDescription = new ItemFullDescription(item,
					itemDescriptionBox);
		else
			itemFullDescription = new ItemFullDescription(item, startX, startY,
					ItemFullDescription.TYPE_EQUIP,
					ItemFullDescription.blueColor);
		damageArmor = new ItemInfoView(item, C.rgb(6, 84, 139));
		// The damage or armor line sits 25 above the description's y. The stat lines sit 70 and 95
		// below it.
		damageArmor.setPosition(startX, itemFullDescription.getSprite()
				.getY() + 25);
		Color c = C.rgb(6, 84, 139, 0.88f);
		statsLine1 = new StatsLine(item.getStatsMinNeeded(),
				itemFullDescription.getSprite().getY() - 70, c,
				SpriteM.createAt("minBase"), true, cha, itemDescriptionBox);
		statsLine2 = new StatsLine(item.getStatsModifier(),
				itemFullDescription.getSprite().getY() - 95, c,
				SpriteM.createAt("addedStats"), false, cha,
				itemDescriptionBox);
		// align
		float minPos = statsLine1.getPosX();
		// Both stat lines are moved to the smaller of their two x values so their left edges line
		// up.
		if (statsLine2.getPosX() < statsLine1.getPosX())
			minPos = statsLine2.getPosX();
		statsLine1.setPosX(minPos);
		statsLine2.setPosX(minPos);
	}

	public void render() {
		if ((S.SCREEN_TYPE == Cons.SCREEN_ENCHANTING && EnchantingScreen
				.isBuyingMode())
				|| (S.SCREEN_TYPE == Cons.SCREEN_ENCHANTING && EnchantingScreen
						.isSellingMode()))
			itemFullDescription.renderShort();
		else {
			statsLine1.render();
			statsLine2.render();
			itemFullDescription.render();
			if (damageArmor != null)
				damageArmor.render();
		}
	}

}

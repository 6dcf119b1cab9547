/*
 * Static holder that decides which picture appears on the town's action button. init loads one
 * sprite per location and centers each on TownMapScreen.actButton. Each render call clears all
 * flags, sets at most one from the player's current rectangle name, and draws the matching sprite.
 * The overload checkPosition(AnimatedPlayer) instead starts a wait and a buying cooldown at the
 * seller or enchanter. init must run before render, because the sprites and the player reference
 * start as null.
 */
package slime.dungeon.town;

import slime.dungeon.SpriteM;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public class ActButtonInfo
{
	static SpriteNamed seller;
	static SpriteNamed enchanter;
	static SpriteNamed cave;
	static SpriteNamed hatCha;
	static SpriteNamed leftStatue;
	static SpriteNamed blueCha;
	static SpriteNamed tutoCha;

	static AnimatedPlayer animatedSprite1;

	static boolean showCave = false;
	static boolean showSeller = false;
	static boolean showEnchanter = false;
	static boolean showHatCha = false;
	static boolean showBlueCha = false;
	static boolean showLeftStatue = false;
	static boolean showRightStatue = false;
	static boolean showTutoCha = false;

	/**
	 * Each sprite gets its own scale; offsets such as the seller's 5 px shift are applied after
	 * centering, so they move it away from the centered spot.
	 */
	public static void init(AnimatedPlayer animatedSprite1)
	{
		ActButtonInfo.animatedSprite1 = animatedSprite1;
		leftStatue = SpriteM.createAt("leftStatue");
		leftStatue.scaleN(0.76f);
		Position.center(leftStatue, TownMapScreen.actButton);
		leftStatue.translateX(0f);
		leftStatue.translateY(10f);

		cave = SpriteM.createAt("townCave");
		cave.scaleN(0.8f);
		Position.center(cave, TownMapScreen.actButton);

		seller = SpriteM.createAt("sellingCha");
		seller.scaleN(0.25f);
		Position.center(seller, TownMapScreen.actButton);
		seller.translateX(5f);

		enchanter = SpriteM.createAt("enchantCha");
		enchanter.scaleN(0.38f);
		Position.center(enchanter, TownMapScreen.actButton);
		
		hatCha = SpriteM.createAt("hatCha");
		hatCha.scaleN(0.7f);
		Position.center(hatCha, TownMapScreen.actButton);
		hatCha.translateY(4f);
		
		blueCha = SpriteM.createAt("blueCha");
		blueCha.scaleN(0.55f);
		Position.center(blueCha, TownMapScreen.actButton);
		blueCha.translateY(4f);
		blueCha.translateX(7);
		
		tutoCha = SpriteM.createAt("tutoCha");
		tutoCha.scaleN(0.45f);
		// The horizontal flip happens before centering.
		tutoCha.flip(true,false);
		Position.center(tutoCha, TownMapScreen.actButton);
		
	}

	public static void reset()
	{
		showCave = false;
		showSeller = false;
		showEnchanter = false;
		showHatCha = false;
		showBlueCha = false;
		showLeftStatue = false;
		showRightStatue = false;
		showTutoCha = false;
	}

	public static void render()
	{
		// The flags are rebuilt on every frame, so a value passed to any setter only lasts until
		// the next render call.
		checkPosition();
		// The else-if chain draws at most one sprite, in this priority order.
		if (showCave)
			cave.render();
		else if (showSeller)
			seller.render();
		else if (showEnchanter)
			enchanter.render();
		else if (showHatCha)
			hatCha.render();
		else if (showBlueCha)
			blueCha.render();
		else if (showLeftStatue)
			leftStatue.render();
		else if(showTutoCha)
			tutoCha.render();

	}

	public static void checkPosition()
	{
		reset();
		// A null name leaves every flag false, so nothing is drawn; "info" maps to blueCha, "left"
		// to leftStatue, "petShop" to hatCha and "tuto" to tutoCha, and any name not listed also
		// draws nothing.
		if (animatedSprite1.getRecName()!=null)
		{
			if (animatedSprite1.getRecName().equals("seller"))
			{
				showSeller = true;
			}
			else if (animatedSprite1.getRecName().equals("enchanter"))
				showEnchanter = true;
			else if (animatedSprite1.getRecName().equals("cave"))
				showCave = true;
			else if (animatedSprite1.getRecName().equals("info"))
			{
				showBlueCha = true;
			}
			else if (animatedSprite1.getRecName().equals("left"))
			{
				showLeftStatue = true;
			}
			else if (animatedSprite1.getRecName().equals("petShop"))
				showHatCha = true;
			else if (animatedSprite1.getRecName().equals("tuto"))
				showTutoCha = true;
		}
	}

	/**
	 * Also clears all flags, so the button shows nothing until the next render. It acts only when
	 * the buying cooldown is zero or below; while the cooldown stays above zero, a call only
	 * clears the flags.
	 */
	public static void checkPosition(AnimatedPlayer p)
	{
		reset();
		if (p.getRecName()!=null && p.getTimeCantBuyAgain()<=0)
		{
			if (p.getRecName().equals("seller"))
			{
				// make the player wait, then block buying again for a while
				p.setTimeToWait(R.getRandomNumberBetween(4, 8));
				p.setTimeCantBuyAgain(R.getRandomNumberBetween(12,24));
				
				
			}
			else if (p.getRecName().equals("enchanter"))
			{
				// Uses the same ranges as the seller.
				p.setTimeToWait(R.getRandomNumberBetween(4, 8));
				p.setTimeCantBuyAgain(R.getRandomNumberBetween(12,24));
			}
		}
	}

	public static boolean isShowCave()
	{
		return showCave;
	}

	public static void setShowCave(boolean showCave)
	{
		ActButtonInfo.showCave = showCave;
	}

	public static boolean isShowSeller()
	{
		return showSeller;
	}

	public static void setShowSeller(boolean showSeller)
	{
		ActButtonInfo.showSeller = showSeller;
	}

	public static boolean isShowEnchanter()
	{
		return showEnchanter;
	}

	public static void setShowEnchanter(boolean showEnchanter)
	{
		ActButtonInfo.showEnchanter = showEnchanter;
	}

	public static boolean isShowHatCha()
	{
		return showHatCha;
	}

	public static void setShowHatCha(boolean showHatCha)
	{
		ActButtonInfo.showHatCha = showHatCha;
	}

	public static boolean isShowBlueCha()
	{
		return showBlueCha;
	}

	public static void setShowBlueCha(boolean showBlueCha)
	{
		ActButtonInfo.showBlueCha = showBlueCha;
	}

	public static boolean isShowLeftStatue()
	{
		return showLeftStatue;
	}

	public static void setShowLeftStatue(boolean showLeftStatue)
	{
		ActButtonInfo.showLeftStatue = showLeftStatue;
	}

	public static boolean isShowRightStatue()
	{
		return showRightStatue;
	}

	public static void setShowRightStatue(boolean showRightStatue)
	{
		ActButtonInfo.showRightStatue = showRightStatue;
	}

	public static boolean isShowTutoCha()
	{
		return showTutoCha;
	}

	public static void setShowTutoCha(boolean showTutoCha)
	{
		ActButtonInfo.showTutoCha = showTutoCha;
	}

}

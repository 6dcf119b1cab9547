/*
 * Handles touch input on the town map. A tap is tested against TownMapScreen's controls and opens
 * the matching screen or runs the action button. Dragging steers the left controller, and lifting
 * the touch stops it. Screens opened here get tm as their previous screen, except on the statue
 * path.
 */
package slime.dungeon.town;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.F;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.cave.LeftController;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.music.SP;
import slime.dungeon.seller.EnchantingScreen;
import slime.dungeon.seller.SellingScreen;
import slime.dungeon.seller.TutoScreen;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

public class InputProTown extends InputPro {

	private TownMapScreen tm;

	public InputProTown(AbstractGameScreen previousScreen, TownMapScreen tm) {
		super(previousScreen);
		this.tm = tm;
	}

	@Override
	public void checkCollisions() {
		// Tests run in order and only the first hit is handled, so the controller background wins
		// over any button that overlaps it.
		if (collision(LeftController.getBackground())) {
			TownMapScreen.getLeftCon().act(xPos, yPos);
		} else if (collision(TownMapScreen.getActButton())) {
			actButtonTouch();
		} else if (collision(TownMapScreen.getSkillButton())) {
			SP.click1();
			S.SET_SCREEN(new SkillScreen(tm, Cons.SCREEN_SKILL, Inventory.GET_FIRST()), true);
		} else if (collision(TownMapScreen.getEquipButton())) {
			SP.click1();
			S.SET_SCREEN(new EquipScreen(tm, Cons.SCREEN_EQUIP, Inventory.GET_FIRST()), true);
		} else if (collision(TownMapScreen.getStatusButton())) {
			SP.click1();
			S.SET_SCREEN(new StatusScreen(tm, Cons.SCREEN_STATUS, Inventory.GET_FIRST()), true);
		} else if (collision(TownMapScreen.getOptionsGen())) {
			SP.click1();
			S.SET_SCREEN(null, new OptionsScreen(tm, Cons.SCREEN_CAVE, false, false, true), false);
		}

	}

	/**
	 * ActButtonInfo flags are checked in a fixed order and at most one action runs; if no flag is
	 * set, the touch does nothing.
	 */
	public void actButtonTouch() {
		if (ActButtonInfo.isShowCave()) {
			SP.click1();
			// The town screen is disposed and F.LEV is set to 1 before the loading screen moves on
			// to the cave.
			tm.dispose();
			F.LEV = 1;
			S.SET_SCREEN(new LoadingScreen(tm, Cons.SCREEN_LOADING, Cons.SCREEN_CAVE), false);
		} else if (ActButtonInfo.isShowSeller()) {
			SP.click1();
			S.SET_SCREEN(new SellingScreen(tm, Cons.SCREEN_SELLING), true);
		} else if (ActButtonInfo.isShowEnchanter()) {
			SP.click1();
			S.SET_SCREEN(new EnchantingScreen(tm, Cons.SCREEN_ENCHANTING), true);
		} else if (ActButtonInfo.isShowLeftStatue() || ActButtonInfo.isShowRightStatue()) {
			SP.click1();
			SpriteMakerCave.mustLoadTown = true;
			S.SET_SCREEN(new LoadingScreen(null, Cons.SCREEN_LOADING, Cons.SCREEN_CREATE), false);
		} else if (ActButtonInfo.isShowHatCha()) {
			SP.hatGuy();
			tm.setDialogue(3);
		} else if (ActButtonInfo.isShowBlueCha()) {
			SP.blueGuy();
			tm.setDialogue(1);
		} else if (ActButtonInfo.isShowTutoCha()) {
			SP.click1();
			S.SET_SCREEN(new TutoScreen(tm, Cons.SCREEN_TUTO), true);
		}
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Releasing any pointer anywhere clears the controller direction; returning false leaves
		// the event unhandled for other input processors.
		TownMapScreen.getLeftCon().setDirectionNone();
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Converts the drag point to world coordinates before the test, so the controller follows
		// the finger while it stays over the background.
		screenToWorldCoor(screenX, screenY);
		if (collision(LeftController.getBackground())) {
			TownMapScreen.getLeftCon().act(xPos, yPos);
		}
		return false;
	}

}

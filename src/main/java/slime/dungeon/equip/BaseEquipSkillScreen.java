/*
 * Shared base for the character equip and skill screens. The constructor stores the character and
 * builds a full-screen background, the character's large sprite, a centred name, four navigation
 * arrows and a close button. Rendering is split in two: render opens the HUD batch and draws the
 * background, stats panel background, character and name; the subclass draws its own content; the
 * static endRender draws the arrows and close button and closes the batch. Most sprites are
 * static, so the sprites of the latest constructed screen are the ones every call uses.
 */
package slime.dungeon.equip;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.status.StatsPanel;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public abstract class BaseEquipSkillScreen extends AbstractGameScreen {
	private static SpriteNamed background;

	/**
	 * Static and overwritten by each constructor, so static helpers in subclasses see the most
	 * recently opened character.
	 */
	protected static Charac c;
	
	protected StatsPanel statsPanel;
	
	protected static SpriteNamed characEquipSprite;
	
	protected static SpriteNamed nameSprite;
	
	protected static SpriteNamed closeButton;
	
	protected static SpriteNamed leftArrow;
	protected static SpriteNamed rightArrow;
	
	protected static SpriteNamed topArrow;
	protected static SpriteNamed botArrow;
	
	public BaseEquipSkillScreen(AbstractGameScreen previousScreen, int world, Charac c) {
		super(previousScreen, world);
		BaseEquipSkillScreen.c = c;
		
		background = SpriteM.createAt("backgroundE", 0, 0);
		background.setSize(Cons.SIZE_X, Cons.SIZE_Y); 			
		
		float middleOfscreen = Cons.SIZE_X / 2f;
		// Names are matched by substring in this order, and the first hit picks the sprite key and
		// its X offset from the screen centre. An esper uses its name plus "E" as the key, and a
		// name that matches none goes to Log.exit.
		if (c.getName().indexOf(Cons.SAMU) != -1) {
			characEquipSprite = SpriteM.createAtMiddleY(c.getName(), middleOfscreen- 340);
		} else if (c.getName().indexOf(Cons.ESPER) != -1){
			characEquipSprite = SpriteM.createAtMiddleY(c.getName() + "E", middleOfscreen- 335);
		} else if (c.getName().indexOf(Cons.SLIME) != -1){
			characEquipSprite = SpriteM.createAtMiddleY(c.getName(), middleOfscreen - 321);
		} else if (c.getName().indexOf(Cons.GOLEM) != -1){
			characEquipSprite = SpriteM.createAtMiddleY(c.getName(), middleOfscreen - 325);
		} else if (c.getName().indexOf(Cons.GIANT) != -1){
			characEquipSprite = SpriteM.createAtMiddleY(c.getName(), middleOfscreen - 335);
			characEquipSprite.translateY(20);
		} else if (c.getName().indexOf(Cons.ELE) != -1){
			characEquipSprite = SpriteM.createAtMiddleY(c.getName(), middleOfscreen - 290);
			characEquipSprite.translateY(20);
		} else if (c.getName().indexOf(Cons.DARK) != -1){
			characEquipSprite = SpriteM.createAtMiddleY(c.getName(), middleOfscreen - 290);
			characEquipSprite.translateY(10);
		} else {Log.exit("?? unknown: " + c.getName());}
		
		/** name sprite */
		float widthCharac = 190;
		// The name is centred in a column 190 wide that starts 330 left of centre, or 175 wide
		// from 315 left when the name equals the slime constant exactly; a substring match is not
		// enough here.
		float startX1 = middleOfscreen - 330;
		
		if (c.getName().equals(Cons.SLIME)) {
			widthCharac = 175;
			startX1 = middleOfscreen - 315;
		}
		
		nameSprite = c.createNameSprite(0.8f, 0.6f, C.rgb(30, 30, 60)); 
		float posXnameSprite;
		/** center name */
		if (nameSprite.getWidth() > widthCharac) {
			// A name wider than the column is left-aligned to it instead of centred.
			posXnameSprite = startX1;
		} else {
			// Example: a 150-wide name in the 190 column starts 20 after startX1.
			posXnameSprite = (startX1 + ((widthCharac - nameSprite.getWidth()) / 2));
		}
		
		nameSprite.setPosition(posXnameSprite, 67);
		
		/** left arrow */
		leftArrow = SpriteM.createAtMiddleLeft("leftArrowE");
		leftArrow.scaleN(0.8f);
		leftArrow.setAlpha(0.6f);
		
		/** right arrow */
		rightArrow = SpriteM.createAtMiddleRight("rightArrowE");
		rightArrow.scaleN(0.8f);
		rightArrow.setAlpha(0.6f);
		
		/** top arrow */
		topArrow = SpriteM.createAtMiddleTop("topArrowE");
		topArrow.scaleN(0.8f);
		topArrow.setAlpha(0.6f);
		
		/** botArrow */
		botArrow = SpriteM.createAtMiddleBot("botArrowE");
		botArrow.scaleN(0.8f);
		botArrow.setAlpha(0.6f);
		
		/** close */
		closeButton = SpriteM.createExitButton("exitBlue", 0.9f);
	}
	
	@Override
	public void render(float delta) {
		// Opens the HUD batch without closing it, so every subclass must finish its frame with
		// endRender, which calls END_HUD.
		super.render();
		
		S.BEGIN_HUD();
		
		background.draw(S.BATCH_HUD);
		
		// statsPanel is not assigned in this class, so its background appears only when a subclass
		// sets one.
		if (statsPanel != null)
			statsPanel.renderBackground();
		
		/** equip Charac */
		characEquipSprite.drawH();
		
		/** name */
		nameSprite.drawH();
	}
	
	public static void endRender(boolean showTop, boolean showBot) {
		// Shorthand that keeps the side arrows visible.
		endRender(showTop, showBot, true);
	}
	
	/**
	 * Calls notRender on all four arrows, then draws left and right only when showArrows is set,
	 * and top or bottom only when also requested; the close button is always drawn. It must be the
	 * frame's last drawing because it ends the HUD batch.
	 */
	public static void endRender(boolean showTop, boolean showBot, boolean showArrows) {
		/** left arrow */
		leftArrow.notRender();
		/** right arrow */
		rightArrow.notRender();
		
		/** botArrow */
		botArrow.notRender();
		/** topArrow */
		topArrow.notRender();
		
		/** arrows */
		if (showArrows) {
			leftArrow.drawH();
			rightArrow.drawH();
			
			if (showTop)
				topArrow.drawH();
			if (showBot)
				botArrow.drawH();
		}
		
		closeButton.drawH();
		
		S.END_HUD();
	}
}

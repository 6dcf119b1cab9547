/*
 * Draws the HUD panel that describes one selected skill: a tinted background, its icon,
 * description and extra text sprites, and an experience bar with a level label. The constructor
 * lays out the fixed frame, show(skill) loads the content and type colour for a chosen skill, and
 * render draws whichever skill was last shown. Several sprites and both colours are static, so
 * every instance shares them, and render draws the bar and texts only once show has set a skill.
 */
package slime.dungeon.skill;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class DescriptionSkill {

	private SpriteNamed iconSkillSprite = null;
	/**
	 * Static, so constructing a new panel replaces the border and background used by any earlier
	 * instance.
	 */
	private static Sprite descriptionBorder = null;
	private static Sprite descriptionBackground = null;
	private float heightInit = 0;
	private float startX = 0;
	private float startY = 0;

	private SpriteNamed descriptionOfSkill = null;
	private SpriteNamed extraOfSkill = null;
	private static Color colorChosen;
	private static Color colorChosenTxt;
	/**
	 * Also static and only set by show, so it keeps the tint from the last skill shown on any
	 * instance.
	 */
	private static Sprite descriptionBackgroundColor = null;

	ArrayImage lvlLabel;
	private float startX_BAR;
	private float startY_BAR;
	
	private Skill skillClicked;

	private Charac c = null;
	private float width;
	private float height;

	public DescriptionSkill(Charac charac, float startXinit, float startYinit) {
		c = charac;
		descriptionBorder = SpriteM.createAt("descriptionBorder", 0, 0);
		// The border's unscaled height is kept so show can place the icon from the panel's top
		// edge.
		heightInit = descriptionBorder.getHeight();
		startX = startXinit;
		startY = startYinit;
		descriptionBorder.setPosition(startXinit, startYinit);
		descriptionBorder.setAlpha(0.45f);
		descriptionBackground = SpriteM.createAt("descriptionSkill0", startXinit, startYinit);
		// Faded until show raises it to full opacity.
		descriptionBackground.setAlpha(0.3f);

		width = 150;
		height = 18;
		// The bar sits 84 right of and 55 above the panel origin and is 150 by 18.
		startX_BAR = startX + 84;
		startY_BAR = startY + 55;

	}

	public void render() {
		descriptionBackground.draw(S.BATCH_HUD);
		if (descriptionBackgroundColor != null)
			descriptionBackgroundColor.draw(S.BATCH_HUD);
		if (iconSkillSprite != null)
			iconSkillSprite.draw(S.BATCH_HUD);
		descriptionBorder.draw(S.BATCH_HUD);

		if (descriptionOfSkill != null && skillClicked != null) {
			descriptionOfSkill.drawH();
			extraOfSkill.drawH();

			//exp bar
			S.END_HUD();
			long expAccumulated = skillClicked.getLevelManager().findExpAccumulated();
			long nextLvlExp = skillClicked.getLevelManager().findExpRequire();

			S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, C.white(1f), 0.6f);
			S.SHAPE_RENDER.rect(startX_BAR, startY_BAR, width, height);
			S.END_SHAPE_RENDER();

			//make expbar
			S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, DescriptionSkill.colorChosen, 0.6f);
			// Fill width is the full width times accumulated over required experience; for 50 of
			// 200 it is 37.5 of 150.
			S.SHAPE_RENDER.rect(startX_BAR, startY_BAR, width * (expAccumulated * 1f / nextLvlExp), height);
			S.END_SHAPE_RENDER();

			//border
			S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, DescriptionSkill.colorChosen, 1f);
			S.CREATE_LINED_BORDER(startX_BAR, startY_BAR, width, height, 2);
			S.END_SHAPE_RENDER();

			S.BEGIN_HUD();

			//lvl text
			lvlLabel.render();
		}
	}

	public void show(Skill skill) {
		// The clicked skill may be a grid entry, so it is looked up by key in the character's own
		// skills to show that instance's level and experience.
		this.skillClicked = skill.returnReal(c.getSkills());

		// Each type picks its own bar colour, text colour and tinted background sprite.
		if (skillClicked.getType() == Cons.TYPE_A) {
			colorChosen = C.rgb(0, 114, 188);
			colorChosenTxt = C.rgb(0, 114, 188);

			descriptionBackgroundColor = SpriteM.createAt("descriptionSkillA", startX, startY);
		} else if (skillClicked.getType() == Cons.TYPE_B) {
			colorChosen = C.rgb(0, 89, 83);
			colorChosenTxt = C.rgb(0, 89, 83);

			descriptionBackgroundColor = SpriteM.createAt("descriptionSkillB", startX, startY);
		} else if (skillClicked.getType() == Cons.TYPE_C) {
			colorChosen = C.rgb(210, 105, 30);
			colorChosenTxt = C.rgb(210, 105, 30);

			descriptionBackgroundColor = SpriteM.createAt("descriptionSkillC", startX, startY);
		} else {
			Log.exit("TYPE???");
		}
		//makeLabel
		lvlLabel = new ArrayImage(3f);
		SpriteNamed lvl = SpriteM.createAt("level");
		lvl.scaleN(0.4f);
		lvl.setColor(colorChosen);

		NumberSmall n = new NumberSmall(skillClicked.getLevelManager().findLevel(), 0.6f, DescriptionSkill.colorChosen);
		lvlLabel.add(lvl);
		lvlLabel.add(n);
		lvlLabel.setPosition(startX_BAR + 10, startY_BAR);

		descriptionOfSkill = SpriteM.createAt(skillClicked.getDescriptionName());

		extraOfSkill = SpriteM.createAt(skillClicked.getExtraName());

		iconSkillSprite = new SpriteNamed(skillClicked.getSpriteNamed());
		iconSkillSprite.scaleN(0.8f);
		// Places the icon 13 in from the left and 13 below the panel's top edge.
		iconSkillSprite.setPosition(startX + 13, startY + heightInit - 13 - iconSkillSprite.getHeight());

		int maxHletter = 28;
		// Korean and Japanese text gets a lower height cap, 24 instead of 28.
		if (OptionsScreen.language == SpriteM.KOREAN || OptionsScreen.language == SpriteM.JAPANESE)
			maxHletter = 24;
		findCorrectSizeDialogue(descriptionOfSkill, 160, maxHletter);

		findCorrectSizeDialogue(extraOfSkill, 220, 36);

		Position.center(descriptionOfSkill, iconSkillSprite);
		// After centring on the icon, the description moves 15 to the right of the icon and 14 up.
		descriptionOfSkill.setPosition(iconSkillSprite.getRightX() + 15, descriptionOfSkill.getY() + 14);
		extraOfSkill.setPosition(startX + 14, startY + 10);

		descriptionOfSkill.setColor(colorChosenTxt);
		extraOfSkill.setColor(colorChosenTxt);

		descriptionBackground.setAlpha(1);
		descriptionBackgroundColor.setAlpha(0.3f);

	}

	/**
	 * Scales a text sprite to fit a box: width sets the ratio first, height may shrink it further,
	 * and the result never exceeds 0.8. For 320 by 40 into 160 by 28 the ratio is 0.5 (height 20
	 * fits); a 100 by 20 sprite gets 0.8 rather than 1.
	 */
	public void findCorrectSizeDialogue(SpriteNamed description, float wWanted, float hWanted) {
		float w = description.getWidth();
		float h = description.getHeight();
		float ratio = 1;
		if (w > wWanted) {
			ratio = wWanted / w;
		}
		if (h * ratio > hWanted) {
			ratio = hWanted / h;
		}
		if (ratio > 0.8f)
			ratio = 0.8f;
		description.scaleN(ratio);
	}

}

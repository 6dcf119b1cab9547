/*
 * Builds the skill screen on the shared equip and skill base: one SlotSkills and one SkillsHolder
 * are created and handed to the InputProSkill, so input and drawing work on the same objects. Each
 * frame draws the base, slots and skill grid, then any dragged sprite on top, before endRender.
 */
package slime.dungeon.skill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.character.Charac;
import slime.dungeon.equip.BaseEquipSkillScreen;
import slime.dungeon.util.S;

public class SkillScreen extends BaseEquipSkillScreen {

	private InputProSkill inputProS = null;
	private SlotSkills slotSkills = null;
	private SkillsHolder skillsHolder = null;
	boolean showArrows;

	public SkillScreen(AbstractGameScreen previousScreen, int screenType, Charac c, boolean showArrows) {
		super(previousScreen, screenType, c);
		this.showArrows = showArrows;
		slotSkills = new SlotSkills(c, characEquipSprite);
		skillsHolder = new SkillsHolder(c);
		inputProS = new InputProSkill(previousScreen, c, leftArrow, rightArrow, botArrow, topArrow, closeButton,
				skillsHolder, slotSkills);
	}

	public SkillScreen(AbstractGameScreen previousScreen, int screenType, Charac c) {
		// Arrows are shown by default.
		this(previousScreen, screenType, c, true);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		slotSkills.render();
		skillsHolder.renderGrid();
		Sprite dragSprite = inputProS.getDragSprite();
		if (dragSprite != null)
			dragSprite.draw(S.BATCH_HUD);
		BaseEquipSkillScreen.endRender(true, true, showArrows);
	}

	@Override
	public void initView() {
		super.initView();
		// Touches go to this screen's InputProSkill once the view is initialised.
		Gdx.input.setInputProcessor(inputProS);
	}

	@Override
	public void dispose() {
	}

	public SlotSkills getSlotSkills() {
		return slotSkills;
	}

	public void setSlotSkills(SlotSkills slotSkills) {
		this.slotSkills = slotSkills;
	}

}

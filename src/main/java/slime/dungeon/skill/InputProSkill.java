/*
 * Handles touch input on the skill screen: taps on the close and arrow buttons change screens,
 * taps on skills select them, and press-drag-release moves skills into and out of the character's
 * three typed slots. checkCollisions starts a drag through skillCollision, which records the
 * skill, a faded copy of its sprite and where it came from. touchDragged moves that copy under the
 * pointer, and touchUp decides whether to equip or unequip and then clears the drag state.
 * SkillScreen reads getDragSprite each frame to draw it.
 */
package slime.dungeon.skill;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.character.Charac;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.music.SP;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProSkill extends InputPro {
	private Charac c;
	private DescriptionSkill descriptionSkill;
	private SlotSkills slotSkills;
	private ArrayList<Skill> skills;

	private SpriteNamed leftArrow;
	private SpriteNamed rightArrow;
	private SpriteNamed topArrow;
	private SpriteNamed botArrow = null;
	private SpriteNamed closeButton;

	private boolean dragFromInventory = false;
	private boolean dragFromEquiped = false;
	private SpriteNamed dragSprite;
	private Skill dragSkill;

	public InputProSkill(AbstractGameScreen previousScreen, Charac c, SpriteNamed leftArrow, SpriteNamed rightArrow,
			SpriteNamed botArrow, SpriteNamed topArrow, SpriteNamed closeButton, SkillsHolder skillsHolder,
			SlotSkills slotSkills) {
		super(previousScreen);
		this.descriptionSkill = skillsHolder.getDescriptionSkill();
		this.c = c;
		this.leftArrow = leftArrow;
		this.rightArrow = rightArrow;
		this.botArrow = botArrow;
		this.topArrow = topArrow;
		this.closeButton = closeButton;
		this.skills = skillsHolder.getSkills();
		this.slotSkills = slotSkills;
	}

	@Override
	public void checkCollisions() {
		// Modified attributes are recalculated on every check, before any button or skill is
		// tested.
		c.calculateModAtributes();
		// Buttons are tested before skills, so an overlapping button wins and only one action runs
		// per touch.
		if (collision(closeButton)) {
			SP.click1();
			S.SET_SCREEN(previousScreen, true);
		} else if (collision(leftArrow)) {
			SP.click1();
			S.SET_SCREEN(new SkillScreen(previousScreen, Cons.SCREEN_SKILL, c.getLeftCha()), true);
		} else if (collision(rightArrow)) {
			SP.click1();
			S.SET_SCREEN(new SkillScreen(previousScreen, Cons.SCREEN_SKILL, c.getRightCha()), true);
		} else if (collision(botArrow)) {
			SP.click1();
			S.SET_SCREEN(new EquipScreen(previousScreen, Cons.SCREEN_EQUIP, c), true);
		} else if (collision(topArrow)) {
			SP.click1();
			S.SET_SCREEN(new StatusScreen(previousScreen, Cons.SCREEN_STATUS, c), true);
		} else if (skillCollision()) {
			SP.click1Weak();
		}
	}

	/**
	 * Grid skills are checked first and the first hit wins; otherwise only the first slot
	 * background hit counts, and an empty slot returns false so no drag starts.
	 */
	private boolean skillCollision() {
		for (Skill s : skills) {
			SpriteNamed sp = s.getSpriteNamed();
			if (collision(sp)) {
				// The description panel updates as soon as a skill is pressed, before any drag.
				descriptionSkill.show(s);

				dragSkill = s;
				this.dragSprite = new SpriteNamed(sp);
				dragSprite.setAlpha(0.8f);
				dragFromInventory = true;
				return true;
			}
		}
		//look if you are draging from skill slot
		if (collision(slotSkills.getSkillA_back())) {
			if (c.getEquipSkillA() != null) {
				dragSkill = c.getEquipSkillA();
				// Equipped skills are copied with makeCopy, rescaled to 1 and placed over the slot
				// they came from.
				dragSprite = SpriteNamed.makeCopy(dragSkill.getSpriteNamed());
				dragSprite.setAlpha(0.8f);
				dragSprite.scaleN(1f);
				dragSprite.setPosition(slotSkills.getSkillA_back());
				dragFromEquiped = true;
				SP.click1Weak();
				descriptionSkill.show(c.getEquipSkillA());
				return true;
			}
		} else if (collision(slotSkills.getSkillB_back())) {
			if (c.getEquipSkillB() != null) {
				dragSkill = c.getEquipSkillB();
				dragSprite = SpriteNamed.makeCopy(dragSkill.getSpriteNamed());
				dragSprite.setAlpha(0.8f);
				dragSprite.scaleN(1f);
				dragSprite.setPosition(slotSkills.getSkillB_back());
				dragFromEquiped = true;
				SP.click1Weak();
				descriptionSkill.show(c.getEquipSkillB());
				return true;
			}
		} else if (collision(slotSkills.getSkillC_back())) {
			if (c.getEquipSkillC() != null) {
				dragSkill = c.getEquipSkillC();
				dragSprite = SpriteNamed.makeCopy(dragSkill.getSpriteNamed());
				dragSprite.setAlpha(0.8f);
				dragSprite.scaleN(1f);
				dragSprite.setPosition(slotSkills.getSkillC_back());
				dragFromEquiped = true;
				SP.click1Weak();
				descriptionSkill.show(c.getEquipSkillC());
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		screenToWorldCoor(screenX, screenY);
		if (dragFromInventory) {
			// A grid skill equips only when released over the slot of its own type; the slot gets
			// a new Skill copy, which shares the grid skill's level manager.
			if (dragSkill.getType() == Cons.TYPE_A && collision(slotSkills.getSkillA_back())) {
				c.setEquipSkillA(new Skill(dragSkill), true);
				SP.equipSkill();
			} else if (dragSkill.getType() == Cons.TYPE_B && collision(slotSkills.getSkillB_back())) {
				c.setEquipSkillB(new Skill(dragSkill), true);
				SP.equipSkill();
			} else if (dragSkill.getType() == Cons.TYPE_C && collision(slotSkills.getSkillC_back())) {
				c.setEquipSkillC(new Skill(dragSkill), true);
				SP.equipSkill();
			}
		} else if (dragFromEquiped) {
			// A skill dragged out of a slot is unequipped when released anywhere other than its
			// own type's slot; releasing it back there leaves it equipped.
			if (dragSkill.getType() == Cons.TYPE_A && !collision(slotSkills.getSkillA_back())) {
				c.setEquipSkillA(null, true);
				SP.equipSkill();
			} else if (dragSkill.getType() == Cons.TYPE_B && !collision(slotSkills.getSkillB_back())) {
				c.setEquipSkillB(null, true);
				SP.equipSkill();
			} else if (dragSkill.getType() == Cons.TYPE_C && !collision(slotSkills.getSkillC_back())) {
				c.setEquipSkillC(null, true);
				SP.equipSkill();
			}

		}
		// Slots are refreshed and all drag state cleared on every release, even when nothing
		// changed, so the next press starts clean.
		slotSkills.checkEquipSkills();
		dragFromInventory = false;
		dragFromEquiped = false;
		dragSprite = null;
		dragSkill = null;
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		screenToWorldCoor(x, y);
		if (dragFromInventory || dragFromEquiped) {
			// Centres the drag sprite on xPos and yPos, read right after screenToWorldCoor.
			dragSprite.setPosition(xPos - dragSprite.getWidth() / 2, yPos - dragSprite.getHeight() / 2);
		}
		return true;
	}

	public Sprite getDragSprite() {
		return dragSprite;
	}

}

/*
 * Shows the character's three equipped skill slots in one column, with A above B and B above C.
 * Each slot shows the equipped skill's sprite, or a placeholder sprite when that slot is empty,
 * and sits under a gold border. The constructor fixes the three positions from the equipment
 * sprite and fills the slots. checkEquipSkills can be called again to rebuild the slot sprites
 * after the equipment changes, and render draws them.
 */
package slime.dungeon.skill;

import com.badlogic.gdx.graphics.g2d.Sprite;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class SlotSkills {
	
	private SpriteNamed skillA_back;
	private SpriteNamed skillB_back;
	private SpriteNamed skillC_back;
	
	private float posXA = 0, posYA = 0;
	private float posXB = 0, posYB = 0;
	private float posXC = 0, posYC = 0;
	private Charac c = null;
	private SpriteNamed goldenBorderA;
	private SpriteNamed goldenBorderB;
	private SpriteNamed goldenBorderC;
	
	public SlotSkills(final Charac c, final Sprite characEquipSprite){
		this.c = c;
		
		// C sits 172 pixels left of the middle and 16 below the equipment sprite; B and A sit 120
		// and 240 above C.
		posXC = Cons.MIDDLE_X - 330f + 30 + 128;
		posYC = characEquipSprite.getY() - 16;
		
		posXB = posXC;
		posYB = posYC + 120;
		
		posXA = posXB;
		posYA = posYC + 240;
		
		goldenBorderA = SpriteM.createAt("goldBorder", posXA, posYA);
		goldenBorderB = SpriteM.createAt("goldBorder", posXB, posYB);
		goldenBorderC = SpriteM.createAt("goldBorder", posXC, posYC);
				
		checkEquipSkills();
	}

	/**
	 * Each call replaces all three slot sprites, so references taken earlier from the getters
	 * still point at the old ones.
	 */
	public void checkEquipSkills(){
		checkA();
		checkB();
		checkC();		
	}
	
	private void checkA(){
		Skill skillA = c.getEquipSkillA();
		if(skillA == null){
			skillA_back = SpriteM.createAt("skillA", posXA, posYA);
			skillA_back.setAlpha(0.8f);	
		}else{
			// The sprite comes from a new Skill built from the equipped one and is then moved into
			// the slot.
			Skill skillA1 = new Skill(c.getEquipSkillA());
			skillA_back = skillA1.getSpriteNamed();
			skillA_back.setPosition(posXA, posYA);
			skillA_back.setAlpha(0.8f);	
		}
	}
	private void checkB(){
		Skill skillB = c.getEquipSkillB();
		if(skillB == null){
			skillB_back = SpriteM.createAt("skillB", posXB, posYB);
			skillB_back.setAlpha(0.8f);	
		}else{
			Skill skillB1 = new Skill(c.getEquipSkillB());
			skillB_back = skillB1.getSpriteNamed();
			skillB_back.setPosition(posXB, posYB);
			skillB_back.setAlpha(0.8f);	
		}
	}
	private void checkC(){
		Skill skillC = c.getEquipSkillC();
		if(skillC == null){
			skillC_back = SpriteM.createAt("skillC", posXC, posYC);
			skillC_back.setAlpha(0.8f);	
		}else{
			Skill skillC1 = new Skill(c.getEquipSkillC());
			skillC_back = skillC1.getSpriteNamed();
			skillC_back.setPosition(posXC, posYC);
			skillC_back.setAlpha(0.8f);	
		}
	}
	/**
	 * Borders are drawn after the slot sprites so they frame them.
	 */
	public void render(){
		skillA_back.draw(S.BATCH_HUD);
		skillB_back.draw(S.BATCH_HUD);
		skillC_back.draw(S.BATCH_HUD);
		
		goldenBorderA.draw(S.BATCH_HUD);
		goldenBorderB.draw(S.BATCH_HUD);
		goldenBorderC.draw(S.BATCH_HUD);
	}
	
	public SpriteNamed getSkillA_back() {
		return skillA_back;
	}
	public SpriteNamed getSkillB_back() {
		return skillB_back;
	}
	public SpriteNamed getSkillC_back() {
		return skillC_back;
	}
}

/*
 * Builds the skill grid of a character's skill screen: a 4 by 2 board of 64-pixel slots, each with
 * a background, a lock icon, a level requirement label and a translucent frame. The constructor
 * gives each skill the character holds the level its slot requires and keeps only those the
 * character's level reaches. It then calls createLocks to label every slot. renderGrid draws the
 * layers back to front and ends with the description panel.
 */
package slime.dungeon.skill;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.Size;
import slime.dungeon.util.SpriteNamed;

public class SkillsHolder {
		
	private float startingY = 0;
	private float startingX = 0;
	
	/**
	 * Level that each skill's requirement is compared against; debug mode forces 100, so every
	 * requirement up to 100 is met.
	 */
	int chaLevel;
	
	private int numSquareX = 4;
	private int numSquareY = 2;
	
	/**
	 * Translucent frames, drawn last so they lie over the skills.
	 */
	private ArrayList<SpriteNamed> squares = new ArrayList<SpriteNamed>();
	/**
	 * Holds only the skills whose requirement the level meets; renderGrid draws this list.
	 */
	private ArrayList<Skill> skills = new ArrayList<Skill>();
	private ArrayList<SpriteNamed> squaresB = new ArrayList<SpriteNamed>();
	private ArrayList<SpriteNamed> squaresL = new ArrayList<SpriteNamed>();
	/**
	 * Two entries per slot, first the requirement number and then the level icon, both drawn
	 * through render.
	 */
	private ArrayList<Size> squaresN = new ArrayList<Size>();
	
	private DescriptionSkill descriptionSkill = null;
	
	private Charac c;
	
	
	
	public SkillsHolder(Charac c){			
		this.c = c;
		this.chaLevel = c.getLevelManager().findLevel();
		if(Cons.debug) this.chaLevel = 100;
		
		this.startingY = 170;
		// Row 0 sits at y 170 and row 1 at 106, so column 2 of row 1 lands at (startingX + 128,
		// 106).
		startingX = Cons.SIZE_X / 2f - 60;
			
		int indexS = 0;
		for(int y = 0; y < numSquareY; y++){
			for(int i = 0; i < numSquareX; i++){
				final float posX = startingX + i * 64;
				final float posY = startingY - y * 64;
				Skill skill = c.getSkill(y,i);
				// Slots are numbered row by row, so index 0 to 7 maps to SKILL_LVL_1 to 8.
				// createLocks labels the slots in the same order. An empty slot gets no requirement.
				if(skill == null){
				}else if(indexS==0){
					skill.setLvlReq(Cons.SKILL_LVL_1);
				}else if(indexS==1){
					skill.setLvlReq(Cons.SKILL_LVL_2);
				}else if(indexS==2){
					skill.setLvlReq(Cons.SKILL_LVL_3);
				}else if(indexS==3){
					skill.setLvlReq(Cons.SKILL_LVL_4);
				}else if(indexS==4){
					skill.setLvlReq(Cons.SKILL_LVL_5);
				}else if(indexS==5){
					skill.setLvlReq(Cons.SKILL_LVL_6);
				}else if(indexS==6){
					skill.setLvlReq(Cons.SKILL_LVL_7);
				}else if(indexS==7){
					skill.setLvlReq(Cons.SKILL_LVL_8);
				}else if(skill != null){
					// A skill in a slot past the eighth has no requirement constant, so the game
					// exits with a log message.
					Log.exit("undone skill: " + indexS);
				}
				indexS++;				
				// Locked skills stay out of the list, so their slot shows only the lock and the
				// label. The slot art below is built either way, so every square looks alike.
				if(skill != null && skill.getLvlReq() <= this.chaLevel){
					skill.setPosition(posX, posY);
					skills.add(skill);
				}
				createSquareBackground(posX, posY);				
				SpriteNamed s = SpriteM.createAt("skillHolder", posX, posY);
				s.setAlpha(0.45f);
				squares.add(s);
			}
		}		
		// The description panel sits 100 pixels above the top row.
		this.descriptionSkill = new DescriptionSkill(c, startingX, startingY + 100);
		createLocks();
	}
	private void createSquareBackground(final float posX, final float posY){
		SpriteNamed s = SpriteM.createAt("skillN", posX, posY);
		s.setAlpha(.7f);
		squaresB.add(s);
	}
	private void createLocks(){
		// One lock per background, centred on it, so locks and backgrounds share indices.
		for(SpriteNamed back : squaresB){
			SpriteNamed s = SpriteM.createAt("lock");
			s.scaleN(0.6f);
			Position.center(s, back);
			squaresL.add(s);
		}
		int i = 0;
		for(SpriteNamed back : squaresB){
			int number = 0;
			if(i==0) number = Cons.SKILL_LVL_1;
			else if(i==1) number = Cons.SKILL_LVL_2;
			else if(i==2) number = Cons.SKILL_LVL_3;
			else if(i==3) number = Cons.SKILL_LVL_4;
			else if(i==4) number = Cons.SKILL_LVL_5;
			else if(i==5) number = Cons.SKILL_LVL_6;
			else if(i==6) number = Cons.SKILL_LVL_7;
			else if(i==7) number = Cons.SKILL_LVL_8;
			
			NumberSmall num = new NumberSmall(number, 0.5f, C.rgb(0, 0, 0));
			SpriteNamed level = SpriteM.createAt("level");
			level.scaleN(0.3f);
			level.setColor(C.rgb(0, 0, 0));
			Position.center(num, back);
			Position.center(level, back);
			// After both are centred, the icon moves up 9 and the number down 3, so they stack
			// inside the square and do not overlap.
			level.translateY(9);
			num.setPosition(num.getX(), num.getY() - 3);
			squaresN.add(num);
			squaresN.add(level);
			
			i++;
		}		
	}
	
	/**
	 * The order sets the layering: locks and labels lie under any unlocked skill, and the frames
	 * cover everything except the description.
	 */
	public void renderGrid(){		
		for(Sprite s : squaresB){
			s.draw(S.BATCH_HUD);
		}
		for(Sprite s : squaresL){
			s.draw(S.BATCH_HUD);
		}
		for(Size s : squaresN){
			s.render();
		}
		for(Skill skill : skills){
			skill.render();
		}
		for(Sprite s : squares){
			s.draw(S.BATCH_HUD);							
		}
		descriptionSkill.render();	
	}	

	protected ArrayList<Skill> getSkills() {
		return skills;
	}
	/**
	 * Replaces the list renderGrid draws; the new skills are not positioned here.
	 */
	protected void setSkills(ArrayList<Skill> skills) {
		this.skills = skills;
	}
	public DescriptionSkill getDescriptionSkill() {
		return descriptionSkill;
	}
}

/*
 * Routes taps on the cave screen to actions: checkCollisions walks one else-if chain over the
 * open-chest dialog, the movement pad, the attack button, the three party members' skill icons and
 * portraits, menu buttons, the chest, stairs, teleporter, portal, potion, sleep and options,
 * acting only on the first hit and otherwise falling back to monster targeting. Drags feed the
 * movement pad through LeftController.act, and lifting the finger clears its direction. Tapping a
 * skill icon cycles that slot through the character's unlocked candidate skills.
 */
package slime.dungeon.cave;

import slime.dungeon.DialogueBox;
import slime.dungeon.F;
import slime.dungeon.InputPro;
import slime.dungeon.cave.battle.MonsterBorder;
import slime.dungeon.cave.battle.PlayerBorder;
import slime.dungeon.cave.battle.SkillList;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.loot.Treasure;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.music.SP;
import slime.dungeon.potion.PotionScreen;
import slime.dungeon.skill.Skill;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.skill.SkillsHolder;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProCave extends InputPro{

	private CaveScreen caveScreen;
	
	private LeftController leftController;
	private PlayerBorder playerBorder;
	private MonsterBorder monsterBorder;
	private SpriteNamed attackButton;
	private SpriteNamed equipButton;
	private SpriteNamed statusButton;
	
	public InputProCave(CaveScreen caveScreen, LeftController leftController, PlayerBorder playerBorder, MonsterBorder monsterBorder, 
			SpriteNamed attackButton, SpriteNamed equipButton, SpriteNamed statusButton){
		super(caveScreen);
		this.caveScreen = caveScreen;
		this.leftController = leftController;
		this.playerBorder = playerBorder;
		this.monsterBorder = monsterBorder;
		this.attackButton = attackButton;
		this.equipButton = equipButton;
		this.statusButton = statusButton;
	}
	
	/**
	 * Branch order sets priority. While the chest is open, only its OK button responds. The pad is
	 * tested before any button, so a tap over both moves the player. Every miss ends in
	 * monsterTarget. The treasure is read once up front so the chest branch can skip a null
	 * treasure.
	 */
	@Override
	public void checkCollisions() {		
		Treasure treasure = monsterBorder.getMonsterGroup().getTreasure();
		
		if(monsterBorder.getMonsterGroup().isInTheChestRightNow()){
			if(collision(Treasure.getOkButton())){
				SP.click1();
				treasure.givePlayerItems();
				// Clearing the treasure right after its items are handed out stops the chest
				// branch below from matching, since that branch needs a non-null treasure.
				monsterBorder.getMonsterGroup().setTreasure(null);
			}
		}else if(collision(LeftController.getBackground())){
			leftController.act(xPos, yPos);
		}else if(collisionAttack(attackButton) && monsterBorder.isThereAMonster()){
			SP.click1();
			caveScreen.setAttackFor1Round(true);
		}else if(playerBorder.getCha1()!=null && checkSkillsCo(playerBorder.getCha1())){
			SP.click1();
		}else if(playerBorder.getCha2()!=null && checkSkillsCo(playerBorder.getCha2())){
			SP.click1();
		}else if(playerBorder.getCha3()!=null && checkSkillsCo(playerBorder.getCha3())){
			SP.click1();
		}else if(playerBorder.getCha1()!=null && collision(playerBorder.getCha1().getSprite())){
			SP.click1();
			S.SET_SCREEN(new SkillScreen(previousScreen, Cons.SCREEN_SKILL, 
					playerBorder.getCha1()), true);
		}else if(playerBorder.getCha2()!=null && collision(playerBorder.getCha2().getSprite())){
			SP.click1();
			S.SET_SCREEN(new SkillScreen(previousScreen, Cons.SCREEN_SKILL, 
					playerBorder.getCha2()), true);
		}else if(playerBorder.getCha3()!=null && collision(playerBorder.getCha3().getSprite())){
			SP.click1();
			S.SET_SCREEN(new SkillScreen(previousScreen, Cons.SCREEN_SKILL, 
					playerBorder.getCha3()), true);
		}else if(collision(equipButton)){
			SP.click1();
			S.SET_SCREEN(new EquipScreen(previousScreen, Cons.SCREEN_EQUIP,
					playerBorder.getCha1()), true);
		}else if(collision(statusButton)){
			SP.click1();
			S.SET_SCREEN(new StatusScreen(previousScreen, Cons.SCREEN_STATUS, 
					playerBorder.getCha1()), true);
		}else if(treasure!=null && collision(treasure.getChest()) && !treasure.isOpen()){
			SP.treasureFound();
			treasure.setChestClicked();
		}else if(collision(caveScreen.getStairsDownB())){
			// When F.LEV equals 8, a dialogue box is shown and no descent happens. On any other
			// level, F.LEV is incremented before the loading screen is built.
			if (F.LEV==8){
				DialogueBox dialogueBox = new DialogueBox(4, null);
				caveScreen.setDialogueBox(dialogueBox);
			}else{
				SP.stairs();
				F.LEV++;
				S.SET_SCREEN(new LoadingScreen(previousScreen, Cons.SCREEN_LOADING, Cons.SCREEN_CAVE), false); 
			}
		}else if(collision(caveScreen.getStairsUpB())){
			SP.click1();
			S.SET_SCREEN(caveScreen,new TownMapScreen(null, Cons.SCREEN_TOWN, false, 1), false);
		}else if(CaveScreen.getUpTele()!=null && collision(CaveScreen.getUpTele())){
			SP.portalOpen();
			caveScreen.showPortal();
		}else if(caveScreen.getPortal()!=null && collision(caveScreen.getPortal())){
			SP.portalUse();
			S.SET_SCREEN(new TownMapScreen(null, Cons.SCREEN_TOWN, true), false);
		}else if(caveScreen.getPotionButton()!=null && collision(caveScreen.getPotionButton())){
			SP.click1();
			S.SET_SCREEN(new PotionScreen(previousScreen, Cons.SCREEN_POTION), true);
		}else if(caveScreen.getSleepButton()!=null && collision(caveScreen.getSleepButton())){
			SP.sleep();
			caveScreen.sleep();
		}else if(collision(caveScreen.getOptionsGen())){
			SP.click1();
			caveScreen.setDialogueBox(null);
			S.SET_SCREEN(caveScreen, new OptionsScreen(caveScreen, Cons.SCREEN_CAVE, false, false, true), false);
		}else
			monsterTarget();
	}
			
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) { 
		// The conversion comes first so the pad test and act below work on this drag's point
		// rather than on the last tap's.
		screenToWorldCoor(screenX, screenY);
		if(collision(LeftController.getBackground())){
			leftController.act(xPos, yPos);
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		leftController.setDirectionNone();//	releasing the touch stops the movement
		return true;
	}

	/**
	 * Every key press is reported as handled and otherwise ignored on this screen.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return true;
	}

	/**
	 * Hit-tests the equipped icons in the order A, B, C. On a hit, it builds a ring of the slot's
	 * candidates that canIadd allows, finds the equipped one by key, and equips its successor. It
	 * returns false only when no icon was hit.
	 */
	public boolean checkSkillsCo(Charac player){
		boolean found = true;
		
		if(player.getEquipSkillA()!=null && collision(player.getEquipSkillA().getSpriteNamed())){
			
			Skill currentSkill = player.getEquipSkillA();
			
			@SuppressWarnings("unused")
			SkillsHolder skillH = new SkillsHolder(player);
			
			SkillList skill1 = null;
			SkillList skill2 = null;
			SkillList skillCurrent = null;
			
			// Slot A draws on skills (0,0), (0,1) and (1,1), linked 1→2→3→1, or 1⇄2 when the third
			// is locked. Example: all three unlocked and s2 equipped gives skillCurrent = skill2,
			// so s3 is equipped; from s3 the ring wraps to s1.
			Skill s1 = player.getSkill(0, 0);
			Skill s2 = player.getSkill(0, 1);
			Skill s3 = player.getSkill(1, 1);
			
			if(canIadd(player, s1)){
				skill1 = new SkillList(s1);
				// Keys are compared ignoring case to place the equipped skill in the ring.
				if(currentSkill.getKey().equalsIgnoreCase(s1.getKey()))
					skillCurrent = skill1;
			}
			if(canIadd(player, s2)){
				skill2 = new SkillList(s2);
				skill1.setNextSkill(skill2);
				skill2.setNextSkill(skill1);
				if(currentSkill.getKey().equalsIgnoreCase(s2.getKey()))
					skillCurrent = skill2;
					
			}
			if(canIadd(player, s3)){
				SkillList skill3 = new SkillList(s3);
				skill2.setNextSkill(skill3);
				skill3.setNextSkill(skill1);
				if(currentSkill.getKey().equalsIgnoreCase(s3.getKey()))
					skillCurrent = skill3;
					
			}
			// No match means the equipped skill is not among the unlocked candidates, and Log.exit
			// is called with a message.
			if(skillCurrent==null){
				Log.exit("the key was not found in searching for skill");
			}
			player.setEquipSkillA(skillCurrent.getNextSkill().getS(), true, true);
			
		}else if(player.getEquipSkillB()!=null && collision(player.getEquipSkillB().getSpriteNamed())){
			
			Skill currentSkill = player.getEquipSkillB();
			
			@SuppressWarnings("unused")
			SkillsHolder skillH = new SkillsHolder(player);
			
			SkillList skill1 = null;
			SkillList skill2 = null;
			SkillList skillCurrent = null;
			
			// Slot B uses (0,2), (0,3) and (1,2), ringed the same way as slot A.
			Skill s1 = player.getSkill(0, 2);
			Skill s2 = player.getSkill(0, 3);
			Skill s3 = player.getSkill(1, 2);
			
			if(canIadd(player, s1)){
				skill1 = new SkillList(s1);
				if(currentSkill.getKey().equalsIgnoreCase(s1.getKey()))
					skillCurrent = skill1;
			}
			if(canIadd(player, s2)){
				skill2 = new SkillList(s2);
				skill1.setNextSkill(skill2);
				skill2.setNextSkill(skill1);
				if(currentSkill.getKey().equalsIgnoreCase(s2.getKey()))
					skillCurrent = skill2;
					
			}
			if(canIadd(player, s3)){
				SkillList skill3 = new SkillList(s3);
				skill2.setNextSkill(skill3);
				skill3.setNextSkill(skill1);
				if(currentSkill.getKey().equalsIgnoreCase(s3.getKey()))
					skillCurrent = skill3;
					
			}
			if(skillCurrent==null){
				Log.exit("the key was not found in searching for skill");
			}
			player.setEquipSkillB(skillCurrent.getNextSkill().getS(), true, true);
			
		}else if(player.getEquipSkillC()!=null && collision(player.getEquipSkillC().getSpriteNamed())){
			
			Skill currentSkill = player.getEquipSkillC();
			
			@SuppressWarnings("unused")
			SkillsHolder skillH = new SkillsHolder(player);
			
			SkillList skill1 = null;
			SkillList skillCurrent = null;
			
			// Slot C has only two candidates, (1,0) and (1,3), so once both are unlocked each tap
			// toggles between them.
			Skill s1 = player.getSkill(1, 0);
			Skill s2 = player.getSkill(1, 3);


			if(canIadd(player, s1)){
				skill1 = new SkillList(s1);
				if(currentSkill.getKey().equalsIgnoreCase(s1.getKey()))
					skillCurrent = skill1;
			}
			if(canIadd(player, s2)){
				SkillList skill2 = new SkillList(s2);
				skill1.setNextSkill(skill2);
				skill2.setNextSkill(skill1);
				if(currentSkill.getKey().equalsIgnoreCase(s2.getKey()))
					skillCurrent = skill2;
					
			}
			if(skillCurrent==null){
				Log.exit("the key was not found in searching for skill");
			}
			player.setEquipSkillC(skillCurrent.getNextSkill().getS(), true, true);
			
		}else{
			found = false;
		}
			
		return found;
	}
	
	/**
	 * Compares the level found by the character's level manager with the skill's requirement.
	 * Example: level 7 against lvlReq 10 gives false. Cons.debug forces level 100, so every
	 * requirement up to 100 passes.
	 */
	public static boolean canIadd(Charac player, Skill s){
		int chaLevel = player.getLevelManager().findLevel();
		if(Cons.debug)
			chaLevel = 100;
		return chaLevel >= s.getLvlReq();
	}
	
	/**
	 * Reads monsters from S.monsterBorder, not the field, and only monsters whose getLine() is 1
	 * respond. The first such monster hit that is not yet targeted becomes the sole target: every
	 * monster's flag is cleared first, then true is returned. Tapping the current target, or
	 * nothing, returns false.
	 */
	public boolean monsterTarget(){
		boolean targetFound = false;
		
		if(!S.monsterBorder.getMonsterGroup().getMonsters().isEmpty()){
			for (Monster m : S.monsterBorder.getMonsterGroup().getMonsters()) {
				SpriteNamed sp = m.getSprite();
				if(collision(sp) && !targetFound && m.getLine() == 1){
					if(!m.isTarget()){//	this monster is not targeted yet
						for (Monster m2 : S.monsterBorder.getMonsterGroup().getMonsters()) {
							m2.setTarget(false);
						}
						m.setTarget(true);
						return true;
					}
					return false;
				}
			}
		}
		return false;
	}

}

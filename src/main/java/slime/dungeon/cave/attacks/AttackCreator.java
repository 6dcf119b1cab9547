/*
 * Turns a SkillInfo into a configured AttackSkill. createAttack builds the skill with the id and
 * multiplier, plays the sound for that id, and sets the animation name and duration, the three
 * targeting flags, effect flags and sometimes an explicit target. The static helpers choose
 * targets with priority passes over freshly shuffled copies from R.mixRandomly, so ties between
 * equal candidates fall randomly. Skill ids are public non-final ints compared with ==, and an id
 * with no branch ends in Log.exit.
 */
package slime.dungeon.cave.attacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import slime.dungeon.F;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;
import slime.dungeon.music.SP;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;

/**
 * 
 * static class to create the attack skills
 * 
 *
 */
public class AttackCreator {
	
	public static int ATTACK = 1;
	
	public static int HEAL = 2;
	public static int HASTE = 3;
	public static int PURPLE_FIRE = 4;
	
	public static int FIRE_BALL= 6;
	public static int FIRE_BALL_ALL= 7;

	public static int STEAL = 8;
	public static int SORA_BLADE = 9;
	

	public static int EAT =10;
	
	public static int ATTACK_UP = 12;
	public static int POISON = 13;
	public static int STAR_LIGHT=14;
	public static int ESPER_HEAL=15;

	public static int PURPLE_FIRE_ALL = 16;
	
	public static int SHIELD=17;
	public static int SMASH=18;
	
	public static int DISPEL_UNDEAD=19;

	public static int DOUBLE_HIT=20;
	public static int ARMOR_UP=21;
	public static int HEAL_ALL=22;
	public static int COMETE=23;
	public static int MUG=24;
	public static int TRIPPLE_HIT=25;
	

	public static int SHADOW_STRIKE=26;
	public static int SLOW=27;
	public static int SLOW_ALL=28;
	
	public static int ANGRY=30;
	

	public static int LASER=31;
	
	public static int ARMOR_PLUS_TEN=32;
	public static int GOLEM_HIT=33;
	
	
	
	/**
	 * Durations passed to setAnimationTime. GOLEM_HIT uses SHORT_ANIMATION*4 = 1.2, and LASER uses
	 * a literal 0.5.
	 */
	public static float SHORT_ANIMATION = 0.3f ;
	public static float MEDIUM_ANIMATION = 0.45f ;
	public static float LONG_ANIMATION = 0.6f ;
	public static float VERY_LONG_ANIMATION = 0.8f ;
	
	
	
	
	/**
	 * The AttackSkill is created before branching, so every branch only adds configuration. Across
	 * branches, the first setTargetInfo flag is true for ally-side skills (heal, haste, attack up,
	 * shield, armor up), and the second is true for the group skills. HEAL_ALL, FIRE_BALL_ALL and
	 * the others with no setTarget call leave the target to AttackSkill.
	 */
	public static AttackSkill createAttack(SkillInfo skillInfo, BaseCha attacker, BaseCha defender , Collection<BaseCha> allys, Collection<BaseCha> defenders) {
		
		int id = skillInfo.getId();
		
		AttackSkill as = new AttackSkill(id,attacker, defender, allys, defenders, skillInfo.getMultiplicator());
		
			// The plain attack's sound depends on the attacker's name, and any unmatched name gets
			// the generic monster sound.
			if(id == ATTACK ) {
				if(attacker.getName().equals(Cons.SAMU)) {
					SP.attSamu();
				} else if(attacker.getName().equals(Cons.ESPER)) {
					SP.attEsper();
				} else if(attacker.getName().equals(Cons.SLIME)) {
					SP.attSlime();
				} else if(attacker.getName().equals(Cons.GOLEM)) {
					SP.attGolem();
				} else {
					SP.attMonster();
				}
		        
				as.setAnimationName("slash");
				as.setAnimationTime(SHORT_ANIMATION);
				as.setTargetInfo(false, false, false);
				
			}  else if(id == FIRE_BALL) {
				SP.fireBall();
	
				String name = "simpleFireBall";
				// The sprite variant follows the dungeon level. Levels 1 and 2 use the base name,
				// 3 and 4 append "2", and 5 or higher append "3", so F.LEV 4 gives
				// "simpleFireBall2".
				if(F.LEV ==3 || F.LEV==4) {
					name+="2";
				} else if(F.LEV > 4) {
					name+="3";
				}
				
				as.setAnimationName(name, 5, 1);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(false, false, true);
				as.setMovingProjectile(true);
			} else if(id == FIRE_BALL_ALL) {
				SP.fireBallAll();
	
				String name = "simpleFireBall";
				if(attacker instanceof Monster) {
	
					if(F.LEV ==3 || F.LEV==4) {
						name+="2";
					} else if(F.LEV > 4) {
						name+="3";
					}
				} else {
					// Non-monster casters get a random variant: 1 appends "2", 2 appends "3", and
					// any other value keeps the base name.
					int ranD = R.getRandomNumberBetween(1, 3);
					if(ranD==1) {
						name+="2";
					}else if(ranD==2) {
						name+="3";
					}
				}
				as.setAnimationName(name, 5, 1);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(false, true, true);
				as.setMovingProjectile(true);
			}  else if(id == PURPLE_FIRE) {
				SP.fireBall();
				
				as.setAnimationName("purpleFire", 5, 5);
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, true);
		
				as.setMovingProjectile(true);
			}  else if(id == PURPLE_FIRE_ALL) {
				SP.fireBallAll();
				
				
				as.setAnimationName("purpleFire", 5, 5);
				// The effect scale shrinks as the number of defenders grows: 1 gives 1, 2 gives
				// 0.95, 3 or 4 give 0.9, and 5 or 6 give 0.85. Any other count, including zero,
				// gives 0.8. Monster casters keep the default scale and get a longer animation.
				if(attacker instanceof Charac) {
					as.setAnimationTime(MEDIUM_ANIMATION);
					if(defenders.size() == 1) {
						as.setScale(1);
					} else if(defenders.size() == 2) {
						as.setScale(0.95f);
					} else if(defenders.size() == 3|| defenders.size()==4) {
						as.setScale(0.9f);
					} else if(defenders.size()== 5 || defenders.size()==6) {
						as.setScale(0.85f);
					} else {
						as.setScale(0.8f);
					}
				} else {
					as.setAnimationTime(LONG_ANIMATION);
				}
				as.setTargetInfo(false, true, true);
		
				as.setMovingProjectile(true);
			} else if (id==HEAL) {
				SP.heal();
				
				as.setAnimationName("heal", 5, 6);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(true, false, true);
				
				as.setHeal(true);
				as.setTarget(findWeakess(allys));
			} else if (id==HEAL_ALL) {
				SP.heal();
				as.setAnimationName("heal", 5, 6);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(true, true, true);
				as.setHeal(true);
			}  else if (id==HASTE) {
			
				SP.haste();
		
				as.setAnimationName("haste", 5, 6);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(true, false, true);
				// Prefers an un-hasted ally other than the caster; see the helper for the
				// fallbacks.
				as.setTarget(findRandomAllyNotHastedNotMe(attacker, allys));
				as.setHaste(true);
				as.setResizeOnTarget(true);
			} else if (id==STEAL) {
				SP.steal();
				as.setSteal(true);
				as.setAnimationTime(LONG_ANIMATION);
				
			} else if (id==MUG) {
				SP.steal();
				as.setSteal(true);
				as.setAnimationTime(LONG_ANIMATION);
				
			}else if(id==SORA_BLADE) {
				SP.soraSlash();
				
				as.setAnimationName("shadowS",
						5, 2);
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setScale(0.8f);
				as.setTargetInfo(false, false, false);
				as.setAlpha(0.9f);
			}
			else if(id == SHADOW_STRIKE) {
				SP.darkShot();
				
				as.setAnimationName("samuSlash3");
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, false);
				as.setAlpha(0.8f);
			}
			else if(id == DOUBLE_HIT) {
				SP.doubleShot();
				
				as.setTwoHits(true);
				
				
				if(attacker instanceof Charac) {
					as.setAnimationName("samuDouble");
				} else {
					as.setAnimationName("monsterHit");
				}
				
				
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, false);
			}
			else if(id == TRIPPLE_HIT) {
				SP.attSamu();
				as.setTwoHits(true);
				as.setThreeHits(true);
				
				as.setAnimationName("samuTripple");
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, false);
			}
			else if(id== ATTACK_UP) {
				SP.attackUp();
				
				as.setAnimationName("attackUp", 9, 1);
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(true, false, false);
				
				// Targets a front-line ally without attack up; the helper exits if no front-line
				// ally exists.
				as.setTarget(findNoAttackUp(attacker, allys));
				as.setResizeOnTarget(true);
				
			} else if(id == EAT) {
				SP.eat();
				
				as.setAnimationName("eat", 5, 6);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(false, false, false);
				as.setTarget(defender);
			}
			else if(id == POISON) {
				SP.poison();
				
				as.setAnimationName("poison", 5, 4);
				as.setAnimationTime(VERY_LONG_ANIMATION);
				as.setTargetInfo(false, false, false);
				as.setTarget(defender);
				
				as.setPoison(true);
				as.setResizeOnTarget(true);
			} else if(id== ANGRY) {
				
				// Costs about 3% of current HP plus 1, truncated, and only when HP is above 1. For
				// example, 100 HP costs 4 and 50 HP costs 2 (2.5 truncated), so the caster is
				// never charged at 1 HP.
				int currentHp = attacker.getHp();
				if(currentHp > 1) {
					int hpCost = (int) (currentHp*0.03f +1);
					attacker.receiveDamage(hpCost, false);
				}
	
				SP.anger();
				
			
				as.setAnimationName("angry", 5, 5);
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, false);
			
				as.setMovingProjectile(true);
			} else if(id == SLOW) {
				
				SP.slow();				
				as.setAnimationName("slow");
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, false);
				as.setAlpha(0.8f);
				
			} else if(id == SLOW_ALL) {
				
				SP.slowAll();	
				as.setAnimationName("slow");
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, true, false);
				as.setAlpha(0.8f);
				
			} else if(id == STAR_LIGHT) {
				SP.star();			
				as.setAnimationName("esperS1");
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, true, true);
				
			} else if(id == ESPER_HEAL ) {
				SP.heal();
				
				as.setAnimationName("heal", 5, 6);
				as.setTarget(findWeakess(allys));
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(true, false, true);
				
				as.setHeal(true);
			} else if(id == DISPEL_UNDEAD) {
				SP.dispel();
				
				as.setAnimationName("dispel", 5,5);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(false, false, true);
				as.setUndeadDamage(true);
			} else if(id== COMETE) {
				SP.fireBall();
				
				as.setAnimationName("comete", 5,5);
				as.setAnimationTime(LONG_ANIMATION);
				as.setTargetInfo(false, false, true);
				
				as.setMovingProjectile(true);
			} else if(id == SHIELD) {
	
				SP.shield();
				
				as.setAnimationName("golemSlash2");
				as.setAnimationTime(SHORT_ANIMATION);
				as.setTargetInfo(true, false, false);
				
				as.setShield(true);
				as.setTarget(findLowessShield(allys));
			} else if(id == SMASH) {
				SP.laser();
				
				as.setAnimationName("smash", 5, 4);
				as.setAnimationTime(MEDIUM_ANIMATION);
				as.setTargetInfo(false, false, false);
				as.setTarget(findWeakess(defenders));
			}
			else if(id == ARMOR_UP) {
				// If the caster already has armor up, the skill falls back to a plain golem slash
				// aimed at a single target.
				if(!attacker.isArmorUp()) {
					SP.shieldGroup();
					as.setAnimationName("armor", 5, 4);
					as.setAnimationTime(LONG_ANIMATION);
					as.setTargetInfo(true, true, true);
				} else {
					SP.attGolem();
					as.setAnimationName("slash");
					as.setAnimationTime(SHORT_ANIMATION);
					as.setTargetInfo(false, false, false);
					
				}
			}
			else if(id == LASER) {
				SP.laserEye();
				as.setAnimationName("laser");
				as.setAnimationTime(0.5f);
				as.setTargetInfo(false, false, false);
				as.setTarget(findWeakess(defenders));
				
			}  else if(id == GOLEM_HIT) {
				SP.golemHit();
				as.setAnimationName("golemHit", 5, 2);
				as.setAnimationTime(SHORT_ANIMATION*4);
				as.setTargetInfo(false, false, false);
				as.setTarget(findWeakess(defenders));
				
			} else {
				// Any id without a branch ends the program here, so a new skill id needs its own
				// branch.
				Log.exit("unknow skill");
			}
			
			
	
			return as;
	}

	
	/**
	 * Three passes, each over a new shuffle: first an un-hasted ally whose id number differs from
	 * the attacker's, then any un-hasted ally (possibly the attacker), then any ally at all. It
	 * returns null only when allys is empty.
	 */
	public static BaseCha findRandomAllyNotHastedNotMe(BaseCha attacker, Collection<BaseCha> allys) {
		
		//first not me not haste
		for(BaseCha bc : R.mixRandomly(allys)) {
			if(bc.getHasted() != null) {
				continue;
			} else {
				if(bc.getIdNum() != attacker.getIdNum()) {
					return bc;
				}
			}
		}
		//second not haste, may be me
		for(BaseCha bc : R.mixRandomly(allys)) {
			if(bc.getHasted() != null) {
				continue;
			} else {
				return bc;
			}
		}
		//finnaly
		for(BaseCha bc : R.mixRandomly(allys)) {
			return bc;
		}
		
		return null;	
	}

	/**
	 * Allies are first narrowed to the front line, where monsters count only if isFront is true
	 * and non-monsters always count. The same three-pass preference as the haste search is then
	 * applied, and an empty front line ends in Log.exit.
	 */
	public static BaseCha findNoAttackUp(BaseCha attacker, Collection<BaseCha> allys) {
		Collection<BaseCha> firstLineSet = new ArrayList<>();
		
		for(BaseCha b : R.mixRandomly(allys)) {
			if(b instanceof Monster) {
				Monster mo = (Monster) b;
				if(mo.isFront())firstLineSet.add(b);
			} else {
				firstLineSet.add(b);
			}
		}
		
		//first not me not atttack up
		for(BaseCha bc : R.mixRandomly(firstLineSet)) {
			if(bc.isAttackUp()) {
				continue;
			}else {
				if(bc.getIdNum() != attacker.getIdNum()) {
					return bc;
				}
			}
		}
		//second not attack up, may be me
		for(BaseCha bc : R.mixRandomly(firstLineSet)) {
			if(bc.isAttackUp()) {
				continue;
			} else {
				return bc;
			}
		}
		//finally
		for(BaseCha bc : R.mixRandomly(firstLineSet)) {
			return bc;
		}
		Log.exit("cant find a target for attack up");
		return null;
	}

	/**
	 * Priority goes to a random ally in state 3, then a random one in state 2, then the one with
	 * the largest lost HP. The strict > means ties keep whichever came first in the shuffle. An
	 * empty collection returns null.
	 */
	public static BaseCha findWeakess(Collection<BaseCha> baseChas) {
		//first state 3
		for(BaseCha c : R.mixRandomly(baseChas)) {
			if(c.getState()== 3) {
				return c;
			}
		}
		
		//then state 2
		for(BaseCha c : R.mixRandomly(baseChas)) {
			if(c.getState()== 2) {
				return c;
			}
		}
		
		//then most lost hp
		BaseCha lowess = null;
		for(BaseCha c : R.mixRandomly(baseChas)) {
			if(lowess==null){
				lowess=c;
			}
			if(c.getLostHp() > lowess.getLostHp()) {
				lowess=c;
			}
		}
		return lowess;
	}
	
	/**
	 * Restricts the search to allies whose shield is zero or below when any exist, and otherwise
	 * searches every ally. The weakest is then chosen with findWeakess.
	 */
	public static BaseCha findLowessShield(Collection<BaseCha> allys) {
		Collection<BaseCha> allyNotShielded = new HashSet<>();
		for(BaseCha c : R.mixRandomly(allys)) {
			if(c.getShield() <= 0)allyNotShielded.add(c);
		}
		if(!allyNotShielded.isEmpty()) {
			return findWeakess(allyNotShielded);
		} else {
			return findWeakess(allys);
		}
		
		
	}
	/**
	 * Instance method, unlike the others. It returns the weakest ally if its shield is exactly 0,
	 * and otherwise the living ally with the smallest shield, skipping dead ones. It returns null
	 * if every ally is dead.
	 */
	public BaseCha findLowesShielded(Collection<BaseCha> allys) {
		BaseCha lowess = findWeakess(allys);
		
		
		if(lowess.getShield()== 0) {
			return lowess;
		} else {
			//living ally with the smallest shield
			BaseCha weak = null;
			for(BaseCha c : R.mixRandomly(allys)) {
				if(c.isDead())continue;
				if(weak==null){
					weak=c;
				}
				if(c.getShield() < weak.getShield()) {
					weak=c;
				}
			}
			return weak;
		}
	
	}

}

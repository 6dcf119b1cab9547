/*
 * Builds a combat monster from base stats, randomizing each through mod and scaling stats, hit
 * points, armor and resistance by the dungeon level F.LEV and by rarity. Construction ends by
 * creating the rarity star icons drawn beside the sprite in render. During combat it picks a
 * skill, computes physical and magic damage and armor, and handles poison. Monsters sort by sprite
 * height, with the creation rank from the static counter breaking ties.
 */
package slime.dungeon.character;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Collection;
import java.util.HashSet;

import slime.dungeon.F;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.attacks.AttackCreator;
import slime.dungeon.items.PossibleLoot;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public class Monster extends BaseCha implements Comparable<Monster>{
	/**
	 * Incremented once per constructed monster; added keeps the value as a creation rank.
	 */
	public static int addedMonster = 0;
	
	ArrayImage arrayImage;
	int added = 0;
	private Sprite peaceOrSkull;
	private int line = -1;
	Collection<SkillInfo> skillInfos =  new HashSet<SkillInfo>();
	boolean immunePoison = false;
	SkillInfo skillInfo;
	PossibleLoot possibleLoot;
	private int rarity;
	int armor;
	
	public Monster (String name, int force, int speed, int endur, int mind, PossibleLoot possibleLoot, int rarity, boolean isFlying, boolean undead, boolean immunePoison, SkillInfo skillInfo) {
		super(name, force, speed, endur, mind);
		this.immunePoison = immunePoison;
		setUndead(undead);
		this.flying = isFlying;
		this.skillInfo = skillInfo;
		this.possibleLoot = possibleLoot;
		// Speed gains 1 per level plus 1 and endurance 7 per level. Above level 3 endurance is
		// rerolled with 5 per level above 3 instead, so base 4 at level 5 gives about 14 rather
		// than 32.
		this.speed = mod(speed) + (F.LEV - 1) * 1 + 1;
		this.endur = mod(endur) + (F.LEV - 1) * 7;
		this.mind = mod(mind) + (F.LEV - 1) * 1;
		this.maxHp = 2;
		if ((F.LEV > 3)) {
			this.endur = mod(endur) + (F.LEV - 3) * 5;
		}
		// The loop uses the endur argument, not the scaled field: hp starts at 2 and each of
		// endur*3 rolls adds 1 half the time, so endur 4 gives 2 to 14.
		for (int i = 0; i < (endur*3); i++) {
			if (R.chance100(50)) {
				maxHp++;
			}
		}
		this.maxHpMod = maxHp;
		this.hp = maxHp;
		this.rarity = rarity;
		// The arguments are used here; for a sum of 24 left unchanged by mod, (3+0.5)/1.3
		// truncates to 2 at level 1, and the decrements below then bring it to 0.
		this.armor = (int)(( (mod(force+speed+endur)/8f) + 0.5f ) / 1.3f) + (F.LEV - 1) * 6;
		if ((F.LEV > 2)) {
			this.force =  this.force + 1;
		}
		if ((F.LEV > 3)) {
			this.armor +=  (F.LEV - 3) * 6;
		}
		if ((F.LEV > 5)) {
			this.endur +=  3;
		}
		if ((F.LEV > 7)) {
			this.endur +=  3;
			this.armor +=  2;
		}
		// This bonus equals F.LEV, and the rarity steps stack: rarity 7 at level 2 adds 4 armor
		// and 15 endurance.
		int rarityArmor = ((F.LEV - 1)+1);
		if (rarity > 3) {
			this.armor += rarityArmor;
			this.endur += 5;
		}
		if (rarity > 6) {
			this.armor += rarityArmor;
			this.endur += 10;
		}
		if (rarity > 9) {
			this.armor += rarityArmor;
			this.endur += 15;
		}
		
		Monster.addedMonster++;
		this.added = Monster.addedMonster;

		// Each supported level has its own random range; any other level ends through Log.exit.
		int lvlResistance = 0;
		if (F.LEV == 1) {
			lvlResistance = R.getRandomNumberBetween(00, 10);
		}else if (F.LEV == 2) {
			lvlResistance = R.getRandomNumberBetween(10, 20);
		}else if (F.LEV == 3) {
			lvlResistance = R.getRandomNumberBetween(10, 30);
		}else if (F.LEV == 4) {
			lvlResistance = R.getRandomNumberBetween(15, 30);
		}else if (F.LEV == 5) {
			lvlResistance = R.getRandomNumberBetween(20, 40);
		}else if (F.LEV == 6) {
			lvlResistance = R.getRandomNumberBetween(30, 50);
		}else if (F.LEV == 7) {
			lvlResistance = R.getRandomNumberBetween(25, 55);
		}else if (F.LEV == 8) {
			lvlResistance = R.getRandomNumberBetween(25, 60);
		}else {
			Log.exit("UNKNOWN LEVEL");
		}
		// The mind argument plus the level roll is capped at 85, undead always get 85, and all
		// five resistance entries get the same value.
		int baseResistance = mind+lvlResistance;
		if (baseResistance > 85) {
			baseResistance = 85;
		}
		if (undead) {
			baseResistance = 85;
		}
		setResistance(baseResistance);
		createStarsIcons();
		armor--;
		if (F.LEV == 1) {
			armor--;
		}
		if (armor <= 0) {
			armor = 0;
		}
	}

	public void setResistance(int baseResistance) {
		resistanceBase = new ResistanceBase(baseResistance, baseResistance, baseResistance, baseResistance, baseResistance);
	}
	/**
	 * Rarity 1-3 uses star1, 4-6 star2, 7-9 star3 and higher star4. Rarities 1, 4, 7 and 10 show
	 * one star, 2, 5, 8 and 11 two, and 3, 6, 9 and 12 three. Rarities 998 and 999 show one starB,
	 * invisible for 998, and any other rarity shows none.
	 */
	public void createStarsIcons() {
		arrayImage = new ArrayImage(-15);
		String name;
		if (rarity == 999) {
			name = "starB";
		}else if (rarity == 998) {
			name = "starB";
		}else if (rarity <= 3) {
			name = "star1";
		}else if (rarity <= 6) {
			name = "star2";
		}else if (rarity <= 9) {
			name = "star3";
		}else {
			name = "star4";
		}
		if (!(rarity == 1 || rarity == 4 || rarity == 7 || rarity == 10 || rarity == 999 || rarity == 998)) {
			if (rarity == 2 || rarity == 5 || rarity == 8 || rarity == 11) {
				SpriteNamed star = SpriteM.createAt(name);
				star.scaleN(0.4f);
				star.setAlpha(1);
				arrayImage.add(star);
				star = SpriteM.createAt(name);
				star.scaleN(0.4f);
				star.setAlpha(1);
				arrayImage.add(star);
			}else {
				if (rarity == 3 || rarity == 6 ||rarity == 9 ||rarity == 12) {
					SpriteNamed star = SpriteM.createAt(name);
					star.scaleN(0.4f);
					star.setAlpha(1);
					arrayImage.add(star);
					star = SpriteM.createAt(name);
					star.scaleN(0.4f);
					star.setAlpha(1);
					arrayImage.add(star);
					star = SpriteM.createAt(name);
					star.scaleN(0.4f);
					star.setAlpha(1);
					arrayImage.add(star);
				}
			}
		}else {
			SpriteNamed star = SpriteM.createAt(name);
			star.scaleN(0.4f);
			star.setAlpha(1);
			if (rarity == 998) {
				star.setAlpha(0);
			}
			arrayImage.add(star);
		}
	}
	/**
	 * Half the time the value is kept; otherwise 10% multiply by 1.4, then 10% divide by 1.4, else
	 * add 1-60%. It then rounds half up with a floor of 1: 5 becomes 7, 4 or 5 to 8, and 0 always
	 * becomes 1.
	 */
	public int mod(int i) {
		float rValue;
		if (R.chance100(50)) {
			rValue = i;
		}else {
			if (R.chance100(10)) {
				rValue = (i*1.4f);
			}else{
				if (R.chance100(10)) {
					rValue = (i/1.4f);
				}else {
					rValue  = i + (i*(R.getRandomNumberBetween(1, 60)/100f));
				}
			}
		}
		rValue = rValue + 0.5f;
		if (rValue < 1) {
			rValue = 1;
		}
		return (int) rValue;
	}

	public Sprite getPeaceOrSkull() {
		return peaceOrSkull;
	}
	@Override
	public void positionAttack() {
		sprite.setPosition(originalX, originalY - 16);
		isAttacking = true;
	}
	@Override
	public void disActivateSkill() {
		isAttacking = false;
	}
	public void setRarity(int rarity) {
		this.rarity = rarity;
	}
	@Override
	public int compareTo(Monster other) {
		float height = sprite.getHeight();
		float otherHeight = other.sprite.getHeight();
		if (height < otherHeight) {
			return -1;
		}else if(height > otherHeight){
			return 1;
		}else {
			if (height == otherHeight) {
				if (added < other.getAdded()) {
					return -1;
				}else if(added > other.getAdded()) {
					return 1;
				}
			}
			return 0;
		}
	}
	@Override
	public void activateChosenSkill() {
		//do nothing
	}
	public int getLine() {
		return line;
	}
	public boolean isFront() {
		return (this.line == 1);
	}
	public void setLine(int line) {
		this.line = line;
	}
	
	@Override
	public void render(boolean showImage) {
		super.render(showImage);
		// The stars are placed left of the sprite by their spacing even when hidden, so they are
		// ready once shown.
		arrayImage.setPosition(sprite.getX() - 2 + -1f*arrayImage.getSpaces(), sprite.getY() - 2);
		if (showImage) {
			arrayImage.renderReverse();
		}
	}
	public void renderLoading() {
		super.render(true);
	}

	public int getMoney() {
		return possibleLoot.getMoney();
	}
	@Override
	public float calculatePhysicDamage(BaseCha defender) {
		float damFromStats=0;
		// Flying defenders dodge 9% of attacks before the normal miss check runs.
		if (defender.isFlying()) {
			if (R.chance100(9)) {
				return MISS;
			}
		}
		if (didAttackMiss(this, defender)) {
			return MISS;
		}
		
		// Base 1.6 plus 0.8 per force point with 40% chance, then 1.0-2.5 per level above 1. The
		// 1.3, 1.5 and 2 multipliers roll independently and can stack: force 3 with every roll hit
		// gives 4.0, plus 1.5 at level 2 gives 5.5.
		damFromStats = 1.6f;
		for (int i = 0; i < getForce(); i++) {
			if (R.chance100(40)) {
				damFromStats = damFromStats + 0.8f;
			}
		}
		float rawDamage = damFromStats + ((F.LEV-1)*(R.getRandomNumberBetween(10, 25)/10f));
		if (R.chance100(15)) {
			rawDamage = rawDamage*1.3f;
		}
		if (R.chance100(7)) {
			rawDamage = rawDamage*1.5f;
		}
		if (R.chance100(2)) {
			rawDamage = rawDamage*2;
		}
		float dam = defender.applyArmorReduction(rawDamage);
		return up(dam);
	}
	@Override
	public float calculateArmor() {
		float f;
		// Armor up gives armor+5+40%, so 10 becomes 19; otherwise armor is scaled by a random
		// 0.9-1.3.
		if (isArmorUp()) {
			f = armor + 5 + 0.4f*armor;
		}else {
			float varies = (R.getRandomNumberBetween(9, 13)/10.f);
			f = armor*varies;
		}
		return f;
	}
	
	public PossibleLoot getPossibleLoot() {
		return possibleLoot;
	}
	@Override
	public float calculateMagicDamage() {
		float damFromStats=0;

		// Each mind point adds 1.15 with 40% chance, so zero mind always gives 0.
		for (int i = 0; i < getMind(); i++) {
			if (R.chance100(40)) {
				damFromStats = damFromStats + 1.15f;
			}
		}
		return damFromStats;
	}
	public int getAdded() {
		return added;
	}
	/**
	 * Returns the skill only if its use chance passes, and never a haste while already hasted or
	 * an attack up while already active.
	 */
	public SkillInfo useSkillInfo(SkillInfo si) {
		if (R.chance100(si.getChanceToUse())) {
			if (si.getId() ==  AttackCreator.HASTE) {
				if (getHasted() != null) {
					return null;
				}
			}else if (si.getId() ==  AttackCreator.ATTACK_UP) {
				if (isAttackUp()) {
					return null;
				}
			}
			return si;
		}
		return null;
	}
	public void setSkillInfos(Collection<SkillInfo> skillInfos) {
		this.skillInfos = skillInfos;
	}
	/**
	 * 
	 * @return the skill that will be used; a basic attack if no other skill is chosen
	 */
	@Override
	public SkillInfo decideSkillUsed(BaseCha defender) {
		// Small fixed chances for haste, attack up, heal and steal are tried in that order before
		// the monster's own skills.
		if ((this.getHasted() == null) && (R.chance100(0.2f))) {
			return new SkillInfo(AttackCreator.HASTE, 1);
		}
		
		if (R.chance100(0.2f)) {
			return new SkillInfo(AttackCreator.ATTACK_UP, 1);
		}

		if (R.chance100(0.2f)) {
			return new SkillInfo(AttackCreator.HEAL, 1);
		}

		if (R.chance100(0.15f)) {
			return new SkillInfo(AttackCreator.STEAL, 1);
		}
		// The skill set is tried in shuffled order, taking the first that useSkillInfo accepts;
		// the single skillInfo is tried only when the set is null or empty, and a basic attack is
		// the fallback.
		if (skillInfos != null && !skillInfos.isEmpty()) {
			for (SkillInfo si: R.mixRandomly(skillInfos)) {
				SkillInfo chosen = useSkillInfo(si);
				if (chosen != null) {
					return chosen;
				}
			}
		}else {
			if (skillInfo != null) {
				SkillInfo chosen = useSkillInfo(skillInfo);
				if (chosen != null) {
					return chosen;
				}
			}
		}
		return new SkillInfo(AttackCreator.ATTACK, 1);
	}

	public void addArmor(int amount) {
		this.armor = armor + amount; 
	}
	@Override
	public void setPoisoned() {
		if (!isUndead()) {
			if (!immunePoison) {
				damagePerPoisonCounter = 2;
				isPoison = true;
				// Undead and immune monsters ignore poison; otherwise the counter grows by 4 to 10
				// (10.0-25.0 times 0.4, truncated) and is capped at 100.
				float incomingDamage = 0.4f;
				poisonCounter = (int)(poisonCounter + (R.getRandomNumberBetween(100, 250)/10f)*incomingDamage);
				if (poisonCounter > 100) {
					poisonCounter = 100;
				}
			}
		}
	}
	@Override
	public void poisonEffects() {
		// On each call the counter drops by 1 with 40% chance and damage is dealt with 70% chance.
		// It is 2 at 30%, else 3 at 15%, else 4 at 2%, else 5 at 1%, otherwise 1.
		if (isPoison) {
			if (R.chance100(40)) {
				poisonCounter--;
			}
			if (R.chance100(70)) {
				
				int damage = 1;
				if (R.chance100(20)) {
					damage = 1;
				}
				if (R.chance100(30)) {
					damage = 2;
				}else {
					if (R.chance100(15)) {
						damage = 3;
					}else {
						if (R.chance100(2)) {
							damage = 4;
						}else {
							if (R.chance100(1)) {
								damage = 5;
							}
						}
					}
				}
				receiveDamage(damage, false);
			}
		}
		// Runs even when not poisoned, so a counter at or below zero always ends poison and clears
		// its sprite.
		if(poisonCounter <= 0) {
			isPoison = false;
			spritePoison = null;
		}
	}

	public void setImmunePoison(boolean immunePoison) {
		this.immunePoison = immunePoison;
	}
	
}

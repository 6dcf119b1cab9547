/*
 * Tracks a character's total experience and derives from it the level, the requirement of the
 * current level and the experience gained within it, by walking a sequence of requirements that
 * grows by a fixed factor. addExp compares the level before and after adding experience and calls
 * addLevelUp once per level gained. Each level-up plays a sound and raises the character's base
 * max hp by a random amount tied to endurance.
 */
package slime.dungeon.character;

import slime.dungeon.music.SP;
import slime.dungeon.util.R;

public class LevelManager {
	
	//the level is found by subtracting each level's requirement from the total exp;
	//the requirement is multiplied by expNextLevelFactor for every following level
	long expTot = 1;
	Charac c;
	int expNeededLvl1;
	float expNextLevelFactor;
	public LevelManager(int expReq, Charac charac, float expNextLevelFactor) {
		this.c = charac;
		this.expNeededLvl1 = expReq;
		this.expNextLevelFactor = expNextLevelFactor;
	}
	public void addLevelUp() {
		SP.levelUp();
		// The gain starts at 1 and each endurance point adds 1 with 40% chance, so endurance 5
		// gives 1 to 6 points.
		int pointGained = 1;
		for (int i = 0; i < c.getEndur(); i++) {
			if (R.chance100(40)) {
				pointGained++;
			}
		}
		c.addMaxHpBase(pointGained);
		c.receiveDamage(pointGained, true);
	}
	public int findLevel() {
		return expPerlvl(expNeededLvl1, expTot, 1);
	}
	public long findExpRequire() {
		return findExpRequire(expNeededLvl1, expTot);
	}
	public long findExpAccumulated() {
		return findExpAccumulated(expNeededLvl1, expTot);
	}
	/**
	 * Example with a first requirement of 10 and factor 1.5 at 30 total: 30-10=20 gives level 2
	 * with requirement 15, 20-15=5 gives level 3 with requirement 22 (22.5 truncated), and 5-22
	 * stops. So the level is 3, findExpRequire gives 22 and findExpAccumulated gives 5. The test
	 * is strict, so exactly 10 stays level 1.
	 */
	private int expPerlvl (long expR, long expCal, int lvl) {
		long expC = expCal - expR;
		if (expC > 0) {
			int newLvl = lvl + 1;
			return expPerlvl((long) (expR*expNextLevelFactor), expC, newLvl);
		}else {
			return lvl;
		}
	}
	private long findExpRequire (long expR, long expCal) {
		long expC = expCal - expR;
		if (expC > 0) {
			return findExpRequire((long) (expR*expNextLevelFactor), expC);
		}else {
			return expR;
		}
	}
	private long findExpAccumulated (long expR, long expCal) {
		long expC = expCal - expR;
		if (expC > 0) {
			return findExpAccumulated((long) (expR*expNextLevelFactor), expC);
		}else {
			return expCal;
		}
	}
	/**
	 * Returns true when the level changed; level-up effects run only when a character is attached.
	 * removeExp never triggers any effect.
	 */
	public boolean addExp(long exp) {
		int lvlBefore = findLevel();
		expTot += exp;
		int lvlAfter = findLevel();
		if (lvlBefore == lvlAfter) {
			return false;
		}else {
			int numberLvl = lvlAfter - lvlBefore;
			for (int i = 0; i < numberLvl; i++) {
				if (c != null) {
					addLevelUp();
				}
			}
			return true;
		}
	}
	public long getExpTot() {
		return expTot;
	}

	public void setExpTot(long expTot) {
		this.expTot = expTot;
	}
	public void removeExp(long removeAmmount) {
		expTot = expTot - removeAmmount;
	}
}

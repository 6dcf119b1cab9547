/*
 * Plain holder for a skill id, a multiplier and a chance-to-use value; the two-argument
 * constructor leaves chanceToUse at 0.
 */
package slime.dungeon.skill;

public class SkillInfo {
	public int id;
	public float multiplicator;
	/**
	 * Package-private and without a setter, so it is fixed at construction.
	 */
	int chanceToUse;

	public SkillInfo(int id, float multiplicator) {
		super();
		this.id = id;
		this.multiplicator = multiplicator;
	}

	public SkillInfo(int id, int chanceToUse, float multiplicator) {
		super();
		this.id = id;
		this.multiplicator = multiplicator;
		this.chanceToUse = chanceToUse;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getMultiplicator() {
		return multiplicator;
	}

	public void setMultiplicator(float multiplicator) {
		this.multiplicator = multiplicator;
	}

	public int getChanceToUse() {
		return chanceToUse;
	}

}

/*
 * A node in a circular singly linked list of skills. A new node points to itself, so a single node
 * already forms a ring.
 */
package slime.dungeon.cave.battle;

import slime.dungeon.skill.Skill;

public class SkillList {
	Skill s;
	SkillList nextSkill;

	public SkillList(Skill s ) {
		this.s = s;
		this.nextSkill = this;
	}

	public Skill getS() {
		return s;
	}

	public void setS(Skill s) {
		this.s = s;
	}

	public SkillList getNextSkill() {
		return nextSkill;
	}

	public void setNextSkill(SkillList nextSkill) {
		this.nextSkill = nextSkill;
	}

}

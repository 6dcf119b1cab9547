/*
 * Snapshot of one skill for saving: the Skill constructor copies key, total experience, type, id,
 * name, stats modifier and base power, and Json uses the empty constructor plus setters to rebuild
 * it. ListTransformerGWT stores these as Base64-wrapped JSON inside skill maps, and CharacVO keeps
 * up to three of them for equipped slots.
 */
package slime.dungeon.save;

import slime.dungeon.skill.Skill;
import slime.dungeon.util.StatsModifier;

public class SkillVO {

	private String key = "";
	private int skillExp = 0;
	private int type = 0;
	private int id = 0;
	private String name;
	private StatsModifier statsModifier;
	private float basePower;

	public SkillVO(){
	
	}

	public SkillVO(Skill skill){
		this.key = skill.getKey();
		// Experience is cast to int here, narrowing the stored value.
		this.skillExp =  (int) skill.getLevelManager().getExpTot();
		this.type = skill.getType();
		this.name = skill.getName();;
		// The StatsModifier object is nested into the JSON as is, field by field.
		this.statsModifier = skill.getStatsModifier();
		this.id = skill.getId();
		this.basePower = skill.getBasePower();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getSkillExp() {
		return skillExp;
	}

	public void setSkillExp(int skillExp) {
		this.skillExp = skillExp;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public StatsModifier getStatsModifier() {
		return statsModifier;
	}

	public void setStatsModifier(StatsModifier statsModifier) {
		this.statsModifier = statsModifier;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getBasePower() {
		return basePower;
	}

	public void setBasePower(float basePower) {
		this.basePower = basePower;
	}

}

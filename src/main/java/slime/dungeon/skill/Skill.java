/*
 * Holds one skill's type, key, name, sprite, optional stats modifier and a LevelManager that
 * tracks its experience. A skill is built fresh with zero experience, restored from a SkillVO with
 * saved experience, or copied from another skill; the type picks the level curve and the level
 * scales the power.
 */
package slime.dungeon.skill;

import java.util.HashMap;

import slime.dungeon.SpriteM;
import slime.dungeon.character.LevelManager;
import slime.dungeon.save.SkillVO;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.StatsModifier;

public class Skill {

	private SpriteNamed spriteNamed;
	private String key = "";
	private String name;
	private StatsModifier statsModifier;
	private LevelManager levelManager;
	int id;

	private int type = 0;
	float basePower;
	private int lvlReq = 0;

	public Skill(int id, String name, int type, String key, float basePower) {
		this.id = id;
		this.type = type;
		this.spriteNamed = SpriteM.createAt(name);
		this.key = key;
		this.name = name;
		this.basePower = basePower;
		initLevelManager(0);
	}

	public Skill(SkillVO skillVO) {
		this.type = skillVO.getType();
		this.spriteNamed = SpriteM.createAt(skillVO.getName());
		this.key = skillVO.getKey();
		this.name = skillVO.getName();
		this.statsModifier = skillVO.getStatsModifier();
		this.id = skillVO.getId();
		this.basePower = skillVO.getBasePower();
		initLevelManager(skillVO.getSkillExp());
	}

	/**
	 * The copy gets its own sprite but shares the source's level manager and stats modifier
	 * objects, so experience added through either shows in both; lvlReq is not copied and stays 0.
	 */
	public Skill(Skill skill) {
		this.type = skill.getType();
		this.key = skill.getKey();
		this.name = skill.getName();
		this.spriteNamed = SpriteM.createAt(skill.getName());
		this.statsModifier = skill.getStatsModifier();
		this.levelManager = skill.getLevelManager();
		this.id = skill.getId();
		this.basePower = skill.getBasePower();
	}

	/**
	 * Each type sets its own LevelManager arguments (280 with 1.5, 200 with 1.6, 200 with 1.7),
	 * then the saved or zero experience is applied; any other type reaches Log.exit.
	 */
	private void initLevelManager(long exp) {
		if (type == Cons.TYPE_A) {
			levelManager = new LevelManager(280, null, 1.5f);
		} else if (type == Cons.TYPE_B) {
			levelManager = new LevelManager(200, null, 1.6f);
		} else if (type == Cons.TYPE_C) {
			levelManager = new LevelManager(200, null, 1.7f);
		} else {
			Log.exit("unknow type: " + type);
		}
		levelManager.setExpTot(exp);
	}

	public void render() {
		spriteNamed.drawH();
	}

	public void setPosition(float x, float y) {
		spriteNamed.setPosition(x, y);
	}

	public SpriteNamed getSpriteNamed() {
		return spriteNamed;
	}

	public int getType() {
		return type;
	}

	public String getKey() {
		return key;
	}

	public void setAlpha(float f) {
		spriteNamed.setAlpha(f);
	}

	public void setPosition(SpriteNamed charac, float x) {
		spriteNamed.setPosition(charac.getX() + x, charac.getY());
	}

	public void addExpSkill(long value) {
		levelManager.addExp(value);
	}

	/**
	 * Looks the skill up by key, giving null when the map has no entry for it.
	 */
	public Skill returnReal(HashMap<String, Skill> skills) {
		return skills.get(key);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setSpriteNamed(SpriteNamed spriteNamed) {
		this.spriteNamed = spriteNamed;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The description and extra names are sprite names that DescriptionSkill loads with
	 * SpriteM.createAt.
	 */
	public String getDescriptionName() {
		return name + "Description";
	}

	public String getExtraName() {
		return name + "Extra";
	}

	public StatsModifier getStatsModifier() {
		return statsModifier;
	}

	/**
	 * Returns null without a modifier, else a new StatsModifier built from it and this skill.
	 */
	public StatsModifier getStatsModifierMOD() {
		return statsModifier == null ? null : new StatsModifier(statsModifier, this);
	}

	public void setStatsModifier(StatsModifier statsModifier) {
		this.statsModifier = statsModifier;
	}

	public long getExpSkill() {
		return levelManager.getExpTot();
	}

	public LevelManager getLevelManager() {
		return levelManager;
	}

	/**
	 * Each level past the first adds 2% of basePower, linearly: basePower 10 at level 6 gives 10 +
	 * 5 × 0.2 = 11; level 1 or lower returns basePower unchanged.
	 */
	public float getPowerReal() {
		int levelGained = getLevelManager().findLevel() - 1;
		float newPower = basePower;
		for (int i = 0; i < levelGained; i++) {
			newPower += basePower * 0.02f;
		}
		return newPower;
	}

	public void setBasePower(float basePower) {
		this.basePower = basePower;
	}

	public float getBasePower() {
		return basePower;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLvlReq() {
		return lvlReq;
	}

	public void setLvlReq(int lvlReq) {
		this.lvlReq = lvlReq;
	}

}

/*
 * Static factory that builds a Skill from its fields and attaches its stats modifier in one call.
 */
package slime.dungeon.skill;

import slime.dungeon.SpriteM;
import slime.dungeon.util.StatsModifier;

public class SpriteMakerSkills extends SpriteM{
	
	
	public static Skill createSkill(final int id, final String name, final int type, final String key, final StatsModifier statsModifier, final float basePower){
		Skill skill =  new Skill(id, name, type, key, basePower);
		skill.setStatsModifier(statsModifier);
		return skill;
	}
}

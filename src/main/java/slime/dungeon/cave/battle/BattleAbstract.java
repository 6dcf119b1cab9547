/*
 * State shared by the battle logic: both sides, the current attacker and defender, the sets
 * rebuilt on each turn, and a finish flag that a subclass sets.
 */
package slime.dungeon.cave.battle;

import java.util.HashSet;
import java.util.TreeSet;

import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;
import slime.dungeon.util.R;

public class BattleAbstract {
	protected TreeSet<Monster> monsters;
	protected HashSet<Charac> players;
	protected MonsterBorder monsterBorder;
	protected BaseCha attacker;
	protected HashSet<BaseCha> defenders;
	protected HashSet<BaseCha> allCanAttack;
	protected HashSet<Monster> allCanAttackMonster;
	protected HashSet<BaseCha> all;
	protected HashSet<BaseCha> allys;
	BaseCha defender = null;
	boolean isFinish = false;

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	// small points mean slow
	public BaseCha findHighessSpeed(HashSet<BaseCha> setB) {
		BaseCha best = null;
		int bestNum = 0;
		for (BaseCha b : R.mixRandomly(setB)) {
			int found = b.getSpeedBattle().getSpeedFound();
			if (found > bestNum) {
				bestNum = found;
				best = b;
			}
		}
		return best;
	}

}

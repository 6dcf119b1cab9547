/*
 * Chooses who acts next in a cave fight between the living team and the monster group held by
 * S.monsterBorder. The constructor resets each fighter's battle speed state. Each call to
 * createNormalAttack or createFreeAttack first runs init, which rebuilds the shared sets, then
 * picks an attacker and a defender and passes both sides to AttackCreator. The "has attacked" flag
 * on each speed state records who has acted, and isFinish is set once nobody is left to pick.
 */
package slime.dungeon.cave.battle;

import java.util.HashSet;
import java.util.TreeSet;

import slime.dungeon.Inventory;
import slime.dungeon.cave.attacks.AttackCreator;
import slime.dungeon.cave.attacks.AttackSkill;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.util.R;
import slime.dungeon.util.S;

public class Battle extends BattleAbstract {
	// has a chance to prevent all speed to fight, if too slow
	boolean doOneTime = true;

	public Battle() {
		for (Monster m : S.monsterBorder.getMonsterGroup().getMonsters()) {
			m.initSpeedBattle();
		}
		for (Charac c : Inventory.GET_TEAM_NOT_DEAD()) {
			c.initSpeedBattle();

		}
	}

	private float getAverageMonstersSpeed(TreeSet<Monster> monsters) {
		float tot = 0;
		for (Monster m : monsters) {
			tot += m.getSpeed();
		}
		return tot / monsters.size();
	}

	private float getAverageChaSpeed(HashSet<Charac> characs) {
		float tot = 0;
		for (Charac m : characs) {
			tot += m.getSpeed();
		}
		return tot / characs.size();
	}

	public void init() {
		players = Inventory.GET_TEAM_NOT_DEAD();
		monsterBorder = S.monsterBorder;
		monsters = monsterBorder.getMonsterGroup().getMonsters_NotDead();
		monsterBorder.getMonsterGroup().setAggressive(true);

		all = new HashSet<BaseCha>();
		allCanAttack = new HashSet<BaseCha>();
		allCanAttackMonster = new HashSet<Monster>();
		all.addAll(monsterBorder.getMonsterGroup().getMonsters());
		all.addAll(players);

		defenders = new HashSet<BaseCha>();
		allys = new HashSet<BaseCha>();

		int attackersFound = 0;
		// The shuffled order decides who comes first: tooSlowAttack skips that fighter, and any
		// later one may be marked as having already acted.
		for (BaseCha b : R.mixRandomly(all)) {
			// speed for all monster/players is already found (if they have a
			// attack this is usually zero (0))
			attackersFound++;
			if (!b.getSpeedBattle().isHasAttack()) {
				if (doOneTime && attackersFound > 1) {
					if (tooSlowAttack(b)) {
						b.getSpeedBattle().setHasAttack(true);
					}
				}
				b.getSpeedBattle().setSpeedFound();
				allCanAttack.add(b);
			}
		}

		// Built after the loop, so monsters that lost their turn in tooSlowAttack are left out of
		// free attacks.
		for (Monster m : monsters) {
			if (!m.getSpeedBattle().isHasAttack()) {
				allCanAttackMonster.add(m);
			}
		}

		doOneTime = false;
	}

	/**
	 * Returns true when b loses its turn. The result can only be true if b is slower than the
	 * other side's average. Example: speed 10 against an average of 30, both multipliers 1.0 and a
	 * factor of 0.5, gives dif = -20 * 0.5 = -10 and pointD = 20, which is then passed to
	 * R.chance100. A faster fighter gets a positive dif, a pointD below 1, and keeps its turn. If
	 * the other side is empty, its average is 0/0 = NaN, the cast gives 0, and b keeps its turn.
	 */
	public boolean tooSlowAttack(BaseCha b) {
		boolean result = true;
		float averageMonsterSpeed = getAverageMonstersSpeed(monsters);
		float averageCharacSpeed = getAverageChaSpeed(players);
		float dif;
		float speed = b.getSpeedBattle().getBattleSpeed();
		if (b instanceof Charac) {
			dif = speed * (R.getRandomNumberBetween(75, 100) / 100f) - (averageMonsterSpeed * (R.getRandomNumberBetween(75, 100) / 100f));
		} else {
			dif = speed * (R.getRandomNumberBetween(75, 100) / 100f) - (averageCharacSpeed * (R.getRandomNumberBetween(75, 100) / 100f));
		}

		// some random factor
		dif = dif * (R.getRandomNumberBetween(0, 80) / 100f);
		// point is difference in speed
		int pointD = (int) (-2f * dif);
		// if less than 1 point difference, always has a attack
		if (pointD < 1) {
			return false;
		}
		// the slower it is, the bigger the chance to lose the attack
		if (!R.chance100(pointD)) {
			result = false;
		}

		return result;
	}

	/**
	 * Picks the fighter with the largest found speed, marks it as having acted and builds its
	 * attack. If nobody qualifies, the battle is flagged finished and null is returned.
	 */
	public AttackSkill createNormalAttack() {
		init();
		BaseCha base = findHighessSpeed(allCanAttack);
		if (base == null) {
			setFinish(true);
			return null;
		}
		base.getSpeedBattle().setHasAttack(true);
		return createBattles(monsterBorder, players, base);
	}

	/**
	 * A monster attacker targets a random living player, and its allies are the living monsters. A
	 * player attacker targets R.getTargettedMonster and has every monster from init as a defender.
	 * Poison is applied first, so it ticks on every attack that is built.
	 */
	public AttackSkill createBattles(MonsterBorder monsterBorder, HashSet<Charac> players, BaseCha attacker) {
		defenders = new HashSet<BaseCha>();
		this.players = players;
		this.monsterBorder = monsterBorder;
		checkPoison();

		this.attacker = attacker;
		if (attacker instanceof Monster) {
			defender = R.getRandomObjectNotDeadC(players);
			for (Charac cha : players) {
				if (cha != null && !cha.isDead()) {
					defenders.add(cha);
				}
			}
			for (BaseCha mon : monsters) {
				if (!mon.isDead()) {
					allys.add(mon);
				}
			}

		} else {
			defender = R.getTargettedMonster(monsters);
			defenders.addAll(monsters);
			for (BaseCha pla : players) {
				if (pla != null && !pla.isDead()) {
					allys.add(pla);
				}
			}
		}

		if (defender == null) {
			return null;
		}
		SkillInfo skillInfo = attacker.decideSkillUsed(defender);

		return AttackCreator.createAttack(skillInfo, attacker, defender, allys, defenders);
	}

	/**
	 * Lets one random monster that has not yet acted attack a random living player. The monster is
	 * marked as having acted only when a defender exists. If no monster can act, the battle is
	 * flagged finished.
	 */
	public AttackSkill createFreeAttack() {
		AttackSkill a = null;
		init();
		checkPoison();

		Monster mo = R.getRandomObject(allCanAttackMonster);
		if (mo != null) {
			attacker = mo;
			for (BaseCha mon : monsters) {
				if (!mon.isDead()) {
					allys.add(mon);
				}
			}

			defender = R.getRandomObjectNotDeadC(players);
			for (Charac cha : players) {
				if (cha != null && !cha.isDead()) {
					defenders.add(cha);
				}
			}
			if (defender != null) {
				SkillInfo skillInfo = attacker.decideSkillUsed(defender);
				attacker.getSpeedBattle().setHasAttack(true);
				a = AttackCreator.createAttack(skillInfo, attacker, defender, allys, defenders);
			}
		} else {
			setFinish(true);
		}
		return a;
	}

	/**
	 * Players get poisonEffects only when isPoison is true, with a 20 chance. Living monsters get
	 * it with a 50 chance, and no poison check is made here.
	 */
	public void checkPoison() {
		// if has poison, maybe cause damage
		for (Charac player : players) {
			if (player != null && player.isPoison()) {
				if (R.chance100(20f)) {
					player.poisonEffects();
				}
			}
		}
		for (BaseCha mon : monsters) {
			if (!mon.isDead()) {
				if (R.chance100(50f)) {
					mon.poisonEffects();
				}
			}
		}

	}

}

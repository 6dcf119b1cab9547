/*
 * Checks cave rules by calling the game's classes directly after CaveTest.cave() has brought a new
 * team into the level-1 cave. Map checks set the shared F.LEV, load that level's monster images
 * and reset S.BOSS_COUNTER before each generation. They then walk the map breadth-first from the
 * start square. The battle test calls Battle.createNormalAttack until it returns null and reads
 * the attacker and the remaining candidates by field name. Damage, exp and max HP are checked on
 * the team's Charac objects through Inventory. Boss cooldowns are counted step by step on
 * S.BOSS_COUNTER.
 */
package slime.dungeon.cave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import slime.dungeon.Harness;
import slime.dungeon.Inventory;
import slime.dungeon.Timer.AnimationParent;
import slime.dungeon.cave.battle.Battle;
import slime.dungeon.cave.spriteMaker.MonsterCreator;
import slime.dungeon.cave.sprite.StairSprite;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.monsters.MonsterGroup;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.BoTiCounter;
import slime.dungeon.util.Cons;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.StatsModifier;

/** The rules the cave's jobs rest on: generation, a battle round, damage, exp and boss cooldowns. */
class CaveRulesTest {

	@Test
	void everyLevelReachesEachWalkableSquareFromTheStartAndPlacesStairsTeleportsAndBosses() {
		CaveTest.cave();
		// Allowed counts of UP_TELE stairs per level, indexed by level - 1; levels 5 and 6 each
		// accept either of two counts.
		int[][] teleports = { { 2 }, { 2 }, { 4 }, { 2 }, { 3, 4 }, { 2, 3 }, { 2 }, { 2 } };
		for (int level = 1; level <= 8; level++) {
			slime.dungeon.F.LEV = level;
			MonsterCreator.loadLevelImages();
			// Each level is generated twice, each time with a new boss counter, so a cooldown left
			// by one map never blocks a boss in the next.
			for (int k = 0; k < 2; k++) {
				S.BOSS_COUNTER = new BoTiCounter();
				CaveMap map = CaveTest.generate(level);
				HashSet<Square> seen = new HashSet<>(List.of(map.getStartSquare()));
				ArrayDeque<Square> todo = new ArrayDeque<>(List.of(map.getStartSquare()));
				while (!todo.isEmpty()) {
					Square q = todo.poll();
					Square[] ns = { q.getToTheRight(), q.getToTheLeft(), q.getToTheTop(), q.getToTheBot() };
					int[] sides = { q.getsRight(), q.getsLeft(), q.getsTop(), q.getsDown() };
					for (int i = 0; i < 4; i++) {
						// A neighbour is queued only if it exists, is not a block, is not behind a
						// wall, and was not seen before; seen.add returns false for repeats.
						if (ns[i] != null && !ns[i].isBlock() && sides[i] != Square.WALL && seen.add(ns[i])) {
							todo.add(ns[i]);
						}
					}
				}
				List<Integer> stairs = new ArrayList<>();
				for (Square q : map.getCaveMap().values()) {
					// Every square that is not a block must have been reached from the start.
					assertTrue(q.isBlock() || seen.contains(q), "level " + level + " " + q);
					if (q.getStairs() != null) {
						stairs.add(q.getStairs().getType());
					}
				}
				assertEquals(1, stairs.stream().filter(t -> t == StairSprite.DOWN).count());
				// Only level 1 has an UP stair, and it must be the start square itself.
				assertEquals(level == 1 ? 1 : 0, stairs.stream().filter(t -> t == StairSprite.UP).count());
				assertEquals(level == 1, map.getStartSquare().getStairs() != null
						&& map.getStartSquare().getStairs().getType() == StairSprite.UP);
				long tele = stairs.stream().filter(t -> t == StairSprite.UP_TELE).count();
				assertTrue(IntStream.of(teleports[level - 1]).anyMatch(t -> t == tele), "level " + level);
				long bosses = map.getPieces().stream().filter(Piece::isBossPiece).count();
				// Level 1 has no boss; levels 6 and 7 may have one or two, and every other level
				// exactly one.
				assertTrue(level == 1 ? bosses == 0 : bosses >= 1 && bosses <= (level == 6 || level == 7 ? 2 : 1));
				for (Piece p : map.getPieces()) {
					assertFalse(p.getMonsterGroup().getMonsters().isEmpty());
					// Hiding a room's group leaves none of its squares active.
					p.setActive(false);
					assertTrue(p.getSquares().stream().noneMatch(Square::isActive));
				}
			}
		}
	}

	@Test
	void aRoundLetsEachLivingOneActOnceTheFastestRolledSpeedFirst() {
		// The shuffle behind turn order, loot rolls and boss skills holds each one once.
		List<Integer> ten = IntStream.range(0, 10).boxed().collect(Collectors.toList());
		assertEquals(ten, R.mixRandomly(ten).stream().sorted().collect(Collectors.toList()));

		CaveTest.cave();
		// The group of a chest room is met, then cut down to one monster so its position is easy
		// to predict.
		MonsterGroup group = CaveTest.meet(true);
		// a group on one line stands 60 above the border, lowered by what it is taller than 150
		while (group.getMonsters().size() > 1) {
			group.getMonsters().pollLast();
		}
		S.monsterBorder.setMonsterGroupPositions();
		Monster one = group.getMonsters().first();
		SpriteNamed border = Harness.get(S.monsterBorder, "border");
		// the spot is kept as the original position; a flyer's sprite bobs around it
		assertEquals(border.getY() + 60 - Math.max(0, one.getSprite().getHeight() - 150), one.getOriginalY(), 1e-3);
		// Refilled to at least three monsters, so a round mixes several monsters with the two
		// living characters.
		while (group.getMonsters().size() < 3) {
			group.getMonsters().addAll(MonsterCreator.create(3));
		}
		S.monsterBorder.setMonsterGroupPositions();
		// The esper is dead, so no round may give it a turn.
		Inventory.GET_CHA3().setDead();
		// Twenty rounds, because speeds are rolled again each round and one order proves little.
		for (int round = 0; round < 20; round++) {
			Battle battle = new Battle();
			HashSet<BaseCha> acted = new HashSet<>();
			// Each call picks the next attacker, who must not have acted yet and whose rolled
			// speed is at least that of every one still able to attack; null ends the round.
			while (battle.createNormalAttack() != null) {
				BaseCha who = Harness.get(battle, "attacker");
				assertTrue(acted.add(who));
				for (BaseCha other : (HashSet<BaseCha>) Harness.get(battle, "allCanAttack")) {
					assertTrue(who.getSpeedBattle().getSpeedFound() >= other.getSpeedBattle().getSpeedFound());
				}
			}
			assertTrue(battle.isFinish());
			assertFalse(acted.contains(Inventory.GET_CHA3()));
			HashSet<BaseCha> all = new HashSet<>(group.getMonsters());
			all.addAll(Inventory.GET_TEAM_NOT_DEAD());
			assertTrue(all.containsAll(acted) && !acted.isEmpty());
			// When the round ends, every living monster and character has its attack flag set.
			assertTrue(all.stream().allMatch(b -> b.getSpeedBattle().isHasAttack()));
		}
	}

	@Test
	void damageGoesThroughTheShieldMissAndBlockLeaveHpMagicAbilityCountsAndArmorDropsWhatCannotBeWorn() {
		CaveTest.cave();
		Charac c = Inventory.GET_CHA1();
		int hp = c.getHp();
		// The 3-point shield absorbs the first 3 of the 5 damage, so HP drops by 2 and the shield
		// ends at 0.
		c.setShield(3);
		c.receiveDamage(5, false);
		assertEquals(hp - 2, c.getHp());
		assertEquals(0, c.getShield());
		c.receiveDamage(BaseCha.MISS, false);
		c.receiveDamage(0, false);
		assertEquals(hp - 2, c.getHp());
		// Damage equal to the original HP exceeds the hp - 2 that is left, so the character dies.
		c.receiveDamage(hp, false);
		assertTrue(c.isDead());

		// With no mind and no weapon the spell is 1.2, times 1 + magic ability / 30, then maybe
		// divided by 1.2.
		Charac esper = new Charac(Cons.ESPER, Harness.get(c, "realName"), 1, 1, 1, 0);
		float least = Float.MAX_VALUE;
		// The minimum over 100 rolls should be the divided case. With magic ability 3, the spell
		// is 1.2 × 1.1 = 1.32, or 1.1 once divided, which is 1 + 3/30.
		for (int i = 0; i < 100; i++) {
			least = Math.min(least, esper.calculateMagicDamage());
		}
		assertEquals(1 + esper.getAbilitiesValues().getMagic() / 30f, least, 1e-4);

		// A worn item whose needs are no longer met goes back to the bag when armor is counted in a
		// fight, before the equip screen has ever opened.
		Harness.set(EquipScreen.class, "itemHolder", null);
		Charac w = Inventory.GET_CHA2();
		w.getEquipedItems().equip(ItemCreator.createItem("head015"));
		w.calculateArmor();
		assertNull(w.getEquipedItems().getHead());
		assertTrue(Inventory.GET_INVENTORY_EQUIP().stream().anyMatch(i -> i.getName().equals("head015")));
	}

	@Test
	void expIsTripledAndSharedByTheLivingAndALevelUpRaisesMaxHpAndShows() {
		CaveTest.cave();
		Charac[] team = CaveTest.team();
		team[2].setDead();
		long[] exp = new long[3];
		for (int i = 0; i < 3; i++) {
			exp[i] = team[i].getLevelManager().getExpTot();
		}
		// 7 exp tripled is 21, split between the two living characters as 10.5 and counted as 11
		// each; the dead esper gets nothing.
		Inventory.ADD_EXP(7);
		assertEquals(exp[0] + 11, team[0].getLevelManager().getExpTot());
		assertEquals(exp[1] + 11, team[1].getLevelManager().getExpTot());
		assertEquals(exp[2], team[2].getLevelManager().getExpTot());

		int maxHp = team[0].getMaxHpMod();
		// HUD animations are cleared first, so any levelUp image found afterwards comes from this
		// exp.
		S.ANIMATE_HUD.forceRemoveAll();
		// Exactly the amount findExpRequire reports, which the assertions expect to raise a level
		// and the maximum HP.
		Inventory.ADD_EXP(team[0].getLevelManager().findExpRequire());
		assertTrue(team[0].getMaxHpMod() > maxHp);
		List<AnimationParent> shown = Harness.get(S.ANIMATE_HUD, "animations");
		// Searches the sprites of each HUD animation that is an ArrayImage, through their sizes
		// lists, for a SpriteNamed called levelUp.
		assertTrue(shown.stream().flatMap(a -> a.getSprites().stream()).filter(s -> s instanceof ArrayImage)
				.flatMap(s -> ((List<?>) Harness.get(s, "sizes")).stream())
				.anyMatch(s -> s instanceof SpriteNamed && ((SpriteNamed) s).getName().equals("levelUp")));

		// An item's bonus HP stays in the maximum that the cave's HP number shows.
		Item amulet = ItemCreator.createItem("amulet003");
		// The assertion below expects this modifier to add 10 to the maximum HP.
		amulet.setStatsModifier(new StatsModifier(0, 0, 0, 0, 10));
		team[0].getEquipedItems().setAmulet(amulet);
		team[0].calculateModAtributes();
		// One frame lets the cave redraw with the new maximum before it is compared.
		Harness.frames(1);
		assertEquals(team[0].getMaxHpBase() + 10, team[0].getMaxHpMod());
	}

	@Test
	void everyBossLeavesAChestWhoseOpeningStartsItsCooldownOfOneDiscoveredSquareAStep() {
		CaveTest.cave();
		// Steps of cooldown per level, indexed by level; levels 0 and 1 have no bosses, so their
		// entries are unused.
		int[] cooldown = { 0, 0, 800, 1100, 1200, 1300, 1400, 1500, 1600 };
		// Level is floor / 100, and floor % 100 == 0 is the flag passed to canSpawn: 600 passes
		// true and 601 passes false, both on level 6.
		for (int floor : new int[] { 200, 300, 400, 500, 600, 601, 700, 701, 800 }) {
			int level = floor / 100;
			slime.dungeon.F.LEV = level;
			MonsterCreator.loadLevelImages();
			for (int i = 0; i < 10; i++) {
				S.BOSS_COUNTER = new BoTiCounter();
				Piece boss = new Piece();
				boss.addSquare(new Square(0, 0));
				boss.createBoss(floor);
				// Opening the boss's chest is what starts the cooldown.
				boss.getMonsterGroup().getTreasure().setChestClicked();
				// cooldown[level] - 1 steps leave spawning blocked, for example 799 steps on level
				// 3; the single step after it frees the spawn.
				for (int step = 1; step < cooldown[level]; step++) {
					S.BOSS_COUNTER.removeTimeCounter();
				}
				assertFalse(S.BOSS_COUNTER.canSpawn(level, floor % 100 == 0), "boss " + floor);
				S.BOSS_COUNTER.removeTimeCounter();
				assertTrue(S.BOSS_COUNTER.canSpawn(level, floor % 100 == 0), "boss " + floor);
			}
		}
	}
}

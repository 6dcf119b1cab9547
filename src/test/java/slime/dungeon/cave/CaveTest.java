package slime.dungeon.cave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;

import slime.dungeon.F;
import slime.dungeon.Harness;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.Timer.AnimationTime;
import slime.dungeon.cave.attacks.AttackCreator;
import slime.dungeon.cave.attacks.AttackSkill;
import slime.dungeon.cave.battle.Battle;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.loot.Treasure;
import slime.dungeon.cave.spriteMaker.MonsterCreator;
import slime.dungeon.cave.sprite.StairSprite;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;
import slime.dungeon.death.DeathScreen;
import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.monsters.MonsterGroup;
import slime.dungeon.save.Save;
import slime.dungeon.town.ActButtonInfo;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.town.TownTest;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

/** The cave as a player runs it: a team made on the title, the town, then the cave's jobs. */
class CaveTest {

	static final int[][] DIRS = { { Input.Keys.D, 1, 0 }, { Input.Keys.A, -1, 0 }, { Input.Keys.W, 0, 1 },
			{ Input.Keys.S, 0, -1 } };

	/** Renders the screen once, so its buttons can take touches, and gives one of them. */
	static SpriteNamed button(Object screen, String field) {
		Harness.frames(1);
		return ((ButtonS) Harness.get(screen, field)).getButton1();
	}

	/** From the town's start: up and left into the cave entrance, then its act button. */
	static void walkIntoCave() {
		Harness.key(Input.Keys.W, 100);
		for (int i = 0; i < 200 && !ActButtonInfo.isShowCave(); i++) {
			Harness.key(Input.Keys.A, 1);
		}
		Harness.touch(TownMapScreen.getActButton());
	}

	static CaveScreen cave() {
		TownTest.newTeamInTown();
		walkIntoCave();
		return Harness.until(CaveScreen.class, 300);
	}

	/** A cave map of the level made as the loading screen makes it. */
	static CaveMap generate(int level) {
		F.LEV = level;
		int loop = level == 1 ? 1100 : 1500;
		CaveMap map = new CaveMap(loop);
		for (int i = 0; i < loop && !(i < loop / 2 ? map.makeDynamic(20) : map.makeDynamicFast(20)); i += 20) {
			// one batch a frame on the loading screen
		}
		map.endMap();
		return map;
	}

	/**
	 * A key held until it acts (a step, a fight asked for) or for the ten frames in which the
	 * cave's move timer opens once.
	 */
	static void step(int key) {
		Square from = at();
		for (int i = 0; i < 10 && at() == from && CaveScreen.getPlayerIconSprite().getGoingTo() == null
				&& !S.GET_CAVE_SCREEN().isAttackFor1Round(); i++) {
			Harness.key(key, 1);
		}
	}

	static Square at() {
		return CaveScreen.getPlayerIconSprite().getOccupiedSquare();
	}

	static Square sq(int x, int y) {
		return S.GET_CAVE_MAP().getCaveMap().get(x + "-" + y);
	}

	/** The side of q toward its neighbour at (dx, dy). */
	static int side(Square q, int dx, int dy) {
		return dx > 0 ? q.getsRight() : dx < 0 ? q.getsLeft() : dy > 0 ? q.getsTop() : q.getsDown();
	}

	/**
	 * The party stands beside t (where no group shows and no event waits), then steps onto t with
	 * a key; false if no square beside t opens onto it. The walk there may fill t's room again, so only then is its group set to show on t
	 * alone (meet, with no events in the room) or nowhere.
	 */
	static boolean enter(Square t, boolean meet) {
		for (int[] d : DIRS) {
			Square n = sq(t.getTileX() - d[1], t.getTileY() - d[2]);
			if (n != null && !n.isBlock() && side(t, -d[1], -d[2]) != Square.WALL) {
				n.setActive(false);
				n.setSquareEvent(null);
				CaveScreen.getPlayerIconSprite().moveToSure(n);
				for (Square q : t.getPiece().getSquares()) {
					q.setActive(meet && q == t);
					if (meet) {
						q.setSquareEvent(null);
					}
				}
				step(d[0]);
				return true;
			}
		}
		return false;
	}

	/** The party steps into room p and meets its group there; gives the group shown. */
	static MonsterGroup enter(Piece p) {
		for (Square t : p.getSquares()) {
			if (enter(t, true)) {
				assertSame(t, at());
				return p.getMonsterGroup();
			}
		}
		throw new AssertionError("no way into " + p);
	}

	/** The party stands on q (as a teleport puts it), and the screen has drawn that. */
	static void stand(Square q) {
		CaveScreen.getPlayerIconSprite().moveToSure(q);
		Harness.frames(2);
	}

	/** Every room emptied of its group and chest. */
	static void quiet() {
		for (Piece p : S.GET_CAVE_MAP().getPieces()) {
			p.getMonsterGroup().getMonsters().clear();
			p.getMonsterGroup().setTreasure(null);
		}
	}

	static Charac[] team() {
		return new Charac[] { Inventory.GET_CHA1(), Inventory.GET_CHA2(), Inventory.GET_CHA3() };
	}

	static int teamHp() {
		int hp = 0;
		for (Charac c : team()) {
			hp += c.getHp();
		}
		return hp;
	}

	static Square stairs(int type) {
		for (Square q : S.GET_CAVE_MAP().getCaveMap().values()) {
			if (q.getStairs() != null && q.getStairs().getType() == type) {
				return q;
			}
		}
		return null;
	}

	static void tough(MonsterGroup group) {
		for (Monster m : group.getMonsters()) {
			m.addMaxHpBase(500);
			m.putFullHp();
		}
	}

	/** The party meets the group of a room away from it, one with or without a chest. */
	static MonsterGroup meet(boolean chest) {
		for (Piece p : new ArrayList<>(S.GET_CAVE_MAP().getPieces())) {
			if (p != at().getPiece() && !p.isBossPiece() && (p.getMonsterGroup().getTreasure() != null) == chest) {
				MonsterGroup group = enter(p);
				if ((group.getTreasure() != null) == chest && !group.getMonsters().isEmpty()) {
					return group;
				}
			}
		}
		throw new AssertionError("no room");
	}

	/**
	 * Plays the fight begun (a round, or the monsters' free hit) until it stops, recording who
	 * acted: each once, and in a round the fastest rolled speed left first.
	 */
	static List<BaseCha> fight(CaveScreen cave) {
		List<BaseCha> acted = new ArrayList<>();
		AttackSkill last = null;
		Harness.frames(1);
		for (int f = 0; f < 900 && Harness.screen() == cave && Harness.get(cave, "battleRound") != null; f++) {
			Battle b = Harness.get(cave, "battleRound");
			AttackSkill a = Harness.get(cave, "attackResult");
			if (a != null && a != last) {
				BaseCha who = Harness.get(b, "attacker");
				assertFalse(acted.contains(who));
				if (!cave.isAttackFor1Round()) {
					assertTrue(who instanceof Monster);
				} else {
					for (BaseCha o : (HashSet<BaseCha>) Harness.get(b, "allCanAttack")) {
						assertTrue(who.getSpeedBattle().getSpeedFound() >= o.getSpeedBattle().getSpeedFound());
					}
				}
				acted.add(who);
				last = a;
			}
			Harness.frames(1);
		}
		assertTrue(Harness.screen() != cave || Harness.get(cave, "battleRound") == null);
		return acted;
	}

	@Test
	void enterFromTownTheBarFollowsGenerationToTheStart() {
		TownTest.newTeamInTown();
		walkIntoCave();
		LoadingScreen loading = Harness.until(LoadingScreen.class, 1);
		int last = 0, loop = Harness.get(loading, "loop");
		for (int f = 0; Harness.screen() == loading; f++) {
			int iteration = Harness.get(loading, "iteration");
			assertTrue(iteration >= last && iteration <= loop + 20 && (f < 14 || iteration > 0));
			last = iteration;
			Harness.frames(1);
		}
		Harness.until(CaveScreen.class, 1);
		assertEquals(1, F.LEV);
		assertSame(S.GET_CAVE_MAP().getStartSquare(), at());
		assertEquals(StairSprite.UP, at().getStairs().getType());
		assertTrue(at().isDiscovered());
	}

	@Test
	void keysAndPadWalkTheRoomWallsStopAndDoorsShowPossible() {
		cave();
		// The start room is 2x2 and, for this walk, holds no fight.
		Piece room = at().getPiece();
		room.getMonsterGroup().getMonsters().clear();
		Square start = at();
		int[] wall = null, in = null;
		for (int[] d : new int[][] { { Input.Keys.DPAD_RIGHT, 1, 0 }, { Input.Keys.A, -1, 0 },
				{ Input.Keys.DPAD_UP, 0, 1 }, { Input.Keys.S, 0, -1 } }) {
			if (side(start, d[1], d[2]) == Square.WALL) {
				wall = d;
			} else if (sq(start.getTileX() + d[1], start.getTileY() + d[2]).getPiece() == room) {
				in = d;
			}
		}
		if (wall != null) {
			step(wall[0]);
			assertSame(start, at());
		}
		step(in[0]);
		Square next = at();
		assertSame(sq(start.getTileX() + in[1], start.getTileY() + in[2]), next);
		assertTrue(next.isDiscovered());
		assertTrue(room.getSquares().stream().noneMatch(Square::isShadow));
		// After a pause, a key held for a single frame steps at once.
		Harness.frames(9);
		Harness.key(in[0] == Input.Keys.DPAD_RIGHT ? Input.Keys.A : in[0] == Input.Keys.A ? Input.Keys.DPAD_RIGHT
				: in[0] == Input.Keys.DPAD_UP ? Input.Keys.S : Input.Keys.DPAD_UP, 1);
		assertSame(start, at());
		// Held on the pad's side toward the next square, the pad walks the party there.
		SpriteNamed pad = LeftController.getBackground();
		Vector3 v = S.CAM_HUD.project(new Vector3(pad.getX() + pad.getWidth() / 2f * (1 + in[1] * 0.9f),
				pad.getY() + pad.getHeight() / 2f * (1 + in[2] * 0.9f), 0));
		Gdx.input.getInputProcessor().touchDown((int) v.x, (int) (480 - v.y), 0, 0);
		for (int i = 0; i < 10 && at() == start; i++) {
			Harness.frames(1);
		}
		Gdx.input.getInputProcessor().touchUp((int) v.x, (int) (480 - v.y), 0, 0);
		assertSame(next, at());
		// A seen square shows the unseen room behind its door as possible, not as fog.
		boolean door = false;
		for (Square q : room.getSquares()) {
			for (int[] d : DIRS) {
				Square n = sq(q.getTileX() + d[1], q.getTileY() + d[2]);
				if (q.isDiscovered() && side(q, d[1], d[2]) == Square.DOOR && !n.isDiscovered()) {
					assertFalse(n.fogOfWar);
					door = true;
				}
			}
		}
		assertTrue(door);
	}

	@Test
	void meetAGroupTargetAttackWithButtonAndSpaceThenLeavingGivesAFreeHit() {
		CaveScreen cave = cave();
		MonsterGroup group = meet(true);
		while (group.getMonsters().size() < 2) {
			group.getMonsters().addAll(MonsterCreator.create(3));
		}
		tough(group);
		group.setAggressive(true);
		S.monsterBorder.setMonsterGroupPositions();
		assertTrue(S.monsterBorder.isThereAMonster());
		Monster other = group.getMonsters().stream().filter(m -> m.getLine() == 1 && !m.isTarget()).findFirst().get();
		Harness.touch(other.getSprite());
		assertTrue(other.isTarget());
		assertEquals(1, group.getMonsters().stream().filter(Monster::isTarget).count());

		int before = teamHp() + group.getMonsters().stream().mapToInt(Monster::getHp).sum();
		Harness.touch(Harness.get(cave, "attackButton"));
		List<BaseCha> round = fight(cave);
		assertTrue(round.stream().filter(b -> b instanceof Charac).count() >= 1);
		assertSame(cave, Harness.screen());
		step(Input.Keys.SPACE);
		round = fight(cave);
		assertTrue(round.size() >= 2 && round.size() <= 3 + group.getMonsters().size());
		assertTrue(teamHp() + group.getMonsters().stream().mapToInt(Monster::getHp).sum() < before);

		// Leaving the group's square: the monsters hit first, then the party arrives.
		Square from = at();
		for (int[] d : DIRS) {
			Square n = sq(from.getTileX() + d[1], from.getTileY() + d[2]);
			if (n != null && !n.isBlock() && side(from, d[1], d[2]) != Square.WALL) {
				step(d[0]);
				assertSame(from, at());
				round = fight(cave);
				assertFalse(round.isEmpty());
				assertTrue(round.stream().allMatch(b -> b instanceof Monster));
				assertSame(n, at());
				return;
			}
		}
	}

	@Test
	void tappingAnEquippedSkillCyclesItsSlotAndRoundsUseTheChosenSkill() {
		CaveScreen cave = cave();
		for (Charac c : team()) {
			c.getLevelManager().addExp(200);
			assertTrue(c.getLevelManager().findLevel() >= 6);
			c.setEquipSkillA(c.getSkill(0, 0), true);
		}
		cave.redoLoading();
		Harness.frames(1);
		Charac c = Inventory.GET_CHA1();
		Harness.touch(c.getEquipSkillA().getSpriteNamed());
		assertEquals("0-1", c.getEquipSkillA().getKey());
		Harness.touch(c.getEquipSkillA().getSpriteNamed());
		assertEquals("0-0", c.getEquipSkillA().getKey());

		// In a round each character either hits plainly or uses its equipped active skill.
		tough(meet(true));
		HashSet<Integer> used = new HashSet<>();
		for (int r = 0; r < 4; r++) {
			for (Charac h : team()) {
				h.putFullHp();
			}
			Harness.touch(Harness.get(cave, "attackButton"));
			Harness.frames(1);
			for (int f = 0; f < 900 && Harness.get(cave, "battleRound") != null; f++) {
				AttackSkill a = Harness.get(cave, "attackResult");
				if (a != null && Harness.get(a, "attacker") instanceof Charac) {
					Charac who = Harness.get(a, "attacker");
					int id = Harness.get(a, "id");
					boolean active = who.getEquipSkillA().getStatsModifier() == null;
					assertTrue(id == AttackCreator.ATTACK || active && id == who.getEquipSkillA().getId());
					used.add(id);
				}
				Harness.frames(1);
			}
		}
		assertTrue(used.stream().anyMatch(id -> id != AttackCreator.ATTACK));

		// Equipped beside A and B, skill C takes the third slot at once, where a new layout puts it.
		c.setEquipSkillB(c.getSkill(0, 0), true);
		c.setEquipSkillC(c.getSkill(0, 0), true);
		float x = c.getEquipSkillC().getSpriteNamed().getX();
		c.setEquipSkillC(c.getEquipSkillC(), true);
		assertEquals(c.getEquipSkillC().getSpriteNamed().getX(), x);
	}

	@Test
	void aClearedGroupPaysExpThenItsChestOrItsMoney() {
		CaveScreen cave = cave();
		for (boolean chest : new boolean[] { true, false }) {
			long money = Inventory.GET_MONEY().getLongValue();
			MonsterGroup group = meet(chest);
			long pool = Harness.<Long>get(group, "totalExp");
			long[] exp = new long[3];
			for (int i = 0; i < 3; i++) {
				exp[i] = team()[i].getLevelManager().getExpTot();
			}
			for (Monster m : group.getMonsters()) {
				m.receiveDamage(m.getHp() - 1, false);
			}
			for (int r = 0; r < 20 && !group.getMonsters().isEmpty(); r++) {
				for (Charac h : team()) {
					h.putFullHp();
				}
				Harness.touch(Harness.get(cave, "attackButton"));
				fight(cave);
			}
			Harness.frames(40);
			assertEquals(3, Inventory.TEAM_NUMBER_ALIVE());
			for (int i = 0; i < 3; i++) {
				assertEquals(exp[i] + pool, team()[i].getLevelManager().getExpTot());
			}
			if (chest) {
				Treasure treasure = group.getTreasure();
				assertTrue(S.monsterBorder.isThereAChest());
				int items = items() + ((List<?>) Harness.get(treasure, "itemsFound")).size();
				Harness.touch(treasure.getChest());
				Harness.frames(1);
				assertTrue(group.isInTheChestRightNow());
				Harness.touch(Treasure.getOkButton());
				assertNull(group.getTreasure());
				assertEquals(items, items());
				assertEquals(money + treasure.money.getLongValue(), Inventory.GET_MONEY().getLongValue());
			} else {
				assertEquals(money + group.getMoney().getLongValue(), Inventory.GET_MONEY().getLongValue());
			}
		}
	}

	/** Gives a quiet square of a room (never the start) the event, then steps onto it. */
	static Square event(int type) {
		quiet();
		for (Square q : S.GET_CAVE_MAP().getCaveMap().values()) {
			if (!q.isBlock() && q.getPiece() != at().getPiece() && q.getStairs() == null && q.getSquareEvent() == null) {
				q.setSquareEvent(new SquareEvent(q, type));
				if (enter(q, false)) {
					return q;
				}
				q.setSquareEvent(null);
			}
		}
		throw new AssertionError();
	}

	static int items() {
		return Inventory.GET_INVENTORY_EQUIP().size()
				+ Inventory.INVENTORY_POTION.values().stream().mapToInt(i -> i.getOccurence()).sum();
	}

	@Test
	void squareEventsPayHurtTeleportAndGiveAndTheCampfireHealsOnce() {
		CaveScreen cave = cave();
		long money = Inventory.GET_MONEY().getLongValue();
		Square q = event(SquareEvent.MONEY);
		assertNull(q.getSquareEvent());
		Harness.frames(40);
		assertTrue(Inventory.GET_MONEY().getLongValue() >= money + 9 && Inventory.GET_MONEY().getLongValue() <= money + 27);
		// Carried with a hold at the end, the image rests on its destination.
		SpriteNamed coin = SpriteM.createAt("money");
		new AnimationTime(coin, 0, 0, 100, 50, 0.05f, 0, 1, false, true);
		Harness.frames(3);
		assertEquals(100, coin.getX());
		assertEquals(50, coin.getY());
		int hp = teamHp();
		event(SquareEvent.TRAP);
		assertTrue(teamHp() < hp || Arrays.stream(team()).allMatch(Charac::isFlying));
		int items = items();
		q = event(SquareEvent.ITEM);
		assertEquals(items + 1, items());
		assertNull(q.getSquareEvent());
		// A teleport drops the party on some square; an unseen one brings the fog back.
		q = event(SquareEvent.TELEPORT);
		for (int i = 0; i < 3 && at() == q; i++) {
			enter(q, false);
		}
		assertNotSame(q, at());
		assertTrue(at().isDiscovered());

		q = event(SquareEvent.HEAL_PLACE);
		Harness.frames(1);
		assertTrue(cave.getSleepButton().canRender());
		Inventory.GET_CHA1().receiveDamage(3, false);
		Harness.touch(cave.getSleepButton());
		for (Charac c : team()) {
			assertEquals(c.getMaxHpMod(), c.getHp());
		}
		assertNull(q.getSquareEvent());
		Harness.frames(1);
		assertFalse(cave.getSleepButton().canRender());
	}

	@Test
	void stairsLeadDownToLevelEightAndUpToTownHealedByStairsAndPortal() {
		CaveScreen cave = cave();
		Inventory.GET_CHA1().receiveDamage(3, false);
		stand(at());
		Harness.touch(cave.getStairsUpB());
		Harness.until(TownMapScreen.class, 1);
		assertEquals(Inventory.GET_CHA1().getMaxHpMod(), Inventory.GET_CHA1().getHp());
		assertEquals(0, F.LEV);
		// The party arrives beside the cave: a few steps up and it is back in.
		for (int i = 0; i < 60 && !ActButtonInfo.isShowCave(); i++) {
			Harness.key(Input.Keys.W, 1);
		}
		Harness.touch(TownMapScreen.getActButton());
		cave = Harness.until(CaveScreen.class, 300);
		for (int level = 2; level <= 8; level++) {
			stand(stairs(StairSprite.DOWN));
			Harness.touch(cave.getStairsDownB());
			cave = Harness.until(CaveScreen.class, 300);
			assertEquals(level, F.LEV);
			assertNull(stairs(StairSprite.UP));
		}
		stand(stairs(StairSprite.DOWN));
		Harness.touch(cave.getStairsDownB());
		assertSame(cave, Harness.screen());
		assertEquals(8, F.LEV);
		assertNotNull(Harness.get(cave, "dialogueBox"));

		quiet();
		stand(stairs(StairSprite.UP_TELE));
		Harness.touch(CaveScreen.getUpTele());
		Inventory.GET_CHA2().receiveDamage(3, false);
		Harness.touch(cave.getPortal());
		Harness.until(TownMapScreen.class, 1);
		assertEquals(Inventory.GET_CHA2().getMaxHpMod(), Inventory.GET_CHA2().getHp());
	}

	@Test
	void aBossLevelHasItsBossMusicAndAKillStartsItsCooldown() {
		CaveScreen cave = cave();
		stand(stairs(StairSprite.DOWN));
		Harness.touch(cave.getStairsDownB());
		cave = Harness.until(CaveScreen.class, 300);
		Piece boss = S.GET_CAVE_MAP().getPieces().stream().filter(Piece::isBossPiece).findFirst().get();
		Monster m = boss.getMonsterGroup().getMonsters().first();
		assertTrue(m.getName().startsWith("999,0,50,25,F18"));
		assertTrue(boss.getSquares().stream().allMatch(Square::isBoss));
		for (Charac c : team()) {
			c.getLevelManager().addExp(50000);
		}
		if (at().getPiece() == boss) {
			stand(S.GET_CAVE_MAP().getCaveMap().values().stream().filter(q -> !q.isBlock() && q.getPiece() != boss)
					.findFirst().get());
		}
		enter(boss);
		assertTrue(S.monsterMusic);
		m.receiveDamage(m.getHp() - 1, false);
		for (int r = 0; r < 20 && !boss.getMonsterGroup().getMonsters().isEmpty(); r++) {
			Harness.touch(Harness.get(cave, "attackButton"));
			fight(cave);
		}
		Harness.frames(2);
		assertTrue(S.BOSS_COUNTER.canSpawn(2, true));
		Harness.touch(boss.getMonsterGroup().getTreasure().getChest());
		assertFalse(S.monsterMusic);
		assertFalse(S.BOSS_COUNTER.canSpawn(2, true));
		// With the cooldown running, the next level-2 cave has no boss.
		assertTrue(generate(2).getPieces().stream().noneMatch(Piece::isBossPiece));
	}

	@Test
	void deathTakesItsPenaltyOnceSavesAndOkLeadsToTownHealed() {
		CaveScreen cave = cave();
		Inventory.GET_MONEY().add(1000);
		for (Charac c : team()) {
			c.getLevelManager().addExp(60);
		}
		long money = Inventory.GET_MONEY().getLongValue();
		long exp = Inventory.GET_CHA1().getLevelManager().getExpTot();
		tough(meet(true));
		for (Charac c : team()) {
			c.receiveDamage(c.getHp() - 1, false);
		}
		for (int r = 0; r < 40 && Harness.screen() == cave; r++) {
			Harness.touch(Harness.get(cave, "attackButton"));
			fight(cave);
		}
		DeathScreen death = Harness.until(DeathScreen.class, 1);
		long lost = money - Inventory.GET_MONEY().getLongValue();
		assertTrue(lost >= 1 && lost <= money / 10);
		assertTrue(Inventory.GET_CHA1().getLevelManager().getExpTot() < exp);
		exp = Inventory.GET_CHA1().getLevelManager().getExpTot();
		Save saved = new Json().fromJson(Save.class,
				Base64Coder.decodeString(Gdx.files.local(SaveMaster.NEW_FILE_SAVE).readString()));
		assertEquals(money - lost, saved.getMoneyNumber());
		Harness.frames(125);
		Harness.touch(death.getOk());
		Harness.until(TownMapScreen.class, 40);
		assertEquals(money - lost, Inventory.GET_MONEY().getLongValue());
		assertEquals(exp, Inventory.GET_CHA1().getLevelManager().getExpTot());
		for (Charac c : team()) {
			assertFalse(c.isDead());
			assertEquals(c.getMaxHpMod(), c.getHp());
		}

		// Give up in the cave's options leads to the same screen.
		walkIntoCave();
		cave = Harness.until(CaveScreen.class, 300);
		Harness.touch(cave.getOptionsGen());
		OptionsScreen options = Harness.until(OptionsScreen.class, 1);
		Harness.touch(button(options, "callDeathButton"));
		Harness.touch(button(options, "confirmDeath"));
		Harness.until(DeathScreen.class, 1);
	}
}

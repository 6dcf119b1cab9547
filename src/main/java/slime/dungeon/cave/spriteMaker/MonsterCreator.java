/*
 * Builds groups of cave monsters for a difficulty slot. loadLevelImages rebuilds mapMonster and
 * loads the monster sheets for the current F.LEV, and create later draws records from
 * mapMonster.get(dif). create asks numberOfMonster how many draws to make. Each draw picks a
 * record by rarity and parses the comma-separated record into a Monster whose loot, experience and
 * money are scaled by F.LEV. Results are gathered in TreeSets, so ordering and duplicate handling
 * follow Monster's comparison.
 */
package slime.dungeon.cave.spriteMaker;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeSet;

import slime.dungeon.F;
import slime.dungeon.SpriteM;
import slime.dungeon.character.Monster;
import slime.dungeon.items.ItemChance;
import slime.dungeon.items.PossibleLoot;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public class MonsterCreator extends SpriteM {

	/**
	 * Each chance100 call is a separate roll, so a later branch fires only when every earlier roll
	 * failed, and its real odds are below its number. Example at level 3: a count of 4 needs the
	 * 0.02, 0.05 and 0.2 rolls to fail and the 2 roll to pass, about 2% overall.
	 */
	public static int numberOfMonster(int dif) {

		int count = 3;

		// Slot 27 ignores the level. It keeps 3 with 20%, gives 2 with 40% of the rest (32%
		// overall), and otherwise gives 1 (48%).
		if (dif == 27) { // 1-3 monsters
			if (!R.chance100(20)) {
				if (R.chance100(40))
					count = 2;
				else
					count = 1;
			}
		} else {
			// Slot 26 returns as soon as one of its rolls passes, and the 30% roll returns the
			// starting count of 3. If every roll fails, the level table below decides.
			if (dif == 26) {
				if (R.chance100(0.4f))
					return R.getRandomNumberBetween(7, 8);
				if (R.chance100(1f))
					return 6;
				if (R.chance100(4f))
					return 5;
				if (R.chance100(6f))
					return 4;
				if (R.chance100(30f))
					return count;
				if (R.chance100(70f))
					return 2;
				// otherwise the usual level chances apply
			}

			// If the 1.5% roll passes, count keeps its starting value of 3.
			if (F.LEV == 1 || F.LEV == 2) {
				if (R.chance100(0.02f))
					count = R.getRandomNumberBetween(7, 8);
				else if (R.chance100(0.05f))
					count = 6;
				else if (R.chance100(0.1f))
					count = 5;
				else if (R.chance100(0.5f))
					count = 4;
				else if (!R.chance100(1.5f)) {
					if (R.chance100(20f))
						count = 2;
					else
						count = 1;
				}
			} else if (F.LEV == 3 || F.LEV == 4) {
				if (R.chance100(0.02f))
					count = R.getRandomNumberBetween(7, 8);
				else if (R.chance100(0.05f))
					count = 6;
				else if (R.chance100(0.2f)) // 1 dans 500
					count = 5;
				else if (R.chance100(2f))
					count = 4;
				else if (R.chance100(10f))
					count = 3;
				else if (R.chance100(40f))
					count = 2;
				else
					count = 1;

				// lvl 5 plus dur encore
			} else if (F.LEV == 5) {
				if (R.chance100(0.04f))
					count = R.getRandomNumberBetween(7, 8);
				else if (R.chance100(0.08f))
					count = 6;
				else if (R.chance100(0.2f))
					count = 5;
				else if (R.chance100(2f))
					count = 4;
				else if (R.chance100(13f))
					count = 3;
				else if (R.chance100(50f))
					count = 2;
				else
					count = 1;

				// lvl 6 et 7
			} else if (F.LEV == 6 || F.LEV == 7) {
				if (R.chance100(0.4f)) // 1 dans 250
					count = R.getRandomNumberBetween(7, 8);
				else if (R.chance100(0.8f)) // 1 dans 125
					count = 6;
				else if (R.chance100(2f))
					count = 5;
				else if (R.chance100(3f))
					count = 4;
				else if (R.chance100(16f))
					count = 3;
				else if (R.chance100(55f))
					count = 2;
				else
					count = 1;

				// lvl 8
			} else if (F.LEV == 8) {
				if (R.chance100(0.4f))
					count = R.getRandomNumberBetween(7, 8);
				else if (R.chance100(0.8f))
					count = 6;
				else if (R.chance100(3f))
					count = 5;
				else if (R.chance100(4f))
					count = 4;
				else if (R.chance100(18f))
					count = 3;
				else if (R.chance100(60f))
					count = 2;
				else
					count = 1;
			} else {
				// Levels outside 1 to 8 always give a single monster.
				count = 1;
			}
		}

		return count;
	}

	/**
	 * One draw can add several monsters, so the set may hold more entries than numberOfMonster.
	 * Monsters that compare equal under Monster's ordering are kept only once.
	 */
	public static TreeSet<Monster> create(int dif) {
		int numberOfMonster = numberOfMonster(dif);

		TreeSet<Monster> monsters = new TreeSet<Monster>();

		for (int i = 0; i < numberOfMonster; i++)
			monsters.addAll(createMonster(dif));

		return monsters;
	}

	public static void loadLevelImages() {
		// Keys 1 to 29 and 999 each get a fresh empty set, replacing the sets of the previous
		// level.
		mapMonster = new HashMap<>();
		for (int i = 1; i < 30; i++) {
			mapMonster.put(i, new HashSet<String>());
		}
		mapMonster.put(999, new HashSet<String>());

		SpriteMakerCave.loadCaveOnly();
		// Each level loads its own sheet plus its neighbours, so adjacent levels share sheets.
		// Level 8 loads two sheets, and any other level exits.
		if (F.LEV == 1) {
			loadSheetMonster("b011");
			loadSheetMonster("b012");
			loadSheetMonster("b013");
		} else if (F.LEV == 2) {
			loadSheetMonster("b012");
			loadSheetMonster("b013");
			loadSheetMonster("b014");
		} else if (F.LEV == 3) {
			loadSheetMonster("b013");
			loadSheetMonster("b014");
			loadSheetMonster("b015");
		} else if (F.LEV == 4) {
			loadSheetMonster("b014");
			loadSheetMonster("b015");
			loadSheetMonster("b016");
		} else if (F.LEV == 5) {
			loadSheetMonster("b015");
			loadSheetMonster("b016");
			loadSheetMonster("b017");
		} else if (F.LEV == 6) {
			loadSheetMonster("b016");
			loadSheetMonster("b017");
			loadSheetMonster("b018");
		} else if (F.LEV == 7) {
			loadSheetMonster("b017");
			loadSheetMonster("b018");
			loadSheetMonster("b019");
		} else if (F.LEV == 8) {
			loadSheetMonster("b018");
			loadSheetMonster("b019");
		} else {
			Log.exit("UNKNOW LEVEL %: " + F.LEV);
		}
	}

	/**
	 * name is the whole record. Fields force to rarety drop their first character before parsing,
	 * and the skill id drops two. haveALoot goes to PossibleLoot, and resizeMonster picks
	 * size-based scaling over a flat 0.9.
	 */
	public static Monster createOneMonster(String name, boolean haveALoot, boolean resizeMonster, int dif) {
		String[] spitArray = name.split(",");

		// num, friends, exp, gold, force, speed, endur, mind, rarety, flags (f = flying, u = undead,
		// p = immune to poison), item, % of possible loot, skill_id, skill%
		int exp = new Integer(spitArray[2]) * Cons.expMoney;
		int money = new Integer(spitArray[3]) * Cons.expMoney;

		int force = new Integer(spitArray[4].substring(1));
		int speed = new Integer(spitArray[5].substring(1));
		int endur = new Integer(spitArray[6].substring(1));
		int mind = new Integer(spitArray[7].substring(1));
		int rarety = new Integer(spitArray[8].substring(1));

		boolean flying = false;
		// Flags are found by substring search in the lowercased field, so their order does not
		// matter. "FU" sets both flying and undead.
		if (spitArray[9].toLowerCase().indexOf("f") != -1)
			flying = true;

		boolean undead = false;
		if (spitArray[9].toLowerCase().indexOf("u") != -1)
			undead = true;

		boolean immunePoison = false;
		if (spitArray[9].toLowerCase().indexOf("p") != -1)
			immunePoison = true;

		String possibleDrop = spitArray[10];
		Float possibleDropChance = new Float(spitArray[11]);

		SkillInfo skillInfo = null;
		// Records with fewer than 14 fields get no skill.
		if (spitArray.length >= 14) {
			int skillId = new Integer(spitArray[12].substring(2));
			int pourcentage = new Integer(spitArray[13]);
			skillInfo = new SkillInfo(skillId, pourcentage, 1f);
		}

		// loot level derived from the monster's difficulty
		int level = 1;

		// Every three difficulty steps raise the loot level. dif 4 gives 1, dif 5 gives 2 and dif
		// 28 gives 9; anything above 28 exits.
		if (dif <= 4)
			level = 1;
		else if (dif <= 7)
			level = 2;
		else if (dif <= 10)
			level = 3;
		else if (dif <= 13)
			level = 4;
		else if (dif <= 16)
			level = 5;
		else if (dif <= 19)
			level = 6;
		else if (dif <= 22)
			level = 7;
		else if (dif <= 25)
			level = 8;
		else if (dif <= 28)
			level = 9;
		else
			Log.exit("unknown level");

		// From level 4 up, money is cut to 40% before the random spread.
		if (F.LEV > 3) {
			money = (int) (money / 2.5f);

		}

		// Example: money 10 at level 5 becomes (int)(10/2.5)=4, and a roll of 150 then gives
		// 150*4/100=6. A result below 1 is raised to 1.
		money = (int) (R.getRandomNumberBetween(50, 200) * money / 100f);
		if (money < 1)
			money = 1;

		if (F.LEV == 1)
			;
		else if (F.LEV == 2) {
			// Each level adds a fixed bonus and then multiplies, while level 1 keeps exp
			// unchanged. For exp 10, level 4 gives (10+4)*2=28 and level 8 gives
			// (int)((10+15)*4.5)=112.
			exp = (int)((exp + 2) * 1.2f);
		}
		else if (F.LEV == 3) {
			exp = (int)((exp + 3) * 1.5f);
		}
		else if (F.LEV == 4) {
			exp = (int)((exp + 4) * 2f);
		}
		else if (F.LEV == 5) {
			exp = (int)((exp + 5) * 2.5f);
		}
		else if (F.LEV == 6) {
			exp = (int)((exp + 10) * 3.5f);
		}
		else if (F.LEV == 7) {
			exp = (int)((exp + 12) * 4f);
		}
		else if (F.LEV == 8) {
			exp = (int)((exp + 15) * 4.5f);
		}
		else
			Log.exit("unknow level");
		
		PossibleLoot pl = new PossibleLoot(money, exp, new ItemChance(possibleDropChance, possibleDrop), rarety, haveALoot, level);
		
		Monster m = new Monster(name, force, speed, endur, mind, pl, rarety, flying, undead, immunePoison, skillInfo);

		if (resizeMonster)
			resizeMonster(m);
		else
			m.getSprite().scaleN(0.9f);

		return m;
	}

	/**
	 * Both limits must be exceeded. A 120 by 100 sprite gets 0.8, but a 120 by 80 sprite gets 0.9.
	 */
	private static void resizeMonster(Monster m) {
		SpriteNamed sprite = m.getSprite();
		float height = sprite.getHeight();
		float width = sprite.getWidth();
		if (height > 110 && width > 88.0)
			m.getSprite().scaleN(0.8f);
		else
			m.getSprite().scaleN(0.9f);
	}

	private static Collection<Monster> createMonster(int dif) {
		TreeSet<Monster> allMonsters = new TreeSet<Monster>();
		String name = null;

		// pick one monster
		boolean foundTheMonster = false;
		String[] spitArray = null;
		// A random record for the slot is kept only if its rarity roll passes, so rarer records
		// need more draws. A record of rarity 1 is accepted on its first draw.
		while (!foundTheMonster) {
			name = R.getRandomObject(mapMonster.get(dif));
			spitArray = name.split(",");
			int rarety = new Integer(spitArray[8].substring(1));
			foundTheMonster = checkStarsChances(rarety);
		}

		// friends comes from the accepted record, and -1 means the leader comes alone.
		int friends = new Integer(spitArray[1]);

		// Only the leader and the 1% extra get haveALoot true. Each friend slot adds a copy
		// without loot with 50% chance, so 3 friends add 1.5 monsters on average.
		allMonsters.add(createOneMonster(name, true, true, dif));

		if (friends != -1) {
			for (int i = 0; i < friends; i++) {
				if (R.chance100(50))
					allMonsters.add(createOneMonster(name, false, true, dif));
			}

			if (R.chance100(1f)) {
				if (F.LEV != 1)
					allMonsters.add(createOneMonster(name, true, true, dif));
			}

			return allMonsters;
		} else
			return allMonsters; // contient un monster
	}

	/**
	 * Rarity 1 to 9 maps to chances from 100% down to 10%. Any other value, including 0, gets 5%.
	 */
	public static boolean checkStarsChances(int rarety) {
		float chance = 5.0f;

		if (rarety == 1)
			chance = 100f;
		else if (rarety == 2)
			chance = 90f;
		else if (rarety == 3)
			chance = 80f;
		else if (rarety == 4)
			chance = 65f;
		else if (rarety == 5)
			chance = 55f;
		else if (rarety == 6)
			chance = 45f;
		else if (rarety == 7)
			chance = 30f;
		else if (rarety == 8)
			chance = 20f;
		else if (rarety == 9)
			chance = 10f;

		return R.chance100(chance);
	}

}

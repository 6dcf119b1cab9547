/*
 * Groups cave squares into one region that owns a single monster group and decides which squares
 * show monsters and which carry events. For a regular floor, createFloorMonsters picks a
 * difficulty, builds the floor sprites and monsters, activates a random subset of squares, and may
 * scatter square events. For a boss region, createBoss marks every square as boss and builds a
 * fixed monster set chosen by a floor code. canRemoveSquare floods the square graph to check that
 * one square can be taken out without splitting the piece, and the teleport placement relies on
 * it. Every piece takes a rising number from a counter shared by all pieces, and compareTo orders
 * by that number.
 */
package slime.dungeon.cave;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeSet;

import slime.dungeon.F;
import slime.dungeon.cave.attacks.AttackCreator;
import slime.dungeon.cave.spriteMaker.MonsterCreator;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.character.Monster;
import slime.dungeon.items.ItemChance;
import slime.dungeon.monsters.MonsterGroup;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;

public class Piece implements Comparable<Piece> {
	
	/**
	 * Shared by every Piece and only touched by the constructor, so each new piece gets a number
	 * one higher than the piece created before it.
	 */
	private static double pieceNumber = 0;
	/**
	 * Percentage passed to R.chance100 as a second roll before an ITEM event is placed; it is
	 * public and static, so changing it affects all pieces.
	 */
	public static int itemChance = 50; //only for regular floor
	/**
	 * Identity number copied from the shared counter; compareTo uses only this value.
	 */
	private double pieceNum = 0;
	private MonsterGroup monsterGroup;
	private boolean isConnected = false;
	private ArrayList<Square> squares = new ArrayList<Square>();
	/**
	 * Read by isActive; setActiveSquare clears it and setActive sets it.
	 */
	boolean monsterShowing = false;
	/**
	 * Kept between calls so that a recreate run of createFloorMonsters reuses the previous
	 * difficulty instead of rolling a new one.
	 */
	int dif;
	boolean chestShowing = false;
	/**
	 * Set only by createBoss.
	 */
	boolean bossPiece = false;

	public Piece() {
		pieceNumber++;
		pieceNum = pieceNumber;
	}
	
	/**
	 * When recreate is true, the stored dif is reused, and setSpecialEventOnSquares skips traps,
	 * heal places and teleports. chanceItem is rolled once to decide whether any square events are
	 * placed at all.
	 */
	public void createFloorMonsters(int playerLevel, boolean recreate, float chanceItem) {
		
		if (!recreate) {
			dif = R.numberForLevel(); 
			// checkOutOfDeep reads the field dif, so it must be assigned on the previous line
			// first; it may raise dif by 3.
			dif = checkOutOfDeep();
			
			// Caps the difficulty after the out-of-deep bump. For example, on level 8 a roll of 26
			// meets the threshold of 26; if the 17% bump hits, it becomes 29 and is cut back to
			// 27.
			if (dif > 27) {
				dif = 27;
			}
		}
		
		// Floor sprites are built from dif before the monsters, so both use the same final
		// difficulty.
		SpriteMakerCave.createFloors(this, dif);
		TreeSet<Monster> monsters = MonsterCreator.create(dif);
		monsterGroup = new MonsterGroup(monsters, this, playerLevel, false, false, dif);
		// Runs after the monster group exists and resets which squares show monsters.
		setActiveSquare();

		if (R.chance100(chanceItem)) {
			setSpecialEventOnSquares(recreate);
		}
	}

	/**
	 * The threshold for each level is 3 × level + 2 (5 on level 1, up to 26 on level 8). For
	 * example, on level 3 the threshold is 11: a dif of 12 has a 17% chance to become 15 and mark
	 * every square with outOfDeepDouble, and otherwise the squares get outOfDeep. A dif below the
	 * threshold is returned unchanged. Any level outside 1 to 8 ends in Log.exit.
	 */
	private int checkOutOfDeep() {
		int outOfDeepForLevel = 0;
		if (F.LEV == 1) {
			outOfDeepForLevel = 5;
		} else if (F.LEV == 2) {
			outOfDeepForLevel = 8;
		} else if (F.LEV == 3) {
			outOfDeepForLevel = 11;
		} else if (F.LEV == 4) {
			outOfDeepForLevel = 14;
		} else if (F.LEV == 5) {
			outOfDeepForLevel = 17;
		} else if (F.LEV == 6) {
			outOfDeepForLevel = 20;
		} else if (F.LEV == 7) {
			outOfDeepForLevel = 23;
		} else if (F.LEV == 8) {
			outOfDeepForLevel = 26;
		} else {
			Log.exit("UNKNOWS LEVEL");
		}
		
		if (dif >= outOfDeepForLevel ) {
			if (R.chance100(17)) {
				dif = dif + 3;
				for (Square s : this.getSquares()) {
					s.outOfDeepDouble();
				}
			} else {
				for (Square s : this.getSquares()) {
					s.outOfDeep();
				}
			}
		} 
		
		return dif;
	}

	/**
	 * Each square that has no stairs and no event gets one number from R.getRandomNumberBetween(1,
	 * 200). The ranges for the current level are tested in order, so the first match wins, and a
	 * square that matches none gets a null event. MONEY and ITEM do not check recreate, so only
	 * those two can appear when events are placed again.
	 */
	public void setSpecialEventOnSquares(boolean recreate) {

		// At most one teleport per piece, however many squares roll into the teleport range.
		boolean addedTeleport = false; //only one teleport per piece
		for (Square s : squares) {
			//check only if nothing already on there
			if (s.getStairs() != null || s.getSquareEvent() != null) {
				continue;
			}

			boolean isHealPlacePossible = true;
			// Heal places are blocked on squares whose background is one of these three floor
			// names.
			if (s.getBackground().getName().equals("floor11") || s.getBackground().getName().equals("floor12") || s.getBackground().getName().equals("floor13")) {
				isHealPlacePossible = false; //no heal place on these floors
			}
			
			
			SquareEvent squareEvent = null;
			// Worked case on level 1: ran = 5 gives MONEY. ran = 25 gives TRAP unless recreate is
			// true; in that case no later range matches 25, so the event stays null. ran = 52
			// gives ITEM only if the second roll against itemChance also succeeds.
			int ran = R.getRandomNumberBetween(1, 200);
			if (F.LEV == 1) {
				if (ran < 10) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 42 && ran < 45 && !recreate  && isHealPlacePossible) {
					squareEvent = new SquareEvent(s, SquareEvent.HEAL_PLACE);
				} else if (ran > 198  && !recreate ) {
					// A teleport needs all four checks: the piece has more than three squares, no
					// teleport was placed yet, the rest of the piece stays connected without this
					// square, and the square has no door.
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 53 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 2) {
				if (ran < 12) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate ) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 42 && ran < 44 && !recreate && isHealPlacePossible) {
					squareEvent = new SquareEvent(s, SquareEvent.HEAL_PLACE);
				} else if (ran > 197 && !recreate ) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 53 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 3) {
				if (ran < 12) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate ) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 42 && ran < 44 && !recreate && isHealPlacePossible) {
					squareEvent = new SquareEvent(s, SquareEvent.HEAL_PLACE);
				} else if (ran > 197 && !recreate) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 53 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 4) {
				if (ran < 12) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 42 && ran < 44 && !recreate  && isHealPlacePossible) {
					squareEvent = new SquareEvent(s, SquareEvent.HEAL_PLACE);
				} else if (ran > 197 && !recreate) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 54 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 5) {
				if (ran < 12) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 40 && ran < 42 && !recreate  && isHealPlacePossible) {
					// Level 5 uses a single value for heal places, 41, and adds a 50% roll on top,
					// so heal places are rarer here than on the other levels.
					if (R.chance100(50)) { //not so often
						squareEvent = new SquareEvent(s, SquareEvent.HEAL_PLACE);
					}
				} else if (ran > 195 && !recreate) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 54 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 6) {
				if (ran < 13) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate ) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 120 && !recreate) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 54 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 7) {
				if (ran < 12) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 20 && ran < 27 && !recreate) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 42 && ran < 44 && !recreate  && isHealPlacePossible) {
					squareEvent = new SquareEvent(s, SquareEvent.HEAL_PLACE);
				} else if (ran > 197 && !recreate) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 54 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			}  else if (F.LEV == 8) {
				if (ran < 14) {
					squareEvent = new SquareEvent(s, SquareEvent.MONEY);
				} else if (ran > 34 && ran < 44 && !recreate ) {
					squareEvent = new SquareEvent(s, SquareEvent.TRAP);
				} else if (ran > 190 && !recreate) {
					if (squares.size() > 3) { //only big piece
						if (!addedTeleport && canRemoveSquare(s)) {
							if (!s.hasADoor()) { // no teleport at doors
								addedTeleport = true;
								squareEvent = new SquareEvent(s, SquareEvent.TELEPORT);
							}
						}
					}
				} else if (ran > 50 && ran < 54 && R.chance100(itemChance)) {
					squareEvent = new SquareEvent(s, SquareEvent.ITEM);
				}
				s.setSquareEvent(squareEvent);
			} else {
				// Only levels 1 through 8 are handled; any other level ends here.
				Log.exit("unknow level ran");
			}

		}
	}

	/**
	 * Returns true when every square other than s can still be reached from another square of the
	 * piece while s is cut out. The flags are cleared, s is detached, and a flood starts at a
	 * random square that is not s. The squares marked connected are then counted, the flags are
	 * reset, and s is reattached. For example, with 5 squares where s is the only link between two
	 * halves, the flood reaches 2 squares, 2 ≠ 4, so the result is false. In this class it is only
	 * called when the piece has more than three squares.
	 */
	public boolean canRemoveSquare(Square s) {
		boolean result = false;
		
		for (Square sq : squares) {
			sq.setConnected(false);
		}
		
		// Detaching s first stops the flood from passing through it, so the count shows whether s
		// is a bridge.
		s.removeConnections(); // to be sure hasnt connection in piece
		
		Square candidate = null;
		// Draws repeatedly until it gets a square other than s, since a flood that started at s
		// would reach nothing.
		while (candidate == null) {
			Square sq = R.getRandomObject(squares);
			if (s.equals(sq)) {
				;
			} else {
				candidate = sq;
			}
		}
		
		candidate.connectInsidePiece(this);
		
		int numConnected = 0;
		for (Square square : squares) {
			if (square.isConnected()) {
				numConnected++;
			}
			// The flags are cleared during the count so the next flood starts from a clean state.
			square.setConnected(false);
		}
		
		// Puts back the links removed above, so the piece's square graph is left as it was.
		s.restoreConnections();
		
		// The expected count leaves out s, which cannot be reached while it is detached.
		if ((squares.size()-1) == numConnected) {
			result = true;
		}
		
		return result;
	}

	/**
	 * Every square is first set inactive. In 2% of calls none is activated. Otherwise, half the
	 * time the count is between 1 and the size; the other half, it starts at about half the size,
	 * rounded with +0.7. For example, 5 squares give (int)(2.5 + 0.7) = 3 and 4 squares give
	 * (int)(2.0 + 0.7) = 2. Squares are drawn with replacement, so repeats can leave fewer
	 * distinct active squares than numActive.
	 */
	public void setActiveSquare() {
		monsterShowing = false; 
		for (Square s : squares) {
			s.setActive(false);
		}
		int numActive = 0;
		if (R.chance100(98)) {
			if (R.chance100(50)) {
				numActive = R.getRandomNumberBetween(1, squares.size());
			} else {
				int last = (int) (squares.size()/2f + 0.7f);
				numActive = R.getRandomNumberBetween(last, squares.size());
			}
		}

		int i = 0;
		while (i < numActive) {
			R.getRandomObject(squares).setActive(true);
			i++;
		}
	}

	public void addSquare(Square s) {
		this.squares.add(s);
	}
	
	/**
	 * Returns the last square added, not a random one; on an empty piece ArrayList.get throws
	 * IndexOutOfBoundsException.
	 */
	public Square getRandomSquare() {
		return squares.get(squares.size()-1);
	}

	/**
	 * Returns the live list, so changes made by callers change this piece.
	 */
	public ArrayList<Square> getSquares() {
		return squares;
	}

	/**
	 * Replaces the list without pointing the new squares back at this piece; giveSquaresLink does
	 * that.
	 */
	public void setSquares(ArrayList<Square> squares) {
		this.squares = squares;
	}

	@Override
	public String toString() {
		return "Piece [squares=" + squares + "]";
	}

	public boolean isConnected() {
		return isConnected;
	}

	/**
	 * Sets each square's back-reference to this piece.
	 */
	public void giveSquaresLink() {
		for (Square s : squares) {
			s.setPiece(this);
		}
	} 
	
	@Override
	public int compareTo(Piece o) {
		// Reverse order by number. For example, this = 3 and o = 5 returns 1, so piece 5 comes
		// before piece 3 in sorted collections. Only pieces with the same number compare as equal.
		return (o.pieceNum < pieceNum ? -1: (o.pieceNum > pieceNum ? 1:0));
	}

	/**
	 * Returns true as soon as any square reports a door; an empty piece returns false.
	 */
	public boolean hasADoor() {
		for (Square s : squares) {
			if (s.hasADoor()) {
				return true;
			}
		}
		
		return false;
	}

	public MonsterGroup getMonsterGroup() {
		return monsterGroup;
	}

	/**
	 * Reports the piece-level flag only; the squares' own active states are not checked.
	 */
	public boolean isActive() {
		return monsterShowing;
	}

	/**
	 * Stores the flag that isActive reads and gives every square of the piece the same state.
	 */
	public void setActive(boolean active) {
		monsterShowing = active;
		for (Square square : squares) {
			square.setActive(active);
		}
	}

	/**
	 * floorName is a code that selects a fixed boss set and is also passed as the difficulty to
	 * createFloors. Each branch builds monsters from definition strings with createOneMonster,
	 * then adds skills, loot, armor or resistance, and wraps them in a MonsterGroup with level 1.
	 * Codes 601 and 701 pass false, true for the two flags, while the others pass true, false. Any
	 * unlisted code ends in Log.exit.
	 */
	public void createBoss(int floorName) {
		
		// Every square is flagged as boss before the floors and monsters are built.
		for (Square sq : getSquares()) {
			sq.setBoss(true);
		}
		
		bossPiece = true;
		SpriteMakerCave.createFloors(this, floorName);
		// The TreeSet keeps monsters in Monster's natural order and drops any that compare as
		// equal to one already added.
		TreeSet<Monster> monsters = new TreeSet<Monster>();
		if (floorName == 200) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,50,25,F18,S20,E60,M9,R999,a,scroll001,100", true, false, 11);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(80, "scroll001"), new ItemChance(80, "scroll002"), null);
			h.add(new SkillInfo(AttackCreator.ATTACK_UP, 20, 1));
			h.add(new SkillInfo(AttackCreator.POISON, 30, 1));
			m1.setSkillInfos(h);
			monsters.add(m1);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 5);
		} else if (floorName == 300) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,80,95,F30,S30,E60,M9,R999,a,scroll002,100", true, false, 11);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(30, "weapon030", 7), new ItemChance(30, "head020", R.getRandomNumberBetween(2,3)), null);
			h.add(new SkillInfo(AttackCreator.ATTACK_UP, 8, 1));
			h.add(new SkillInfo(AttackCreator.HASTE, 10, 1));
			h.add(new SkillInfo(AttackCreator.HEAL, 10, 1));
			h.add(new SkillInfo(AttackCreator.POISON, 25, 1));
			h.add(new SkillInfo(AttackCreator.STEAL, 15, 1));
			h.add(new SkillInfo(AttackCreator.ARMOR_UP, 2, 1));
			m1.setSkillInfos(h);
			
			Monster m2 = MonsterCreator.createOneMonster("999,0,20,30,F20,S12,E25,M15,R4,a,scroll001,20", true, false, 8); 
			Monster m3 = MonsterCreator.createOneMonster("999,0,20,30,F20,S12,E25,M15,R4,a,scroll001,20", true, false, 8); 
			Monster m4 = MonsterCreator.createOneMonster("999,0,20,30,F20,S12,E25,M15,R4,a,scroll001,20", true, false, 8);
			monsters.add(m1);
			monsters.add(m2);
			monsters.add(m3);
			monsters.add(m4);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 5);
		} else if (floorName == 400) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,40,40,F32,S18,E50,M20,R999,a,weapon027,20", true, false, 11);
			h.add(new SkillInfo(AttackCreator.HEAL, 12, 1));
			h.add(new SkillInfo(AttackCreator.FIRE_BALL, 65, 1));
			h.add(new SkillInfo(AttackCreator.FIRE_BALL_ALL, 8, 1));
			m1.setSkillInfos(h);
			
			// h2 is created here but only filled and given to m2 after m2 is built below.
			HashSet<SkillInfo> h2 = new HashSet<SkillInfo>();
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(20, "weapon027", R.getRandomNumberBetween(0,3)), new ItemChance(30, "head009", R.getRandomNumberBetween(4,10)), null);
			monsters.add(m1);
			
			Monster m2 = MonsterCreator.createOneMonster("999,0,40,40,F35,S18,E50,M10,R999,a,weapon034,30", true, false, 11);
			h2.add(new SkillInfo(AttackCreator.ARMOR_UP, 5, 1));
			h2.add(new SkillInfo(AttackCreator.SLOW, 5, 1));
			h2.add(new SkillInfo(AttackCreator.HEAL, 8, 1));
			m2.setSkillInfos(h2);
			m2.getPossibleLoot().setItemMonsBoss1(new ItemChance(20, "head004", R.getRandomNumberBetween(0,6)), new ItemChance(15, "weapon034", R.getRandomNumberBetween(1,5)), null);
			monsters.add(m2);
			
			Monster m3 = MonsterCreator.createOneMonster("999,0,40,40,F35,S18,E50,M10,R999,a,head004,11,SK12,10", true, false, 14);
			monsters.add(m3);
			
			Monster m4 = MonsterCreator.createOneMonster("999,0,40,40,F35,S18,E50,M10,R999,a,head004,10,SK3,10", true, false, 14);
			monsters.add(m4);
			
			// Armor is added after all four monsters are in the set.
			m1.addArmor(2);
			m2.addArmor(2);
			m3.addArmor(2);
			m4.addArmor(2);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 8);
		} else if (floorName == 500) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,-1,180,180,F50,S65,E90,M18,R999,a,amulet006,10", true, false, 20);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(10, "amulet006", 2), new ItemChance(10, "amulet013", R.getRandomNumberBetween(2,3)), null);
			h.add(new SkillInfo(AttackCreator.HASTE, 12, 1));
			h.add(new SkillInfo(AttackCreator.ATTACK_UP, 12, 1));
			h.add(new SkillInfo(AttackCreator.ARMOR_UP, 12, 1));
			m1.setSkillInfos(h);
			monsters.add(m1);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 20);
		} else if (floorName == 600) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,-1,200,200,F70,S45,E130,M18,R999,a,head026,15", true, false, 15);
			h.add(new SkillInfo(AttackCreator.HEAL, 7, 1));
			h.add(new SkillInfo(AttackCreator.FIRE_BALL, 10, 1));
			h.add(new SkillInfo(AttackCreator.POISON, 60, 1));
			h.add(new SkillInfo(AttackCreator.ARMOR_UP, 5, 1));
			h.add(new SkillInfo(AttackCreator.SLOW, 30, 1));
			m1.setSkillInfos(h);
			m1.addArmor(8);
			m1.setImmunePoison(true);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(20, "head026" , R.getRandomNumberBetween(0,1)), new ItemChance(30, "weapon008", R.getRandomNumberBetween(2,5)), new ItemChance(10, "weapon016", 0));
			monsters.add(m1);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 17);
		} else if (floorName == 601) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,200,300,F75,S40,E110,M17,R999,a,scroll003,50", true, false, 15);  
			h.add(new SkillInfo(AttackCreator.FIRE_BALL_ALL, 38, 1));
			h.add(new SkillInfo(AttackCreator.HASTE, 10, 1));
			h.add(new SkillInfo(AttackCreator.ATTACK_UP, 10, 1));
			m1.setSkillInfos(h);
			m1.addArmor(8);
			m1.setImmunePoison(true);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(10, "weapon013", 0), new ItemChance(20, "cloak005", R.getRandomNumberBetween(0,1)), new ItemChance(10, "weapon010", R.getRandomNumberBetween(0,1))); 
			monsters.add(m1);
			monsterGroup = new MonsterGroup(monsters, this, 1, false, true, 17);
		} else if (floorName == 700) {
			// m3 is built first, but its skills, armor and poison immunity are applied after m1
			// and m2 are set up.
			HashSet<SkillInfo> h3 = new HashSet<SkillInfo>();
			Monster m3 = MonsterCreator.createOneMonster("999,0,250,250,F75,S30,E130,M20,R999,aF,scroll003,100", true, false, 15);
			h3.add(new SkillInfo(AttackCreator.FIRE_BALL, 8, 1));
			h3.add(new SkillInfo(AttackCreator.HEAL, 8, 1));
			h3.add(new SkillInfo(AttackCreator.HASTE, 8, 1));
			
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,40,45,F40,S15,E80,M11,R998,aF,scroll002,100", true, false, 15);
			h.add(new SkillInfo(AttackCreator.HEAL, 8, 1));
			h.add(new SkillInfo(AttackCreator.ARMOR_UP, 8, 1));
			h.add(new SkillInfo(AttackCreator.SLOW, 8, 1));
			m1.setSkillInfos(h);
			
			HashSet<SkillInfo> h2 = new HashSet<SkillInfo>();
			Monster m2 = MonsterCreator.createOneMonster("999,0,40,45,F41,S15,E80,M11,R998,aF,scroll002,100", true, false, 15);
			h2.add(new SkillInfo(AttackCreator.HEAL, 8, 1));
			h2.add(new SkillInfo(AttackCreator.ARMOR_UP, 8, 1));
			h2.add(new SkillInfo(AttackCreator.SLOW, 8, 1));
			m2.setSkillInfos(h2);
			
			m2.addArmor(8);
			m2.setImmunePoison(true);
			m3.setSkillInfos(h3);
			m3.addArmor(8);
			m3.setImmunePoison(true);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(20, "head026" , R.getRandomNumberBetween(0,1)), new ItemChance(30, "weapon008", R.getRandomNumberBetween(2,5)), new ItemChance(10, "weapon016", 0));
			
			monsters.add(m1);
			monsters.add(m2);
			monsters.add(m3);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 23);
		} else if (floorName == 701) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,250,250,F85,S45,E160,M80,R999,aF,scroll001,100", true, false, 15);      
			h.add(new SkillInfo(AttackCreator.FIRE_BALL, 30, 1));
			m1.setSkillInfos(h);
			m1.addArmor(8);
			m1.setImmunePoison(true);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(15, "weapon002", R.getRandomNumberBetween(5,29)), new ItemChance(15, "weapon003", R.getRandomNumberBetween(5,29)), new ItemChance(15, "weapon004", R.getRandomNumberBetween(5,29))); 
			monsters.add(m1);
			monsterGroup = new MonsterGroup(monsters, this, 1, false, true, 23);
		} else if (floorName == 800) {
			HashSet<SkillInfo> h = new HashSet<SkillInfo>();
			Monster m1 = MonsterCreator.createOneMonster("999,0,2000,800,F105,S35,E180,M40,R999,a,weapon040,10", true, false, 18);
			m1.getPossibleLoot().setItemMonsBoss1(new ItemChance(15, "cloak011", R.getRandomNumberBetween(1,3)), new ItemChance(15, "amulet012", R.getRandomNumberBetween(1,4)), new ItemChance(15, "foot018", R.getRandomNumberBetween(0,4)));
			h.add(new SkillInfo(AttackCreator.DOUBLE_HIT, 20, .8f));
			h.add(new SkillInfo(AttackCreator.TRIPPLE_HIT, 20, .8f));
			h.add(new SkillInfo(AttackCreator.HEAL, 1, 1));
			h.add(new SkillInfo(AttackCreator.POISON, 25, 1));
			m1.setSkillInfos(h);
			
			Monster m2 = MonsterCreator.createOneMonster("999,0,200,200,F80,S14,E100,M60,R998,aF,scroll001,30,SK23,100", true, false, 18); 
			Monster m3 = MonsterCreator.createOneMonster("999,0,200,200,F80,S14,E100,M16,R998,aF,scroll002,30,SK27,100", true, false, 18); 
			Monster m4 = MonsterCreator.createOneMonster("999,0,200,200,F80,S14,E100,M16,R998,aF,scroll002,30,SK3,100", true, false, 18); 
			Monster m5 = MonsterCreator.createOneMonster("999,0,200,200,F80,S8,E100,M10,R998,aF,scroll001,30,SK22,100", true, false, 18); 
			Monster m6 = MonsterCreator.createOneMonster("999,0,200,200,F80,S14,E100,M18,R998,aF,scroll002,30,SK7,100", true, false, 18); 
			Monster m7 = MonsterCreator.createOneMonster("999,0,200,200,F80,S8,E100,M35,R998,aF,scroll001,30,SK2,100", true, false, 18); 
			// Each of the seven monsters gets its own resistance value, and only m1 gets extra
			// armor.
			m1.setResistance(60);
			m2.setResistance(40);
			m3.setResistance(50);
			m4.setResistance(60);
			m5.setResistance(70);
			m6.setResistance(80);
			m7.setResistance(90);
			m1.addArmor(12);
			
			monsters.add(m1);
			monsters.add(m2);
			monsters.add(m3);
			monsters.add(m4);
			monsters.add(m5);
			monsters.add(m6);
			monsters.add(m7);
			monsterGroup = new MonsterGroup(monsters, this, 1, true, false, 18);
		} else {
			Log.exit("unknown Floor: " + floorName);
		}
		
		// Boss pieces use the same random square activation as regular pieces, so not every boss
		// square has to show monsters.
		setActiveSquare();
		
	}

	public boolean isBossPiece() {
		return bossPiece;
	}
	
	
	
}

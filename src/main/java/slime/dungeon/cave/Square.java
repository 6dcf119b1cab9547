/*
 * A cell of the cave grid. It holds tile coordinates and a DOOR, WALL or EMPTY state for each
 * side. It also keeps two-way links to the adjacent cells, discovery and fog flags, and the
 * sprites drawn on it. Links are built from a map keyed "x-y" by setNeigbors. They are walked by
 * depth-first flood fills that use the connected flag together with the static numConnected
 * counter, which every instance shares. lostState and findState move the discovery flags into and
 * back out of a SquareLostInfo backup.
 */
package slime.dungeon.cave;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.HashMap;
import java.util.HashSet;

import slime.dungeon.SpriteM;
import slime.dungeon.cave.sprite.SquareSprite;
import slime.dungeon.cave.sprite.StairSprite;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class Square {

	/**
	 * These are mutable statics, not constants. Every side starts as EMPTY until set to a wall or
	 * a door.
	 */
	public static int DOOR = 1;
	public static int WALL = 2;
	public static int EMPTY = 3;

	/**
	 * numConnected is only meaningful during one numberConnected call. countExtraDoor grows across
	 * all squares with each door addDoor adds.
	 */
	public static int numConnected = 0;
	public static int countExtraDoor = 0;

	private int tileX = 0;
	private int tileY = 0;

	private int sTop = EMPTY;
	private int sDown = EMPTY;
	private int sRight = EMPTY;
	private int sLeft = EMPTY;

	// indique si on peut accéder à cette case
	private boolean block = false;

	/**
	 * setNeigbors sets these in pairs so that a.toTheRight == b implies b.toTheLeft == a.
	 */
	private Square toTheLeft = null;
	private Square toTheRight = null;
	private Square toTheBot = null;
	private Square toTheTop = null;

	private SpriteNamed background = null;
	private SpriteNamed backgroundExtra = null;

	private SquareSprite fogSprite = null;

	private StairSprite stairs = null;

	/**
	 * Visit mark for the flood fills. It must be false on every reachable square before connect
	 * runs, or those squares go uncounted.
	 */
	boolean connected = false;

	private boolean discovered = false;
	/**
	 * Per-side discovery lets renderWalls draw one side of an undiscovered square.
	 */
	private boolean discoveredL = false;
	private boolean discoveredR = false;
	private boolean discoveredU = false;
	private boolean discoveredD = false;
	private boolean active = false;

	SquareEvent squareEvent = null;

	boolean fogOfWar = true;

	SquareLostInfo squareLostInfo = new SquareLostInfo();

	SpriteNamed shadowImage;
	boolean shadow = true;

	private Piece piece = null;

	public Square(int tileX, int tileY) {
		this.tileX = tileX;
		this.tileY = tileY;
	}

	public int getTileX() {
		return tileX;
	}

	public void setTileX(int tileX) {
		this.tileX = tileX;
	}

	public int getTileY() {
		return tileY;
	}

	public void setTileY(int tileY) {
		this.tileY = tileY;
	}

	/**
	 * Same key format as getValueForhash and every map lookup here, e.g. tile (3,5) gives "3-5".
	 */
	public String changeToKeyValue() {
		return new StringBuilder().append(getTileX()).append("-").append(getTileY()).toString();
	}

	@Override
	public String toString() {
		return "X: " + tileX + "      Y: " + tileY;
	}

	/**
	 * Counts non-null links, from 0 to 4.
	 */
	public int getNumCurrentNeighbors() {
		int count = 0;
		if (toTheLeft != null)
			count++;
		if (toTheRight != null)
			count++;
		if (toTheBot != null)
			count++;
		if (toTheTop != null)
			count++;
		return count;
	}

	public String getValueForhash() {
		return new StringBuilder().append(tileX).append("-").append(tileY).toString();
	}

	public Square getToTheLeft() {
		return toTheLeft;
	}

	public void setToTheLeft(Square toTheLeft) {
		this.toTheLeft = toTheLeft;
	}

	public Square getToTheRight() {
		return toTheRight;
	}

	public void setToTheRight(Square toTheRight) {
		this.toTheRight = toTheRight;
	}

	public Square getToTheBot() {
		return toTheBot;
	}

	public void setToTheBot(Square toTheBot) {
		this.toTheBot = toTheBot;
	}

	public Square getToTheTop() {
		return toTheTop;
	}

	public void setToTheTop(Square toTheTop) {
		this.toTheTop = toTheTop;
	}

	/**
	 * Builds fresh, unlinked squares for each side without a link, with no bounds check. For
	 * example, tileX 0 yields x -1. If all four links are set, the set passed to R.getRandomObject
	 * is empty.
	 */
	public Square getRandomNullNeighbor() {
		HashSet<Square> h = new HashSet<Square>();
		Square s;
		if (toTheLeft == null) {
			s = new Square(tileX - 1, tileY);
			h.add(s);
		}
		if (toTheRight == null) {
			s = new Square(tileX + 1, tileY);
			h.add(s);
		}
		if (toTheBot == null) {
			s = new Square(tileX, tileY - 1);
			h.add(s);
		}
		if (toTheTop == null) {
			s = new Square(tileX, tileY + 1);
			h.add(s);
		}
		return R.getRandomObject(h);
	}

	/**
	 * A missing key leaves that link as it was rather than clearing it.
	 */
	public void setNeigbors(HashMap<String, Square> squaresTempo) {

		Square squareLeft = squaresTempo.get(new StringBuilder().append(getTileX() - 1).append("-").append(getTileY()).toString());
		Square squareRight = squaresTempo.get(new StringBuilder().append(getTileX() + 1).append("-").append(getTileY()).toString());
		Square squareTop = squaresTempo.get(new StringBuilder().append(getTileX()).append("-").append(getTileY() + 1).toString());
		Square squareBot = squaresTempo.get(new StringBuilder().append(getTileX()).append("-").append(getTileY() - 1).toString());

		if (squareLeft != null) {
			setToTheLeft(squareLeft);
			squareLeft.setToTheRight(this);
		}

		if (squareRight != null) {
			setToTheRight(squareRight);
			squareRight.setToTheLeft(this);
		}

		if (squareTop != null) {
			setToTheTop(squareTop);
			squareTop.setToTheBot(this);
		}

		if (squareBot != null) {
			setToTheBot(squareBot);
			squareBot.setToTheTop(this);
		}
	}

	/**
	 * Counts the squares reachable through links from this one. It then clears the marks and the
	 * counter so the next call starts from zero. For example, three squares in a row queried from
	 * the middle give 1 for itself, then 2 for right and 3 for left, so it returns 3.
	 */
	public int numberConnected() {
		connect();
		int connectedNodes = numConnected;
		resetConnection();
		numConnected = 0;
		return connectedNodes;
	}

	/**
	 * Recursive depth-first fill. Recursion depth can reach the length of the longest linked path.
	 */
	private void connect() {
		connected = true;
		numConnected++;
		if (toTheBot != null) {
			if (toTheBot.isConnected() == false) {
				toTheBot.connect();
			}
		}
		if (toTheTop != null) {
			if (toTheTop.isConnected() == false) {
				toTheTop.connect();
			}
		}
		if (toTheRight != null) {
			if (toTheRight.isConnected() == false) {
				toTheRight.connect();
			}
		}
		if (toTheLeft != null) {
			if (toTheLeft.isConnected() == false) {
				toTheLeft.connect();
			}
		}
	}

	/**
	 * Follows links only into squares still marked, undoing exactly what connect marked as long as
	 * the links did not change in between.
	 */
	private void resetConnection() {
		connected = false;

		if (toTheBot != null) {
			if (toTheBot.isConnected() == true) {
				toTheBot.resetConnection();
			}
		}
		if (toTheTop != null) {
			if (toTheTop.isConnected() == true) {
				toTheTop.resetConnection();
			}
		}
		if (toTheRight != null) {
			if (toTheRight.isConnected() == true) {
				toTheRight.resetConnection();
			}
		}
		if (toTheLeft != null) {
			if (toTheLeft.isConnected() == true) {
				toTheLeft.resetConnection();
			}
		}
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**
	 * Only the neighbours' links back to this square are cleared. Its own four links stay, which
	 * is what lets restoreConnections reattach the same neighbours.
	 */
	public void removeSelf(HashMap<String, Square> squaresTempo) {
		removeConnections();
		squaresTempo.remove(changeToKeyValue());
	}

	public void removeConnections() {
		if (toTheBot != null) {
			toTheBot.setToTheTop(null);
		}
		if (toTheLeft != null) {
			toTheLeft.setToTheRight(null);
		}
		if (toTheRight != null) {
			toTheRight.setToTheLeft(null);
		}
		if (toTheTop != null) {
			toTheTop.setToTheBot(null);
		}
	}

	public void restoreConnections() {
		if (toTheBot != null) {
			toTheBot.setToTheTop(this);
		}
		if (toTheLeft != null) {
			toTheLeft.setToTheRight(this);
		}
		if (toTheRight != null) {
			toTheRight.setToTheLeft(this);
		}
		if (toTheTop != null) {
			toTheTop.setToTheBot(this);
		}
	}

	public void restoreSelf(HashMap<String, Square> squaresTempo) {
		restoreConnections();
		squaresTempo.put(changeToKeyValue(), this);
	}

	// Donc si il existe deja aucune porte et qu'une porte tombe dans le pouvoir
	// random
	// Alors on tente de la mettre
	public void addDoor(int chance) {
		if (!block) {
			if (R.chance100(chance) && sRight == WALL) {
				if (toTheRight != null) {
					if (!toTheRight.isBlock() && toTheRight.getsLeft() == WALL) {
						sRight = DOOR;
						toTheRight.setLeftDoor();
						countExtraDoor++;
					}
				}
			}
			if (R.chance100(chance) && sTop == WALL) {
				if (toTheTop != null) {
					if (!toTheTop.isBlock() && toTheTop.getsDown() == WALL) {
						sTop = DOOR;
						toTheTop.setDownDoor();
						countExtraDoor++;
					}
				}
			}
		}
	}

	public boolean isBlock() {
		return block;
	}

	/**
	 * For example, tileX 3 gives 3 * Cons.SQUARE_SIZE.
	 */
	public float getPositionX() {
		return tileX * Cons.SQUARE_SIZE;
	}

	public float getPositionY() {
		return tileY * Cons.SQUARE_SIZE;
	}

	public float size() {
		return Cons.SQUARE_SIZE;
	}

	public boolean isDiscovered() {
		return discovered;
	}

	/**
	 * The first-discovery branch runs the cave repopulation calls and the boss time-counter
	 * removal. With 5% odds it also restores backed-up state on every square of the map, but only
	 * if this square's backup was discovered. A blocked square never becomes discovered, so every
	 * call on it runs that branch again.
	 */
	public void setDiscovered() {
		if (discovered == false) {
			S.GET_CAVE_MAP().repopulateCave(2.0f, getPiece());
			S.GET_CAVE_MAP().repopulateCave(getPiece());
			S.BOSS_COUNTER.removeTimeCounter();
			if (squareLostInfo.isDiscovered()) {
				if (R.chance100(5.0f)) {
					for (Square s : S.GET_CAVE_MAP().getCaveMap().values()) {
						s.findState();
					}
				}
			}
		}
		if (!isBlock()) {
			discovered = true;
		}

	}

	public SquareSprite getFogSprite() {
		return fogSprite;
	}

	public void setFogSprite(SquareSprite fogSprite, boolean fogOfWar) {
		this.fogSprite = fogSprite;
		this.fogOfWar = fogOfWar;
	}

	/**
	 * Each side is drawn when the whole square or that side is discovered. A wall is one 66-pixel
	 * line starting one pixel out. For the right side, a door is a segment from y-1 to y+26,
	 * another from y+38 to y+65, and 6-pixel jambs reaching 5 pixels into the square at y+23 and
	 * y+37.
	 */
	public void renderWalls(ShapeRenderer shapeRenderer) {

		if (discovered || discoveredR) {
			if (sRight == Square.WALL) {
				shapeRenderer.rect(getPositionX() + 64 - 1, getPositionY() - 1, 1, 66);
			}

			if (sRight == Square.DOOR) {
				shapeRenderer.rect(getPositionX() + 64 - 1, getPositionY() - 1, 1, 27);
				shapeRenderer.rect(getPositionX() + 64 - 1, getPositionY() + 38, 1, 27);
				shapeRenderer.rect(getPositionX() + 64 - 1 - 5, getPositionY() + 23, 6, 3);
				shapeRenderer.rect(getPositionX() + 64 - 1 - 5, getPositionY() + 37, 6, 3);
			}
		}
		if (discovered || discoveredL) {
			if (sLeft == Square.WALL) {
				shapeRenderer.rect(getPositionX(), getPositionY() - 1, 1, 66);
			}
			if (sLeft == Square.DOOR) {
				shapeRenderer.rect(getPositionX(), getPositionY() - 1, 1, 27);
				shapeRenderer.rect(getPositionX(), getPositionY() + 38, 1, 27);
				shapeRenderer.rect(getPositionX(), getPositionY() + 23, 6, 3);
				shapeRenderer.rect(getPositionX(), getPositionY() + 37, 6, 3);
			}
		}
		if (discovered || discoveredU) {
			if (sTop == Square.WALL) {
				shapeRenderer.rect(getPositionX() - 1, getPositionY() + 64 - 1, 66, 1);
			}
			if (sTop == Square.DOOR) {
				shapeRenderer.rect(getPositionX() - 1, getPositionY() + 64 - 1, 27, 1);
				shapeRenderer.rect(getPositionX() + 38, getPositionY() + 64 - 1, 27, 1);
				shapeRenderer.rect(getPositionX() + 24, getPositionY() + 64 - 1 - 5, 3, 6);
				shapeRenderer.rect(getPositionX() + 38, getPositionY() + 64 - 1 - 5, 3, 6);
			}
		}
		if (discovered || discoveredD) {
			if (sDown == Square.WALL) {
				shapeRenderer.rect(getPositionX() - 1, getPositionY(), 66, 1);
			}

			if (sDown == Square.DOOR) {
				shapeRenderer.rect(getPositionX() - 1, getPositionY(), 27, 1);
				shapeRenderer.rect(getPositionX() + 38, getPositionY(), 27, 1);
				shapeRenderer.rect(getPositionX() + 24, getPositionY(), 3, 6);
				shapeRenderer.rect(getPositionX() + 38, getPositionY(), 3, 6);
			}
		}

	}

	/**
	 * shadowImage must be set for discovered squares while shadow is true.
	 */
	public void renderShadows() {
		if (isDiscovered() && shadow) {
			shadowImage.drawM();
		}
	}

	/**
	 * The outOfDeep markers are hidden on boss squares. squareEvent renders whether or not the
	 * square is discovered.
	 */
	public void renderBackground() {
		if (discovered) {
			background.drawM();
			if (backgroundExtra != null) {
				backgroundExtra.drawM();
			}
			if (outOfDeep != null && !isBoss) {
				outOfDeep.drawM();
				if (outOfDeepDouble != null) {
					outOfDeepDouble.drawM();
				}
			}
			if (stairs != null) {
				stairs.drawM();
			}

		}
		if (squareEvent != null) {
			squareEvent.render();
		}
	}

	/**
	 * fogSprite must be set before an undiscovered square is rendered. setFogSprite and lostState
	 * provide it.
	 */
	public void renderFog(SpriteBatch batch) {
		if (!discovered) {
			fogSprite.draw(batch);
		}
	}

	public Piece getPiece() {
		return piece;
	}

	public void setPiece(Piece piece) {
		this.piece = piece;
	}

	public StairSprite getStairs() {
		return stairs;
	}

	public void setStairs(StairSprite stairs) {
		this.stairs = stairs;
	}

	public int getsTop() {
		return sTop;
	}

	public void setTopWall() {
		sTop = WALL;
	}

	public void setTopDoor() {
		sTop = DOOR;
	}

	public int getsDown() {
		return sDown;
	}

	public void setDownWall() {
		sDown = WALL;
	}

	public void setDownDoor() {
		sDown = DOOR;
	}

	public int getsRight() {
		return sRight;
	}

	public void setRightWall() {
		sRight = WALL;
	}

	public void setRightDoor() {
		sRight = DOOR;
	}

	public int getsLeft() {
		return sLeft;
	}

	public void setLeftWall() {
		sLeft = WALL;
	}

	public void setLeftDoor() {
		sLeft = DOOR;
	}

	public void setBlock() {
		block = true;
	}

	public SpriteNamed getBackground() {
		return background;
	}

	/**
	 * Recenters existing stairs on the new background. setStairs does no centering, so stairs set
	 * after the background stay where they were placed.
	 */
	public void setBackground(SpriteNamed background) {
		this.background = background;
		if (getStairs() != null) {
			Position.center(getStairs(), getBackground());
		}
	}

	public SpriteNamed getShadowImage() {
		return shadowImage;
	}

	public void setShadowImage(SpriteNamed shadowImage) {
		this.shadowImage = shadowImage;
	}

	public SpriteNamed getBackgroundExtra() {
		return backgroundExtra;
	}

	/**
	 * Centres on the current background, so setBackground must come first.
	 */
	public void setBackgroundExtra(SpriteNamed backgroundExtra) {
		Position.center(backgroundExtra, background);
		this.backgroundExtra = backgroundExtra;
	}

	public void setDiscoveredL() {
		discoveredL = true;
	}

	public void setDiscoveredR() {
		discoveredR = true;
	}

	public void setDiscoveredU() {
		discoveredU = true;
	}

	public void setDiscoveredD() {
		discoveredD = true;
	}

	public boolean hasADoor() {
		return (sTop == DOOR || sDown == DOOR || sRight == DOOR || sLeft == DOOR);
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public SquareEvent getSquareEvent() {
		return squareEvent;
	}

	public void setSquareEvent(SquareEvent squareEvent) {
		this.squareEvent = squareEvent;
	}

	/**
	 * Overloads rather than overrides equals(Object), so HashSet and HashMap still compare squares
	 * by identity.
	 */
	public boolean equals(Square s) {
		return (s.getTileX() == tileX && s.getTileY() == tileY);
	}

	/**
	 * This fill follows only unblocked, unmarked neighbours whose piece compares equal to p, and
	 * every such neighbour needs a non-null piece. The marks are left set, and numberConnected
	 * skips marked squares.
	 */
	public void connectInsidePiece(Piece p) {
		connected = true;
		if (toTheBot != null) {
			if (toTheBot.isBlock() == false) {
				if (toTheBot.isConnected() == false) {
					if (toTheBot.getPiece().compareTo(p) == 0) {
						toTheBot.connectInsidePiece(p);
					}
				}
			}
		}
		if (toTheTop != null) {
			if (toTheTop.isBlock() == false) {
				if (toTheTop.isConnected() == false) {
					if (toTheTop.getPiece().compareTo(p) == 0) {
						toTheTop.connectInsidePiece(p);
					}
				}
			}
		}
		if (toTheRight != null) {
			if (toTheRight.isBlock() == false) {
				if (toTheRight.isConnected() == false) {
					if (toTheRight.getPiece().compareTo(p) == 0) {
						toTheRight.connectInsidePiece(p);
					}
				}
			}
		}
		if (toTheLeft != null) {
			if (toTheLeft.isBlock() == false) {
				if (toTheLeft.isConnected() == false) {
					if (toTheLeft.getPiece().compareTo(p) == 0) {
						toTheLeft.connectInsidePiece(p);
					}
				}
			}
		}
	}

	// Supprimer les informations et les garder en backup au cas ou actualisé
	public void lostState() {
		squareLostInfo.setInfo(discovered, discoveredL, discoveredR, discoveredU, discoveredD, !fogOfWar);
		discovered = false;
		discoveredL = false;
		discoveredR = false;
		discoveredU = false;
		discoveredD = false;
		SpriteMakerCave.createFogOfWar(this);

	}

	// Trouve les choses que l'on ne trouve pas a forcé
	public void findState() {
		if (discovered == false) {
			discovered = squareLostInfo.isDiscovered();
			if (discovered) {
				if (squareEvent != null) {
					// type 4 draws a teleport
					if (squareEvent.getType() == SquareEvent.TELEPORT) {
						squareEvent.setDrawTeleport(true);
					}
				}
			}
		}
		if (discoveredL == false) {
			discoveredL = squareLostInfo.isDiscoveredL();
		}
		if (discoveredR == false) {
			discoveredR = squareLostInfo.isDiscoveredR();
		}
		if (discoveredU == false) {
			discoveredU = squareLostInfo.isDiscoveredU();
		}
		if (discoveredD == false) {
			discoveredD = squareLostInfo.isDiscoveredD();
		}
		
		if(squareLostInfo.isPossible()){
			SpriteMakerCave.createPossible(this);
		}
		squareLostInfo = new SquareLostInfo();
		
	}

	public boolean isShadow() {
		return shadow;
	}

	public void setShadow(boolean shadow) {
		this.shadow = shadow;
	}

	/**
	 * renderBackground draws these only when the square is discovered and not a boss square.
	 */
	private SpriteNamed outOfDeep = null;
	private SpriteNamed outOfDeepDouble = null;

	/**
	 * Places one marker at 0.6 scale in the top-right corner, since its x is position +
	 * SQUARE_SIZE - width.
	 */
	public void outOfDeep() {

		outOfDeep = SpriteM.createAt("outDeep");
		outOfDeep.scaleN(0.6f);
		outOfDeep.setAlpha(0.8f);

		outOfDeep.setPosition(getPositionX() + Cons.SQUARE_SIZE - outOfDeep.getWidth(), getPositionY() + Cons.SQUARE_SIZE - outOfDeep.getHeight());
	}

	/**
	 * Places two markers at 0.3 scale. The first starts two widths left of the square's right
	 * edge, and the second starts at the first one's right X.
	 */
	public void outOfDeepDouble() {

		outOfDeep = SpriteM.createAt("outDeep");
		outOfDeep.scaleN(0.3f);
		outOfDeep.setAlpha(0.8f);
		outOfDeep.setPosition(getPositionX() + Cons.SQUARE_SIZE - outOfDeep.getWidth() - outOfDeep.getWidth(), getPositionY() + Cons.SQUARE_SIZE - outOfDeep.getHeight());

		outOfDeepDouble = SpriteM.createAt("outDeep");
		outOfDeepDouble.scaleN(0.3f);
		outOfDeepDouble.setAlpha(0.8f);
		outOfDeepDouble.setPosition(outOfDeep.getRightX(), +getPositionY() + Cons.SQUARE_SIZE - outOfDeep.getHeight());

	}

	public boolean isBoss() {
		return isBoss;
	}

	public void setBoss(boolean isBoss) {
		this.isBoss = isBoss;
	}

	/**
	 * Suppresses the outOfDeep markers in renderBackground.
	 */
	boolean isBoss = false;

}

/*
 * Picks a random free grid cell next to one of a set of candidate squares. Callers first fill the
 * candidate set with addSquare or addSquares. findRandomPosition then treats a cell as free when
 * it lies inside xSize by ySize and its "x-y" key is absent from the shared mapSquare.
 * getRandomSquareChosen afterwards reports which candidate the returned cell borders.
 */
package slime.dungeon.cave;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import slime.dungeon.util.R;

public class PossibleShapePositionFinder {

	private HashMap<String, Square> mapSquare = null;
	/**
	 * A HashSet of Square, which keeps identity semantics because Square only overloads
	 * equals(Square).
	 */
	private HashSet<Square> possibleSquare = new HashSet<Square>();
	private int xSize = 0;
	private int ySize = 0;
	private Square randomSquare = null;

	public PossibleShapePositionFinder(HashMap<String, Square> mapSquare, int xSize, int ySize) {
		this.mapSquare = mapSquare;
		this.xSize = xSize;
		this.ySize = ySize;
	}

	public void addSquare(Square s) {
		possibleSquare.add(s);
	}

	public void addSquares(ArrayList<Square> squares) {
		possibleSquare.addAll(squares);
	}

	/**
	 * Returns null once the candidate set is empty. A candidate with no free side is dropped and
	 * the search recurses, so the depth is at most the number of candidates.
	 */
	public Square findRandomPosition() {
		Square square = null;
		if (possibleSquare.size() >= 1) {
			randomSquare = R.getRandomObject(possibleSquare);
			ArrayList<Square> possibleDir = new ArrayList<Square>();

			// yTop is +1 and yBot is -1, matching the key lookups used by Square.setNeigbors.
			int xLeft = (randomSquare.getTileX() - 1);
			int xRight = (randomSquare.getTileX() + 1);
			int yTop = (randomSquare.getTileY() + 1);
			int yBot = (randomSquare.getTileY() - 1);
			Square s;
			// xLeft
			if (xLeft >= 0) {
				// First we test if it's not out of bounds
				s = mapSquare.get(new StringBuilder().append(xLeft).append("-").append(randomSquare.getTileY()).toString());
				if (s == null) {
					possibleDir.add(new Square(xLeft, randomSquare.getTileY()));
				}
			}
			// xRight
			if (xRight < xSize) {
				s = mapSquare.get(new StringBuilder().append(xRight).append("-").append(randomSquare.getTileY()).toString());
				if (s == null) {
					possibleDir.add(new Square(xRight, randomSquare.getTileY()));
				}
			}
			// yTop
			if (yTop < ySize) {
				s = mapSquare.get(new StringBuilder().append(randomSquare.getTileX()).append("-").append(yTop).toString());
				if (s == null) {
					possibleDir.add(new Square(randomSquare.getTileX(), yTop));
				}
			}
			// yBot
			if (yBot >= 0) {
				s = mapSquare.get(new StringBuilder().append(randomSquare.getTileX()).append("-").append(yBot).toString());
				if (s == null) {
					possibleDir.add(new Square(randomSquare.getTileX(), yBot));
				}
			}

			if (possibleDir.isEmpty()) {
				possibleSquare.remove(randomSquare);
				square = findRandomPosition();
			} else {

				// Draws an index from 0 to size-1, e.g. two free sides give 0 or 1.
				int ran = R.getRandomNumberBetween(0, possibleDir.size() - 1);

				square = possibleDir.get(ran);
			}
		}

		return square;
	}

	/**
	 * Returns the last candidate drawn. After a recursive search, that is the candidate the
	 * returned cell borders.
	 */
	public Square getRandomSquareChosen() {
		return randomSquare;
	}

}

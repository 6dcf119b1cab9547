/*
 * Holds a name and the bounds of one axis-aligned rectangle as a start and an end coordinate on
 * each axis. It offers only a constructor and getters, so the values never change once built, and
 * nothing checks that start is at most end.
 */
package slime.dungeon.town;

/**
 * A named rectangle of the town map's objects layer, in map pixels.
 */
public class RectangleSlime {

	private String name;
	private float startX;
	private float endX;
	private float startY;
	private float endY;

	public RectangleSlime(String name, float startX, float endX, float startY, float endY) {
		this.name = name;
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
	}

	public String getName() {
		return name;
	}

	public float getStartX() {
		return startX;
	}

	public float getEndX() {
		return endX;
	}

	public float getStartY() {
		return startY;
	}

	public float getEndY() {
		return endY;
	}
}

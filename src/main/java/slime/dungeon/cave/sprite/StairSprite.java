/*
 * A square sprite that carries a stair kind code, meant to be UP, DOWN or UP_TELE; the constructor
 * stores the code without checking it, and getType returns it as stored.
 */
package slime.dungeon.cave.sprite;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import slime.dungeon.cave.Square;

public class StairSprite extends SquareSprite {

	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int UP_TELE = 3;
	
	private int type;
	
	public StairSprite(Square s, TextureAtlas.AtlasRegion texture, int type) {
		super(s, texture);
		this.type = type;
	}

	public int getType() {
		return type;
	}
	
}

/*
 * Places a sprite at its square's position plus the atlas region's offsets, so trimmed regions
 * stay aligned with where they were packed.
 */
package slime.dungeon.cave.sprite;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import slime.dungeon.cave.Square;
import slime.dungeon.util.SpriteNamed;

public class SquareSprite extends SpriteNamed {

	public SquareSprite(Square s, TextureAtlas.AtlasRegion texture) {
		super(texture);
		this.setPosition(s.getPositionX()+texture.offsetX,s.getPositionY()+texture.offsetY);
	}

}

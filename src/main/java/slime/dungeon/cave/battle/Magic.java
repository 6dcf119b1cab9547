/*
 * A spell sprite that moves in a straight line from a start point to an end point while it grows.
 * The caller advances it with move using elapsed time and draws it with render.
 */
package slime.dungeon.cave.battle;

import slime.dungeon.SpriteM;
import slime.dungeon.util.SpriteNamed;

public class Magic extends SpriteNamed {
	float startSize = .2f, addSize = .35f;

	public SpriteNamed sprite;
	public float startX, startY, endX, endY;
	private float animationTime;

	public Magic(String name, float startX, float startY, float endX, float endY, float animationTime) {
		sprite = SpriteM.createAt(name);
		// The end corner is computed at the final size, so the sprite is centred on endX/endY when
		// ratio reaches 1.
		sprite.scaleN(startSize + addSize);
		sprite.setAlpha(.95f);

		this.endX = endX - sprite.getWidthHalf();
		this.endY = endY - sprite.getHeightHalf();
		this.animationTime = animationTime;

		// It is then shrunk to the start size and centred on the start point, whose corner the path
		// starts from.
		sprite.scaleN(startSize);
		sprite.setPosition(startX - sprite.getWidthHalf(), startY - sprite.getHeightHalf());
		this.startX = sprite.getX();
		this.startY = sprite.getY();
	}

	@Override
	public void render() {
		sprite.drawH();
	}

	/**
	 * Scale and corner position change linearly with elapsed time. For example, halfway through
	 * (ratio 0.5) the size is 0.2 + 0.35 * 0.5 = 0.375. Times of zero or less, and times past
	 * animationTime, leave the sprite unchanged.
	 */
	public void move(float currentTime) {
		if (currentTime > 0) {
			float ratio = currentTime / animationTime;
			if (ratio <= 1) {
				sprite.scaleN(startSize + addSize * ratio);

				float moveX = (endX - startX) * ratio;
				float moveY = (endY - startY) * ratio;
				sprite.setPosition(startX + moveX, startY + moveY);
			}
		}
	}

}

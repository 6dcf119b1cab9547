/*
 * Plays a town effect in one of three modes. The single-name constructor shows one sprite once,
 * sets the shared portalCollision flag and fades the sprite out over lastTime, then clears the
 * flag. The sheet constructors cut a numTileX by numTileY sheet into frames that cycle every
 * changeTime, and the shorter of the two also pulses alpha. render uses renderSlow on every target
 * except WebGL and renderFast on WebGL.
 */
package slime.dungeon.town;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

import slime.dungeon.SpriteM;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.TimeCounter;

public class AnimatedSpriteTown {

	// true = do not let jumping on portal
	static boolean portalCollision = false;

	/**
	 * index is the current frame in list; call counts render calls so that alpha changes only on
	 * every 16th call (slow) or every 61st call (fast).
	 */
	ArrayList<SpriteNamed> list = new ArrayList<SpriteNamed>();
	int index = 0;
	boolean fadingMode = false;
	float fade = 1;
	boolean goingUp = false;
	boolean use1time = false;
	float alphaC = 1;
	int call = 0;

	float posX, posY;

	TimeCounter timeCounter;

	// just to dispose
	Texture texture;

	public AnimatedSpriteTown(String name, float scale, float posX, float posY, float lastTime) {
		use1time = true;
		portalCollision = true;
		SpriteNamed s = SpriteM.createAt(name);
		s.scaleN(scale);
		s.setPosition(posX, posY);
		this.posX = posX;
		this.posY = posY;
		list.add(s);
		timeCounter = new TimeCounter(lastTime);
	}

	public AnimatedSpriteTown(String animationName, float alpha, int numTileX, int numTileY, float scale, float posX, float posY,
			float changeTime) {
		this.posX = posX;
		this.posY = posY;
		texture = new Texture("AniTown/" + animationName + ".png");
		// numTileX divides the width and numTileY the height; frames are stored row by row.
		int tileWidth = texture.getWidth() / numTileX;
		int tileHeight = texture.getHeight() / numTileY;
		TextureRegion[][] tmp = TextureRegion.split(texture, tileWidth, tileHeight);
		for (int i = 0; i < numTileY; i++) {
			for (int j = 0; j < numTileX; j++) {
				SpriteNamed s = new SpriteNamed(tmp[i][j]);
				s.scaleN(scale);
				s.setAlpha(alpha);
				s.setPosition(posX, posY);
				list.add(s);
			}
		}
		timeCounter = new TimeCounter(changeTime);
	}

	public AnimatedSpriteTown(String animationName, int numTileX, int numTileY, float scale, float posX, float posY,
			float changeTime) {
		this(animationName, 1, numTileX, numTileY, scale, posX, posY, changeTime);
		fadingMode = true;
	}

	public void renderSlow() {
		timeCounter.addTime(Gdx.graphics.getDeltaTime());
		// A one-shot sprite never resets its timer, so elapsed time keeps growing past the maximum
		// and drives the fade below.
		if (timeCounter.timeOver() && !use1time) {
			timeCounter.resetTime();
			index++;
			if (index > list.size() - 1) {
				index = 0;
			}
		}
		SpriteNamed s = list.get(index);
		call++;
		if (call > 15) {
			call = 0;
			if (fadingMode) {
				// The clamp pins fade to exactly .95f or .1f so the equality tests that flip
				// direction match. Starting from 1, it goes .95, .90 and on down to .1, then back
				// up. Only the frame drawn at that moment receives the new alpha.
				if (fade >= .95) {
					fade = .95f;
				} else if (fade <= .1f) {
					fade = .1f;
				}
				if (fade == .95f) {
					goingUp = false;
				} else if (fade == .1f) {
					goingUp = true;
				}
				if (goingUp)
					fade = fade + .05f;
				else
					fade = fade - .05f;
				s.setAlpha(fade);
			} else {
				if (use1time) {
					if (alphaC > 0) {
						// Alpha stays at 1 for the first 30% of the span and then falls linearly:
						// at 0.8 of the span alphaC is 0.5, and it reaches 0 at 1.3 times the
						// span, after which portalCollision is cleared.
						alphaC = 1.3f - timeCounter.getTime() / timeCounter.getMaxTime();
						if (alphaC > 1) {
							s.setAlpha(1);
						} else {
							s.setAlpha(alphaC);
						}
					} else {
						portalCollision = false;
					}
				}
			}
		}
		// Drawing stops once alphaC is at or below .05; sheet animations keep alphaC at 1 and
		// always draw.
		if (alphaC > .05f) {
			s.drawT();
		}
	}

	public void dispose() {
		// sprites made from a name have no own texture
		if (texture != null) {
			texture.dispose();
		}
	}

	public void render() {
		if (Gdx.app.getType() != Application.ApplicationType.WebGL)
			renderSlow();
		else {
			renderFast();
		}
	}

	public void renderFast() {
		timeCounter.addTime(Gdx.graphics.getDeltaTime());
		if (timeCounter.timeOver() && !use1time) {
			timeCounter.resetTime();
			index++;
			if (index > list.size() - 1) {
				index = 0;
			}
		}
		SpriteNamed s = list.get(index);
		call++;
		// Only the one-shot fade is updated here, on every 61st call, so sheets in fading mode do
		// not pulse on WebGL.
		if (call > 60) {
			call = 0;
			if (use1time) {
				if (alphaC > 0) {
					alphaC = 1.3f - timeCounter.getTime() / timeCounter.getMaxTime();
					if (alphaC > 1) {
						s.setAlpha(1);
					} else {
						s.setAlpha(alphaC);
					}
				} else {
					portalCollision = false;
				}
			}
		}
		if (alphaC > .05f) {
			s.drawT();
		}
	}

}

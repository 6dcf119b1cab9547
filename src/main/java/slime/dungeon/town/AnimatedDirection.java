/*
 * Plays a looping frame animation for one movement direction: move adds the frame delta to the
 * elapsed time and returns a new sprite of the frame for that time, and resetDir restarts from the
 * first frame.
 */
package slime.dungeon.town;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import slime.dungeon.util.SpriteNamed;

public class AnimatedDirection
{

	private float stateTime = 0f;
	private Animation<TextureRegion> animation = null;
	private TextureRegion currentFrame = null;

	/**
	 * With 4 frames at 0.18 each, the loop repeats every 0.72 units of deltaTime.
	 */
	private float animationSpeed = 0.18f; // duration of each frame

	public AnimatedDirection(TextureRegion[] frames)
	{
		animation = new Animation<TextureRegion>(animationSpeed, frames);
		currentFrame = animation.getKeyFrame(stateTime, true);
	}

	public SpriteNamed move(float deltaTime)
	{
		stateTime += deltaTime;
		currentFrame = animation.getKeyFrame(stateTime, true);
		// Wraps the frame in a new sprite on every call.
		return new SpriteNamed(currentFrame);
	}

	public void resetDir()
	{
		stateTime = 0f;
	}

}

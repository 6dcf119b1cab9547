/*
 * Moves and draws a character cut from a sprite sheet of four rows (down, left, right, up) and
 * three columns. Each move method steps by movSpeed only if the map bounds and
 * SlimeMap.canWalkThere allow it, unless the move is forced. A successful move plays that
 * direction's animation, resets the other three, records previousDirection and then calls act, so
 * that FollowLeader can replay the move on a follower. For slimes, render also runs a wander loop:
 * cooldown timers tick down, a stuck slime or a random draw picks a new direction, and otherwise
 * the slime keeps walking its stored direction.
 */
package slime.dungeon.town;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import slime.dungeon.util.Cons;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public class AnimatedPlayer {

	/**
	 * If this is a slime animated player, what is its current direction?
	 */
	int directionSlime = Cons.NONE;

	/**
	 * True if the slime is stuck, needs a random move direction
	 */
	boolean stuck = false;

	/**
	 * Before the slime starts walking, what is the new timer to wait?
	 */
	float timeToWait = 0;

	/**
	 * The so-called buy from shop cooldown.
	 */
	float timeCantBuyAgain = 0;

	/**
	 * Keep track of the 4 indices of the 4 actions.
	 */
	private int indexL = 0, indexR = 0, indexU = 0, indexD = 0;

	/**
	 * Keeps the position of the animated player
	 */
	private float x = 0, y = 0;

	/**
	 * What is the movement speed of this animated player?
	 */
	private float movSpeed = 0;

	/**
	 * Current width and height of the animated player.
	 */
	private int width = 0, height = 0;

	/**
	 * Last direction moved; Cons.NONE if none.
	 */
	private int previousDirection = Cons.NONE;
	/**
	 * Turns on the self-driven wander logic in render; when false, the character moves only
	 * through calls to the move methods.
	 */
	boolean isSlime;

	/**
	 * The map that it is in.
	 */
	private SlimeMap slimeMap;

	/**
	 * To dispose.
	 */
	Texture texture;

	/**
	 * A direction for the 4 actions.
	 */
	private AnimatedDirection leftDir, rightDir, upDir, downDir;

	/**
	 * The current frame which we will render into the world.
	 */
	private SpriteNamed currentFrame;

	/**
	 * If this animated player leads, this will make the follower move after it.
	 */
	private FollowLeader followLeader;

	/**
	 * x and y are the bottom-left draw position. follower may be null, and then the FollowLeader
	 * built here does nothing in act.
	 */
	public AnimatedPlayer(boolean isSlime, SlimeMap slimeMap, String animationName, int tileX, int tileY, float x,
			float y, AnimatedPlayer follower, float movSpeed) {
		this.isSlime = isSlime;
		this.slimeMap = slimeMap;
		this.x = x;
		this.y = y;
		this.movSpeed = movSpeed;
		System.out.println(animationName);
		texture = new Texture("Animation/" + animationName + ".png");
		// Example: a 99 by 136 sheet with tileX 3 and tileY 4 gives frames 33 wide and 34 high.
		width = texture.getWidth() / tileX;
		height = texture.getHeight() / tileY;
		TextureRegion[][] tmp = TextureRegion.split(texture, width, height);
		TextureRegion[] goingLeft = new TextureRegion[tileX];
		TextureRegion[] goingRight = new TextureRegion[tileX];
		TextureRegion[] goingUp = new TextureRegion[tileX];
		TextureRegion[] goingDown = new TextureRegion[tileX];
		// The loop reads four rows of three columns, whatever tileX and tileY are: row 0 fills
		// down, row 1 left, row 2 right and row 3 up.
		for (int i = 0; i < 4; i++) {

			for (int j = 0; j < 3; j++) {
				// 4 rows, 3 columns
				if (i == 0) {
					goingDown[indexD++] = tmp[i][j];
				} else if (i == 1) {
					goingLeft[indexL++] = tmp[i][j];
				} else if (i == 2) {
					goingRight[indexR++] = tmp[i][j];
				} else if (i == 3) {
					goingUp[indexU++] = tmp[i][j];
				}
			}

		}
		leftDir = new AnimatedDirection(goingLeft);
		rightDir = new AnimatedDirection(goingRight);
		upDir = new AnimatedDirection(goingUp);
		downDir = new AnimatedDirection(goingDown);
		currentFrame = downDir.move(0);
		followLeader = new FollowLeader(this, follower);
	}

	public void act(float deltaTime) {
		if (followLeader != null) {
			followLeader.act(deltaTime);
		}
	}

	public void moveLeft(float deltaTime, boolean go) {
		// go skips both the edge test and the walkability test, which FollowLeader uses so the
		// follower is never blocked. A refused step sets stuck, and a slime's render turns that
		// into a new direction.
		if ((x - movSpeed > 0 && slimeMap.canWalkThere(x - movSpeed, getRealY(), this)) || go) {
			currentFrame = leftDir.move(deltaTime);
			x = x - movSpeed;
			rightDir.resetDir();
			upDir.resetDir();
			downDir.resetDir();
			previousDirection = Cons.LEFT;
			// Runs after previousDirection is updated, so the follower's buffer records this step.
			act(deltaTime);
		} else {
			stuck = true;
		}

	}

	public void moveRight(float deltaTime, boolean go) {
		// The right and up tests add the current frame's size so the whole sprite stays inside the
		// map; the left and down tests only check the origin against 0.
		float movingTo = x + movSpeed + currentFrame.getRegionWidth();
		if ((movingTo < slimeMap.getMapWidth() && slimeMap.canWalkThere(x + movSpeed, getRealY(), this)) || go) {
			currentFrame = rightDir.move(deltaTime);
			x = x + movSpeed;
			leftDir.resetDir();
			upDir.resetDir();
			downDir.resetDir();
			previousDirection = Cons.RIGHT;
			act(deltaTime);
		} else {
			stuck = true;
		}
	}

	public void moveUp(float deltaTime, boolean go) {
		float movingTo = y + movSpeed + currentFrame.getRegionHeight();
		if ((movingTo < slimeMap.getMapHeight() && slimeMap.canWalkThere(getRealX(), y + movSpeed, this)) || go) {
			currentFrame = upDir.move(deltaTime);
			y = y + movSpeed;
			leftDir.resetDir();
			rightDir.resetDir();
			downDir.resetDir();
			previousDirection = Cons.UP;
			act(deltaTime);
		} else {
			stuck = true;
		}
	}

	public void moveDown(float deltaTime) {
		moveDown(deltaTime, false);
	}

	public void moveUp(float deltaTime) {
		moveUp(deltaTime, false);
	}

	public void moveRight(float deltaTime) {
		moveRight(deltaTime, false);
	}

	public void moveLeft(float deltaTime) {
		moveLeft(deltaTime, false);
	}

	public void moveDown(float deltaTime, boolean go) {
		if ((y - movSpeed > 0 && slimeMap.canWalkThere(getRealX(), y - movSpeed, this)) || go) {
			currentFrame = downDir.move(deltaTime);
			y = y - movSpeed;
			leftDir.resetDir();
			rightDir.resetDir();
			upDir.resetDir();
			previousDirection = Cons.DOWN;
			act(deltaTime);
		} else {
			stuck = true;
		}
	}

	public void render(SpriteBatch batch) {
		if (!isSlime) {
			currentFrame.setPosition(x, y);
			currentFrame.drawT();
		} else {
			// Both timers count down by the frame delta only while positive, so they can end
			// slightly below zero.
			if (timeCantBuyAgain > 0) {
				timeCantBuyAgain = timeCantBuyAgain - Gdx.graphics.getDeltaTime();
			}
			if (timeToWait > 0) {
				timeToWait = timeToWait - Gdx.graphics.getDeltaTime();
			} else {
				// A stuck slime gets a new direction and ActButtonInfo checks its position;
				// walking resumes on the next frame because findRandomDirection clears stuck.
				if (stuck) {
					findRandomDirection();
					ActButtonInfo.checkPosition(this);
				} else {
					// A draw below 15 out of 1 to 1000 picks a new direction; otherwise the slime
					// walks directionSlime, and Cons.NONE matches no branch, so it stays still.
					if (R.getRandomNumberBetween(1, 1000) < 15) {
						findRandomDirection();
					} else {
						if (directionSlime == Cons.LEFT) {
							moveLeft(Gdx.graphics.getDeltaTime());
						} else if (directionSlime == Cons.RIGHT) {
							moveRight(Gdx.graphics.getDeltaTime());
						} else if (directionSlime == Cons.UP) {
							moveUp(Gdx.graphics.getDeltaTime());
						} else if (directionSlime == Cons.DOWN) {
							moveDown(Gdx.graphics.getDeltaTime());
						}
					}
				}
			}
			currentFrame.setPosition(x, y);
			currentFrame.drawT();
		}

	}

	/**
	 * 
	 * @return The center start by default
	 */
	public float getX() {
		// width / 2 is integer division: a frame 33 wide at x = 10 gives 10 + 16 = 26.
		return x + width / 2;
	}

	/**
	 * 
	 * @return The center start by default
	 */
	public float getY() {
		return y + height / 2;
	}

	public float getRealX() {
		return x;
	}

	public float getRealY() {
		return y;
	}

	public void setRealX(float x) {
		this.x = x;
	}

	public void setRealY(float y) {
		this.y = y;
	}

	public int getPreviousDirection() {
		return previousDirection;
	}

	public void setPreviousDirection(int previousDirection) {
		this.previousDirection = previousDirection;
	}

	public TiledMapTileLayer.Cell getCell() {
		return slimeMap.getCell(this);
	}

	public String getRecName() {
		return slimeMap.getRecName(this);
	}

	public void dispose() {
		texture.dispose();
	}

	public int getHeight() {
		// Fixed size, not the frame size computed in the constructor.
		return 34;
	}

	public int getWidth() {
		return 33;
	}

	/**
	 * Generates a random direction to go for this slime
	 */
	public void findRandomDirection() {
		// Clearing stuck here lets render walk in the new direction.
		stuck = false;
		int ran = R.getRandomNumberBetween(1, 4);
		// heavily encourage going up when close to the left edge
		if (getRealX() < 20 && R.chance100(60))
			setDirectionSlime(Cons.UP);
		else {
			// The 1 to 4 draw maps 1 to LEFT, 2 to RIGHT, 3 to DOWN and 4 to UP; it is drawn even
			// when the edge rule wins.
			if (ran == 1) {
				setDirectionSlime(Cons.LEFT);
			} else if (ran == 2) {
				setDirectionSlime(Cons.RIGHT);
			} else if (ran == 3) {
				setDirectionSlime(Cons.DOWN);
			} else if (ran == 4) {
				setDirectionSlime(Cons.UP);
			}
		}
	}

	/**
	 * Picks one of the sheets slime1 to slime15 and a speed of 0.30 to 1.00 per step (a draw of 45
	 * gives 0.45). The direction is set before the map assigns the start position, and no follower
	 * is attached.
	 */
	public static AnimatedPlayer createRandomSlime(SlimeMap slimeMap) {
		int ran2 = R.getRandomNumberBetween(1, 15);
		float speed = R.getRandomNumberBetween(30, 100) / 100f;
		AnimatedPlayer animatedPlayer = new AnimatedPlayer(true, slimeMap, "slime" + ran2, 3, 4, 0, 0, null, speed);
		animatedPlayer.findRandomDirection();
		slimeMap.assignRandomPosition(animatedPlayer);
		return animatedPlayer;
	}

	public void setDirectionSlime(int directionSlime) {
		this.directionSlime = directionSlime;
	}

	public float getTimeToWait() {
		return timeToWait;
	}

	public void setTimeToWait(float timeToWait) {
		this.timeToWait = timeToWait;
	}

	public float getTimeCantBuyAgain() {
		return timeCantBuyAgain;
	}

	public void setTimeCantBuyAgain(float timeCantBuyAgain) {
		this.timeCantBuyAgain = timeCantBuyAgain;
	}

}

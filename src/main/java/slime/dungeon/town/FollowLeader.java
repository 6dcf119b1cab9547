/*
 * Makes a follower repeat a leader's moves after a fixed delay, using a ring buffer of the
 * leader's last 18 directions.
 */
package slime.dungeon.town;

import slime.dungeon.util.Cons;

public class FollowLeader {
	private final int SIZE = 18;
	private int[] previousDirection = new int[SIZE];
	private int indexToAdd = 0;
	private boolean follow = false;
	private AnimatedPlayer leader;
	private AnimatedPlayer follower;

	public FollowLeader(AnimatedPlayer leader, AnimatedPlayer follower) {
		this.leader = leader;
		this.follower = follower;
	}

	public void act(float deltaTime) {
		if (follower != null) {
			// Record the leader's latest direction
			previousDirection[indexToAdd] = leader.getPreviousDirection();
			indexToAdd++;
			// Replay starts only after the buffer has filled once; until then the follower stands
			// still.
			if (indexToAdd == SIZE) {
				indexToAdd = 0;
				follow = true;
			}
			// After the increment, indexToAdd points at the oldest entry, written 18 calls ago.
			// The follower replays it as a forced move, and a Cons.NONE entry skips the step.
			if (follow) {
				if (previousDirection[indexToAdd] == Cons.LEFT) {
					follower.moveLeft(deltaTime, true);
				} else if (previousDirection[indexToAdd] == Cons.RIGHT) {
					follower.moveRight(deltaTime, true);
				} else if (previousDirection[indexToAdd] == Cons.UP) {
					follower.moveUp(deltaTime, true);
				} else if (previousDirection[indexToAdd] == Cons.DOWN) {
					follower.moveDown(deltaTime, true);
				}
			}
		}
	}
}

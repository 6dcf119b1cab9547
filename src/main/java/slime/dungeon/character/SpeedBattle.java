/*
 * Gives each battle turn a randomised speed for one character. Monsters start at three quarters of
 * their speed. The speed is then raised or lowered by up to 80%, with even odds, and held at 3 or
 * more.
 */
package slime.dungeon.character;

import slime.dungeon.util.R;

public class SpeedBattle {

	int speedFound = 0;
	boolean hasAttack = false;
	BaseCha baseCha;

	public SpeedBattle(BaseCha baseCha) {
		this.baseCha = baseCha;
	}

	public boolean isHasAttack() {
		return hasAttack;
	}

	public void setHasAttack(boolean hasAttack) {
		this.hasAttack = hasAttack;
	}

	public int getSpeedFound() {
		return speedFound;
	}

	public void setSpeedFound() {
		float speed = getBattleSpeed();
		// r is a fraction from 0 to 0.8; the int casts drop any fraction. Speed 10 with r 0.5
		// becomes 15 or 5.
		float r = (float) (R.getRandomNumberBetween(0, 80)) / 100;
		if (R.chance100(50)) {
			speed = (int) (speed * r + speed);
		} else {
			speed = (int) (speed - speed * r);
		}

		if (speed < 3) {
			speed = 3; // minimum battle speed
		}

		this.speedFound = (int) speed;

	}

	public float getBattleSpeed() {
		
		float speed;
		
		 if (baseCha instanceof Monster) {
			 // A monster with speed 12 battles at 9.
			 speed = baseCha.getSpeed() * 0.75f; // monsters are slower in battle
		 }else {
			 speed = baseCha.getSpeed();
		 }

		 return speed;
	}

}

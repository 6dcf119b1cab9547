/*
 * Derives fight, magic and thieve ability scores from a character level and three divisors.
 */
package slime.dungeon.status;

public class AbilitiesValues {
	int fight;
	int magic;
	int thieve;
	public AbilitiesValues(float f, float m, float t, int level){
		// The level is divided by the divisor, truncated and raised by one: level 10 with f 3
		// gives 4, and level 0 gives 1.
		this.fight = (int)(level / f) + 1;
		this.magic = (int)(level / m) + 1;
		this.thieve = (int)(level / t) + 1;
	}
	public int getFight() {
		return fight;
	}
	public void setFight(int fight) {
		this.fight = fight;
	}
	public int getMagic() {
		return magic;
	}
	public void setMagic(int magic) {
		this.magic = magic;
	}
	public int getThieve() {
		return thieve;
	}
	public void setThieve(int thieve) {
		this.thieve = thieve;
	}
}

/*
 * Holds the setup and shared state for a skill. The setters fill in flags before the subclass's
 * act() runs, the constructor copies the living allies and defenders, and the step flags and timer
 * track progress through act(). setAnimationTime adjusts the duration for haste or slow and
 * creates the timer, so it has to come before act(). The steal logic also lives here. Against a
 * monster it reads comma-separated fields of the name to pick a drop, floor loot or money. Against
 * anything else it takes a share of the inventory's money. Either way it returns the animation to
 * play once the steal sprite ends.
 */
package slime.dungeon.cave.attacks;

import java.util.Collection;
import java.util.HashSet;

import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.Timer.AnimationParent;
import slime.dungeon.Timer.AnimationTime;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Monster;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemChance;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.items.PossibleLoot;
import slime.dungeon.util.AnimatedSprite;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.TimeCounter;

public abstract class AttackSkillParent {

	String animationName;

	float animationTime;

	/**
	 * Null until setAnimationTime creates it.
	 */
	TimeCounter timeCounter;
	// target ally
	boolean targetAlly = false, toAll = false, isMagicDamage = false, isHeal = false, movingProjectile = false;

	// steal
	boolean steal = false;

	boolean resizeOnTarget = false;

	boolean haste = false;
	boolean poison = false;
	boolean shield = false;
	boolean undeadDamage = false;

	/**
	 * Extra-hit flags that act() clears one at a time as each extra pass starts.
	 */
	boolean twoHits = false;
	boolean threeHits = false;

	// animate sprite
	int numImageX = 1, numImageY = 1;

	float alpha = 1;

	/**
	 * Track which timed phases of act() have run; cleared before each extra hit.
	 */
	boolean step1 = false;
	boolean step2 = false;
	boolean step3 = false;
	boolean step4 = false;
	boolean step5 = false;

	BaseCha attacker, target;

	Collection<BaseCha> allys, defenders;

	float multiplicator;

	int id;

	/**
	 * Copies only living characters into new HashSets, so dead ones never take effects and later
	 * changes to the passed collections are not seen.
	 */
	public AttackSkillParent(int id, BaseCha attacker, BaseCha target, Collection<BaseCha> allys, Collection<BaseCha> defenders, float multiplicator) {
		this.attacker = attacker;
		this.target = target;

		this.allys = new HashSet<BaseCha>();
		for (BaseCha bc : allys) {
			if (!bc.isDead()) {
				this.allys.add(bc);
			}
		}
		this.defenders = new HashSet<BaseCha>();
		for (BaseCha bc : defenders) {
			if (!bc.isDead()) {
				this.defenders.add(bc);
			}
		}

		this.multiplicator = multiplicator;

		this.id = id;
	}

	public void setTargetInfo(boolean targetAlly, boolean toAll, boolean isMagicDamage) {
		this.targetAlly = targetAlly;
		this.toAll = toAll;
		this.isMagicDamage = isMagicDamage;
	}

	public void setAnimationName(String animationName, int numImageX, int numImageY) {
		this.animationName = animationName;
		this.numImageX = numImageX;
		this.numImageY = numImageY;
	}

	public void setAnimationName(String animationName) {
		this.animationName = animationName;
	}

	/**
	 * Haste cuts the duration to 70% and slow stretches it by 1/0.7; haste wins if both apply. The
	 * timer adds .2s before the animation and .2s after it. Example: 1s while hasted gives .7 and
	 * a 1.1s timer.
	 */
	public void setAnimationTime(float animationTime) {
		if (attacker.getHasted() != null) {
			this.animationTime = 7 * animationTime / 10;
		} else if (attacker.isSlow()) {
			this.animationTime = animationTime / 0.7f;
		} else {
			this.animationTime = animationTime;
		}
		timeCounter = new TimeCounter(this.animationTime + .2f + .2f);
	}

	public void setTarget(BaseCha target) {
		this.target = target;
	}

	public void setHeal(boolean isHeal) {
		this.isHeal = isHeal;
	}

	public void setMovingProjectile(boolean movingProjectile) {
		this.movingProjectile = movingProjectile;
	}

	public void setSteal(boolean steal) {
		this.steal = steal;
	}

	/**
	 * For a monster, name field 3 gives base money, rolled as 1–100 times base/50. The steal
	 * succeeds with 75 plus extraLvlChance percent. It then takes the drop at half its field-11
	 * chance, else floor loot at 9%; MUG doubles both. Otherwise it takes money divided by 1.3,
	 * 1.6 or 2 (30%, 21%, 49%). gotStolen is set before the roll, so a failed attempt sets it too.
	 */
	public AnimationParent addAnimationsSteal(BaseCha defender) {
		AnimationParent animation;

		if (defender instanceof Monster) {
			String[] spitArray = defender.getName().split(",");
			int moneyPossible = new Integer(spitArray[3]);
			moneyPossible = (int) (R.getRandomNumberBetween(1, 100) * moneyPossible / 50f);
			if (moneyPossible < 1) {
				moneyPossible = 1;
			}

			// fields 10 and 11: possible drop and its chance
			String possibleDrop = spitArray[10];

			Float possibleDropChance = new Float(spitArray[11]);

			defender.setGotStolen(true);

			if (R.chance100(75 + extraLvlChance())) {
				float extraChance = 1f;
				if (id == AttackCreator.MUG) {
					extraChance = 2;
				}
				if (R.chance100(possibleDropChance / 2f * extraChance)) { // chance de dropar o item possivel de dropar
					Item item = ItemCreator.createItem(possibleDrop, ItemChance.findEnchantLvl(possibleDrop, false));
					animation = addItemAnimation(item);
				} else if (R.chance100(9 * extraChance)) { // chance de dropar loot do chao
					Item item = PossibleLoot.getFloorPossibleLoot();
					animation = addItemAnimation(item);
				} else { // pega dinheiro do monstro
					if (id == AttackCreator.MUG) {
					}
					if (R.chance100(30)) {
						moneyPossible /= 1.3f;
					} else if (R.chance100(30)) {
						moneyPossible /= 1.6f;
					} else {
						moneyPossible /= 2f;
					}
					if (moneyPossible < 1) {
						// Money that rounds below 1 becomes a random 3 to 12.
						moneyPossible = R.getRandomNumberBetween(3, 12);
					}

					SpriteNamed moneySprite = SpriteM.createAt("money");
					moneySprite.scaleN(.4f);

					NumberSmall moneyAmmount = new NumberSmall(moneyPossible, 0.7f, C.rgb(220, 255, 220));

					ArrayImage images = new ArrayImage(10);
					images.add(moneySprite);
					images.add(moneyAmmount);

					AnimationTime moneyAnimation = new AnimationTime(images, defender.getSprite().getMiddleX() - images.getWidth() / 2f, defender.getSprite().getTopY(), Inventory.GET_MONEY()
							.getMoneySprite().getX(), Cons.SIZE_Y - moneySprite.getHeight() - 10, 0.4f, 0.6f, 0, false, false);
					moneyAnimation.setMoney(moneyAmmount.getNumberValue());
					animation = moneyAnimation;
				}
			} else { // falhou em roubar
				animation = new AnimatedSprite("samuSlash2Fail", defender, .7f, AnimatedSprite.CENTER_TOP_OF_HEAD, .7f, false, .6f, attacker);
			}
		} else {
			// For a non-monster, the chance is 30 plus three times the speed lead, clamped to
			// 30–90%. It takes 2–8% of the inventory's money, at least 1 if any is held. Example:
			// a lead of 5 gives 45%, and 1000 money with a roll of 5 gives 50.
			float speedChance = attacker.getSpeed() - defender.getSpeed();
			speedChance *= 3;
			if (speedChance > 60) {
				speedChance = 60;
			} else if (speedChance < 0) {
				speedChance = 0;
			}

			if (R.chance100(30 + speedChance)) {
				int moneyStolen = (int) ((Inventory.GET_MONEY().getLongValue() / 100f) * R.getRandomNumberBetween(2, 8));
				if (moneyStolen <= 0 && Inventory.GET_MONEY().getLongValue() > 0) {
					moneyStolen = 1;
				}

				SpriteNamed moneySprite = SpriteM.createAt("money");
				moneySprite.scaleN(.4f);

				NumberSmall moneyAmmount = new NumberSmall(moneyStolen, 0.7f, C.rgb(220, 255, 220));

				ArrayImage images = new ArrayImage(10);
				images.add(moneySprite);
				images.add(moneyAmmount);
				// Only 75% of the time does the monster group actually keep what it stole.
				if (R.chance100(75)) {
					S.monsterBorder.getMonsterGroup().getMoney().add(moneyStolen);
				}
				AnimationTime moneyAnimation = new AnimationTime(images, defender.getSprite().getMiddleX() - images.getWidth() / 2f, defender.getSprite().getTopY(), attacker.getSprite()
						.getMiddleX()
						- images.getWidth() / 2f, attacker.getSprite().getMiddleY() - images.getHeight() / 2f, .1f, 0.4f, 0, false, false);
				// The amount is passed negated.
				moneyAnimation.setMoney(moneyStolen * -1);
				animation = moneyAnimation;
			} else { // falhou em roubar
				animation = new AnimatedSprite("samuSlash2Fail", defender, .7f, AnimatedSprite.CENTER_TOP_OF_HEAD, .7f, false, .6f, attacker);
			}
		}
		return animation;
	}

	/**
	 * Adds the item to the inventory immediately. The flight animation starts at the stored
	 * target, not a passed defender, and ends at the potion button for potions and at the equip
	 * button otherwise.
	 */
	public AnimationTime addItemAnimation(Item item) {
		Inventory.INVENTORY_ADD(item);
		SpriteNamed itemSprite = item.getItemSprite();
		itemSprite.setSize(50, 50);
		ArrayImage images = new ArrayImage(0);
		images.add(itemSprite);

		if (item.getType() == Cons.TYPE_POTION) {
			return new AnimationTime(images, target.getSprite().getMiddleX() - images.getWidth() / 2f, target.getSprite().getTopY(), S.GET_CAVE_SCREEN().getPotionButton().getX(),
					S.GET_CAVE_SCREEN().getPotionButton().getY(), 0.4f, 0.6f, 0, false, false);
		} else {
			return new AnimationTime(images, target.getSprite().getMiddleX() - images.getWidth() / 2f, target.getSprite().getTopY(), S.GET_CAVE_SCREEN().getEquipButton().getX(),
					S.GET_CAVE_SCREEN().getEquipButton().getY(), 0.4f, 0.6f, 0, false, false);
		}
	}

	/**
	 * (multiplicator - 1) * 8 minus 3 for each level above 1, clamped to 0–15. Example:
	 * multiplicator 2.5 at level 2 gives 12 - 3 = 9.
	 */
	public float extraLvlChance() {
		float value = (multiplicator - 1) * 8;
		value -= ((F.LEV - 1) * 3);
		if (value < 0) {
			value = 0;
		} else if (value > 15) {
			value = 15;
		}

		return value;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setResizeOnTarget(boolean resizeOnTarget) {
		this.resizeOnTarget = resizeOnTarget;
	}

	public void setHaste(boolean haste) {
		this.haste = haste;
	}

	public void setPoison(boolean poison) {
		this.poison = poison;
	}

	public boolean isShield() {
		return shield;
	}

	public void setShield(boolean shield) {
		this.shield = shield;
	}

	public boolean isUndeadDamage() {
		return undeadDamage;
	}

	public void setUndeadDamage(boolean undeadDamage) {
		this.undeadDamage = undeadDamage;
	}

	public boolean isTwoHits() {
		return twoHits;
	}

	public void setTwoHits(boolean twoHits) {
		this.twoHits = twoHits;
	}

	public boolean isThreeHits() {
		return threeHits;
	}

	public void setThreeHits(boolean threeHits) {
		this.threeHits = threeHits;
	}

}

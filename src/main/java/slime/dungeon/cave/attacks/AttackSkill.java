/*
 * Runs one use of a skill as a timed sequence, advanced by repeated calls to act() that each add
 * the frame's delta time to the inherited TimeCounter. Past 0, .1 and .2 seconds it activates the
 * skill, positions the attacker and spawns the sprites; once the animation has run it applies the
 * effect (damage, heal, shield, haste, poison or slow). For two- or three-hit skills it then
 * rewinds the timer and step flags for another pass. When the timer reaches its maximum it applies
 * the after-effects and returns true. setAnimationTime must be called first, because it creates
 * the timer.
 */
package slime.dungeon.cave.attacks;

import com.badlogic.gdx.Gdx;

import java.util.Collection;

import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.items.Item;
import slime.dungeon.music.SP;
import slime.dungeon.potion.PotionEffect;
import slime.dungeon.util.AnimatedSprite;
import slime.dungeon.util.R;
import slime.dungeon.util.S;

public class AttackSkill extends AttackSkillParent {

	/**
	 * Last physical damage dealt; it is read again after the timer ends so EAT can heal from it.
	 */
	int damage = 0;
	/**
	 * Sprite scale used for each defender when the skill hits all of them.
	 */
	float scale = 0.9f;

	public AttackSkill(int id, BaseCha attacker, BaseCha target, Collection<BaseCha> allys, Collection<BaseCha> defenders, float multiplicator) {
		super(id, attacker, target, allys, defenders, multiplicator);
	}

	/**
	 * Called once per frame: returns false while the sequence runs and true once the timer has
	 * reached its maximum.
	 */
	public boolean act() {
		boolean result;
		// With an ally target, the all-targets loops draw over the attacker's own side.
		if (targetAlly) {
			defenders = allys;
		}

		timeCounter.addTime(Gdx.graphics.getDeltaTime());
		float time = timeCounter.getTime();

		if (time < timeCounter.getMaxTime()) {
			// The else-if chain runs at most one step per call, and each step flag stops its step
			// from repeating on later frames.
			if (time > 0 && !step1) {
				attacker.activateChosenSkill();
				step1 = true;
			} else if (time > .1f && !step2) {
				attacker.positionAttack();
				step2 = true;
			} else if (time > .2f && !step3) {
				// The second sprite's end animation comes from addAnimationsSteal, which also
				// decides whether the steal succeeds.
				if (steal) {
					new AnimatedSprite("steal", alpha, 5, 5, target, .8f, animationTime);

					AnimatedSprite stealSprite = new AnimatedSprite("samuSlash2", target, .7f, .5f, true, animationTime, attacker);
					stealSprite.setEndAnimatedSprite(addAnimationsSteal(target));
				} else if (!toAll) {
					if (numImageX <= 1 && numImageY <= 1) {
						new AnimatedSprite(animationName, target, 0.9f, alpha, true, animationTime, attacker);
					} else if (movingProjectile) {
						if (id == AttackCreator.ANGRY) {
							// ANGRY fires five projectiles with scales shrinking from .9 to .5 and
							// durations from a quarter of animationTime to 1.5 times it.
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.9f, attacker, animationTime / 4);
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.8f, attacker, animationTime / 2);
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.7f, attacker, animationTime / 1.5f);
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.6f, attacker, animationTime);
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.5f, attacker, animationTime * 1.5f);
						} else {
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.9f, attacker, animationTime);
						}
					} else {
						if (!haste && !poison) {
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.9f, animationTime);
						} else {
							// Haste and poison sprites are anchored at CENTER_DOWN instead of the
							// default position.
							new AnimatedSprite(animationName, alpha, numImageX, numImageY, target, 0.9f, true, AnimatedSprite.CENTER_DOWN, animationTime);
						}
					}
				} else {
					for (BaseCha baseCha : defenders) {
						if (numImageX <= 1 && numImageY <= 1) {// quando a animacao eh soh uma imagem
							new AnimatedSprite(animationName, baseCha, scale, animationTime, attacker);
						} else {
							if (movingProjectile) {
								new AnimatedSprite(animationName, alpha, numImageX, numImageY, baseCha, scale, attacker, animationTime);
							} else {
								new AnimatedSprite(animationName, alpha, numImageX, numImageY, baseCha, scale, animationTime);
							}
						}
					}
				}
				step3 = true;
			} else if (time > .2f + animationTime && !step5) {
				// A STEAL skill does nothing here, because its outcome is handled by the steal
				// animation.
				if (steal && id == AttackCreator.STEAL) {
				} else {
					// A shield only ever raises the target's shield; it never lowers it.
					if (isShield()) {
						int newShield = calculateShield();
						int oldShield = target.getShield();
						if (oldShield < newShield) {
							target.setShield(newShield);
						}
					} else if (targetAlly && haste) {
						target.setHasted();
					} else if (poison) {
						// The poison status needs at least 1 damage, but the damage is applied
						// either way.
						damage = calculatePhysicDamage(target);
						if (damage >= 1) {
							target.setPoisoned();
						}
						target.receiveDamage(damage, false);
					} else if (!targetAlly && !toAll && isMagicDamage) {
						target.receiveDamage(calculateMagicDamage(target), false);
					} else if (!targetAlly && toAll && isMagicDamage) {
						for (BaseCha def : defenders) {
							def.receiveDamage(calculateMagicDamage(def), false);
						}
					} else if (!targetAlly && toAll && !isMagicDamage) {
						for (BaseCha def : defenders) {
							damage = calculatePhysicDamage(def);
							def.receiveDamage(damage, false);
							if (id == AttackCreator.SLOW_ALL && damage > 0) {
								Item item = new Item("Slow");
								PotionEffect.apply(item, def);
							}
						}
					} else if (!targetAlly && toAll && isMagicDamage) {
						for (BaseCha def : defenders) {
							def.receiveDamage(calculateMagicDamage(def), false);
						}
					} else if (!targetAlly && !toAll && !isMagicDamage) {
						damage = calculatePhysicDamage(target);
						if (id == AttackCreator.LASER) {
							// Negative laser damage is cleared to 0 before 1 to 4 is added, so a
							// fully blocked laser still deals 1 to 4.
							if (damage < 1) {
								damage = 0;
							}
							damage += R.getRandomNumberBetween(1, 4);
							target.receiveDamage(damage, false);
						} else {
							target.receiveDamage(damage, false);
						}

						// Slow is applied only when the hit did positive damage.
						if (id == AttackCreator.SLOW && damage > 0) {
							Item item = new Item("Slow");
							PotionEffect.apply(item, target);
						}
					} else if (targetAlly && !toAll && isMagicDamage && isHeal) {
						// A single-target heal is capped at 9, a group heal at 6 per ally.
						target.receiveDamage(calculateMagicHeal(target, 9), true);
					} else if (targetAlly && toAll && isMagicDamage && isHeal) {
						for (BaseCha ally : allys) {
							ally.receiveDamage(calculateMagicHeal(ally, 6), true);
						}
					}
				}
				// twoHits is used up first and then threeHits. Each one restarts the timer and
				// steps, so a skill gets up to three passes, stopping early once the target dies.
				if (twoHits && !target.isDead()) {
					if (threeHits) {
						SP.attSamu();
					}

					twoHits = false;
					timeCounter.resetTime();
					step1 = false;
					step2 = false;
					step3 = false;
					step4 = false;
					step5 = false;
				} else if (!twoHits && threeHits && !target.isDead()) {
					if (threeHits) {
						SP.attSamu();
					}

					threeHits = false;
					timeCounter.resetTime();
					step1 = false;
					step2 = false;
					step3 = false;
					step4 = false;
					step5 = false;
				} else {
					// step5 keeps the effect from being applied again while the timer runs out.
					attacker.disActivateSkill();
					step5 = true;
				}
			}
			result = false;
		} else {
			if (id == AttackCreator.ATTACK_UP) {
				Item item = new Item("AttackUp");
				PotionEffect.apply(item, target);
			} else if (id == AttackCreator.ARMOR_UP) {
				for (BaseCha base : allys) {
					Item item = new Item("ArmorUp");
					PotionEffect.apply(item, base);
				}
			} else if (id == AttackCreator.EAT && damage >= 1 && R.chance100(35)) {
				float healValue = damage / 4f;
				if (healValue < 1 && damage > 0) {
					healValue = 1;
				}
				if (attacker.getMaxHpMod() / 5 < healValue) {
					healValue = attacker.getMaxHpMod() / 5;
				}
				if (R.chance100(40)) {
					if (R.chance100(75)) {
						healValue += 1;
					} else {
						healValue += R.getRandomNumberBetween(1, 4);
					}

				}
				attacker.receiveDamage((int) healValue, true);
			}
			// Re-lays out the monster group once the skill ends.
			S.GET_MONSTER_BORDER().setMonsterGroupPositions();
			result = true;
		}

		return result;
	}

	/**
	 * Takes the attacker's damage against this defender and scales it when above 1. It then
	 * squeezes the value under four random thresholds, keeping only 60–80% of the excess over
	 * each. Example: 20 with r4 skipped, r3=12, r2=9, r1=6 and 70% each gives 17.6, 15.0 and 12.3,
	 * so 12.
	 */
	private int calculatePhysicDamage(BaseCha defender) {
		float trueDamage = attacker.calculatePhysicDamage(defender);

		if (trueDamage > 1 && multiplicator > 0.1f) {
			trueDamage *= multiplicator;
		}

		float dam = trueDamage;
		float r1 = R.getRandomNumberBetween(5, 7);
		float r2 = R.getRandomNumberBetween(8, 10);
		float r3 = R.getRandomNumberBetween(11, 13);
		float r4 = R.getRandomNumberBetween(14, 16);

		if (dam > r4 && R.chance100(50)) {
			dam = r4 + (dam - r4) * (R.getRandomNumberBetween(60, 75) / 100f);
		}
		if (dam > r3) {
			dam = r3 + (dam - r3) * (R.getRandomNumberBetween(60, 75) / 100f);
		}
		if (dam > r2) {
			dam = r2 + (dam - r2) * (R.getRandomNumberBetween(65, 80) / 100f);
		}
		if (dam > r1) {
			dam = r1 + (dam - r1) * (R.getRandomNumberBetween(65, 80) / 100f);
		}

		return (int) dam;

	}

	/**
	 * Lowers magic damage by the defender's magic resistance percent, then applies the multiplier
	 * and halves it behind a magic shield; the result is at least 1. Example: 10 with 30
	 * resistance gives 7, and 3 when shielded. Undead damage returns 0 against non-undead and
	 * ignores resistance against undead.
	 */
	private int calculateMagicDamage(BaseCha defender) {
		float magicDamage = attacker.calculateMagicDamage();
		float ratioDamageTaken = (100 - defender.getResistanceBase().getMagic()) / 100f;

		if (isUndeadDamage()) {
			if (!defender.isUndead()) {
				return 0;
			} else {
				ratioDamageTaken = 1;
			}
		}

		magicDamage *= ratioDamageTaken;

		if (magicDamage > 1 && multiplicator > 0.1f) {
			magicDamage *= multiplicator;
		}

		if (defender.isMagicShield()) {
			magicDamage /= 2f;
		}

		return magicDamage < 1 ? 1 : (int) magicDamage;
	}

	/**
	 * Heal is magic damage plus 1, multiplied (truncated to int), at least 1. For a Charac it is
	 * capped at 7% of max HP plus 1 and at maxValue. Example: max HP 50 gives a cap of 4.
	 */
	private int calculateMagicHeal(BaseCha target, int maxValue) {
		int magicHeal = (int) (attacker.calculateMagicDamage() + 1);
		if (magicHeal > 1 && multiplicator > 0.1f) {
			magicHeal *= multiplicator;
		}
		if (magicHeal < 1) {
			magicHeal = 1;
		}

		if (target instanceof Charac) {
			int pourMaxHp = (int) (target.getMaxHpMod() * .07f + 1);
			if (pourMaxHp < magicHeal) {
				magicHeal = pourMaxHp;
			}
			if (magicHeal > maxValue) {
				magicHeal = maxValue;
			}
		}
		return magicHeal;
	}

	/**
	 * Shield strength is the attacker's magic damage plus 3, truncated.
	 */
	private int calculateShield() {
		return (int) (attacker.calculateMagicDamage() + 3);
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

}

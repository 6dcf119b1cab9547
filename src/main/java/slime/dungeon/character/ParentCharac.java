/*
 * Keeps a battle character's display and derived stats: its name sprite, up to three equipped
 * skill icons laid out under its sprite, its HP bar and HP text, and the stat and resistance
 * totals from equipped skills and items. Call setNameSprite before initPosition, movePosition or
 * any bar drawing, since they all read nameChaCurrent. Call calculateModAtributes before drawHp,
 * since statsModifier stays null until then. drawShapeFilled sets startYBar, which drawHp then
 * reads. Every vertical move goes through movePosition, which offsets from originalY and lays out
 * the name and icons again.
 */
package slime.dungeon.character;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.HashMap;

import slime.dungeon.SpriteM;
import slime.dungeon.items.Item;
import slime.dungeon.skill.Skill;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.StatsModifier;

public abstract class ParentCharac extends BaseCha {

	// BAR PROPERTIES

	SpriteNamed nameChaOrig = null;
	SpriteNamed nameChaCurrent = null;

	/**
	 * Text that createNameSprite renders into the name sprite.
	 */
	String realName;

	/**
	 * The HP bar is drawn this far below the name sprite's y.
	 */
	float distanceFromName = 20;
	/**
	 * Written by drawShapeFilled and read by drawHp, so the HP text lands on the bar drawn in the
	 * same frame.
	 */
	float startYBar = 0;

	LevelManager levelManager;

	Charac leftCha = null;
	Charac rightCha = null;
	Skill activeSkillChosen = null;
	ArrayImage expgain;

	EquipedItems equipedItems = new EquipedItems(this);

	/**
	 * Keyed by "x-y" strings built in getSkill.
	 */
	HashMap<String, Skill> skills = new HashMap<String, Skill>();

	/**
	 * Null until calculateModAtributes builds it; that method rebuilds it on every call.
	 */
	StatsModifier statsModifier;

	/**
	 * Extra vertical offset for the name; initPosition stores it and movePosition reuses it.
	 */
	float moveName = 0;
	
	
	public ParentCharac(String name, int force, int speed, int endur, int mind) {
		super(name, force, speed, endur, mind);

	}

	public SpriteNamed getNameChaCurrent() {
		return nameChaCurrent;
	}

	public LevelManager getLevelManager() {
		return levelManager;
	}

	public void initPosition(float x, float y, float moveName, float nameX) {

		// Icons are laid out before setOriginalPos, so origin-based icon placement reads the
		// originalY recorded by an earlier call.
		sprite.setPosition(x, y);

		if (equipSkillA != null) {
			setEquipSkillA(equipSkillA, true);
		}

		if (equipSkillB != null) {
			setEquipSkillB(equipSkillB, true);
		}

		if (equipSkillC != null) {
			setEquipSkillC(equipSkillC, true);
		}

		setOriginalPos();

		// name is centered within a 100 wide slot starting at nameX
		this.moveName = moveName;
		float posXN = nameX + (100 - nameChaCurrent.getWidth()) / 2;
		// The name's top sits 15 below originalY, less the name's own height, shifted by moveName.
		nameChaCurrent.setPosition(posXN, originalY - nameChaCurrent.getHeight() - 15 + moveName);

	}
	
	/**
	 * Counts the non-null equipped skills, from 0 to 3; the setEquipSkill methods use it to centre
	 * the icon row.
	 */
	public int findSkillEquips() {
		
		int r = 0;
		
		if (equipSkillA != null)  r++;
		if (equipSkillB != null)  r++;
		if (equipSkillC != null)  r++;
		
		return r;
		
	}

	public Skill getEquipSkillB() {
		return equipSkillB;
	}

	public void setEquipSkillA(Skill equipSkillA,boolean setAlpha) {
		setEquipSkillA(equipSkillA, setAlpha, false);
	}

	/**
	 * Stores a new Skill built from the given one at 0.65 scale and 5 below the sprite. The icon
	 * row is centred over the sprite's width; for example, a 64-wide sprite with three 20-wide
	 * icons gives cal = (64 - 60) / 2 = 2. With origin set, y comes from originalY rather than the
	 * sprite's current y. setAlpha true dims the icon to 0.5; false keeps the alpha the passed
	 * skill's sprite already has.
	 */
	public void setEquipSkillA(Skill equipSkillA,boolean setAlpha, boolean origin) {
		if (equipSkillA == null) {
			this.equipSkillA = null;
		} else {

			// The count is taken after this assignment, so A is already part of it.
			this.equipSkillA = new Skill(equipSkillA);
			this.equipSkillA.getSpriteNamed().scaleN(0.65f);

			float cal = (getSprite().getWidth() - findSkillEquips() * this.equipSkillA.getSpriteNamed().getWidth()) / 2;

			if (origin) {
				this.equipSkillA.setPosition(getSprite().getX() + cal, getOriginalY() - 5);
			} else {
				this.equipSkillA.setPosition(getSprite().getX() + cal, getSprite().getY() - 5);
			}
			
			if (setAlpha) {
				this.equipSkillA.setAlpha(0.5f);
			}else {
				this.equipSkillA.setAlpha(equipSkillA.getSpriteNamed().getColor().a);
			}
		}

	}

	
	public void setEquipSkillB(Skill equipSkillB,boolean setAlpha) {
		setEquipSkillB(equipSkillB, setAlpha, false);
	}
	

	public void setEquipSkillB(Skill equipSkillB,boolean setAlpha, boolean origin) {
		if (equipSkillB == null) {
			this.equipSkillB = null;
		} else {

			this.equipSkillB = new Skill(equipSkillB);
			this.equipSkillB.getSpriteNamed().scaleN(0.65f);
			
			int skillE = findSkillEquips();

			float cal = (getSprite().getWidth() - skillE * this.equipSkillB.getSpriteNamed().getWidth()) / 2;
			
			float extra = 0;
			
			// B shifts one icon width minus 1 right when A sits before it: in the 64/20 example, x
			// + 2 + 19.
			if (skillE>1 && equipSkillA != null) {
				extra = this.equipSkillB.getSpriteNamed().getWidth() - 1;
			}
			
			if (origin) {
				this.equipSkillB.setPosition(getSprite().getX() + extra + cal, getOriginalY() - 5);
			} else {
				this.equipSkillB.setPosition(getSprite().getX() + extra + cal, getSprite().getY() - 5);
			}
			
			
			if (setAlpha) {
				this.equipSkillB.setAlpha(0.5f);
			}else {
				this.equipSkillB.setAlpha(equipSkillB.getSpriteNamed().getColor().a);
			}
		}
	}

	public void setEquipSkillC(Skill equipSkillC,boolean setAlpha, boolean origin) {
		if (equipSkillC == null) {
			this.equipSkillC = null;
		} else {

			this.equipSkillC = new Skill(equipSkillC);
			this.equipSkillC.getSpriteNamed().scaleN(0.65f);
			
			int skillE = findSkillEquips();

			float cal = (getSprite().getWidth() - skillE * this.equipSkillC.getSpriteNamed().getWidth()) / 2;
			
			float extra = 0;
			
			// C shifts by as many icon widths (each minus 1) as there are icons before it: with
			// three equipped, x + 2 + 38. The 1 pixel makes neighbouring icons overlap slightly.
			if (skillE==2) {
				
				extra = this.equipSkillC.getSpriteNamed().getWidth() - 1;
				
			}else if (skillE==3) {
				extra = (this.equipSkillC.getSpriteNamed().getWidth() - 1)*2;
			}
			
			
			if (origin) {
				this.equipSkillC.setPosition(getSprite().getX() + extra + cal, getOriginalY() - 5);
			} else {
				this.equipSkillC.setPosition(getSprite().getX() + extra + cal, getSprite().getY() - 5);
			}
			
			if (setAlpha) {
				this.equipSkillC.setAlpha(0.5f);
			}else {
				this.equipSkillC.setAlpha(equipSkillC.getSpriteNamed().getColor().a);
			}
		}
	}
	
	public void setEquipSkillC(Skill equipSkillC,boolean setAlpha) {
		setEquipSkillC(equipSkillC, setAlpha, false);
	}

	public Skill getEquipSkillC() {
		return equipSkillC;
	}

	// ==================================== BAR

	public void drawShapeFilled(ShapeRenderer shapeRenderer, float startXBar) {
		float width = 100;

		// For example, hp 30 with maxHpMod 120 gives a 25-wide fill in the 100-wide bar.
		float hpWidth = hp * width / maxHpMod;
		float shieldWidth = shield * width / maxHpMod;

		float heigth = 13;

		startYBar = nameChaCurrent.getY() - distanceFromName;

		// White bg
		shapeRenderer.setColor(Color.WHITE);
		// The white background shows through the translucent full-width tint drawn next.
		shapeRenderer.rect(startXBar, startYBar, width, heigth);

		// Colour follows state: GOOD is blue, MEDIUM is orange, anything else is red. The translucent
		// full-width pass also tints the empty part of the bar.
		if (state == GOOD) {
			shapeRenderer.setColor(C.blue1(1));
			shapeRenderer.rect(startXBar, startYBar, hpWidth, heigth);

			shapeRenderer.setColor(C.blue1(0.2f));
			shapeRenderer.rect(startXBar, startYBar, width, heigth);

		} else if (state == MEDIUM) {

			shapeRenderer.setColor(C.orange1(1));
			shapeRenderer.rect(startXBar, startYBar, hpWidth, heigth);

			shapeRenderer.setColor(C.orange1(0.5f));
			shapeRenderer.rect(startXBar, startYBar, width, heigth);

		} else {
			shapeRenderer.setColor(C.red1(1));
			shapeRenderer.rect(startXBar, startYBar, hpWidth, heigth);

			shapeRenderer.setColor(C.red1(0.5f));
			shapeRenderer.rect(startXBar, startYBar, width, heigth);

		}

		// Shield is drawn in white over the left end of the bar, scaled against the same maxHpMod
		// as hp.
		if (shieldWidth > 0) {

			shapeRenderer.setColor(C.white(1));
			shapeRenderer.rect(startXBar, nameChaCurrent.getY() - distanceFromName, shieldWidth, heigth);

		}

	}

	/**
	 * Draws the bar's border in a darker shade picked from hpState().
	 */
	public void drawShapeLine(ShapeRenderer shapeRenderer, float startXBar) {

		float heigth = 13;
		int state = hpState();
		float width = 100;

		if (state == GOOD) {

			shapeRenderer.setColor(C.blue2(1));
			shapeRenderer.rect(startXBar, nameChaCurrent.getY() - distanceFromName, width, heigth);

		} else if (state == MEDIUM) {

			shapeRenderer.setColor(C.orange2(1));
			shapeRenderer.rect(startXBar, nameChaCurrent.getY() - distanceFromName, width, heigth);
		} else {

			shapeRenderer.setColor(C.red2());
			shapeRenderer.rect(startXBar, nameChaCurrent.getY() - distanceFromName, width, heigth);
		}

	}

	public void drawHp(float startXBar) {

		// Recomputes maxHpMod so the text matches the current modifiers.
		setMaxHpMod(maxHp + statsModifier.getHp());

		Color c = C.rgb(0, 0, 0, 0.6f);
		NumberSmall hpInfo = NumberSmall.createOn(hp, getMaxHpMod(), 0.5f, c);

		// Centres the "hp/max" number in the 100-wide bar, at 60% black and half scale.
		float startXX = startXBar + (100 - hpInfo.getWidth()) / 2;

		hpInfo.setPosition(startXX, startYBar);
		hpInfo.render();

	}

	// make attack activating skills

	@Override
	public void activateChosenSkill() {

		if (activeSkillChosen != null) {
			activeSkillChosen.setAlpha(0.9f);
		}

	}

	@Override
	public void positionAttack() {

		isAttacking = true;
		// Raises the sprite, name and icons 16 above originalY while attacking.
		resetSpritePosition(16);

	}

	@Override
	public void disActivateSkill() {

		isAttacking = false;
		skillBeingUsed = null;
		
		
		
		// Every equipped icon returns to the dimmed 0.5 alpha, undoing any highlight from
		// activateChosenSkill.
		if (equipSkillA != null)
			equipSkillA.setAlpha(0.5f);

		if (equipSkillB != null)
			equipSkillB.setAlpha(0.5f);

		if (equipSkillC != null)
			equipSkillC.setAlpha(0.5f);

		activeSkillChosen = null;

		// Puts the sprite back at originalY.
		resetSpritePosition(0);

	}

	private void resetSpritePosition(float y) {
		movePosition(y);
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setSkills(HashMap<String, Skill> skills) {
		this.skills = skills;
	}

	public Charac getLeftCha() {
		return leftCha;
	}

	public void setLeftCha(Charac leftCha) {
		this.leftCha = leftCha;
	}

	public Charac getRightCha() {
		return rightCha;
	}

	public void setRightCha(Charac rightCha) {
		this.rightCha = rightCha;
	}

	public void movePosition(float y) {
		
		// y is an offset from originalY, not a step from the current position, so repeated calls
		// never drift.
		sprite.setPosition(sprite.getX() , originalY + y);
		// Here the name is centred on the sprite's width, not on the 100-wide slot used in
		// initPosition.
		nameChaCurrent.setPosition(sprite.getX() + (sprite.getWidth() - nameChaCurrent.getWidth()) / 2,
				sprite.getY() - nameChaCurrent.getHeight() - 15 + moveName);
		
		// Passing false keeps each icon's current alpha while it is laid out again at the new
		// height.
		if (getEquipSkillA() != null) setEquipSkillA(getEquipSkillA(),false);
		if (getEquipSkillB() != null) setEquipSkillB(getEquipSkillB(),false);
		if (getEquipSkillC() != null) setEquipSkillC(getEquipSkillC(),false);

	}

	public HashMap<String, Skill> getSkills() {
		return skills;
	}

	public EquipedItems getEquipedItems() {
		return equipedItems;
	}

	public void setEquipedItems(EquipedItems equipedItems) {
		this.equipedItems = equipedItems;
	}

	public void setNameSprite() {
		nameChaCurrent = createNameSprite(0.5f, 0.6f, Color.BLACK);
	}

	// =======SKILL

	public Skill getSkill(int x, int y) {
		// For example, getSkill(2, 1) looks up the key "2-1"; a missing key returns null.
		return skills.get(x + "-" + y);
	}

	public Skill getEquipSkillA() {
		return equipSkillA;
	}

	// =======SKILL

	public SpriteNamed createNameSprite(float scaleN, float alpha, Color c) {

		SpriteNamed s = SpriteM.createAt(realName);
		s.scaleN(scaleN);
		s.setColor(c);
		s.setAlpha(alpha);

		return s;
	}

	public void calculateModAtributes() {

		// A fresh modifier and zeroed item resistances on every call mean repeated calls never add
		// the same bonus twice.
		this.statsModifier = new StatsModifier(0, 0, 0, 0);
		
		this.resistanceBase.reset();

		if (equipSkillA != null) {
			if (equipSkillA.getStatsModifierMOD() != null) {
				statsModifier.add(equipSkillA.getStatsModifierMOD());
			}
		}
		
		if (equipSkillB != null) {
			if (equipSkillB.getStatsModifierMOD() != null) {
				statsModifier.add(equipSkillB.getStatsModifierMOD());
			}
		}
		
		if (equipSkillC != null) {
			if (equipSkillC.getStatsModifierMOD() != null) {
				statsModifier.add(equipSkillC.getStatsModifierMOD());
			}
		}
		
		

		// equiped items
		addItemModifier(equipedItems.getWeapon());
		// Null slots are skipped inside addItemModifier.
		addItemModifier(equipedItems.getHead());
		addItemModifier(equipedItems.getCloak());
		addItemModifier(equipedItems.getFoot());
		addItemModifier(equipedItems.getAmulet());

		maxHpMod = maxHp + statsModifier.getHp();
		// Clamps hp to the new maximum: maxHp 100 with a -20 hp modifier gives 80, so hp 95 drops
		// to 80.
		if (hp > maxHpMod) {
			hp = maxHpMod;
		}

	}

	public void addItemModifier(Item item) {
		if (item != null) {
			if (item.getStatsModifier() != null) {
				statsModifier.add(item.getStatsModifier());
			}

			// item attributes
			if (item.getItemAtts() != null) {
				
				// Only items that carry an attribute list add to the resistances.
				resistanceBase.add(item);

			}

		}
	}

}

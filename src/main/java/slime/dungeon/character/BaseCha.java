/*
 * Holds the combat state shared by every character: base stats, hit points with a shield that
 * absorbs damage first, status flags (poison, slow, haste, attack and armor boosts, flying, magic
 * shield) and their overlay sprites. Incoming damage goes through applyArmorReduction, which may
 * return the MISS or BLOCK markers, and then through receiveDamage, which changes hit points and
 * spawns a floating number or label. Drawing is handed to a ChaImagePos built for this owner;
 * render refreshes the hit point state first. Subclasses supply armor, damage, skill choice and
 * poison effects.
 */
package slime.dungeon.character;

import slime.dungeon.F;
import slime.dungeon.SpriteM;
import slime.dungeon.music.SP;
import slime.dungeon.potion.PotionEffect;
import slime.dungeon.skill.Skill;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.util.AnimatedSprite;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public abstract class BaseCha {
	
	//BEHAVIOUR
	ResistanceBase resistanceBase;
	/**
	 * hpState result (GOOD, MEDIUM or BAD), refreshed on each render call.
	 */
	int state;
	SpriteNamed hasted;
	SpriteNamed slow;
	
	//state hp
	public final static int GOOD=1;
	public final static int MEDIUM=2;
	public final static int BAD=3;
	
	/**
	 * Marker returned by applyArmorReduction for a blocked hit; receiveDamage shows the "block"
	 * label for 0.
	 */
	protected static final int BLOCK=0;
	
	private boolean undead=false;

	// base value
	protected int hp = 0;

	/**
	 * Incremented in the constructor, so the first character gets idNum 1, the next 2, and so on.
	 */
	public static long numCreated=0;
	
	protected int force = 0;
	protected int speed = 0;
	protected int endur = 0;
	protected int mind = 0;

	protected SpriteNamed spritePoison = null;
	protected SpriteNamed sprite = null;
	protected int maxHp = 0;
	protected int maxHpMod = 0;
	protected float originalY = 0;
	protected float originalX = 0;
	protected Skill skillBeingUsed=null;
	protected boolean isDead = false;
	protected int shield = 0;
	protected boolean flying = false;
	protected Skill equipSkillA = null;
	protected Skill equipSkillB = null;
	protected Skill equipSkillC = null;
	boolean magicShield=false;
	/**
	 * Marker damage value; receiveDamage shows the "miss" label instead of changing hit points.
	 */
	public static final int MISS=-9999;
	
	/**
	 * Rebuilt by positionReset, which drops its flying offset and cached magic shield sprite.
	 */
	ChaImagePos chaPos=new ChaImagePos(this);
	
	public long idNum=0;
	
	public BaseCha(String name, int force, int speed, int endur, int mind) {
		
		numCreated++;
		idNum=numCreated;
		this.force = force;
		this.speed = speed;
		this.endur = endur;
		this.mind = mind;

		sprite = SpriteM.createAt(name);
		float scaleN=1;
		// The scale checks are two separate ifs: a name in the first list gets 0.5, DARK 0.55, ELE
		// 0.58, and any other name keeps 1.
		if (name.equals(Cons.GOLEM) || name.equals(Cons.ESPER) || 
				name.equals(Cons.SAMU) || name.equals(Cons.SLIME)|| 
				 name.equals(Cons.GIANT))
			scaleN =0.5f;
		if (name.equals(Cons.DARK))
			scaleN =0.55f;
		else if (name.equals(Cons.ELE))
			scaleN =0.58f;
		sprite.scaleN(scaleN);
		this.name = name;
		
		this.attackUpImage=SpriteM.createAt("attackUp");
		this.attackUpImage.scaleN(0.6f);
		this.armorUpImage=SpriteM.createAt("shield");
		this.armorUpImage.scaleN(0.4f);
		this.armorUpImage.setAlpha(0.9f);
		
		
		this.targetted=SpriteM.createAt("redTarget");
		this.targetted.scaleN(0.9f);
		this.targetted.setAlpha(0.9f);
		
	}
	
	public void render(boolean showImage){
		// The state is computed before drawing so getState matches the frame being drawn.
		this.state=this.hpState();
		chaPos.setObjectPosition(showImage);
	}
	
	
	// ---------------------POISON------------------------------

	boolean isPoison = false;
	boolean isSlow = false;
	float damagePerPoisonCounter = 1;
	int poisonCounter = 0;
	
	boolean  attackUp=false;
	boolean  armorUp=false;
	
	SpriteNamed attackUpImage;
	SpriteNamed armorUpImage;
	
	PotionEffect potionEffectSlow=null;
	
	protected String name;
	

	public void drawPoison() {
		// A fresh copy is made on each call so the green tint never touches the real sprite.
		spritePoison = SpriteNamed.makeCopy(sprite);
		float interval = 100;
		// The tint grows with the counter: poisonCounter 50 gives 0.3 + 0.6 * 0.5 = 0.6 alpha.
		float alpha = 0.3f + 0.6f * (poisonCounter / interval);
		spritePoison.setColor(C.rgb(0, 255, 0, alpha));

		spritePoison
				.setPosition(
						sprite.getX(),
						sprite.getY());

		spritePoison.render();
	}

	// -------------------------------SKILL--------------------------

	
	

	public void activateSkill(Skill skill){
		if (skill != null) {
			// The skill is copied so scaling and placing its sprite leave the passed skill
			// unchanged; its sprite is centred on the character's middle.
			skillBeingUsed=new Skill(skill);
			SpriteNamed s=skillBeingUsed.getSpriteNamed();
			s.scaleN(0.5f);
			s.setAlpha(0.7f);
			Log.info("SET SKILL POSSSSSS");
			s.setPosition(sprite.getMiddleX()-s.getWidth()/2, sprite.getMiddleY()-s.getHeight()/2);
		}
	}

	// -------------------------------GETTERS--------------------------

	public int getHp() {
		return hp;
	}

	public SpriteNamed getSprite() {
		return sprite;
	}

	public void setSprite(SpriteNamed sprite) {
		this.sprite = sprite;
	}

	public int getMaxHpMod() {
		return maxHpMod;
	}

	public String getName() {
		return name;
	}

	
	
	public float getOriginalY(){
		return this.originalY;
	}
	
	public float getOriginalX(){
		return this.originalX;
	}

	public void setOriginalPos() {
		// Must run before positionReset or flying, both of which place the sprite at this stored
		// point (0,0 until set).
		this.originalY=sprite.getY();
		this.originalX=sprite.getX();
	}

	// --------------------DAMAGE STUFF-------------------------------

	

	public void receiveTrapDamage() {
		// F.LEV scales the 1 to 6 roll; then, for each speed point, a passing R.chance100(20)
		// multiplies damage by 0.8, so faster characters tend to take less.
		float damage = R
				.getRandomNumberBetween(1, 6) * F.LEV;
		for (int i = 1; i <= this.getSpeed(); i++) {
			if (R.chance100(20))
				damage =damage * 0.8f;
		}
		// Any damage shrunk below 1 becomes 1 or 2, so a trap never deals 0.
		if (damage < 1) {
			if (R.chance100(50))
				damage = 1;
			else
				damage = 2;
		}
		if (!isDead())
			receiveDamage((int) damage, false);
	}


	
	/**
	 * The branch is chosen by value: isHeal adds hit points up to maxHpMod and shows a green
	 * number; a positive value goes through the shield and shows a red number; 0 shows "block";
	 * MISS shows "miss"; any other negative value does nothing.
	 */
	public void receiveDamage(int damage, boolean isHeal){
		if (isHeal) {
			addHp(damage);
			NumberS damageReceived=new NumberS(damage,0.28f,C.rgb(3, 192, 60),1);
			float space=(sprite.getWidth()-damageReceived.getWidth())/2;
			damageReceived.setPosition(sprite.getX()+space, sprite.getY()+sprite.getHeight()-15);
			new AnimatedSprite(damageReceived, this,true,AnimatedSprite.CENTER_TOP_OF_HEAD,0.8f);
		}else if (damage> 0){
				reduceHp(damage);
				NumberS damageReceived=new NumberS(damage,0.28f,C.rgb(220, 22, 22),2);
				float space=(sprite.getWidth()-damageReceived.getWidth())/2;
				damageReceived.setPosition(sprite.getX()+space, sprite.getY()+sprite.getHeight()-15);
				new AnimatedSprite(damageReceived, this,true,AnimatedSprite.CENTER_TOP_OF_HEAD,0.8f);
		}else if (damage==0){
			SpriteNamed txtLabel = SpriteM.createAt("block");
			txtLabel.scaleN(0.4f);
			txtLabel.setColor(C.blue2(1));
			float space=(sprite.getWidth()-txtLabel.getWidth())/2;
			txtLabel.setPosition(sprite.getX()+space, sprite.getY()+sprite.getHeight()-5);
			new AnimatedSprite(txtLabel, this,true,AnimatedSprite.CENTER_TOP_OF_HEAD,0.8f);
		}else if (damage==MISS){
			SpriteNamed txtLabel = SpriteM.createAt("miss");
			txtLabel.scaleN(0.4f);
			txtLabel.setColor(C.blue2(1));
			float space=(sprite.getWidth()-txtLabel.getWidth())/2;
			txtLabel.setPosition(sprite.getX()+space, sprite.getY()+sprite.getHeight()-5);
			new AnimatedSprite(txtLabel, this,true,AnimatedSprite.CENTER_TOP_OF_HEAD,0.8f);
		}
	}

	
	
	
	public void setDead() {
		
		// SP.dead runs only on the first transition to dead and only for Charac instances; the
		// clean-up below runs on every call.
		if (!isDead)
			if (this instanceof Charac)
				SP.dead(this);
		hp = 0;
		isDead = true;
		sprite.setColor(0, 0, 0, 0.15f);
		this.stopHasted();
		isPoison = false;
		attackUp=false;
		this.setFlying(false);
		isSlow = false;
		this.magicShield=false;
	}

	public void setShield(int damage) {
		// The shield is capped at maxHpMod, so setShield(500) with maxHpMod 120 gives 120.
		if (damage > this.maxHpMod)
			shield = this.maxHpMod;
		else
			shield = damage;

	}
	
	/**
	 * The shield absorbs first and only the overflow reaches hit points. Shield 5 and damage 8
	 * give shieldLeft -3, shield 0 and hp minus 3; shield 10 and damage 4 leave shield 6 and hp
	 * untouched. Dropping to 0 or below calls setDead.
	 */
	public void reduceHp(int damage){
		int shieldLeft = shield - damage;
		shield -= damage;
		if (shield < 0)
			shield = 0;
		if (shieldLeft <= 0) {
			damage = shieldLeft * -1;
			hp -= damage;
			if (hp <= 0) {
				setDead();
			}
		}
	}

	private void addHp(int damage) {
		
		hp += damage;
		if (hp > this.maxHpMod)
			hp = maxHpMod;
	}
	
	

	// -------------------------------------------- GETTER---------------------------------------------------------

	public int getForceBase() {
		return force;
	}

	public int getMindBase() {
		return mind;
	}

	public int getEndurBase() {
		return endur;
	}
	
	public int getSpeedBase() {
		return speed;
	}
	
	public boolean isDead() {
		return isDead;
	}
	
	public int getShield() {
		return shield;
	}
	
	public float up(float v) {
		// With attackUp a value is multiplied by 1.4, so 10 becomes 14; otherwise it is returned
		// as is.
		float mod=1;
		if (this.attackUp)
			mod=1.4f;
		return v*mod;
	}
	
	public float applyArmorReduction(float baseDamage){
		// The hit is split into three equal parts, each worn down by its own step, so one part can
		// be clamped apart from the others.
		float damageDealt1=(baseDamage/3);
		float damageDealt2=(baseDamage/3);
		float damageDealt3=(baseDamage/3);
		float armor = this.calculateArmor()*1.2f;
		float baseDividor=95;
		// The outcome checks run in order and the first that passes wins: MISS, then BLOCK, then
		// the full unreduced damage.
		if (R.chance100(1))//miss
			return MISS;
		else if (R.chance100(1))
			return BLOCK;
		else if (R.chance100(0.5f)){// armor ignored
			return baseDamage;
		}else{
			float nb1,nb2,nb3;
			// Each step is a draw scaled down by the divider (95 for the first part, 105 for the
			// others); the first R.chance100(70) that passes picks the higher band.
			if (R.chance100(70)) 
				nb1= R.getRandomNumberBetween(60, 120)/baseDividor;
			else if (R.chance100(70)) 
				nb1= R.getRandomNumberBetween(40, 60)/baseDividor;
			else 
				nb1= R.getRandomNumberBetween(0, 40)/baseDividor;
			if (R.chance100(70)) 
				nb2= R.getRandomNumberBetween(50, 100)/(baseDividor+10);
			else if (R.chance100(70)) 
				nb2= R.getRandomNumberBetween(30, 50)/(baseDividor+10);
			else 
				nb2= R.getRandomNumberBetween(0, 30)/(baseDividor+10);
			if (R.chance100(70)) 
				nb3= R.getRandomNumberBetween(40, 90)/(baseDividor+10);
			else if (R.chance100(70)) 
				nb3= R.getRandomNumberBetween(10, 40)/(baseDividor+10);
			else 
				nb3= R.getRandomNumberBetween(0, 20)/(baseDividor+10);
			 
			
			// The loop compares int i with float armor / 3, so it runs floor(armor / 3) + 1 times.
			// calculateArmor 10 gives armor 12 and 5 passes; a part of 10 with step 1 ends at 5.
			for (int i = 0; i <= armor/3; i++) {
				damageDealt1 = damageDealt1 - nb1;
				damageDealt2 = damageDealt2 - nb2;
				damageDealt3 = damageDealt3 - nb3;
			}
			// A part below 0 becomes 0 and a part from 0 through 1 becomes 1, so a part that
			// reaches 0 exactly still deals 1.
			if (damageDealt1<0){
				damageDealt1 = 0;
			}else if (damageDealt1<=1){
				damageDealt1 = 1;
			}
			if (damageDealt2<0){
				damageDealt2 = 0;
			}else if (damageDealt2<=1){
				damageDealt2 = 1;
			}
			if (damageDealt3<0){
				damageDealt3 = 0;
			}else if (damageDealt3<=1){
				damageDealt3 = 1;
			}
			float damageDealt=0;
			damageDealt=damageDealt1+damageDealt2+damageDealt3;
			// A total under 1 becomes 0, which the caller reads as BLOCK.
			if (damageDealt<1)
				damageDealt=0;
			return damageDealt;
		}
		
	}
	
	/**
	 * return true if MISS
	 */
	public static boolean didAttackMiss(BaseCha attacker, BaseCha defender){
		
		
		if (R.chance100(20)) return false;// 20% pass anyway

		// Integer division halves the attacker's speed: defender 6 against attacker 5 gives diff 6
		// - 2 = 4. When diff is 0 or less the attack never misses here.
		int diff = defender.getSpeed() - attacker.getSpeed() / 2;
		float armor = defender.calculateArmor();
		
		// Each pass of the double loop makes one R.chance100(MISSAGE) check, (diff + 1) *
		// (floor(armor) + 1) checks in all, so more speed gap and more armor give more miss
		// chances.
		if (diff>0)
		for (int y = 0; y <= diff; y++) {
			for (int i = 0; i <= armor; i++) {
				if (R.chance100(MISSAGE)) {
					return true;
				}
			}
		}

		return false;
	}
	
	private static final float MISSAGE=0.015f;
	
	public void resetShield() {
		this.shield=0;
	}
	

	public abstract void setPoisoned();

	
	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		// ESPER and ELE ignore this call, so their flying flag stays as it was.
		if (!this.name.equals(Cons.ESPER)&&(!this.name.equals(Cons.ELE))){
			this.flying = flying;
			// Landing snaps the sprite back to its stored original position.
			if (!flying)
				positionReset();
		}
	}
	
	public void positionReset(){
		// A new ChaImagePos restarts the bobbing with a fresh random offset.
		this.chaPos=new ChaImagePos(this);
		sprite.setPosition(originalX,originalY);
	}

	public abstract void positionAttack();

	// ------------------SKILL---------------------------

	public abstract SkillInfo decideSkillUsed(BaseCha target);

	public abstract void activateChosenSkill();

	public abstract void disActivateSkill();

	public SpriteNamed getHasted() {
		return hasted;
	}

	public abstract float calculateArmor();

	public abstract float calculatePhysicDamage(BaseCha attacker);
	
	public abstract float calculateMagicDamage();

	public abstract void poisonEffects();

	public void setHasted() {
		hasted=SpriteM.createAt("haste");
		this.hasted.scaleN(0.6f);
	}

	public void stopHasted() {
		hasted=null;
	}

	public int getMaxHpBase() {
		return maxHp;
	}

	public void setMaxHpMod(int maxHpMod) {
		this.maxHpMod = maxHpMod;
	}

	public void addMaxHpBase(int point) {//max hp normal = maxHpMod
		// The modified maximum is reset to the new base, dropping any earlier setMaxHpMod change.
		this.maxHp+=point;
		this.maxHpMod=this.maxHp;
	}

	public int getMind() {
		return this.mind;
	}

	public int getEndur() {
		return this.endur;
	}
	
	public int getSpeed() {
		return this.speed;
	}
	

	public int getForce() {
		return this.force;
	}

	/**
	 * To attack or do something first?
	 * 
	 * @param allAttackerM
	 *            is all chance combined
	 */
	public boolean willAttack(float allAttackerM, float chanceBase) {
		boolean attack = false;
		// Haste multiplies speed by 1.4 and slow divides it by 1.4, so both together cancel. Speed
		// 10 with haste and chanceBase 5 gives 19; the character acts when that is at least the
		// value R.getRandomNumberBetween(0, allAttackerM) returns.
		float mod=1;
		if (this.hasted!=null)
			mod*=1.4f;
		if (this.isSlow) 
			mod/=1.4f;
		int pourcentage = (int) (getSpeed() * mod + chanceBase);
		int ran = R.getRandomNumberBetween(0, (int)allAttackerM);
		if (pourcentage >= ran)
			attack = true;
		return attack;
	}
	
	/**
	 * BAD 3, MEDIUM 2, GOOD 1
	 */
	public int getState() {
		return state;
	}

	protected int hpState(){
		// hp 25 of 100 gives 0.25, BAD; 50 gives 0.5, MEDIUM; 70 or more gives GOOD.
		float ratio = (float)hp/(float)this.maxHpMod;
		if (ratio<0.3)
			return BaseCha.BAD;
		else if (ratio<0.7)
			return BaseCha.MEDIUM;
		return BaseCha.GOOD;
	}

	public int getLostHp() {
		return (this.getMaxHpMod()-this.getHp());
	}

	public void putFullHp() {
		hp=maxHpMod;
		
	}

	public void revive() {
		// setAlive runs first, then hp is set to a quarter of maxHpMod with integer division: 30
		// gives 7.
		this.setAlive();
		this.hp=this.maxHpMod/4;
	}

	public void setAlive() {
		isDead = false;
		// The sprite is swapped for SpriteNamed.makeCopy of the current one.
		sprite=SpriteNamed.makeCopy(this.sprite);
	}

	public long getIdNum() {
		return idNum;
	}
	
	boolean gotStolen=false;

	public boolean isGotStolen() {
		return gotStolen;
	}

	public void setGotStolen(boolean gotStolen) {
		this.gotStolen = gotStolen;
	}

	//ANIM
	boolean isAttacking=false;
	
	public boolean isAttacking() {
		return isAttacking;
	}

	public void setAttacking(boolean isAttacking) {
		this.isAttacking = isAttacking;
	}
	

	// ---------------------------------------------------------------------------
	public ChaImagePos getChaPos() {
		return this.chaPos;
	}
	
	public boolean isPoison() {
		return isPoison;
	}


	public ResistanceBase getResistanceBase() {
		return resistanceBase;
	}
	
	public void setResistanceBase(ResistanceBase resistanceBase) {
		this.resistanceBase = resistanceBase;
	}

	public void setPoison(boolean isPoison) {
		this.isPoison = isPoison;
	}

	public boolean isAttackUp() {
		return attackUp;
	}

	public void setAttackUp(boolean attackUp) {
		this.attackUp = attackUp;
	}

	public SpriteNamed getArmorUpImage() {
		return armorUpImage;
	}

	public void setArmorUpImage(SpriteNamed armorUpImage) {
		this.armorUpImage = armorUpImage;
	}

	public SpriteNamed getAttackUpImage() {
		return attackUpImage;
	}

	public void setAttackUpImage(SpriteNamed attackUpImage) {
		this.attackUpImage = attackUpImage;
	}

	public boolean isMagicShield() {
		return magicShield;
	}

	public void setMagicShield(boolean magicShield) {
		this.magicShield = magicShield;
	}

	public Skill getSkillBeingUsed() {
		return skillBeingUsed;
	}

	public boolean isUndead() {
		return undead;
	}

	public void setUndead(boolean undead) {
		this.undead = undead;
	}

	public boolean isArmorUp() {
		return this.armorUp;
	}

	public void setArmorUp(boolean armorUp) {
		this.armorUp = armorUp;
	}

	public SpriteNamed getSlow() {
		return this.slow;
	}

	public void setSlow(SpriteNamed sN) {
		this.slow=sN;
	}
	
	public boolean isSlow() {
		return isSlow;
	}

	public void setSlow(boolean isSlow) {
		this.isSlow = isSlow;
	}

	
	public PotionEffect getPotionEffectSlow() {
		return potionEffectSlow;
	}

	public void setPotionEffectSlow(PotionEffect potionEffectSlow) {
		this.potionEffectSlow = potionEffectSlow;
	}
	
	
	SpriteNamed targetted;
	
	
	public SpriteNamed getTargetted() {
		return targetted;
	}

	public void setTargetted(SpriteNamed targetted) {
		this.targetted = targetted;
	}

	boolean isTarget=false;

	public boolean isTarget() {
		return isTarget;
	}

	public void setTarget(boolean isTarget) {
		this.isTarget = isTarget;
	}
	
	SpeedBattle speedBattle = null;


	public SpeedBattle getSpeedBattle() {
		return speedBattle;
	}

	public void initSpeedBattle() {
		// Builds a new SpeedBattle for this character; getSpeedBattle returns null until this is
		// called.
		this.speedBattle=new SpeedBattle(this);
	}

}

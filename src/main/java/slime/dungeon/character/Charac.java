/*
 * A party character whose race is picked by comparing name against the Cons race constants. The
 * race decides its starting skills, level curve, resistances, starting HP, stat caps and ability
 * values. There are two ways to build one: the stat constructor builds a new character, and the
 * CharacVO constructor restores skills, equipped skills, items, HP and experience from a save.
 * Combat code reads effective stats through getters that recompute modifiers first, and uses them
 * in the armor, physical damage, magic damage and skill-choice methods. Any name outside the seven
 * known races reaches Log.exit in each race switch except setStartingSkills.
 */
package slime.dungeon.character;

import java.util.HashMap;

import slime.dungeon.F;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.attacks.AttackCreator;
import slime.dungeon.equip.InputProEquip;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemAttribute;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.save.CharacVO;
import slime.dungeon.save.ListTransformerGWT;
import slime.dungeon.save.SkillVO;
import slime.dungeon.skill.Skill;
import slime.dungeon.skill.SkillInfo;
import slime.dungeon.skill.SpriteMakerSkills;
import slime.dungeon.status.AbilitiesValues;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.StatsModifier;

public class Charac extends ParentCharac implements Comparable<Charac> {
    
    /**
     * Caps for the base stats, enforced by setForce1 and the other one-step raisers. They stay 0
     * until initMaxStats runs, and while they are 0 those raisers do nothing.
     */
    int  maxForce  = 0, maxSpeed = 0, maxEnd = 0, maxMind = 0;
    
    /**
     * Order matters: setSpecificRaceTraitsINIT sets maxHp and hp before maxHpMod copies maxHp, and
     * setSpecificRaceTraits creates levelManager and resistanceBase, which later methods
     * dereference.
     */
    public Charac(String name, String realName, int force, int speed, int endur, int mind) {
        super(name, force, speed, endur, mind);

        statsModifier = new StatsModifier();
        this.realName = realName;
        nameChaOrig = SpriteM.createAt(realName);

        setStartingSkills();
        
        setSpecificRaceTraitsINIT();
        setSpecificRaceTraits();
        initMaxStats();
        maxHpMod = maxHp;
    }

    /**
     * setSpecificRaceTraits runs first so that levelManager exists before setExpTot is called
     * below. This path skips setStartingSkills and the INIT method: skills come only from the
     * save, and hp and maxHp are read from it.
     */
    public Charac(CharacVO characVO){
        super(characVO.getName(),characVO.getForce(), characVO.getSpeed(), characVO.getEndur(), characVO.getMind());
        setSpecificRaceTraits();
        realName = characVO.getRealName();
        nameChaOrig = SpriteM.createAt(realName);
        HashMap<String, SkillVO> toStringHashMap = ListTransformerGWT.toStringHashMap(characVO.getSkillMap());

        // Each saved skill is rebuilt under its saved key, so the equipped-skill lookups below
        // depend on those keys matching.
        for (String key:toStringHashMap.keySet()){
            skills.put( key,new Skill( toStringHashMap.get(key)));
        }

        // The equipped skills share their LevelManager with the loaded map's skills.
        if (characVO.getEquipSkillA()!=null){
            // The equipped copy is built from the map entry found by the saved skill's key, not
            // from the saved equipped-skill data itself.
            equipSkillA = new Skill(skills.get(characVO.getEquipSkillA().getKey()));    
        }
        if (characVO.getEquipSkillB()!=null){
            equipSkillB = new Skill(skills.get(characVO.getEquipSkillB().getKey()));
        }
        if (characVO.getEquipSkillC()!=null){
            equipSkillC = new Skill(skills.get(characVO.getEquipSkillC().getKey()));
        }

        // A slot is restored only when the save holds an item for it; empty slots are left as
        // equipedItems already has them.
        if (characVO.getAmulet()!=null){
            equipedItems.setAmulet(ItemCreator.createItem(characVO.getAmulet()));
        }
        if (characVO.getFoot()!=null){
            equipedItems.setFoot(ItemCreator.createItem(characVO.getFoot()));
        }
        if (characVO.getHead()!=null){
            equipedItems.setHead(ItemCreator.createItem(characVO.getHead()));
        }
        if (characVO.getCloak()!=null)
            equipedItems.setCloak(ItemCreator.createItem(characVO.getCloak()));
        if (characVO.getWeapon()!=null){
            equipedItems.setWeapon(ItemCreator.createItem(characVO.getWeapon()));
        }
        
        // hp and maxHp are taken straight from the save rather than from race defaults.
        hp = characVO.getHp();
        maxHp = characVO.getMaxHp();
        levelManager.setExpTot(characVO.getExpTot());
        

        initMaxStats();
    }

    /**
     * Adds eight skills for SAMU, SLIME, ESPER and GOLEM, keyed "0-0" to "1-3", with a sprite file
     * name made of the race name plus a type letter and index. GIANT, ELE, DARK and unknown names
     * get no skills. A non-null StatsModifier marks a skill that decideSkillUsed will not use as
     * an active attack.
     */
    public void setStartingSkills(){
        
        if (name.equals(Cons.SAMU)){
            
            initOneSkill("0-0", name+"A2",Cons.TYPE_A, null,AttackCreator.STEAL,0f);
            initOneSkill("0-1", name+"A1",Cons.TYPE_A, new StatsModifier(0,3,0,0),AttackCreator.ATTACK,0f);
            initOneSkill("0-2", name+"B1",Cons.TYPE_B, null,AttackCreator.SORA_BLADE,1.15f);
            initOneSkill("0-3", name+"B2",Cons.TYPE_B, null,AttackCreator.DOUBLE_HIT,0.7f);
            initOneSkill("1-0", name+"C1",Cons.TYPE_C, null,AttackCreator.MUG,0f);
            initOneSkill("1-1", name+"A3",Cons.TYPE_A, null,AttackCreator.SHADOW_STRIKE,1.1f);
            initOneSkill("1-2", name+"B3",Cons.TYPE_B, new StatsModifier(0,3,0,0),AttackCreator.ATTACK,0f);
            initOneSkill("1-3", name+"C2",Cons.TYPE_C, null,AttackCreator.TRIPPLE_HIT,0.7f);
            
            
        }else if (name.equals(Cons.SLIME)){

            initOneSkill("0-0", name+"A2",Cons.TYPE_A, null,AttackCreator.EAT,1);
            initOneSkill("0-1", name+"A1",Cons.TYPE_A, new StatsModifier(1,1,1,1),AttackCreator.ATTACK,0f);
            initOneSkill("0-2", name+"B1",Cons.TYPE_B, null,AttackCreator.ATTACK_UP,0f);
            initOneSkill("0-3", name+"B2",Cons.TYPE_B, null,AttackCreator.POISON,0.8f);
            initOneSkill("1-0", name+"C1",Cons.TYPE_C, null, AttackCreator.ANGRY,1.4f);
            initOneSkill("1-1", name+"A3",Cons.TYPE_A, null,AttackCreator.SLOW,0f);
            initOneSkill("1-2", name+"B3",Cons.TYPE_B, new StatsModifier(0,0,4,0),AttackCreator.ATTACK,0f);
            initOneSkill("1-3", name+"C2",Cons.TYPE_C, null,AttackCreator.SLOW_ALL,0.5f);

            
            
        }else if (name.equals(Cons.ESPER)){

            initOneSkill("0-0", name+"A2",Cons.TYPE_A, null,AttackCreator.PURPLE_FIRE,0.85f);
            initOneSkill("0-1", name+"A1",Cons.TYPE_A, null,AttackCreator.STAR_LIGHT,0.55f);
            initOneSkill("0-2", name+"B1",Cons.TYPE_B, null,AttackCreator.ESPER_HEAL,0.55f);
            initOneSkill("0-3", name+"B2",Cons.TYPE_B, null,AttackCreator.DISPEL_UNDEAD,2f);
            initOneSkill("1-0", name+"C1",Cons.TYPE_C, new StatsModifier(0,0,0,4),AttackCreator.ATTACK,0f);
            initOneSkill("1-1", name+"A3",Cons.TYPE_A, null,AttackCreator.FIRE_BALL_ALL,0.7f);
            initOneSkill("1-2", name+"B3",Cons.TYPE_B, null,AttackCreator.HEAL_ALL,0.32f);
            initOneSkill("1-3", name+"C2",Cons.TYPE_C, null,AttackCreator.COMETE,1.8f);

            
            
        }else if (name.equals(Cons.GOLEM)){
            
            initOneSkill("0-0", name+"A2",Cons.TYPE_A, null,AttackCreator.SHIELD,1f);
            initOneSkill("0-1", name+"A1",Cons.TYPE_A, new StatsModifier(3,0,0,0),AttackCreator.ATTACK,0f);
            initOneSkill("0-2", name+"B1",Cons.TYPE_B, null, AttackCreator.SMASH,1.1f);
            initOneSkill("0-3", name+"B2",Cons.TYPE_B, null,AttackCreator.ARMOR_UP,0f);
            initOneSkill("1-0", name+"C1",Cons.TYPE_C, null,AttackCreator.LASER,1.25f);
            initOneSkill("1-1", name+"A3",Cons.TYPE_A, new StatsModifier(0,0,0,0),AttackCreator.ARMOR_PLUS_TEN,0f);
            initOneSkill("1-2", name+"B3",Cons.TYPE_B, new StatsModifier(4,0,0,0),AttackCreator.ATTACK,0f);
            initOneSkill("1-3", name+"C2",Cons.TYPE_C, null,AttackCreator.GOLEM_HIT,1.4f);

            
        }else if (name.equals(Cons.GIANT)){

        }else if (name.equals(Cons.ELE)){

            
        }else if (name.equals(Cons.DARK)){
            
        }
    }
    
    /**
     * Replaces levelManager and resistanceBase with race-specific instances. Both constructors
     * call it, and the save path relies on the new levelManager before restoring experience into
     * it. ESPER and ELE are also marked as flying.
     */
    public void setSpecificRaceTraits(){
        
        if (name.equals(Cons.GOLEM)){
            levelManager = new LevelManager(14,this, 1.275f);
            resistanceBase = new ResistanceBase(20,10,30,0,90);
        }else if (name.equals(Cons.ESPER)){
            flying = true;
            levelManager = new LevelManager(18,this, 1.275f);
            resistanceBase = new ResistanceBase(60,10,10,15,20);
        }else if (name.equals(Cons.SAMU)){
            levelManager = new LevelManager(16,this, 1.275f);
            resistanceBase = new ResistanceBase(10,25,30,20,0);
        }else if (name.equals(Cons.SLIME)){
            levelManager = new LevelManager(12,this, 1.275f);
            resistanceBase = new ResistanceBase(10,15,40,60,20);
        }else if (name.equals(Cons.GIANT)){
            levelManager = new LevelManager(19,this, 1.275f);
            resistanceBase = new ResistanceBase(30,15,40,60,10);
        }else if (name.equals(Cons.ELE)){
            flying = true;
            levelManager = new LevelManager(20,this, 1.275f);
            resistanceBase = new ResistanceBase(50,15,40,60,50);
        }else if (name.equals(Cons.DARK)){
            levelManager = new LevelManager(21,this,1.275f);
            resistanceBase = new ResistanceBase(30,15,40,60,30);
            
        }else{
            Log.exit("name dont exist: "+name);
        }
    }
    
    
    /**
     * Fills the four stat caps from per-race Cons constants. It also sets flying for ESPER, so a
     * restored ESPER flies even though it never passes through the INIT method.
     */
    public void initMaxStats(){
        
        if (name.equals(Cons.GOLEM)){
            maxForce = Cons.GOLEM_FORCE_MAX;
            maxSpeed = Cons.GOLEM_SPEED_MAX;
            maxEnd = Cons.GOLEM_END_MAX;
            maxMind = Cons.GOLEM_MIND_MAX;
        }else if (name.equals(Cons.ESPER)){
            flying = true;
            maxForce = Cons.ESPER_FORCE_MAX;
            maxSpeed = Cons.ESPER_SPEED_MAX;
            maxEnd = Cons.ESPER_END_MAX;
            maxMind = Cons.ESPER_MIND_MAX;
        }else if (name.equals(Cons.SAMU)){
            maxForce = Cons.SAMU_FORCE_MAX;
            maxSpeed = Cons.SAMU_SPEED_MAX;
            maxEnd = Cons.SAMU_END_MAX;
            maxMind = Cons.SAMU_MIND_MAX;
        }else if (name.equals(Cons.SLIME)){
            maxForce = Cons.SLIME_FORCE_MAX;
            maxSpeed = Cons.SLIME_SPEED_MAX;
            maxEnd = Cons.SLIME_END_MAX;
            maxMind = Cons.SLIME_MIND_MAX;
        }else if (name.equals(Cons.GIANT)){
            maxForce = Cons.GIANT_FORCE_MAX;
            maxSpeed = Cons.GIANT_SPEED_MAX;
            maxEnd = Cons.GIANT_END_MAX;
            maxMind = Cons.GIANT_MIND_MAX;
        }else if (name.equals(Cons.ELE)){
            maxForce = Cons.ELE_FORCE_MAX;
            maxSpeed = Cons.ELE_SPEED_MAX;
            maxEnd = Cons.ELE_END_MAX;
            maxMind = Cons.ELE_MIND_MAX;
        }else if (name.equals(Cons.DARK)){
            maxForce = Cons.DARK_FORCE_MAX;
            maxSpeed = Cons.DARK_SPEED_MAX;
            maxEnd = Cons.DARK_END_MAX;
            maxMind = Cons.DARK_MIND_MAX;
        }else{
            Log.exit("name dont exist: "+name);
        }
    }
    /**
     * Starting HP per race for a new character; hp is filled to the maximum. Only the stat
     * constructor calls this.
     */
    public void setSpecificRaceTraitsINIT(){
        
        if (name.equals(Cons.GOLEM)){
            maxHp=18;
            hp = maxHp;
        }else if (name.equals(Cons.ESPER)){
            maxHp=14;
            hp = maxHp;
            flying = true;
        }else if (name.equals(Cons.SAMU)){
            maxHp=15+0;
            hp = maxHp;
        }else if (name.equals(Cons.SLIME)){
            maxHp=20;
            hp = maxHp;
        }else if (name.equals(Cons.GIANT)){
            maxHp=21;
            hp = maxHp;
        }else if (name.equals(Cons.ELE)){
            maxHp=8;
            hp = maxHp;
        }else if (name.equals(Cons.DARK)){
            maxHp=10;
            hp = maxHp;
        }else{
            Log.exit("name dont exist: "+name);
        }
    }
    
    
    /**
     * Builds the skill through SpriteMakerSkills and stores it under key; reusing a key replaces
     * the earlier skill.
     */
    public void initOneSkill(String key, String nameFile, int type, StatsModifier s, int attackCreatorId, float basePower ){
        skills.put(key, SpriteMakerSkills.createSkill(attackCreatorId,nameFile, type,key,s,basePower));
    }
    /**
     * Removes an equipped item that InputProEquip.canWearThatItem rejects for this character. Null
     * slots are skipped.
     */
    public void checkIfCanEquip(Item i){
        if (i!=null && !InputProEquip.canWearThatItem(i, this)){
            equipedItems.unEquip(i);
        }
    }
    /**
     * Checks all five item slots in turn.
     */
    public void checkIfCanEquip(){
        checkIfCanEquip(equipedItems.getHead());
        checkIfCanEquip(equipedItems.getFoot());
        checkIfCanEquip(equipedItems.getCloak());
        checkIfCanEquip(equipedItems.getAmulet());
        checkIfCanEquip(equipedItems.getWeapon());
    }
    
    /**
     * Each call first unequips anything no longer wearable, so it changes equipment as a side
     * effect. It then adds a sixth of speed, endurance and force, head/foot/cloak/amulet armor
     * values and the fight ability. The weapon slot is not counted. Example: speed 6, endurance
     * 12, force 6 give 1 + 2 + 1 = 4 before items.
     */
    @Override
    public float calculateArmor(){
        checkIfCanEquip();
        float armor = getSpeed()/6f + getEndur()/6f + getForce()/6f;


        // Only skill slot A is checked for the ARMOR_PLUS_TEN bonus.
        if (equipSkillA!=null && equipSkillA.getId()==AttackCreator.ARMOR_PLUS_TEN){
            armor+=10;
        }

        if (equipedItems.getHead()!=null){
            armor+=equipedItems.getHead().getArmorOrAttack();
        }
        if (equipedItems.getFoot()!=null){
            armor+=equipedItems.getFoot().getArmorOrAttack();
        }
        if (equipedItems.getCloak()!=null){
            armor+=equipedItems.getCloak().getArmorOrAttack();
        }
        if (equipedItems.getAmulet()!=null){
            armor+=equipedItems.getAmulet().getArmorOrAttack();
        }
        
        armor+=getAbilitiesValues().getFight();
        
        // The 22% raise applies to the full total, items and ability included. For example, 20
        // becomes 24.4.
        if (isArmorUp()) armor+=armor*(0.22f);
        return armor;
    }

    @Override
    public int compareTo(Charac o) {
        // Every character compares as greater; no real ordering is defined
        return 1;
    }

    
    /**
     * Keeps the dead flag in step with hp on every render: hp below 1 marks the character dead,
     * and a dead character with hp of 1 or more is revived. ESPER is forced to fly here as well.
     */
    public void render() {
        if (name.equals(Cons.ESPER)) flying = true;

        if (hp<1){
            setDead();
        }else if (isDead){
            setAlive();
        }
        
        super.render(true);
    }
    
    /**
     * The four stat getters each call calculateModAtributes before adding the modifier to the base
     * value, so every read recomputes modifiers; loops that call a getter per iteration repeat
     * that work.
     */
    @Override
    public int getMind(){
        calculateModAtributes();
        return super.getMindBase() + statsModifier.getMind();
    }
    
    @Override
    public int getEndur(){
        calculateModAtributes();
        return super.getEndurBase() + statsModifier.getEndur();
    }
    
    @Override
    public int getSpeed(){
        calculateModAtributes();
        return super.getSpeedBase() + statsModifier.getSpeed();
    }
    
    @Override
    public int getForce(){
        calculateModAtributes();
        return super.getForceBase() + statsModifier.getForce();
    }
    
    /**
     * Builds a new AbilitiesValues on every call from three race constants and the current level
     * found by levelManager. For an unknown race it calls Log.exit and then returns null.
     */
    public AbilitiesValues getAbilitiesValues() {
        AbilitiesValues abilitiesValues = null;
        int level = levelManager.findLevel();        
        if (name.equals(Cons.GOLEM)){
            abilitiesValues = new AbilitiesValues(3f, 8f, 8.5f,level);
        }else if (name.equals(Cons.ESPER)){
            abilitiesValues = new AbilitiesValues(8f, 4f, 7.5f,level);
        }else if (name.equals(Cons.SAMU)){
            abilitiesValues = new AbilitiesValues(5f, 7f, 4f,level);
        }else if (name.equals(Cons.SLIME)){
            abilitiesValues = new AbilitiesValues(4f, 6f, 6.5f,level);
        }else if (name.equals(Cons.GIANT)){
            abilitiesValues = new AbilitiesValues(2.5f, 10f, 10f,level);
        }else if (name.equals(Cons.ELE)){
            abilitiesValues = new AbilitiesValues(10f, 3.5f, 8.5f,level);
        }else if (name.equals(Cons.DARK)){
            abilitiesValues = new AbilitiesValues(5f, 3f, 7f,level);
        }else{
            Log.exit("name dont exist: "+name);
        }
        
        return abilitiesValues;
    }
    
    
    @Override
    public float calculateMagicDamage() {
        // Starts at 1.2, and each mind point has a 45% chance to add 0.51. With mind 10 the
        // expected value is about 1.2 + 4.5 × 0.51 ≈ 3.5.
        float damFromStats = 1.2f;
        for (int i = 0; i < getMind(); i++) {
            if (R.chance100(45)){
                damFromStats += 0.51f;
            }
        }
        float weaponD = 0;
        if (equipedItems.getWeapon() != null) {
            if (!equipedItems.getWeapon().getItemAtts().isEmpty()) {
                for (ItemAttribute iA : equipedItems.getWeapon().getItemAtts()) {
                    if (iA.getType() == ItemAttribute.MAGIC_DAMAGE){
                        // Each MAGIC_DAMAGE attribute is averaged in with a 1.9 divisor. One
                        // attribute of 19 gives 10; a second attribute of 19 then gives (19 + 10)
                        // / 1.9 ≈ 15.3.
                        weaponD=(iA.getValue()+weaponD)/1.9f;
                    }
                }
            }
        }
        
        // Adds the weapon part times mind over 60. With weapon part 10 and mind 10 the result is
        // 10 + 100/60 ≈ 11.67.
        weaponD += (weaponD*getMind())/60f;
        
        int magicAbility = getAbilitiesValues().getMagic(); 
        float totalBeforeAbility = weaponD+damFromStats;
        // Scales the total by 1 + magic ability / 30. With ability 6 and a total of 15 this gives
        // 15 × 1.2 = 18 before up is applied.
        float result = up(((magicAbility/30f)*totalBeforeAbility) + totalBeforeAbility);
        
        // Random variance: a roll of 1 divides by 1.2, a roll of 2 multiplies by 1.2, and any
        // other roll leaves the result unchanged.
        int r = R.getRandomNumberBetween(1, 4);
        result *= 1f;
        if (r==1){
            result /= 1.2f;
        }else if (r==2){
            result *= 1.2f;
        }
        return result;
    }

    /**
     * A miss returns the MISS sentinel. A flying defender also dodges another 4% of the hits that
     * would otherwise land.
     */
    @Override
    public float calculatePhysicDamage(BaseCha defender) {
 
        // didAttackMiss is evaluated first, so the flying 4% roll happens only for attacks that
        // did not already miss.
        if (!didAttackMiss(this, defender) && !(defender.isFlying()&& R.chance100(4))) {
            
            float weaDam = 0;
            if (equipedItems.getWeapon() != null) {
                // A weapon contributes its attack value divided by 1.2; with no weapon this part
                // and its force scaling are both 0.
                weaDam = equipedItems.getWeapon().getArmorOrAttack()/1.2f;
            }
            float damFromStats = 0;
            // Each force point has a 60% chance to add 0.71, so force 10 averages about 4.3.
            for (int i = 0; i < getForce(); i++) {
                if (R.chance100(60)){
                    damFromStats += 0.71f;
                }
            }
            
            // Example: a weapon of 14.4 gives 12, and force 10 adds 12 × 10 / 50 = 2.4, for 14.4
            // plus the random stat part.
            float damageFromWeaAndStats = weaDam+(weaDam*getForce())/50f+damFromStats;
            
            float finalDamage = damageFromWeaAndStats+(getAbilitiesValues().getFight()/2f);
            
            float baseFromForce = 0;
            
            // Armor reduction is left to the defender; half the fight ability is added before that
            // reduction, not after.
            float dam = defender.applyArmorReduction(finalDamage+baseFromForce);
            
            // In debug mode the extra damage is added after armor, so armor cannot reduce it.
            if (Cons.debug) dam+=Cons.EXTRA_DAMAGE;
            
            return up(dam);
        } else {
            return MISS;
        }
    }

    /**
     * Heals to maxHpMod rather than maxHp and clears the poison flag; poisonCounter and
     * spritePoison are left as they are.
     */
    @Override
    public void putFullHp() {
        setAlive();
        this.hp = maxHpMod;
        isPoison = false;
    }
    /**
     * The four one-step raisers add 1 to the base stat only while it is below its cap.
     */
    public void setForce1(){
        if (force<maxForce) force++;
    }
    public void setSpeed1(){
        if (speed<maxSpeed) speed++;
    }
    public void setEndur1(){
        if (endur<maxEnd) endur++;
    }
    public void setMind1(){
        if (mind<maxMind) mind++;
    }
    
    public int getMaxForce() {
        return maxForce;
    }
    public int getMaxSpeed() {
        return maxSpeed;
    }
    public int getMaxEnd() {
        return maxEnd;
    }
    public int getMaxMind() {
        return maxMind;
    }

    /**
     * Slots are tried in order C at 8%, then B at 20%, then A at 85%, each only if the earlier
     * roll failed or the slot is empty. With all three equipped, that is 8%, 18.4% and 62.56%,
     * leaving 11.04% for a plain attack. A chosen skill with a StatsModifier falls back to the
     * next slot down, and past A it falls back to null.
     */
    @Override
    public SkillInfo decideSkillUsed(BaseCha defender) {
        activeSkillChosen = null;
        
        boolean addExp = false;
        if (equipSkillC!=null && R.chance100(8)){
            activeSkillChosen = equipSkillC;
            addExp = true;
            
            if (activeSkillChosen.getStatsModifier()!=null){
                activeSkillChosen = equipSkillB;
                if (activeSkillChosen!=null && activeSkillChosen.getStatsModifier()!=null){
                    activeSkillChosen = equipSkillA;
                }
                if (activeSkillChosen!=null && activeSkillChosen.getStatsModifier()!=null){
                    activeSkillChosen = null;
                }
            }
            
        }else if (equipSkillB!=null && R.chance100(20)){
            addExp = true;
            activeSkillChosen = equipSkillB;
            if (activeSkillChosen!=null && activeSkillChosen.getStatsModifier()!=null){
                activeSkillChosen = equipSkillA;
                if (activeSkillChosen!=null && activeSkillChosen.getStatsModifier()!=null){
                    activeSkillChosen = null;
                }
            }
        }else if (equipSkillA!=null && R.chance100(85)){
            addExp = true;
            activeSkillChosen = equipSkillA;
            if (activeSkillChosen!=null && activeSkillChosen.getStatsModifier()!=null){
                activeSkillChosen = null;
            }
        }
        
        // Experience is granted whenever a slot was rolled, even if the fallback ended at a plain
        // attack. Each equipped skill's map entry gets a third of the monster's loot experience,
        // truncated: 100 gives 33 each.
        if (addExp && defender instanceof Monster){

            long expValue = ((Monster)defender).getPossibleLoot().getExp();
            
            if (equipSkillA!=null) skills.get(equipSkillA.getKey()).addExpSkill((int)(expValue/3f));
            if (equipSkillB!=null) skills.get(equipSkillB.getKey()).addExpSkill((int)(expValue/3f));
            if (equipSkillC!=null) skills.get(equipSkillC.getKey()).addExpSkill((int)(expValue/3f));
        }
        
        

        // Returns a plain attack with power 1 when nothing was chosen, or when STEAL or MUG
        // targets a defender already stolen from. Otherwise it returns the skill's id with the
        // real power read from the map entry.
        return activeSkillChosen == null ? new SkillInfo(AttackCreator.ATTACK,1f) : (((activeSkillChosen.getId()==AttackCreator.STEAL || 
                activeSkillChosen.getId()==AttackCreator.MUG) && defender.isGotStolen()) ?
                new SkillInfo(AttackCreator.ATTACK,1f):
                new SkillInfo(activeSkillChosen.getId(), skills.get(activeSkillChosen.getKey()).getPowerReal()));
    }

    /**
     * Loses 20% of the experience required for the level, capped at accumulated experience minus
     * one. When something can be lost but the 20% rounds to 0, it loses 1 instead. Example: a
     * requirement of 250 with 30 accumulated gives 50, capped to 29. Returns the amount removed.
     */
    public long looseExpDeath() {
        long maxExpToLoose = levelManager.findExpAccumulated()-1;
        long expLost = (long)(levelManager.findExpRequire()*0.2f);
        
        if (expLost > maxExpToLoose){
            expLost = maxExpToLoose;
        }
        if (maxExpToLoose>0 && expLost==0){
            expLost = 1;
        }
        levelManager.removeExp(expLost);
        
        return expLost;
    }
    /**
     * Each poisoning adds a random 100 to 250, divided by 10 and scaled by (100 − poison
     * resistance) / 100, then truncated. Repeated poisonings stack up to a cap of 100. With
     * resistance 20 and a roll of 200, the counter gains 20 × 0.8 = 16.
     */
    @Override
    public void setPoisoned()  {
        damagePerPoisonCounter = 1.3f * F.LEV;
        isPoison = true;
        float incomingDamage = ((100-resistanceBase.getPoison())/100f);
        
        poisonCounter += (int)(R.getRandomNumberBetween(100, 250)/10f*incomingDamage);
        if (poisonCounter>100) poisonCounter = 100;
            
    }
    
    /**
     * Per call, the counter has a 60% chance to drop by one and there is a 30% chance of a damage
     * tick. The tick factor is 0.5–1.5, raised to 1.5–2.5 on a 20% roll or otherwise to 2.5–3.5 on
     * a 10% roll. Example: 3.9 per counter × 1.0 × 0.8 resistance factor = 3.12, truncated to 3,
     * with a minimum of 1.
     */
    @Override
    public void poisonEffects(){
        if (isPoison){

            if (R.chance100(60)){
                poisonCounter--;
            }

            if (R.chance100(30)){
                float damage = R.getRandomNumberBetween(5, 15)/10f;

                if (R.chance100(20)){
                    damage = R.getRandomNumberBetween(15, 25)/10f;
                }else if (R.chance100(10)){
                    damage = R.getRandomNumberBetween(25, 35)/10f;
                }
                float incomingDamage = ((100-resistanceBase.getPoison())/100f);
                

                int poisonDamage = (int)( damagePerPoisonCounter*damage*incomingDamage);
                if (poisonDamage<1) poisonDamage = 1;
                receiveDamage(poisonDamage, false);
            }

        }
        // Runs even when not poisoned, so a counter at or below 0 always clears the flag and the
        // poison sprite.
        if (poisonCounter<=0){
            isPoison = false;
            spritePoison = null;
        }
    }
    
    /**
     * The current sprite is flipped first, then replaced by a copy made from that flipped sprite.
     */
    public void flip(){
        getSprite().setFlip(true);
        setSprite(SpriteNamed.makeCopy(getSprite()));
    }
}

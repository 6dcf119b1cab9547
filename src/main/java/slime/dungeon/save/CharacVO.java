/*
 * Captures one character's persistent state as plain fields that libGDX Json can write and
 * rebuild. The Charac constructor reads total experience, hp, base stats, both names, up to three
 * equipped skills, the full skill map and five equipment slots. Skills and items become SkillVO
 * and ItemVO snapshots, and the skill map is flattened into one string by ListTransformerGWT. On
 * load, Json fills a fresh instance through the no-argument constructor and setters, and
 * SaveManager then passes it to the Charac constructor.
 */
package slime.dungeon.save;

import slime.dungeon.character.Charac;

public class CharacVO {

	/**
	 * Equipped skill slots stay null when the character has nothing equipped there, and Json
	 * writes them as null, so readers must check each one before use.
	 */
	private SkillVO equipSkillA = null;
	private SkillVO equipSkillB = null;
	private SkillVO equipSkillC = null;
	private String skillMap = "";

	private int expTot = 0;
	private int hp = 0;
	private int force = 0;
	private int speed = 0;
	private int endur = 0;
	private int mind = 0;
	private int maxHp = 0;
	private String realName;
	private String name;
	
	private ItemVO head;
	private ItemVO foot;
	private ItemVO amulet;
	private ItemVO cloak;
	private ItemVO weapon;

	/**
	 * Json needs this constructor to create an empty instance before it fills the fields on load.
	 */
	public CharacVO(){
	}
	
	public CharacVO(Charac charac){

		// Total experience is cast to int, so the stored value is narrowed here.
		this.expTot = (int) charac.getLevelManager().getExpTot();
		
		if (charac.getEquipSkillA() != null){
			equipSkillA = new SkillVO(charac.getEquipSkillA());
		}
		if (charac.getEquipSkillB() != null){
			equipSkillB = new SkillVO(charac.getEquipSkillB());
		}
		if (charac.getEquipSkillC() != null){
			equipSkillC = new SkillVO(charac.getEquipSkillC());
		}
		skillMap = ListTransformerGWT.toStringHashMap(charac.getSkills());
		this.realName = charac.getRealName();
		this.hp = charac.getHp();
		// force, speed, endur, mind and maxHp come from the Base getters, while hp comes from
		// getHp, so current hp is saved alongside base values.
		this.force = charac.getForceBase();
		this.speed = charac.getSpeedBase();
		this.endur = charac.getEndurBase();
		this.mind = charac.getMindBase();
		this.maxHp = charac.getMaxHpBase();
		this.name = charac.getName();
		// Each equipment slot is copied only when it is occupied. For example, a character with
		// only a weapon saves head, foot, amulet and cloak as null.
		if (charac.getEquipedItems().getHead() != null){
			head = new ItemVO(charac.getEquipedItems().getHead());
		}
		if (charac.getEquipedItems().getFoot() != null ){
			foot = new ItemVO(charac.getEquipedItems().getFoot());
		}
		if (charac.getEquipedItems().getAmulet() != null){
			amulet = new ItemVO(charac.getEquipedItems().getAmulet());
		}
		if (charac.getEquipedItems().getCloak() != null){
			cloak = new ItemVO(charac.getEquipedItems().getCloak());
		}
		if (charac.getEquipedItems().getWeapon() != null){
			weapon = new ItemVO(charac.getEquipedItems().getWeapon());
		}
	}
	
	public String getRealName(){
		return this.realName;
	}
	
	public void setRealName(String realName){
		this.realName = realName;
	}
	
	public int getExpTot(){
		return this.expTot;
	}
	
	public void setExpTot(int expTot){
		this.expTot = expTot;
	}

	
	public int getHp() {
		return hp;
	}
	public void setHp(int hp) {
		this.hp = hp;
	}
	public int getForce() {
		return force;
	}
	public void setForce(int force) {
		this.force = force;
	}
	public int getSpeed() {
		return speed;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	public int getEndur() {
		return endur;
	}
	public void setEndur(int endur) {
		this.endur = endur;
	}
	public int getMind() {
		return mind;
	}
	public void setMind(int mind) {
		this.mind = mind;
	}
	public int getMaxHp() {
		return maxHp;
	}
	public void setMaxHp(int maxHp) {
		this.maxHp = maxHp;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public ItemVO getHead() {
		return head;
	}
	public void setHead(ItemVO head) {
		this.head = head;
	}
	public ItemVO getAmulet() {
		return amulet;
	}
	public void setAmulet(ItemVO amulet) {
		this.amulet = amulet;
	}
	public ItemVO getWeapon() {
		return weapon;
	}
	public void setWeapon(ItemVO weapon) {
		this.weapon = weapon;
	}
	public ItemVO getCloak() {
		return cloak;
	}
	public void setCloak(ItemVO cloak) {
		this.cloak = cloak;
	}
	public ItemVO getFoot() {
		return foot;
	}
	public void setFoot(ItemVO foot) {
		this.foot = foot;
	}

	public String getSkillMap() {
		return skillMap;
	}

	public void setSkillMap(String skillMap) {
		this.skillMap = skillMap;
	}

	public SkillVO getEquipSkillA() {
		return equipSkillA;
	}

	public void setEquipSkillA(SkillVO equipSkillA) {
		this.equipSkillA = equipSkillA;
	}

	public SkillVO getEquipSkillB() {
		return equipSkillB;
	}

	public void setEquipSkillB(SkillVO equipSkillB) {
		this.equipSkillB = equipSkillB;
	}

	public SkillVO getEquipSkillC() {
		return equipSkillC;
	}

	public void setEquipSkillC(SkillVO equipSkillC) {
		this.equipSkillC = equipSkillC;
	}

}

/*
 * Tracks one set of monsters and the reward for clearing it. The constructor sums the monsters'
 * money and experience, keeps up to four loot items ranked by price, and either builds a Treasure
 * or marks the money to be shown by an animation. It also decides at random whether the group
 * starts aggressive. Each render call drops dead monsters, draws the living ones with a skull or
 * peace icon, and once none are left grants experience a single time and then draws the chest
 * every frame until it is opened. The skull and peace sprites are static and shared by every
 * group.
 */
package slime.dungeon.monsters;

import java.util.ArrayList;
import java.util.TreeSet;

import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.Timer.AnimationTime;
import slime.dungeon.cave.Piece;
import slime.dungeon.cave.loot.Money;
import slime.dungeon.cave.loot.Treasure;
import slime.dungeon.character.Monster;
import slime.dungeon.items.Item;
import slime.dungeon.music.SP;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Coll;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public class MonsterGroup {
	
	private Treasure treasure = null;
	private boolean aggressive = false;
	private ArrayList<Item> itemsTreasure = new ArrayList<Item>();
	/**
	 * Assigned only in addMoneyAnimation, so it stays null until the group is cleared, and stays
	 * null for good when the money is zero.
	 */
	AnimationTime moneyAnimation;
	boolean gaveMoney = false;
	boolean gaveExp = false;
	/**
	 * True only when the constructor built no Treasure. render clears it as it starts the
	 * animation, so the animation starts at most once.
	 */
	boolean giveMoneyNoChest = false;
	/**
	 * render resets this to false every frame and sets it true only in a frame that drew an
	 * unopened chest.
	 */
	boolean chestShowing = false;
	Piece p;
	private TreeSet<Monster> monsters;
	public static int incremator = 0; 
	Money money;
	private long totalExp;
	//incremator gives every group its own id
	int id = 0;
	/**
	 * Static, so every setAgression call replaces these for all groups, and each group draws
	 * whichever pair the most recently built group made.
	 */
	private static SpriteNamed peace;
	private static SpriteNamed skull;
	
	public MonsterGroup(TreeSet<Monster> monsters,Piece p,int playerLevel,boolean cameFromABoss1,boolean cameFromABoss2,int dif){
		this.p = p;
		incremator++;
		id = incremator;
		this.monsters = monsters;
		setAgression(playerLevel);
		money = new Money(0);
		for(Monster mons:monsters){
			money.add(mons.getMoney());
			this.totalExp+=mons.getPossibleLoot().getExp();
			Item item = mons.getPossibleLoot().getMonsterItem();
			if(item!=null){
				// The first four items are kept as they come; each later item can only replace the
				// cheapest one kept.
				if(this.itemsTreasure.size()<4){
					itemsTreasure.add(item);
				}else{
					replaceLowessCostItem(item);
				}
			}
		}
		// A boss group always has a chest, since opening it ends the boss. Any other group with no
		// items has no chest, so its money is shown by an animation once the group is cleared.
		if(!this.itemsTreasure.isEmpty() || cameFromABoss1 || cameFromABoss2){
			treasure = new Treasure(money, itemsTreasure, cameFromABoss1, cameFromABoss2,dif);
		}else{
			this.giveMoneyNoChest = true;
		}
	}
	
	/**
	 * Finds the cheapest kept item, taking the first one on a price tie because the test is
	 * strict, and swaps it out only if the new item costs strictly more. Example: prices 10, 5, 5,
	 * 8 and a new item of 7 replace index 1; a new item of 5 changes nothing. Expects a non-empty
	 * list; the constructor calls it only when four items are held.
	 */
	public void replaceLowessCostItem(Item item){
		Item lowessCost = null;
		int index = 0;
		for(int i = 0 ; i<this.itemsTreasure.size();i++){
			if(lowessCost == null){
				lowessCost = this.itemsTreasure.get(i);
				index = i;
			}else if(lowessCost.getPrice()>this.itemsTreasure.get(i).getPrice()){
				lowessCost = this.itemsTreasure.get(i);
				index = i;
			}
		}
		if(lowessCost.getPrice()<item.getPrice()){
			itemsTreasure.set(index, item);
		}
		
	}
	
	public void render(){
		// The chest and OK button are hidden first, so they appear only in frames where the
		// cleared-group branch below draws the chest again.
		if(this.getTreasure()!=null){
			this.getTreasure().getChest().notRender();
			Treasure.getOkButton().notRender();
		}
		this.chestShowing = false;
		if(p.isActive()){
			if(!this.getMonsters().isEmpty()){
				if(this.aggressive){
					skull.drawH();
				}else{
					peace.drawH();
				}
			}
			// Rebuilds the set without dead monsters, so that emptiness below means the group is
			// cleared.
			TreeSet<Monster> monstersTem = new TreeSet<Monster>();
			for(Monster m:monsters){
				if(!m.isDead()){
					monstersTem.add(m);
				}
			}
			monsters = monstersTem;
			// Living monsters are drawn in the reverse of the TreeSet order.
			for(Monster m:Coll.reverse(monsters)){
				if(!m.isDead()){
					if(p.isActive()){
						monstersTem.add(m);
						m.render(true);
					}
				}
			}
			if(monsters.isEmpty()){
				// gaveExp makes the experience grant and the money animation happen once, even
				// though render keeps running after the group is cleared.
				if(!gaveExp){
					if(this.giveMoneyNoChest){
						giveMoneyNoChest = false;
						this.addMoneyAnimation();
					}
					gaveExp = true;
					Inventory.ADD_EXP(this.totalExp);
				}
				if(this.getTreasure()!=null){
					this.chestShowing = false;
					if(!this.getTreasure().isOpen()){
						this.getTreasure().render();
						this.chestShowing = true;
					}else{
						return;
					}
				}
			}
		}
	}
	
	/**
	 * For the F.LEV value, the chance stays 0 until the player level passes a threshold, then
	 * falls from the maximum as the level rises, and is finally raised to the minimum. Example for
	 * F.LEV 1: level 12 gives 70-(2*5)=60; level 20 gives 70-50=20, which is raised to 35; level
	 * 10 or below gives 0, which is also raised to 35. Any other F.LEV value ends at 10.
	 */
	public void setAgression(int playerLevel){
		int agression = 0;
		int agressionChanceMin;
		int agressionChanceMax;
		if(F.LEV == 1){
			agressionChanceMin = 35;
			agressionChanceMax = 70;
			if(playerLevel>10){
				agression = agressionChanceMax-((playerLevel-10)*5);
			}
		}else if(F.LEV == 2){
			agressionChanceMin = 35;
			agressionChanceMax = 75;
			if(playerLevel>15){
				agression = agressionChanceMax-((playerLevel-12)*4);
			}
		}else if(F.LEV == 3){
			agressionChanceMin = 35;
			agressionChanceMax = 75;
			if(playerLevel>15){
				agression = agressionChanceMax-((playerLevel-15)*4);
			}
		}else if(F.LEV == 4){
			agressionChanceMin = 40;
			agressionChanceMax = 75;
			if(playerLevel>20){
				agression = agressionChanceMax-((playerLevel-17)*3);
			}
		}else if(F.LEV == 5){
			agressionChanceMin = 40;
			agressionChanceMax = 75;
			if(playerLevel>20){
				agression = agressionChanceMax-((playerLevel-20)*3);
			}
		}else if(F.LEV == 6){
			agressionChanceMin = 45;
			agressionChanceMax = 80;
			if(playerLevel>25){
				agression = agressionChanceMax-((playerLevel-25)*3);
			}
		}else if(F.LEV == 7){
			agressionChanceMin = 50;
			agressionChanceMax = 85;
			if(playerLevel>30){
				agression = agressionChanceMax-((playerLevel-28)*2);
			}
		}else if(F.LEV == 8){
			agressionChanceMin = 50;
			agressionChanceMax = 85;
			if(playerLevel>30){
				agression = agressionChanceMax-((playerLevel-30)*2);
			}
		}else{
			agressionChanceMin = 10;
		}
		
		if(agression<agressionChanceMin){
			agression = agressionChanceMin;
		}
		skull = SpriteM.createAt("skull");
		peace = SpriteM.createAt("peace");
		skull.setAlpha(0.9f);
		skull.scaleN(0.8f);
		peace.setAlpha(0.9f);
		peace.scaleN(0.8f);
		// Both icons go to the same top-right spot, sized by the skull, so they overlap exactly,
		// and render draws only one of them.
		skull.setPosition(Cons.SIZE_X-13f-skull.getWidth(), Cons.SIZE_Y-10f-skull.getHeight());
		peace.setPosition(Cons.SIZE_X-13f-skull.getWidth(), Cons.SIZE_Y-10f-skull.getHeight());
		if(R.chance100(agression)){
			this.setAggressive(true);
		}
	}
	
	public void setPositions(SpriteNamed border) {
		Position.center(this.monsters,border);
		for(Monster m:monsters){
			if(!m.isDead()){
				if(p.isActive()){
					m.render(false);
				}
			}
		}
	}
	
	public TreeSet<Monster> getMonsters() {
		return monsters;
	}
	
	/**
	 * Returns a new filtered set and leaves the field as it is, unlike removeDeads, which replaces
	 * the field.
	 */
	public TreeSet<Monster> getMonsters_NotDead() {
		TreeSet<Monster> m = new TreeSet<Monster>();
		for(Monster mon:monsters){
			if(!mon.isDead()){
				m.add(mon);
			}
		}
		return m;
	}

	public void setMonsters(TreeSet<Monster> monsters) {
		this.monsters = monsters;
	}
	
	public void removeDeads(){
		TreeSet<Monster> monstersTemp = new TreeSet<Monster>();
		for(Monster m:monsters){
			if(!m.isDead()){
				monstersTemp.add(m);
			}
		}
		this.monsters = monstersTemp;
	}
	
	public Treasure getTreasure() {
		return treasure;
	}
	public void setTreasure(Treasure treasure) {
		this.treasure = treasure;
	}
	/**
	 * True only while the chest has been clicked but is neither open nor being rendered.
	 */
	public boolean isInTheChestRightNow(){
		if(this.treasure!=null){
			if(this.treasure.isChestWasClicked()){
				if(!this.treasure.isOpen()){
					if(!this.treasure.isChestIsBeingRender()){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * An overload taking MonsterGroup, not an override of equals(Object), so collections and other
	 * callers of equals(Object) do not use it. Groups match when their ids are equal.
	 */
	public boolean equals(MonsterGroup monsterGroup){
		return monsterGroup.getId()==id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isAggressive() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		// With Cons.debug set, groups are never aggressive, whatever value is passed.
		if(Cons.debug){
			this.aggressive = false;
		}else{
			this.aggressive = aggressive;
		}
	}
	
	public Piece getP(){
		return this.p;
	}
	
	/**
	 * Runs only while p.isActive() holds, passing 4f to R.chance100. It can turn aggression on but
	 * never off.
	 */
	public void changeAgression(){
		if(this.p.isActive()){
			if(R.chance100(4f)){
				this.setAggressive(true);
			}	
		}
	}
	public void addMoneyAnimation(){
		// Nothing is played or built for zero money, so moneyAnimation keeps its old value.
		if(money.getLongValue()>0){
			SP.collectGem();
			SpriteNamed moneySprite = SpriteM.createAt("money");
			moneySprite.scaleN(0.4f);
			NumberSmall moneyAmmount = new NumberSmall(money.getLongValue(), 0.7f, C.rgb(220, 255, 220));
			// Centres the number vertically on the money icon. Example: an icon 40 tall and a
			// number 20 tall give an offset of 10.
			moneyAmmount.setPosition(Cons.SIZE_X - 270f, moneySprite.getY()+(moneySprite.getHeight()-moneyAmmount.getHeight())/2f);
			ArrayImage images = new ArrayImage(10f);
			images.add(moneySprite);
			images.add(moneyAmmount);
			// The animation starts from a point centred 200 units left of the right edge at height
			// 360, and heads toward the x of the inventory's money sprite, just below the top
			// edge.
			moneyAnimation = new AnimationTime(images, Cons.SIZE_X-200f-images.getWidth()/2f , 360f-images.getHeight()/2f,Inventory.GET_MONEY().getMoneySprite().getX(),Cons.SIZE_Y-moneySprite.getHeight()-10f,0.4f,0.4f,0f,false,true);
			moneyAnimation.setMoney(money.getMoneyAmmount().getNumberValue());
		}
	}

	public boolean isChestShowing() {
		return chestShowing;
	}

	public Money getMoney() {
		return money;
	}
	
}

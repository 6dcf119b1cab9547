/*
 * Root object that libGDX Json writes and reads for a whole save. It holds three optional
 * character snapshots, the inventory and both shops as pre-encoded item strings, money, a
 * BoTiCounter, the user's question state and three option values. SaveManager fills it field by
 * field before printing, and reads it back through the getters after Json builds it with the
 * implicit no-argument constructor. Json serializes nested objects such as BoTiCounter and
 * QuestionUser directly, so their own fields go into the save as they are.
 */
package slime.dungeon.save;

import slime.dungeon.QuestionUser;
import slime.dungeon.util.BoTiCounter;
import slime.dungeon.util.BossTimeCounter;

public class Save {
	
	
	
	private BossTimeCounter bossTimeCounter;
	/**
	 * A null character slot means no character was present at save time, and loadGame then leaves
	 * that slot unset.
	 */
	private CharacVO charac1;
	private CharacVO charac2;
	private CharacVO charac3;
	private QuestionUser questionUser;
	
	/**
	 * These three strings hold ListTransformerGWT.toStringItem output and must be decoded with
	 * toHashListItem.
	 */
	private String inventorySavedItems;
	private String shopSavedItems;
	private String shopPotionSavedItems;
	private int moneyNumber;
	private BoTiCounter boTiCounter;
	public int language;
	public int musicVolume;
	public int soundVolume;
	
	
	public int getMusicVolume() {
		return musicVolume;
	}
	public void setMusicVolume(int musicVolume) {
		this.musicVolume = musicVolume;
	}
	public int getSoundVolume() {
		return soundVolume;
	}
	public void setSoundVolume(int soundVolume) {
		this.soundVolume = soundVolume;
	}
	public int getLanguage() {
		return language;
	}
	public void setLanguage(int language) {
		this.language = language;
	}
	public String getInventorySavedItems() {
		return inventorySavedItems;
	}
	public void setInventorySavedItems(String inventorySavedItems) {
		this.inventorySavedItems = inventorySavedItems;
	}
	public String getShopSavedItems() {
		return shopSavedItems;
	}
	public void setShopSavedItems(String shopSavedItems) {
		this.shopSavedItems = shopSavedItems;
	}
	public String getShopPotionSavedItems() {
		return shopPotionSavedItems;
	}

	public void setShopPotionSavedItems(String shopPotionSavedItems) {
		this.shopPotionSavedItems = shopPotionSavedItems;
	}
	public int getMoneyNumber() {
		return moneyNumber;
	}
	public void setMoneyNumber(int moneyNumber) {
		this.moneyNumber = moneyNumber;
	}
	public BossTimeCounter getBossTimeCounter() {
		return bossTimeCounter;
	}
	public void setBossTimeCounter(BossTimeCounter bossTimeCounter) {
		this.bossTimeCounter = bossTimeCounter;
	}
	public CharacVO getCharac1() {
		return charac1;
	}
	public void setCharac1(CharacVO charac1) {
		this.charac1 = charac1;
	}
	public CharacVO getCharac2() {
		return charac2;
	}
	public void setCharac2(CharacVO charac2) {
		this.charac2 = charac2;
	}
	public CharacVO getCharac3() {
		return charac3;
	}
	public void setCharac3(CharacVO charac3) {
		this.charac3 = charac3;
	}
	public QuestionUser getQuestionUser() {
		return questionUser;
	}
	public void setQuestionUser(QuestionUser questionUser) {
		this.questionUser = questionUser;
	}
	public BoTiCounter getBoTiCounter() {
		return boTiCounter;
	}
	public void setBoTiCounter(BoTiCounter boTiCounter) {
		this.boTiCounter = boTiCounter;
	}

	

}

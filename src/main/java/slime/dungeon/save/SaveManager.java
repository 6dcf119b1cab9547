/*
 * Builds and restores the complete game save. createEncodedSaveString snapshots static game state
 * from Inventory, Shop, ShopPotion, S and OptionsScreen into a Save, prints it as JSON and
 * Base64-encodes the text. loadGame reverses the encoding, rebuilds characters and items, and
 * writes the saved values back into those same static holders. The two methods must stay
 * symmetric: each field set on save is read on load in matching form.
 */
package slime.dungeon.save;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import slime.dungeon.Inventory;
import slime.dungeon.Shop;
import slime.dungeon.ShopPotion;
import slime.dungeon.cave.battle.PlayerBorder;
import slime.dungeon.character.Charac;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.util.S;

public class SaveManager {

	public static String createEncodedSaveString() {
		Json json = new Json();
		Save save = new Save();
		
		if (Inventory.GET_CHA1() != null) {
			CharacVO characVO1 = new CharacVO(Inventory.GET_CHA1());
			save.setCharac1(characVO1);
		}
		if (Inventory.GET_CHA2() != null) {
			CharacVO characVO2 = new CharacVO(Inventory.GET_CHA2());
			save.setCharac2(characVO2);
		}
		if (Inventory.GET_CHA3() != null) {
			CharacVO characVO3 = new CharacVO(Inventory.GET_CHA3());
			save.setCharac3(characVO3);
		}
		// The output type is set before prettyPrint so the text is standard JSON with quoted names
		// rather than libGDX's default minimal format.
		json.setOutputType(JsonWriter.OutputType.json);
		save.setInventorySavedItems(ListTransformerGWT.toStringItem(ItemVO.toVO(Inventory.GET_INVENTORY_ALL())));
		save.setShopSavedItems(ListTransformerGWT.toStringItem(ItemVO.toVO(Shop.GET_SHOP())));
		save.setShopPotionSavedItems(ListTransformerGWT.toStringItem(ItemVO.toVO(ShopPotion.GET_SHOP_POTION())));
		// The money amount is cast to int, narrowing it when saved.
		save.setMoneyNumber((int) Inventory.GET_MONEY().getMoneyAmmount().getNumberValue());
		save.setBoTiCounter(S.BOSS_COUNTER);
		save.setLanguage(OptionsScreen.language);
		save.setMusicVolume(OptionsScreen.musicVolume);
		save.setSoundVolume(OptionsScreen.soundVolume);
		save.setQuestionUser(Inventory.getQuestionUser());
		return Base64Coder.encodeString(json.prettyPrint(save));
	}

	public static void loadGame(String stringData) {
        Json json = new Json();
		Save save = json.fromJson(Save.class, Base64Coder.decodeString(stringData));
		Charac cha1 = null;
		Charac cha2 = null;
		Charac cha3 = null;

		if (save.getCharac1() != null) {
			cha1 = new Charac (save.getCharac1());
			Inventory.SET_CHA1(cha1);
		}
		
		if (save.getCharac2() != null) {
			cha2 = new Charac (save.getCharac2());
			Inventory.SET_CHA2(cha2);
		}
		
		if (save.getCharac3() != null) {
			cha3 = new Charac (save.getCharac3());
			Inventory.SET_CHA3(cha3);
		}
		
		// This is called even when some slots were empty, so it may receive null for any of the
		// three characters.
		PlayerBorder.setChaRightLeft(cha1, cha2, cha3);
		
		
		for ( ItemVO itemVO : ListTransformerGWT.toHashListItem(save.getInventorySavedItems())) {
			Item item = ItemCreator.createItem(itemVO);
			// Inventory items get their saved occurrence count reapplied after creation; shop
			// items do not, so they keep whatever count createItem gives them.
			item.setOccurence(itemVO.getOccurence()); 
			Inventory.INVENTORY_ADD(item);
		}
		
		for ( ItemVO itemVO : ListTransformerGWT.toHashListItem(save.getShopSavedItems())) {
			Item item = ItemCreator.createItem(itemVO);
			Shop.SHOP_ADD(item);
		}
		
		for ( ItemVO itemVO : ListTransformerGWT.toHashListItem(save.getShopPotionSavedItems())) {
			Item item = ItemCreator.createItem(itemVO);
			ShopPotion.SHOP_ADD(item);
		}
		
		Inventory.GET_MONEY().set(save.getMoneyNumber());
		// The saved BoTiCounter object replaces the static S.BOSS_COUNTER instance outright.
		S.BOSS_COUNTER = save.getBoTiCounter();
		OptionsScreen.language = save.getLanguage();
		OptionsScreen.musicVolume = save.getMusicVolume();
		OptionsScreen.soundVolume = save.getSoundVolume();
		Inventory.setQuestionUser(save.getQuestionUser());
	}

}

/*
 * Holds the current save as a Base64 string of JSON in savedGameString and moves it between memory
 * and storage. On WebGL the storage is the web API; on other platforms it is a local file.
 * loadSavedGame fills the string from NEW_FILE_SAVE, then OLD_FILE_SAVE, or hands the request to
 * the web API. loadGameObjects and findOptions read the string, so they only see a save once it
 * has been loaded or produced by save(). saveOptions patches the language and volume fields into
 * the held save and stores it again.
 */
package slime.dungeon;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;

import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.save.Save;
import slime.dungeon.save.SaveManager;
import slime.dungeon.util.Log;
import slime.dungeon.web.WebAPI;

public class SaveMaster {
	/**
	 * loadSavedGame falls back to this file only when NEW_FILE_SAVE does not exist.
	 */
	public static String OLD_FILE_SAVE = "s.json";
	public static String NEW_FILE_SAVE = "j.json";
	/**
	 * loadGameObjects, saveOptions and findOptions treat null and empty alike as no save.
	 */
	public static String savedGameString = null;
	public static boolean gameWasLoaded = false;
	
	public static void save() {
		savedGameString = SaveManager.createEncodedSaveString();

		// Other platforms overwrite the local file (append is false); WebGL sends the string to
		// the web API instead, and only when it is non-empty.
		if (Gdx.app.getType() != Application.ApplicationType.WebGL) {
			FileHandle file = Gdx.files.local(NEW_FILE_SAVE);
			file.writeString(savedGameString, false);
		} else {
			if (savedGameString != null && !savedGameString.isEmpty()) {
				WebAPI.saveGameInDatabaseKON(savedGameString);
			}
		}
	}

	public static void saveOptions() {
		if (savedGameString != null && !savedGameString.isEmpty()) {
			Json json = new Json();
			// Decoding, setting the three option fields and re-encoding keeps the held string and
			// the stored copy in step with the new options.
			Save saveGwt = json.fromJson(Save.class, Base64Coder.decodeString(savedGameString));
			saveGwt.setLanguage(OptionsScreen.language);
			saveGwt.setMusicVolume(OptionsScreen.musicVolume);
			saveGwt.setSoundVolume(OptionsScreen.soundVolume);
			savedGameString = Base64Coder.encodeString(json.prettyPrint(saveGwt));

			if (Gdx.app.getType() != Application.ApplicationType.WebGL) {
				FileHandle file = Gdx.files.local(NEW_FILE_SAVE);
				file.writeString(savedGameString, false);
			} else {
				WebAPI.saveGameInDatabaseKON(savedGameString);
			}
		} else {
			// With nothing held there is nothing to patch, so a full save is built instead.
			save();
		}
	}
	
	public static void loadGameObjects() {
		if (savedGameString != null && !savedGameString.isEmpty()) {
			try {
				SaveManager.loadGame(savedGameString);
			} catch (Exception e) {
				Log.info("error loading game");
				SaveMaster.init();
			}
		} else {
			SaveMaster.init();
		}
	}
	
	public static void loadSavedGame() {
		gameWasLoaded = true;

		// A string already held is kept, and disk or web is consulted only when nothing is held;
		// gameWasLoaded is set even if no save is found.
		if (savedGameString == null) {
			if (Gdx.app.getType() != Application.ApplicationType.WebGL) {
				FileHandle file = Gdx.files.local(NEW_FILE_SAVE);
				if (file.exists()) {
					savedGameString = file.readString();
				} else {
					FileHandle fileOld = Gdx.files.local(OLD_FILE_SAVE);
					if (fileOld.exists()) {
						savedGameString = Base64Coder.decodeString(fileOld.readString());
					}
				}
			} else {
				// On WebGL the request is only handed to WebAPI; savedGameString is not set here.
				WebAPI.loadGameInDatabaseKON();
			}
		}
	}

	private static void init() {
		Shop.init();
		ShopPotion.init();
		Inventory.INIT_INVENTORY();
	}
	
	private static Preferences getPrefs() {
		return Gdx.app.getPreferences("P");
	}

	private static void addJsonString(String v) {
		getPrefs().putString("P", v);
		// Flushing writes the preference out at once.
		getPrefs().flush();
	}

	private static String getJsonString() {
		return getPrefs().getString("P");
	}

	public static boolean findOptions() {
		boolean hasSave = false;
		// Copies the saved language and volumes into OptionsScreen and returns true; with no save,
		// OptionsScreen keeps its current values and false is returned.
		if (savedGameString != null && !savedGameString.isEmpty()) {
			hasSave = true;
			Json json = new Json();
			Save save = json.fromJson(Save.class, Base64Coder.decodeString(savedGameString));
			OptionsScreen.language = save.getLanguage();
			OptionsScreen.musicVolume = save.getMusicVolume();
			OptionsScreen.soundVolume = save.getSoundVolume();
		}
		return hasSave;
	}
}

/*
 * Loads texture atlases from Built/<name>.i and registers every region by name in one shared map.
 * The sprite factories can then build a SpriteNamed from a name alone and place it using
 * Cons.SIZE_X and Cons.SIZE_Y. Atlases loaded for a stage are tracked for bulk disposal, while
 * initLanguage swaps the language atlases and records the choice in OptionsScreen.language.
 * Monster sheets are also indexed by a group number taken from each region name, and
 * getRandomMonsterImage picks a group by F.LEV. A sheet must be loaded before any of its regions
 * is requested, since getTexture exits on a missing name.
 */
package slime.dungeon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import slime.dungeon.cave.Square;
import slime.dungeon.cave.spriteMaker.MonsterCreator;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public abstract class SpriteM {
	/**
	 * Holds the last atlas loaded by loadSheet or loadSheetMonster; each load overwrites it.
	 */
	protected static TextureAtlas textureAtlas = null;
	/**
	 * Atlases that disposeTextures and disposeLanguage dispose of; the atlases kept in language1
	 * and language2 are loaded without being added here.
	 */
	protected static ArrayList<TextureAtlas> textureAtlasUsed = new ArrayList<TextureAtlas>();
	/**
	 * Region lookup by name, shared by every loaded atlas and read by getTexture.
	 */
	private static HashMap<String, TextureAtlas.AtlasRegion> map = new HashMap<String, AtlasRegion>();
	/**
	 * Monster region names grouped by the number before the first comma in each name.
	 */
	protected static HashMap<Integer, HashSet<String>> mapMonster = new HashMap<Integer, HashSet<String>>();

	/**
	 * Current language atlases; initLanguage disposes of them before loading the next ones.
	 */
	static TextureAtlas language1 = null;
	static TextureAtlas language2 = null;

	public static int ENGLISH = 1;
	public static int FRENCH = 2;
	public static int JAPANESE = 3;
	public static int KOREAN = 4;
	
	public static void initLanguage(int type) {
		OptionsScreen.language = type;

		// Entries are set to null rather than removed, so a later lookup of an old language region
		// ends in Log.exit.
		if (language1 != null) {
			for (TextureAtlas.AtlasRegion region : language1.getRegions()) {
				map.put(region.name, null);
				region.getTexture().dispose();
			}
			language1.dispose();
		}
		if (language2 != null) {
			for (TextureAtlas.AtlasRegion region : language2.getRegions()) {
				map.put(region.name, null);
				region.getTexture().dispose();
			}
			language2.dispose();
		}
		
		// Japanese and Korean load only one language sheet.
		if (type == ENGLISH) {
			language1 = loadSheet("b01E", false);
			language2 = loadSheet("b03E", false);
		} else if (type == FRENCH) {
			language1 = loadSheet("b01F", false);
			language2 = loadSheet("b03F", false);
		} else if (type == JAPANESE) {
			language1 = loadSheet("b01J", false);
		} else if (type == KOREAN) {
			language1 = loadSheet("b01K", false);
		} else {
			Log.exit("UKNOWN LANGUAGE");
		}
	}
	
	/**
	 * With removeAtTown the atlas is tracked for the dispose methods; otherwise only the returned
	 * reference keeps it.
	 */
	protected static TextureAtlas loadSheet(String fileName, boolean removeAtTown) {
		textureAtlas = new TextureAtlas(Gdx.files.internal("Built/" + fileName + ".i"));
		if (removeAtTown) {
			textureAtlasUsed.add(textureAtlas);
		}
		for (AtlasRegion region : textureAtlas.getRegions()) {
			map.put(region.name, region);
			if (map.get(region) == null) {
				map.put(region.name, region);
			} else {
				Log.exit("there 2 times :" + region.name);
			}
		}
		return textureAtlas;
	}
	
	public static void disposeLanguage() {
		for (TextureAtlas textureAtlas : textureAtlasUsed) {
			textureAtlas.dispose();
		}
		// A fresh list makes later loads start tracking from empty; map entries for the disposed
		// regions are left in place.
		textureAtlasUsed = new ArrayList<TextureAtlas>();
	}
	public static void disposeTextures() {
		for (TextureAtlas textureAtlas : textureAtlasUsed) {
			textureAtlas.dispose();
		}
		
		textureAtlasUsed = new ArrayList<TextureAtlas>();
	}
	
	protected static void loadSheetMonster(String fileName) {
		textureAtlas = new TextureAtlas(Gdx.files.internal("Built/" + fileName + ".i"));

		textureAtlasUsed.add(textureAtlas);
		for (AtlasRegion region : textureAtlas.getRegions()) {
			String name = region.name;
			// Only names containing a comma are registered, so a region named "3,slime" goes into
			// group 3 and into map. The set for that number must already exist in mapMonster,
			// because names.add runs on whatever get returns.
			if (name.indexOf(",") != -1) {
				String[] array = name.split(",");
				Integer i = new Integer(array[0]);
				HashSet<String> names = mapMonster.get(i);
				names.add(name);
				mapMonster.put(i, names);
				map.put(name, region);
			}
		}
	}
	
	protected static AtlasRegion getTexture(String key) {
		// A missing or nulled key ends in Log.exit instead of returning null to the caller.
		AtlasRegion a = map.get(key);
		if (a == null) {
			Log.exit("Texture was nulllll: " + key);
		}
		return a;
	}
	
	protected static SpriteNamed getSprite(String key) {
		return new SpriteNamed(getTexture(key));
	}
	
	public static SpriteNamed createAt(SpriteNamed named, float x, float y) {
		// A new sprite is built from the passed sprite's region name; the passed sprite is not
		// moved.
		SpriteNamed s = getSprite(named.getName());
		s.setPosition(x, y);
		return s;
	}

	public static SpriteNamed createAt(String key, float x, float y) {
		SpriteNamed s = getSprite(key);
		s.setPosition(x, y);
		return s;
	}

	public static SpriteNamed createAt(String key) {
		return getSprite(key);
	}
	
	public static SpriteNamed createTitle(SpriteNamed background) {
		String la = "";
		if (OptionsScreen.language == KOREAN) {
			la = "Korea";
		} else if (OptionsScreen.language == JAPANESE) {
			la = "Japan";
		}
		// Korean and Japanese use their own title region; other languages use firstTitle.
		SpriteNamed title = createAt("firstTitle" + la);
		title.scaleN(.7f);
		Position.center(title, background);
		// After scaling to 0.7 and centering on the background, the top edge sits 35 below
		// Cons.SIZE_Y: y = SIZE_Y - 35 - height.
		title.setY(Cons.SIZE_Y - 35f - title.getHeight());
		title.setAlpha(0.9f);
		return title;
	}
	
	public static NumberSmall createVersion() {
		NumberSmall versionNumberSmall = NumberSmall.createPointTwo(Cons.versionApp, .5f, C.rgb(58, 88, 132, 1f));
		// Korean and Japanese place the version 160 below the top and further right; other
		// languages place it 100 below the top at MIDDLE_X + 150.
		if (OptionsScreen.language == KOREAN) {
			versionNumberSmall.setPosition(Cons.MIDDLE_X + 170f, Cons.SIZE_Y - 160f);
		} else if (OptionsScreen.language == JAPANESE) {
			versionNumberSmall.setPosition(Cons.MIDDLE_X + 180f, Cons.SIZE_Y - 160f);
		} else {
			versionNumberSmall.setPosition(Cons.MIDDLE_X + 150f, Cons.SIZE_Y - 100f);
		}
		return versionNumberSmall;
	}
	
	public static SpriteNamed createAt(String key, Square square) {
		return createAt(key, square.getPositionX(), square.getPositionY());
	}
	
	public static SpriteNamed createAtMiddleSelf(String key, float x, float y) {
		SpriteNamed s = getSprite(key);
		s.setPosition(x - s.getWidth(), y - s.getHeight());
		return s;
	}
	
	public static SpriteNamed createAtMiddleY(String key, float x) {
		SpriteNamed s = getSprite(key);
		// Centered vertically: for a sprite 100 high, y = SIZE_Y/2 - 50.
		s.setPosition(x, Cons.SIZE_Y / 2f - s.getHeight() / 2f);
		return s;
	}
	
	public static SpriteNamed createAtMiddleLeft(String key) {
		SpriteNamed s = getSprite(key);
		s.setPosition(0f, Cons.SIZE_Y / 2f - s.getHeight() / 2f);
		return s;
	}

	public static SpriteNamed createAtMiddleRight(String key) {
		SpriteNamed s = getSprite(key);
		s.setPosition(Cons.SIZE_X - s.getWidth(), Cons.SIZE_Y / 2f - s.getHeight() / 2f);
		return s;
	}

	public static SpriteNamed createAtMiddleTop(String key) {
		SpriteNamed s = getSprite(key);
		s.setPosition(Cons.SIZE_X / 2f - s.getWidth() / 2f, Cons.SIZE_Y - s.getHeight());
		return s;
	}
	
	public static SpriteNamed createAtMiddleBot(String key) {
		SpriteNamed s = getSprite(key);
		s.setPosition(Cons.SIZE_X / 2f - s.getWidth() / 2f, 0f);
		return s;
	}
	
	public static SpriteNamed createAtTopRight(String key) {
		SpriteNamed s = getSprite(key);
		s.setPosition(Cons.SIZE_X - s.getWidth(), Cons.SIZE_Y - s.getHeight());
		return s;
	}

	public static SpriteNamed createAtRight(String key, float y) {
		SpriteNamed s = getSprite(key);
		s.setPosition(Cons.SIZE_X - s.getWidth(), y);
		return s;
	}
	
	public static SpriteNamed getRandomMonsterImage() {
		HashSet<String> names = null;
		// F.LEV from 1 to 8 picks a range of group numbers for R.getRandomNumberBetween; at level
		// 8, R.chance100(75f) chooses between 23–25 and 26–27.
		if (F.LEV == 1) {
			names = mapMonster.get(R.getRandomNumberBetween(1, 4));
		} else if (F.LEV == 2) {
			names = mapMonster.get(R.getRandomNumberBetween(5, 7));
		} else if (F.LEV == 3) {
			names = mapMonster.get(R.getRandomNumberBetween(8, 10));
		} else if (F.LEV == 4) {
			names = mapMonster.get(R.getRandomNumberBetween(11, 13));
		} else if (F.LEV == 5) {
			names = mapMonster.get(R.getRandomNumberBetween(14, 16));
		} else if (F.LEV == 6) {
			names = mapMonster.get(R.getRandomNumberBetween(17, 19));
		} else if (F.LEV == 7) {
			names = mapMonster.get(R.getRandomNumberBetween(20, 22));
		} else if (F.LEV == 8) {
			if (R.chance100(75f)) {
				names = mapMonster.get(R.getRandomNumberBetween(23, 25));
			} else {
				names = mapMonster.get(R.getRandomNumberBetween(26, 27));
			}
		}
		String name = R.getRandomObject(names);
		// A monster is built from the chosen region name only to take its sprite, which is then
		// scaled to 0.8.
		SpriteNamed result = MonsterCreator.createOneMonster(name, false, false, 1).getSprite();
		result.scaleN(.8f);
		return result;
	}
	
	public static SpriteNamed createExitButton(String key, float scale) {
		SpriteNamed closeButton = createAt(key);
		closeButton.scaleN(scale);
		closeButton.setAlpha(.8f);
		// Sits at the top right with an 18-unit margin on both sides, measured after scaling.
		closeButton.setPosition(Cons.SIZE_X - closeButton.getWidth() - 18f, Cons.SIZE_Y - closeButton.getHeight() - 18f);
		return closeButton;
	}
	
	public static SpriteNamed createExitButton(String key) {
		// Default scale is 0.8.
		return createExitButton(key, .8f);
	}
}

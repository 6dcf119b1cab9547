/*
 * Loads named texture sheets for the cave, menus, town and tutorial through loadSheet, and builds
 * sprites for cave squares, stairs and on-screen buttons. The loaders are independent entry
 * points. The only state kept here is mustLoadTown, which loadTown clears and loadTownInIntro
 * sets. The create methods look textures up by name and place buttons relative to Cons.SIZE_X and
 * Cons.SIZE_Y.
 */
package slime.dungeon.cave.spriteMaker;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import slime.dungeon.SpriteM;
import slime.dungeon.cave.Piece;
import slime.dungeon.cave.Square;
import slime.dungeon.cave.battle.MonsterBorder;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.sprite.PlayerIconSprite;
import slime.dungeon.cave.sprite.SquareSprite;
import slime.dungeon.cave.sprite.StairSprite;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

public class SpriteMakerCave extends SpriteM {

	/**
	 * Starts true. loadTown clears it, and loadTownInIntro sets it again while loading the same
	 * sheet.
	 */
	public static boolean mustLoadTown = true;

	public static void alwaysNeeded() {
		loadSheet("b001", false);

	}

	public static void skills() {
		loadSheet("b002", false);
	}

	public static void items() {
		loadSheet("b003", false);
	}

	public static void loadNumbers() {
		loadSheet("b006", false);
	}

	public static void loadFirst() {
		loadSheet("b000", true);
	}

	public static void loadTuto() {
		// Picks the tutorial sheet by language. A language other than the four listed loads
		// nothing.
		if (OptionsScreen.language == ENGLISH)
			loadSheet("b02E", true);
		else if (OptionsScreen.language == FRENCH)
			loadSheet("b02F", true);
		else if (OptionsScreen.language == JAPANESE)
			loadSheet("b02J", true);
		else if (OptionsScreen.language == KOREAN)
			loadSheet("b02K", true);
	}

	public static void loadIntro() {
		loadSheet("b020", false);
	}

	public static void loadCaveOnly() {
		loadSheet("b004", true);
	}

	public static void loadCreateCharMenu() {
		loadSheet("b005", true);
	}

	public static void loadTown() {
		loadSheet("b007", true);
		mustLoadTown = false;
	}

	public static void loadTownInIntro() {
		loadSheet("b007", true);
		mustLoadTown = true;
	}

	public static void loadDeath() {
		loadSheet("b008", true);
	}

	public static TextureAtlas loadLoad() {
		return loadSheet("b009", true);
	}

	/**
	 * Every square of the piece gets a floor texture chosen by floor number, plus a shadow. About
	 * 1 square in 125 (0.8%) also gets a ske image, numbered by a roll between 1 and 17 and scaled
	 * to 0.9, as a background extra.
	 */
	public static void createFloors(Piece piece, int floor) {
		for (Square s : piece.getSquares()) {

			// one original square :
			s.setBackground(createAt("floor" + floor, s));
			s.setShadowImage(createAt("shadow", s));

			if (R.chance100(0.8f)) {
				int r = R.getRandomNumberBetween(1, 17);
				SpriteNamed sn = SpriteM.createAt("ske" + r);
				sn.scaleN(0.9f);
				s.setBackgroundExtra(sn);
			}
		}
	}

	public static void createFogOfWar(Square s) {
		// Fog and possible both fill the fog slot. They differ only in texture and in the boolean
		// passed to setFogSprite.
		s.setFogSprite(new SquareSprite(s, getTexture("fog")), true);
	}

	public static SquareSprite createS(String name, Square s) {
		return new SquareSprite(s, getTexture(name));
	}

	public static void createPossible(Square s) {
		s.setFogSprite(new SquareSprite(s, getTexture("possible")), false);
	}

	public static void createStairDown(Square s) {
		s.setStairs(new StairSprite(s, getTexture("stairDown"), StairSprite.DOWN));
	}

	public static void createStairUp(Square s) {
		s.setStairs(new StairSprite(s, getTexture("stairUp"), StairSprite.UP));
	}

	public static void createStairUpTele(Square s) {
		// The variant number comes from a roll between 1 and 3. The sprite is forced to 32 by 32
		// at full opacity.
		int r = R.getRandomNumberBetween(1, 3);
		s.setStairs(new StairSprite(s, getTexture("up" + r), StairSprite.UP_TELE));
		s.getStairs().setSize(32, 32);
		s.getStairs().setAlpha(1f);
	}

	public static PlayerIconSprite createPlayerIconSprite(Square s, MonsterBorder monsterBorder, CaveScreen c) {
		return new PlayerIconSprite(s, getTexture("playerIcon"), monsterBorder, c);
	}

	public static SpriteNamed createAttackButton() {
		// Shares scale and position with createAttackButtonDis, so either can be drawn at the same
		// spot. Only the texture and alpha differ (0.9 against 0.8).
		SpriteNamed attack = createAt("attack");
		attack.scaleN(0.9f);
		attack.setPosition(Cons.SIZE_X - 150f, Cons.SIZE_Y / 2.0f - 25);
		attack.setAlpha(0.9f);
		return attack;
	}

	public static SpriteNamed createAttackButtonDis() {
		SpriteNamed attack = createAt("attackDis");
		attack.scaleN(0.9f);
		attack.setPosition(Cons.SIZE_X - 150f, Cons.SIZE_Y / 2.0f - 25);
		attack.setAlpha(0.8f);
		return attack;
	}

	public static void setStairsPos(SpriteNamed stair) {
		stair.scaleN(0.8f);
		// The stair sits 390 px left of the right edge, with its top 8 px below the screen top.
		// The overload below differs only in taking the scale as a parameter.
		stair.setPosition(Cons.SIZE_X - 400f + 10, Cons.SIZE_Y - stair.getHeight() - 8);
		stair.setAlpha(0.8f);
	}

	public static void setStairsPos(SpriteNamed stair, float scale) {
		stair.scaleN(scale);
		stair.setPosition(Cons.SIZE_X - 400f + 10, Cons.SIZE_Y - stair.getHeight() - 8);
		stair.setAlpha(0.8f);
	}

	public static SpriteNamed createSkillButton() {
		// Side buttons are 60 by 60 in one column whose right edge is 6 px left of SIZE_X - 400.
		// Their y values are SIZE_Y - 75 (skill), SIZE_Y - 105 (status), SIZE_Y - 180 (equip) and
		// SIZE_Y - 255 (potion).
		SpriteNamed s = createAt("skill");
		s.setSize(60, 60);
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - s.getHeight() - 15);

		s.setAlpha(0.5f);
		return s;
	}

	public static SpriteNamed createStatusButton() {
		SpriteNamed s = SpriteM.createAt("status");
		s.setSize(60, 60);
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - s.getHeight() - 15 - 30);
		s.setAlpha(0.5f);
		return s;
	}

	public static SpriteNamed createStatusButtonD() {
		// Each D variant reuses the position of its partner, with alpha 0.4 instead of 0.5.
		SpriteNamed s = SpriteM.createAt("statusD");
		s.setSize(60, 60);
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - s.getHeight() - 15 - 30);
		s.setAlpha(0.4f);
		return s;
	}

	public static SpriteNamed createEquipButton() {
		SpriteNamed s = createAt("equip");
		s.setSize(60, 60);
		// Example: with a height of 60, y = SIZE_Y - 75*2 - 30 = SIZE_Y - 180. The potion button
		// uses *3 and gets SIZE_Y - 255.
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - (s.getHeight() + 15) * 2 - 30);

		s.setAlpha(0.5f);
		return s;
	}

	public static SpriteNamed createEquipButtonD() {
		SpriteNamed s = createAt("equipD");
		s.setSize(60, 60);
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - (s.getHeight() + 15) * 2 - 30);

		s.setAlpha(0.4f);
		return s;
	}

	public static SpriteNamed createPotionButton() {
		SpriteNamed s = createAt("potionButton");
		s.setSize(60, 60);
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - (s.getHeight() + 15) * 3 - 30);

		s.setAlpha(0.5f);
		return s;
	}

	public static SpriteNamed createPotionButtonD() {
		SpriteNamed s = createAt("potionButtonD");
		s.setSize(60, 60);
		s.setPosition(Cons.SIZE_X - 400 - s.getWidth() - 6, Cons.SIZE_Y - (s.getHeight() + 15) * 3 - 30);

		s.setAlpha(0.4f);
		return s;
	}

	public static SpriteNamed createSleepButton() {
		SpriteNamed s = createAt("sleep");
		s.scaleN(0.8f);
		s.setPosition(Cons.SIZE_X - 140f, Cons.SIZE_Y / 2.0f - 10);
		s.setAlpha(0.8f);
		return s;
	}

	public static SpriteNamed createMonsterBorder() {
		// Both monster borders are anchored at half screen height, while the player border sits at
		// y 0.
		return createAtRight("monsterBorder", Cons.SIZE_Y / 2.0f);
	}

	public static SpriteNamed createMonsterBorderWater() {
		return createAtRight("monsterWater", Cons.SIZE_Y / 2.0f);
	}

	public static SpriteNamed createPlayerBorder() {
		return createAtRight("playerBorder", 0f);
	}

}

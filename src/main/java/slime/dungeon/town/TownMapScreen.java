/*
 * Builds and runs the town screen where the player walks the party around a tiled map. The
 * constructor restores HP, rebuilds the map, creates up to three party sprites and a random crowd
 * of town slimes, lays out the HUD buttons, saves and starts the town music. Each frame, render
 * places the camera, reads input for the leader sprite, then draws the map layers with the sprites
 * between them and the HUD last. The controller, buttons and dialogue box are static, so other
 * classes reach them through the getters, and dispose saves before freeing the map and sprites.
 */
package slime.dungeon.town;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.DialogueBox;
import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.LeftController;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.music.SP;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class TownMapScreen extends AbstractGameScreen {
	private static SlimeMap slimeMap;
	private static AnimatedPlayer animatedSprite1 = null;
	private static AnimatedPlayer animatedSprite2 = null;
	private static AnimatedPlayer animatedSprite3 = null;
	private static LeftController leftCon = null;
	public static SpriteNamed actButton;
	private static SpriteNamed skillButton;
	private static SpriteNamed statusButton;
	private static SpriteNamed equipButton;
	private static InputProTown inputProTown = null;
	static SpriteNamed optionsGen;
	static DialogueBox dialogueBox = null;
	private ArrayList<AnimatedPlayer> townSlimes = new ArrayList<AnimatedPlayer>();
	TownAni townAni;

	public TownMapScreen(AbstractGameScreen previousScreen, int screenType,
			boolean showPortal) {
		this(previousScreen, screenType, showPortal, 0);
	}

	public TownMapScreen(AbstractGameScreen previousScreen, int screenType,
			boolean showPortal, int startPos) {
		super(previousScreen, screenType);
		Inventory.RESTORE_FULL_HP();
		SpriteM.disposeTextures();
		// test whether need to change sprite maker
		if (SpriteMakerCave.mustLoadTown == true) {
			SpriteMakerCave.loadTown();
		}
		slimeMap = new SlimeMap();
		// controller left
		leftCon = new LeftController(null, true);

		// ANIMATED SPRITES
		Rectangle start;
		// A startPos of 1 starts the party at the map rectangle named nearCave; any other value,
		// including the 0 passed by the three-argument constructor, uses the one named start.
		if (startPos == 1)
			start = slimeMap.getRecByName("nearCave");
		else
			start = slimeMap.getRecByName("start");
		// WebGL builds move at 2.6 instead of 2.
		float movSpeed = 2f;
		if (Gdx.app.getType() == Application.ApplicationType.WebGL)
			movSpeed = 2.6f;

		// The static second and third sprites are cleared so that a smaller party does not keep
		// sprites left over from an earlier town screen.
		animatedSprite2 = animatedSprite3 = null;
		// The third sprite is built first, because each party sprite gets the next one down as its
		// last constructor argument: the second receives the third, and the leader receives the
		// second.
		if (Inventory.GET_THIRD() != null) {
			animatedSprite3 = new AnimatedPlayer(false, slimeMap, Inventory
					.GET_THIRD().getName(), 3, 4, start.getX(), start.getY(), null,
					movSpeed);
		}
		if (Inventory.GET_SECOND() != null) {
			animatedSprite2 = new AnimatedPlayer(false, slimeMap, Inventory
					.GET_SECOND().getName(), 3, 4, start.getX(), start.getY(),
					animatedSprite3, movSpeed);
		}
		if (Inventory.GET_FIRST() != null) {
			animatedSprite1 = new AnimatedPlayer(false, slimeMap, Inventory
					.GET_FIRST().getName(), 3, 4, start.getX(), start.getY(),
					animatedSprite2, movSpeed);
		}
		// init actButton
		actButton = SpriteM.createAt("actButton");
		actButton.scaleN(.8f);
		// The act button sits 45 px in from the right edge and 45 px up from the bottom.
		actButton.setPosition(Cons.SIZE_X - actButton.getWidth() - 45, 45);
		actButton.setAlpha(.85f);
		ActButtonInfo.init(animatedSprite1);
		// add status, skill and equip buttons
		float size = 75f;
		float spaceBetween = 20f;
		float posY = 16f;
		statusButton = SpriteM.createAt("status");
		statusButton.setSize(size, size);
		// Each of the three buttons is 75 px square, with its top 16 px below the screen top.
		// Status is 50 px from the right edge, skill sits 95 px (75 + 20) left of status, and
		// equip sits 95 px left of skill.
		statusButton.setPosition(Cons.SIZE_X - statusButton.getWidth() - 50f,
				Cons.SIZE_Y - statusButton.getHeight() - posY);
		statusButton.setAlpha(.8f);
		skillButton = SpriteM.createAt("skill");
		skillButton.setSize(size, size);
		skillButton.setPosition(statusButton.getX() - skillButton.getWidth()
				- spaceBetween, Cons.SIZE_Y - skillButton.getHeight() - posY);
		skillButton.setAlpha(.8f);
		equipButton = SpriteM.createAt("equip");
		equipButton.setSize(size, size);
		equipButton.setPosition(skillButton.getX() - equipButton.getWidth()
				- spaceBetween, Cons.SIZE_Y - equipButton.getHeight() - posY);
		equipButton.setAlpha(.8f);

		// The processor is created here but only takes input once initView installs it.
		inputProTown = new InputProTown(previousScreen, this);

		createTownSlimes();
		townAni = new TownAni(showPortal);

		// tiny downward move so the leader starts facing down
		animatedSprite1.moveDown(0.01f);

		// option gen button
		optionsGen = SpriteM.createAt("optionsGen");
		optionsGen.scaleN(.8f);
		optionsGen.setAlpha(.8f);
		optionsGen.setPosition(2, Cons.SIZE_Y - 2 - optionsGen.getHeight());
		// F.LEV is set to zero before the save below, so the saved state holds zero.
		F.LEV = 0;
		// need to save & set music
		SaveMaster.save();

		SP.townMusic();

	}

	public void createTownSlimes() {
		// The count is drawn once before the loop. A count of zero leaves the town with no
		// wandering slimes.
		for (int i = 0, n = R.findRandomSlimeNumber(); i < n; i++) {
			AnimatedPlayer ap = AnimatedPlayer.createRandomSlime(slimeMap);
			townSlimes.add(ap);
		}
	}

	/**
	 * This method handles the actions by the player of the game from the
	 * keyboard and the on-screen controller. Movement keys move the leading
	 * sprite; other keys trigger the act button or open the skill, equip and
	 * status screens.
	 */
	private void handleInput(float deltaTime) {
		// The timer resets on every movement branch below. Only when no direction has been held
		// long enough for the counter to run out does the knob snap back to center and the
		// direction clear.
		leftCon.addTime(deltaTime);
		if (leftCon.getTimeCounterNormal().timeOver()) {
			leftCon.centerKnob();
			leftCon.setDirectionNone();
			leftCon.resetTime();
		}
		// In this else-if chain only the first matching action runs each frame. Left beats right,
		// right beats down, down beats up, and movement beats the act and menu keys. Keys are
		// polled, so a held key acts again on every frame.
		if (Gdx.input.isKeyPressed(Input.Keys.A)
				|| Gdx.input.isKeyPressed(Input.Keys.DPAD_LEFT)
				|| leftCon.getDirection() == Cons.LEFT) {
			animatedSprite1.moveLeft(deltaTime);
			leftCon.setKnobPosition(Cons.LEFT);
			leftCon.resetTime();
		} else if (Gdx.input.isKeyPressed(Input.Keys.D)
				|| Gdx.input.isKeyPressed(Input.Keys.DPAD_RIGHT)
				|| leftCon.getDirection() == Cons.RIGHT) {
			animatedSprite1.moveRight(deltaTime);
			leftCon.setKnobPosition(Cons.RIGHT);
			leftCon.resetTime();
		} else if (Gdx.input.isKeyPressed(Input.Keys.S)
				|| Gdx.input.isKeyPressed(Input.Keys.DPAD_DOWN)
				|| leftCon.getDirection() == Cons.DOWN) {
			animatedSprite1.moveDown(deltaTime);
			leftCon.setKnobPosition(Cons.DOWN);
			leftCon.resetTime();
		} else if (Gdx.input.isKeyPressed(Input.Keys.W)
				|| Gdx.input.isKeyPressed(Input.Keys.DPAD_UP)
				|| leftCon.getDirection() == Cons.UP) {
			animatedSprite1.moveUp(deltaTime);
			leftCon.setKnobPosition(Cons.UP);
			leftCon.resetTime();
		} else if (Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
			inputProTown.actButtonTouch();
		} else if (Gdx.input.isKeyPressed(Input.Keys.K)) {
			// Each menu screen gets this screen as its previous screen and the party leader as its
			// subject.
			SP.click1();
			S.SET_SCREEN(new SkillScreen(this, Cons.SCREEN_SKILL,
					Inventory.GET_FIRST()), true);

		} else if (Gdx.input.isKeyPressed(Input.Keys.I)
				|| Gdx.input.isKeyPressed(Input.Keys.TAB)) {
			SP.click1();
			S.SET_SCREEN(new EquipScreen(this, Cons.SCREEN_EQUIP,
					Inventory.GET_FIRST()), true);

		} else if (Gdx.input.isKeyPressed(Input.Keys.T)) {
			SP.click1();
			S.SET_SCREEN(new StatusScreen(this, Cons.SCREEN_STATUS,
					Inventory.GET_FIRST()), true);
		}
	}

	@Override
	public void render(float delta) {
		super.render();
		// 1 adjust camera to player before move
		setCameraPosition();
		handleInput(delta);

		Inventory.GET_MONEY().renderShape();
		// SPRITE MAP RENDERS
		// FIRST DRAW BACKGROUNDS
		slimeMap.renderLayer01();
		// TILED PORTION ACROSSING LAYERS

		S.BEGIN_TOWN();
		townAni.renderGround();
		// Town slimes are drawn first, then the third, second and leader sprites, so the leader
		// ends up on top of the others.
		for (AnimatedPlayer a : townSlimes) {
			a.render(S.BATCH_TOWN);
		}
		if (animatedSprite3 != null)
			animatedSprite3.render(S.BATCH_TOWN);
		if (animatedSprite2 != null)
			animatedSprite2.render(S.BATCH_TOWN);
		if (animatedSprite1 != null)
			animatedSprite1.render(S.BATCH_TOWN);
		S.END_TOWN();
		// these layers are drawn over the sprites
		slimeMap.renderOtherLayers();
		S.BEGIN_TOWN();

		// The town animations draw over the middle map layers but under the last layer.
		townAni.render();

		S.END_TOWN();
		slimeMap.renderLastLayer();

		Inventory.GET_MONEY().renderShape();

		// HUD render
		S.BEGIN_HUD();
		leftCon.render();
		actButton.drawH();
		skillButton.drawH();
		statusButton.drawH();
		equipButton.drawH();
		Inventory.GET_MONEY().render();
		ActButtonInfo.render();
		S.ANIMATE_HUD.render();
		optionsGen.render();
		S.END_HUD();
	}

	/**
	 * Determine camera location based on location of Sprite on game map. When
	 * player reaches edge of map, the camera displays that edge and the sprite
	 * moves to edge of screen making it seem to move.
	 */
	public void setCameraPosition() {
		// Do not go outside of the map when near the edges
		float camPosX = animatedSprite1.getX();
		float camPosY = animatedSprite1.getY();

		// Each axis is clamped so the camera never shows past the map. For example, with a
		// viewport width of 800 and a map width of 2000, a leader x of 100 gives a camera x of
		// 400, and 1900 gives 1600. When the low-side test holds, the high-side test is skipped.
		if (animatedSprite1.getX() < S.CAM_TOWN.viewportWidth / 2) {
			camPosX = S.CAM_TOWN.viewportWidth / 2;
		}
		else if (animatedSprite1.getX() > slimeMap.getMapWidth()
				- S.CAM_TOWN.viewportWidth / 2) {
			camPosX = slimeMap.getMapWidth()
					- S.CAM_TOWN.viewportWidth / 2;
		}

		if (animatedSprite1.getY() < S.CAM_TOWN.viewportHeight / 2) {
			camPosY = S.CAM_TOWN.viewportHeight / 2;
		}
		else if (animatedSprite1.getY() > slimeMap.getMapHeight()
				- S.CAM_TOWN.viewportHeight / 2) {
			camPosY = slimeMap.getMapHeight()
					- S.CAM_TOWN.viewportHeight / 2;
		}
		S.CAM_TOWN.position.set(camPosX, camPosY, 0);

		S.CAM_TOWN.update();
	}

	@Override
	public void initView() {
		super.initView();
		// This runs whenever the view is set up again, such as on coming back from a menu screen,
		// and hands touch and key events back to the town processor.
		Gdx.input.setInputProcessor(inputProTown);
	}

	public static LeftController getLeftCon() {
		return leftCon;
	}

	public static SpriteNamed getActButton() {
		return actButton;
	}

	public static SpriteNamed getSkillButton() {
		return skillButton;
	}

	public static SpriteNamed getStatusButton() {
		return statusButton;
	}

	public static SpriteNamed getEquipButton() {
		return equipButton;
	}

	@Override
	public void dispose() {
		// The game is saved before any resources are freed. Only the party sprites that were
		// actually created get disposed.
		SaveMaster.save();
		slimeMap.getTiledMap().dispose();
		if (animatedSprite3 != null)
			animatedSprite3.dispose();
		if (animatedSprite2 != null)
			animatedSprite2.dispose();
		if (animatedSprite1 != null)
			animatedSprite1.dispose();
		for (AnimatedPlayer p : townSlimes)
			p.dispose();
		townAni.dispose();
	}

	@Override
	public void pause() {
	}

	public void setDialogue(int type) {
		// The new box replaces any earlier dialogue held in the shared static field.
		dialogueBox = new DialogueBox(type, null);
	}

	public static SpriteNamed getOptionsGen() {
		return optionsGen;
	}

	public static void setOptionsGen(SpriteNamed optionsGen) {
		// This replaces the static button that render draws and getOptionsGen returns.
		TownMapScreen.optionsGen = optionsGen;
	}
}

/*
 * Runs the cave level: the constructor builds the HUD buttons, the player icon, the on-screen
 * controller and the input processor, and registers this screen, the monster border and the map in
 * the shared S registry. Each call to render draws the map layers through the map camera, then the
 * HUD, then polls keys and the controller. Fight state lives in battleRound, attackResult,
 * isAttackFor1Round and freeMonsterAttack, and checkFightStatus advances it on every HUD pass. The
 * map, player icon, up-teleport sprite, level label and potion container are static, so they are
 * shared by every CaveScreen instance.
 */
package slime.dungeon.cave.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.DialogueBox;
import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.CaveMap;
import slime.dungeon.cave.InputProCave;
import slime.dungeon.cave.LeftController;
import slime.dungeon.cave.SquareEvent;
import slime.dungeon.cave.attacks.AttackSkill;
import slime.dungeon.cave.battle.Battle;
import slime.dungeon.cave.battle.MonsterBorder;
import slime.dungeon.cave.battle.PlayerBorder;
import slime.dungeon.cave.sprite.PlayerIconSprite;
import slime.dungeon.cave.sprite.StairSprite;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.equip.EquipScreen;
import slime.dungeon.music.SP;
import slime.dungeon.potion.PotionContainer;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.status.StatusScreen;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.TimeCounter;

/**
 * This is the main screen of the game, where the game happens.
 */
public class CaveScreen extends AbstractGameScreen {

	//reference to the map
	private static CaveMap caveMap = null;

	// player's sprite
	private static PlayerIconSprite playerIconSprite = null;

	// left control of the player. Moves knob and sends his movement to the
	// controller
	private LeftController leftCon = null;

	/**
	 * Built by createLabelLevel from the "level" label and a number showing F.LEV; it is rebuilt
	 * on every call, so it only shows the level read at that moment.
	 */
	static ArrayImage caveLevelInfo;

	/**
	 * Non-null only while a fight is running; checkFightStatus creates it when a fight is
	 * requested and sets it back to null when the fight ends.
	 */
	private Battle battleRound;

	// it contains the result of a round attack
	private AttackSkill attackResult;

	/**
	 * Swapped by checkFightStatus between the normal button (outside a fight) and the
	 * disabled-looking one (during a fight).
	 */
	private SpriteNamed attackButton = null;

	/**
	 * Must be registered in S before createFire and showPortal run, because both read it back
	 * through S.GET_MONSTER_BORDER to place their sprites.
	 */
	private MonsterBorder monsterBorder = null;

	// the border of the player that contains the player's characters stats
	private PlayerBorder playerBorder = null;

	/**
	 * Assigned after initView has already run in the constructor, so the processor installed there
	 * is null; it takes effect once enableInput, resume or resize runs.
	 */
	private InputProCave inputPro = null;

	/**
	 * Advanced by deltaTime on every render call.
	 */
	private TimeCounter timeCounterAttack = null;

	/**
	 * Drawn only when no monster is present; the D variants below take their place while a monster
	 * is shown.
	 */
	private SpriteNamed statusButton = null;
	private SpriteNamed equipButton = null;
	private SpriteNamed potionButton = null;
	private SpriteNamed sleepButton = null;

	private SpriteNamed statusButtonD = null;
	private SpriteNamed equipButtonD = null;
	private SpriteNamed potionButtonD = null;

	/**
	 * Set by SPACE (only when a monster is present) or by the setter; checkFightStatus then starts
	 * a normal-attack battle. Both fight flags are cleared when the fight ends.
	 */
	private boolean isAttackFor1Round = false;
	/**
	 * Set together with the removal of the input processor. Key polling through
	 * Gdx.input.isKeyPressed keeps working without a processor, so handleInput checks this flag to
	 * block movement during a fight.
	 */
	private boolean inputDisable = false;

	/**
	 * Null until showPortal or setPortal runs; while non-null it is drawn on every HUD pass and
	 * the up-teleport sprite is not.
	 */
	private SpriteNamed portal = null;

	/**
	 * Each is drawn only while the player's square holds stairs of the matching type.
	 */
	private SpriteNamed stairsDownB;
	private SpriteNamed stairsUpB;

	/**
	 * Created lazily by renderHUD the first time the player stands on UP_TELE stairs. Because it
	 * is static it survives into later CaveScreen instances until setUpTele replaces it.
	 */
	static SpriteNamed upTele = null;
	private SpriteNamed fire = null;

	static PotionContainer potionContainer = new PotionContainer();

	/**
	 * The order matters: the monster border is registered in S before the player icon (which
	 * receives it) and before createFire. The previous screen is disposed only after this screen's
	 * state has been built.
	 */
	public CaveScreen(AbstractGameScreen previousScreen, int thisScreenType,
			CaveMap caveMap) {
		super(previousScreen, thisScreenType);

		SP.loadDungeonMusic();
		SpriteMakerCave.mustLoadTown = true;

		initView();

		CaveScreen.caveMap = caveMap;

		monsterBorder = new MonsterBorder();

		S.SET_CAVE_SCREEN(this);
		S.SET_MONSTER_BORDER(monsterBorder);
		S.SET_CAVE_MAP(caveMap);

		playerBorder = new PlayerBorder(Inventory.GET_CHA1(),
				Inventory.GET_CHA2(), Inventory.GET_CHA3(), 1, 0,
				Cons.SCREEN_CAVE);

		attackButton = SpriteMakerCave.createAttackButton();
		statusButton = SpriteMakerCave.createStatusButton();
		equipButton = SpriteMakerCave.createEquipButton();
		potionButton = SpriteMakerCave.createPotionButton();
		sleepButton = SpriteMakerCave.createSleepButton();

		statusButtonD = SpriteMakerCave.createStatusButtonD();
		equipButtonD = SpriteMakerCave.createEquipButtonD();
		potionButtonD = SpriteMakerCave.createPotionButtonD();

		S.BEGIN_HUD();
		playerIconSprite = SpriteMakerCave.createPlayerIconSprite(caveMap
				.getStartSquare(), monsterBorder, this);
		S.END_HUD();
		S.SET_PLAYER(playerIconSprite);

		leftCon = new LeftController(playerIconSprite, false);
		timeCounterAttack = new TimeCounter(6);

		inputPro = new InputProCave(this, leftCon, playerBorder, monsterBorder,
				attackButton, equipButton, statusButton);

		// The previous screen was already handed to super, so this only releases its resources;
		// the reference is kept.
		previousScreen.dispose();

		stairsDownB = SpriteM.createAt("stairDownBig");
		stairsUpB = SpriteM.createAt("stairUpBig");

		SpriteMakerCave.setStairsPos(stairsDownB);
		SpriteMakerCave.setStairsPos(stairsUpB);

		createFire();

		createLabelLevel();
	}

	/**
	 * Rebuilds the player border from the three current Inventory characters and recreates the
	 * level label, so both pick up current values such as a changed F.LEV.
	 */
	public void redoLoading() {
		playerBorder = new PlayerBorder(Inventory.GET_CHA1(),
				Inventory.GET_CHA2(), Inventory.GET_CHA3(), 1, 0,
				Cons.SCREEN_CAVE);
		createLabelLevel();
	}

	/**
	 * Places the options sprite 2 units in from the left and its top edge 2 units below the top of
	 * the screen. The level label starts at x = 40 with its top 8 units below the top.
	 */
	public void createLabelLevel() {
		Color c = C.rgb(248, 248, 248, 1);

		optionsGen = SpriteM.createAt("optionsGen");
		optionsGen.scaleN(0.8f);
		optionsGen.setAlpha(0.6f);
		optionsGen.setPosition(2, Cons.SIZE_Y - 2 - optionsGen.getHeight());

		caveLevelInfo = new ArrayImage(4);
		SpriteNamed caveLevel = SpriteM.createAt("level");
		caveLevel.scaleN(0.5f);
		caveLevel.setColor(c);

		// Takes the value of F.LEV now; a later level change only shows after this method runs
		// again.
		NumberSmall n = new NumberSmall(F.LEV, 0.8f, c);
		caveLevelInfo.add(caveLevel);
		caveLevelInfo.add(n);
		caveLevelInfo.setPosition(40, Cons.SIZE_Y - caveLevelInfo.getHeight()
				- 8);

	}

	/**
	 * Also repositions the party characters, but only after playerBorder exists; it is still null
	 * on the first call from the constructor.
	 */
	@Override
	public void initView() {
		super.initView();

		Gdx.input.setInputProcessor(inputPro);

		if (playerBorder != null) {
			playerBorder.setCharactersPositions();
		}

	}

	/**
	 * Releases nothing, so the static map, player icon and teleport sprite outlive this screen.
	 */
	@Override
	public void dispose() {

	}

	/**
	 * The camera is set before any map layer is drawn. Map layers are painted back to front, so
	 * fog covers the borders and walls and the player is drawn on top. handleInput runs after
	 * renderHUD, so a fight requested with SPACE is picked up by checkFightStatus on the next
	 * call.
	 */
	public void render(float deltaTime) {

		Inventory.CHECK_DEATH_STATUS();

		PotionContainer.render();

		timeCounterAttack.addTime(deltaTime);

		super.render();

		setCameraPosition(playerIconSprite);

		renderBackground();
		renderMapBorders();

		renderFog();
		renderWalls();

		renderPlayer();

		Inventory.GET_MONEY().renderShape();

		renderHUD();

		renderShapesHUD();

		S.BEGIN_HUD();
		playerBorder.drawHp();

		handleInput(deltaTime);

		S.ANIMATE_HUD.render();

		S.END_HUD();
	}

	/**
	 * It renders the borders of the map with a rectangle.
	 */
	private static void renderMapBorders() {

		// Draws four 2-unit white strips inside the map edges; for a 640 by 480 map the top strip
		// covers y 478 to 480 and the right strip x 638 to 640. Using the map camera makes them
		// scroll with the map.
		S.SHAPE_RENDER.setProjectionMatrix(S.CAM_MAP.combined);
		S.SHAPE_RENDER.begin(ShapeRenderer.ShapeType.Filled);
		S.SHAPE_RENDER.setColor(Color.WHITE);

		S.SHAPE_RENDER.rect(0, 0, 2, caveMap.getMaxPositionY());
		S.SHAPE_RENDER.rect(0, 0, caveMap.getMaxPositionX(), 2);
		S.SHAPE_RENDER.rect(0, caveMap.getMaxPositionY() - 2,
				caveMap.getMaxPositionX(), 2);
		S.SHAPE_RENDER.rect(caveMap.getMaxPositionX() - 2, 0, 2, caveMap
				.getMaxPositionY());

		S.SHAPE_RENDER.end();
	}

	/**
	 * It renders the player's sprite.
	 */
	private static void renderPlayer() {
		S.BEGIN();
		playerIconSprite.render(S.BATCH_MAP);
		S.END();
	}

	/**
	 * It renders the background of the map.
	 */
	private static void renderBackground() {
		S.BEGIN();
		caveMap.renderBackground();
		caveMap.renderShadows();
		S.END();
	}

	/**
	 * It renders the fog of the map.
	 */
	private static void renderFog() {
		S.BEGIN();
		caveMap.renderFog(S.BATCH_MAP);
		S.END();
	}

	/**
	 * It renders the walls of the map.
	 */
	private static void renderWalls() {
		// Walls are filled white shapes drawn in map space, after the fog, so the fog never hides
		// them.
		S.SHAPE_RENDER
				.setProjectionMatrix(S.CAM_MAP.combined);
		S.SHAPE_RENDER.begin(ShapeRenderer.ShapeType.Filled);
		S.SHAPE_RENDER.setColor(Color.WHITE);
		caveMap.renderWalls(S.SHAPE_RENDER);
		S.SHAPE_RENDER.end();
	}

	/**
	 * All the shapes in the cave hud
	 */
	private void renderShapesHUD() {

		// Blending is enabled so the alpha of the player border shapes takes effect, and the HUD
		// camera keeps them fixed on screen.
		Gdx.gl.glEnable(GL20.GL_BLEND);

		S.SHAPE_RENDER.setProjectionMatrix(S.CAM_HUD.combined);

		playerBorder.drawShapeFilled();
		playerBorder.drawShapeLine();

	}

	/**
	 * This methods check when a fight is over or a new fight is starting.
	 */
	private void checkFightStatus() {

		/**
		 * When the a fight is over.
		 */
		if (attackResult == null && battleRound != null || battleRound != null
				&& (battleRound.isFinish() || monsterBorder.getMonsterGroup()
						.getMonsters().isEmpty())) {
			// The three branches are checked in order and at most one runs per pass. Since &&
			// binds tighter than ||, this one fires whenever a battle exists and either
			// attackResult is null, the battle reports finished, or no monsters remain. If
			// createNormalAttack returns null, the next pass therefore ends the fight here.
			enableInput();

			attackResult = null;
			battleRound = null;

			// Resumes a move that was interrupted by the fight.
			if (playerIconSprite.getGoingTo() != null) {
				playerIconSprite.moveToAfterCombat();
			}

			attackButton = SpriteMakerCave.createAttackButton();

			freeMonsterAttack = false;
			isAttackFor1Round = false;

		} else
		/**
		 * Here it acts as a button only for 1 round.
		 */
		if (battleRound == null && (freeMonsterAttack || isAttackFor1Round)) {
			// If both flags are set, the normal attack wins because isAttackFor1Round is tested
			// first.
			disableInput();

			attackButton = SpriteMakerCave.createAttackButtonDis();

			if (isAttackFor1Round) {
				battleRound = new Battle();
				attackResult = battleRound.createNormalAttack();
			} else if (freeMonsterAttack) {
				System.out.println("FREEEEEEEEEEEEEEEEEEEE");
				battleRound = new Battle();
				attackResult = battleRound.createFreeAttack();
			}

		} else
		/**
		 * When all the characters and monsters finished their attack, it is
		 * resetting the action.
		 */
		if (attackResult != null && attackResult.act()
				&& !monsterBorder.getMonsterGroup().getMonsters().isEmpty()) {
			// Runs when the current attack's act() reports done while monsters remain; the next
			// attack of the same kind is taken from the same Battle object.
			if (freeMonsterAttack) {
				attackResult = battleRound.createFreeAttack();
			} else if (isAttackFor1Round) {
				attackResult = battleRound.createNormalAttack();
			}
		}
	}

	/**
	 * Created by createLabelLevel and drawn by renderHUD, so createLabelLevel must run before the
	 * first render.
	 */
	SpriteNamed optionsGen;

	/**
	 * All the menus and buttons of the map.
	 */
	private void renderHUD() {

		// Stays true unless a chest or a campfire square is shown. The up-teleport sprite is drawn
		// only when there is no monster, no chest, no campfire and no portal.
		boolean showPortal = true;

		// Each pass starts by calling notRender on these sprites; the branches below then draw
		// only the ones that apply.
		potionButton.notRender();
		sleepButton.notRender();
		equipButton.notRender();
		statusButton.notRender();

		S.BEGIN_HUD();

		// Runs before the monsters and buttons are drawn, so the attack button drawn later in this
		// pass is already the one for the current fight state.
		checkFightStatus();

		monsterBorder.render();

		stairsDownB.notRender();
		stairsUpB.notRender();

		if (upTele != null) {
			upTele.notRender();
		}

		// Renders the stairs buttons and the portal button.
		if (playerIconSprite.getOccupiedSquare().getStairs() != null) {
			// Only the first matching stairs type is handled. For UP_TELE the sprite is built
			// once, named after the stairs sprite, centred on the monster border and moved 20
			// units down.
			if (playerIconSprite.getOccupiedSquare().getStairs().getType() == StairSprite.DOWN) {
				stairsDownB.drawH();
			} else if (playerIconSprite.getOccupiedSquare().getStairs()
					.getType() == StairSprite.UP) {
				stairsUpB.drawH();
			} else if (upTele == null
					&& playerIconSprite.getOccupiedSquare().getStairs()
							.getType() == StairSprite.UP_TELE) {
				upTele = SpriteM.createAt(playerIconSprite
						.getOccupiedSquare().getStairs().getName());
				upTele.scaleN(0.9f);

				Position.center(upTele, monsterBorder.getBorder());
				upTele.translateY(-20);

			}
		}

		monsterBorder.renderMonsters();

		playerBorder.renderBorder();
		playerBorder.renderCharacters();

		// If there is a monster then the buttons are darkened and disabled.
		if (!monsterBorder.isThereAMonster()) {
			statusButton.drawH();
			equipButton.drawH();
			potionButton.drawH();
		} else {

			statusButtonD.drawH();
			potionButtonD.drawH();
			equipButtonD.drawH();
		}

		if (monsterBorder.isThereAMonster()) {
			attackButton.draw(S.BATCH_HUD);
		} else {

			if (monsterBorder.isThereAChest()) {
				showPortal = false;
			}

			// a campfire square lets the player sleep
			if (playerIconSprite.getOccupiedSquare().getSquareEvent() != null
					&& playerIconSprite.getOccupiedSquare().getSquareEvent()
							.getType() == SquareEvent.HEAL_PLACE
					&& !monsterBorder.isThereAChest()) {
				// The sleep button and the fire sprite are shown together; createFire sets the
				// fire's position.
				sleepButton.drawH();
				fire.drawH();
				showPortal = false;
			}

			if (showPortal && upTele != null && portal == null) {
				upTele.drawH();
			}
		}

		//to render up the portal
		if (portal != null) {
			// Drawn even while a monster or chest is present.
			portal.drawH();
		}

		leftCon.render();

		caveLevelInfo.render();

		Inventory.GET_MONEY().render();

		optionsGen.render();

		// Optional; set through setDialogueBox, and null hides it.
		if (dialogueBox != null) {
			dialogueBox.render();
		}

		S.END_HUD();
	}

	/**
	 * Set through setFreeMonsterAttack. It makes checkFightStatus start a battle with
	 * createFreeAttack, and it is cleared when that fight ends.
	 */
	boolean freeMonsterAttack = false;

	/**
	 * This method handles the movement of the player and the action of the
	 * buttons
	 * 
	 * @param deltaTime
	 */
	private void handleInput(float deltaTime) {

		leftCon.addTime(deltaTime);

		// When the controller's idle timer runs out, the knob is re-centred and its direction
		// cleared, so an old touch direction stops moving the player.
		if (leftCon.getTimeCounterNormal().timeOver()) {
			leftCon.centerKnob();
			leftCon.setDirectionNone();
			leftCon.getTimeCounterNormal().resetTime();
		}

		if (leftCon.getTimeCounterMove().timeOver() && !inputDisable
				&& !monsterBorder.getMonsterGroup().isInTheChestRightNow()) {

			int dir = leftCon.getDirection();

			if (Gdx.input.isKeyPressed(Input.Keys.A)
					|| Gdx.input.isKeyPressed(Input.Keys.DPAD_LEFT)
					|| dir == Cons.LEFT) {

				playerIconSprite.moveLeft();
				leftCon.setKnobPosition(Cons.LEFT);
				leftCon.resetTime();

			} else if (Gdx.input.isKeyPressed(Input.Keys.D)
					|| Gdx.input.isKeyPressed(Input.Keys.DPAD_RIGHT)
					|| dir == Cons.RIGHT) {

				playerIconSprite.moveRight();
				leftCon.setKnobPosition(Cons.RIGHT);
				leftCon.resetTime();

			} else if (Gdx.input.isKeyPressed(Input.Keys.S)
					|| Gdx.input.isKeyPressed(Input.Keys.DPAD_DOWN)
					|| dir == Cons.DOWN) {

				playerIconSprite.moveDown();
				leftCon.setKnobPosition(Cons.DOWN);
				leftCon.resetTime();

			} else if (Gdx.input.isKeyPressed(Input.Keys.W)
					|| Gdx.input.isKeyPressed(Input.Keys.DPAD_UP)
					|| dir == Cons.UP) {

				playerIconSprite.moveUp();
				leftCon.setKnobPosition(Cons.UP);
				leftCon.resetTime();
			} else if (Gdx.input.isKeyPressed(Input.Keys.SPACE)) {

				if (monsterBorder.isThereAMonster()) {
					setAttackFor1Round(true);
				}

			} else if (Gdx.input.isKeyPressed(Input.Keys.O)) {

				// Opens a chest only once: it needs a treasure that is neither open nor already
				// clicked, then plays the sound and marks it clicked.
				if (monsterBorder.getMonsterGroup() != null) {
					if (monsterBorder.getMonsterGroup().getTreasure() != null) {
						if (!monsterBorder.getMonsterGroup().getTreasure()
								.isOpen()
								&& !monsterBorder.getMonsterGroup()
										.getTreasure().isChestWasClicked()) {
							SP.treasureFound();
							monsterBorder.getMonsterGroup().getTreasure()
									.setChestClicked();
						}
					}
				}

			} else if (Gdx.input.isKeyPressed(Input.Keys.K)) {

				// Each sub-screen receives this screen as its previous screen and the first party
				// character.
				SP.click1();
				S.SET_SCREEN(new SkillScreen(this,
						Cons.SCREEN_SKILL, playerBorder.getCha1()), true);

			} else if (Gdx.input.isKeyPressed(Input.Keys.I)
					|| Gdx.input.isKeyPressed(Input.Keys.TAB)) {

				SP.click1();
				S.SET_SCREEN(new EquipScreen(this,
						Cons.SCREEN_EQUIP, playerBorder.getCha1()), true);

			} else if (Gdx.input.isKeyPressed(Input.Keys.T)) {

				SP.click1();
				S.SET_SCREEN(new StatusScreen(this,
						Cons.SCREEN_STATUS, playerBorder.getCha1()), true);

			}

		} else if (monsterBorder.getMonsterGroup() != null &&
				monsterBorder.getMonsterGroup().isInTheChestRightNow()
				&& Gdx.input.isKeyPressed(Input.Keys.SPACE)) {
			// Reached while the chest is open, which blocks the movement branch; SPACE hands over
			// the items and removes the treasure from the group.
			monsterBorder.getMonsterGroup().getTreasure().givePlayerItems();
			monsterBorder.getMonsterGroup().setTreasure(null);
		}

	}

	/**
	 * This method sets the camera but with some processing to make nice
	 * boundaries with the map.
	 * 
	 * @param spritePlayer
	 */
	private static void setCameraPosition(PlayerIconSprite spritePlayer) {

		// The camera X is shifted right by half the padding so the player sits centred in the
		// playable area to its left. If SIZE_X were 800 and the padding 200, the playable width is
		// 600, and a player X below 300 pins the camera at 400, where the view's left edge sits at
		// 0. At X = 300 the formula also gives 400, so the clamp joins smoothly.
		float playerPositionX = spritePlayer.getPositionX() + 16;
		float playerPositionY = spritePlayer.getPositionY();

		float cameraX = playerPositionX + Cons.CAVE_RIGHT_PADDING / 2.0f;
		float cameraY = playerPositionY;

		float playableX = (Cons.SIZE_X - Cons.CAVE_RIGHT_PADDING);

		if (playerPositionX < playableX / 2) {
			cameraX = Cons.SIZE_X / 2.0f;
		}

		// On a map 2000 wide, a player X beyond 1700 pins the camera at 2000 - 400 + 200 = 1800,
		// so the padding strip lies past the map's right edge.
		if (playerPositionX > caveMap.getMaxPositionX() - (playableX / 2)) {
			cameraX = caveMap.getMaxPositionX() - Cons.SIZE_X / 2.0f
					+ Cons.CAVE_RIGHT_PADDING;
		}

		if (playerPositionY < Cons.SIZE_Y / 2.0f) {
			cameraY = Cons.SIZE_Y / 2.0f;
		}

		// The vertical clamps keep the view inside the map. If the map is shorter than the screen,
		// both apply and this later one wins.
		if (playerPositionY > caveMap.getMaxPositionY() - Cons.SIZE_Y / 2.0f) {
			cameraY = caveMap.getMaxPositionY() - Cons.SIZE_Y / 2.0f;
		}

		S.CAM_MAP.position.set(cameraX, cameraY, 0);
	}

	/**
	 * Removing the processor stops touch events; the flag additionally blocks the key polling done
	 * in handleInput.
	 */
	public void disableInput() {
		Gdx.input.setInputProcessor(null);
		inputDisable = true;
	}

	public void enableInput() {
		Gdx.input.setInputProcessor(inputPro);
		inputDisable = false;
	}

	public boolean isAttackFor1Round() {
		return isAttackFor1Round;
	}

	public void setAttackFor1Round(boolean isAttackFor1Round) {
		this.isAttackFor1Round = isAttackFor1Round;
	}

	public SpriteNamed getStairsDownB() {
		return stairsDownB;
	}

	/**
	 * The sprite name includes F.LEV, so each level uses its own portal image. It is centred on
	 * the monster border and shifted 10 units down.
	 */
	public void showPortal() {

		portal = SpriteM.createAt("portal" + F.LEV);

		portal.scaleN(0.9f);
		portal.setAlpha(0.9f);

		Position.center(portal, S.GET_MONSTER_BORDER().getBorder());
		portal.translateY(-10);
	}

	/**
	 * Offset 70 units left and 35 down from the centre of the monster border. It reads the border
	 * through S, so S.SET_MONSTER_BORDER must run first.
	 */
	public void createFire() {
		fire = SpriteM.createAt("fireC");
		fire.scaleN(0.8f);

		Position.center(fire, S.GET_MONSTER_BORDER().getBorder());
		fire.translateY(-35);
		fire.translateX(-70);

	}

	public void setPortal(SpriteNamed portal) {
		this.portal = portal;
	}

	public SpriteNamed getPortal() {
		return portal;
	}

	public SpriteNamed getPotionButton() {
		return potionButton;
	}

	public SpriteNamed getSleepButton() {
		return sleepButton;
	}

	/**
	 * Repopulates the cave with 10 as the count, relative to the player's current piece, re-enters
	 * the same square, and then clears its event, so each campfire can be used only once.
	 */
	public void sleep() {

		Inventory.RESTORE_FULL_HP_NOT_DEAD();
		caveMap.repopulateCave(10, playerIconSprite.getOccupiedSquare()
				.getPiece());

		playerIconSprite.moveTo(playerIconSprite.getOccupiedSquare());

		playerIconSprite.getOccupiedSquare().setSquareEvent(null);

	}

	public void setFreeMonsterAttack(boolean b) {
		this.freeMonsterAttack = b;
	}

	public SpriteNamed getEquipButton() {
		return equipButton;
	}

	public static PotionContainer getPotionContainer() {
		return potionContainer;
	}

	/**
	 * Re-installs inputPro and clears inputDisable; resize does the same.
	 */
	public void resume() {
		enableInput();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		enableInput();
	}

	public SpriteNamed getStairsUpB() {
		return stairsUpB;
	}

	/**
	 * Setting null lets renderHUD build a new sprite the next time the player stands on UP_TELE
	 * stairs.
	 */
	public static void setUpTele(SpriteNamed s) {
		upTele = s;
	}

	public static SpriteNamed getUpTele() {
		return upTele;
	}

	public static PlayerIconSprite getPlayerIconSprite() {
		return playerIconSprite;
	}

	/**
	 * Static, so this replaces the player icon seen by every CaveScreen instance and by the camera
	 * code.
	 */
	public static void setPlayerIconSprite(PlayerIconSprite player) {
		CaveScreen.playerIconSprite = player;
	}

	public SpriteNamed getOptionsGen() {
		return optionsGen;
	}

	public void setOptionsGen(SpriteNamed optionsGen) {
		this.optionsGen = optionsGen;
	}

	DialogueBox dialogueBox = null;

	/**
	 * Shown on the next HUD pass; passing null hides the box.
	 */
	public void setDialogueBox(DialogueBox dialogueBox) {
		this.dialogueBox = dialogueBox;

	}
}

/*
 * Builds and draws the screen where a new team member is made. The constructor restores the
 * inventory's HP and picks a random class. It then creates the class pictures, the class-name and
 * description buttons, a random unused name, the AttributePanel, the close button, the shared
 * InputProMakeCha and the help button. The int type field is the shared state. setType, called by
 * the input processor, changes it, resets the panel and draws a new name. render uses it to draw
 * only that class's picture, name and description. initView hands input to the processor built in
 * the constructor.
 */
package slime.dungeon.make;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.menu.CreateTeamScreen;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class MakeCharacScreen extends AbstractGameScreen {

	/** Static */
	private static SpriteNamed closeButton;
	/**
	 * Both fields are static, so each new screen overwrites them, and initView on any instance
	 * installs the processor of the latest one.
	 */
	private static InputProMakeCha inputProMakeTeam = null;

	/**
	 * Holds one of the Cons *_TYPE values. It decides what render draws, which names
	 * createNameCharac picks from, and which clicks the processor accepts.
	 */
	public int type = Cons.SLIME_TYPE;
	private SpriteNamed background = null;

	private SpriteNamed esper = null;
	private SpriteNamed samu = null;
	private SpriteNamed slime = null;
	private SpriteNamed golem = null;
	private SpriteNamed giant = null;
	private SpriteNamed ele = null;
	private SpriteNamed dark = null;

	private ButtonS esperName = null;
	private ButtonS samuName = null;
	private ButtonS slimeName = null;
	private ButtonS golemName = null;
	private ButtonS giantName = null;
	private ButtonS eleName = null;
	private ButtonS darkName = null;
	private ButtonS helpButton = null;

	private ButtonS esperDescription = null;
	private ButtonS samuDescription = null;
	private ButtonS slimeDescription = null;
	private ButtonS golemDescription = null;
	private ButtonS giantDescription = null;
	private ButtonS eleDescription = null;
	private ButtonS darkDescription = null;

	private AttributePanel attribute = null;

	/**
	 * The name string of this sprite becomes the created Charac's name.
	 */
	private SpriteNamed nameOfCharac = null;

	/**
	 * Constructor
	 * 
	 * @param previousScreen
	 * @param screenType
	 * @param menuScreen
	 * @param indexPosition
	 */
	public MakeCharacScreen(final AbstractGameScreen previousScreen, int screenType, CreateTeamScreen menuScreen, int indexPosition) {
		super(previousScreen, screenType);

		Inventory.RESTORE_FULL_HP();

		// The type must be set before createNameCharac and the AttributePanel read it.
		findRandomType();

		background = SpriteM.createAt("backgroundM", 0, 0);
		background.setSize(Cons.SIZE_X, Cons.SIZE_Y);

		// Pictures come first because createClass and createClassDescription place their buttons
		// from the slime picture's position and size.
		createImageCha();
		createClass();
		createNameCharac();

		attribute = new AttributePanel(0.8f, C.purpleMakeTeam(0.9f), type, Cons.SCREEN_CREATE, null);

		closeButton = SpriteM.createExitButton("exitCreate");

		// helpButton is still null here. The processor only calls getHelpButton when a click is
		// tested, by which time the constructor has assigned it.
		inputProMakeTeam = new InputProMakeCha(previousScreen, menuScreen, indexPosition, this, esperName.getButton1(), slimeName.getButton1(), samuName.getButton1(), golemName.getButton1(), giantName.getButton1(),
				eleName.getButton1(), darkName.getButton1(), attribute, closeButton);

		helpButton = new ButtonS(ButtonS.BUTTON4B, "helpMake", 0.7f, 0.5f, 0.8f);

		// Centres the help button over the panel's attributes area. For example, with x 500, width
		// 300 and a button width of 100, the button goes at 500 + (300 - 100) / 2 = 600. It sits
		// 20 units below Cons.SIZE_Y.
		helpButton.setPosition(attribute.getAttributes().getX() + (attribute.getAttributes().getWidth() - helpButton.getWidth()) / 2, Cons.SIZE_Y - helpButton.getHeight() - 20);

		
		createClassDescription();
		
	}

	/**
	 * Find a random character type.
	 */
	public void findRandomType() {
		// The range comes from R.getRandomNumberBetween with bounds 0 and 3. The result is
		// compared against the Cons type values elsewhere.
		type = R.getRandomNumberBetween(0, 3);
	}

	/** Create a random name for the character, not used by the current team. */
	public void createNameCharac() {

		String imageName = null;
		// For these four classes the numeric suffix is drawn with bounds 0 and 9. The other three
		// classes use bounds 0 and 4. A candidate is rejected and redrawn while it equals the real
		// name of any filled slot, and empty slots are skipped. All three checks run on each try,
		// so a match on any slot resets the candidate.
		if (type == Cons.ESPER_TYPE || type == Cons.GOLEM_TYPE || type == Cons.SLIME_TYPE || type == Cons.SAMU_TYPE) {
			while (imageName == null) {
				imageName = Cons.valueOfCharType(type) + R.getRandomNumberBetween(0, 9);
				if (Inventory.GET_CHA1() != null && Inventory.GET_CHA1().getRealName().equals(imageName))
					imageName = null;
				if (Inventory.GET_CHA2() != null && Inventory.GET_CHA2().getRealName().equals(imageName))
					imageName = null;
				if (Inventory.GET_CHA3() != null && Inventory.GET_CHA3().getRealName().equals(imageName))
					imageName = null;
			}
		} else if (type == Cons.GIANT_TYPE || type == Cons.DARK_TYPE || type == Cons.ELE_TYPE) {
			while (imageName == null) {
				imageName = Cons.valueOfCharType(type) + R.getRandomNumberBetween(0, 4);
				if (Inventory.GET_CHA1() != null && Inventory.GET_CHA1().getRealName().equals(imageName))
					imageName = null;
				if (Inventory.GET_CHA2() != null && Inventory.GET_CHA2().getRealName().equals(imageName))
					imageName = null;
				if (Inventory.GET_CHA3() != null && Inventory.GET_CHA3().getRealName().equals(imageName))
					imageName = null;
			}
		} else
			Log.exit("unknow type");

		nameOfCharac = SpriteM.createAt(imageName);
		nameOfCharac.scaleN(0.9f);
		// Centres the name in the left half, less an 18-unit margin. For example, with MIDDLE_X
		// 400 and width 100 the x is (400 - 18 - 100) / 2 = 141, at a fixed height of 385.
		nameOfCharac.setPosition((Cons.MIDDLE_X - 18 - nameOfCharac.getWidth()) / 2, 385);
		nameOfCharac.setColor(C.rgb(0, 0, 0, 0.7f));
		
	}

	/**
	 * Render the View for Char Screen
	 */
	@Override
	public void render(final float delta) {

		super.render();

		/** Background HUD */
		S.BEGIN_HUD();

		// Draw order sets layering: background first, then the chosen class, the panel, the name,
		// help and close on top.
		background.drawH();
		if (type == Cons.SLIME_TYPE) {
			slime.drawH();
			slimeName.render();
			slimeDescription.render();
		} else if (type == Cons.ESPER_TYPE) {
			esper.drawH();
			esperName.render();
			esperDescription.render();
		} else if (type == Cons.SAMU_TYPE) {
			samu.drawH();
			samuName.render();
			samuDescription.render();
		} else if (type == Cons.GOLEM_TYPE) {
			golem.drawH();
			golemName.render();
			golemDescription.render();
		} else if (type == Cons.GIANT_TYPE) {
			giant.drawH();
			giantName.render();
			giantDescription.render();
		} else if (type == Cons.ELE_TYPE) {
			ele.drawH();
			eleName.render();
			eleDescription.render();
		} else if (type == Cons.DARK_TYPE) {
			dark.drawH();
			darkName.render();
			darkDescription.render();
		}

		attribute.render();
		attribute.renderAttributes();

		nameOfCharac.drawH();

		helpButton.render();


		closeButton.drawH();

		S.END_HUD();

	}

	/** Create the buttons with the class description. */
	private void createClassDescription() {

		float rat = 0.9f;

		
		// All seven descriptions use the same button type and scale, so one shared position
		// computed from the slime fits each of them.
		slimeDescription = new ButtonS(ButtonS.BUTTON3, Cons.SLIME + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		esperDescription = new ButtonS(ButtonS.BUTTON3, Cons.ESPER + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		samuDescription = new ButtonS(ButtonS.BUTTON3, Cons.SAMU + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		golemDescription = new ButtonS(ButtonS.BUTTON3, Cons.GOLEM + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		giantDescription = new ButtonS(ButtonS.BUTTON3, Cons.GIANT + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		eleDescription = new ButtonS(ButtonS.BUTTON3, Cons.ELE + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		darkDescription = new ButtonS(ButtonS.BUTTON3, Cons.DARK + "MakeD", 0.9f * rat, 0.6f * rat, 0.9f);
		
		// Centres the description under the slime picture, 5 units below it. For example, a slime
		// at x 100 with width 80 and a description 120 wide gives x = 100 - (120 - 80) / 2 = 80.
		float x = (slime.getX() - (slimeDescription.getWidth() - slime.getWidth()) / 2);
		float y = slime.getY() - slimeDescription.getHeight() - 5;

		
		esperDescription.setPosition(x, y);
		samuDescription.setPosition(x, y);
		slimeDescription.setPosition(x, y);
		golemDescription.setPosition(x, y);
		giantDescription.setPosition(x, y);
		eleDescription.setPosition(x, y);
		darkDescription.setPosition(x, y);
	}

	/** Create the buttons with the class names */
	private void createClass() {

		float rat = 0.85f;

		slimeName = new ButtonS(ButtonS.BUTTON4, Cons.SLIME + "Make", 1.0f * rat, 0.65f * rat, 1f);
		esperName = new ButtonS(ButtonS.BUTTON4, Cons.ESPER + "Make", 1.0f * rat, 0.65f * rat, 1f);
		samuName = new ButtonS(ButtonS.BUTTON4, Cons.SAMU + "Make", 1.0f * rat, 0.65f * rat, 1f);
		golemName = new ButtonS(ButtonS.BUTTON4, Cons.GOLEM + "Make", 1.0f * rat, 0.65f * rat, 1f);
		giantName = new ButtonS(ButtonS.BUTTON4, Cons.GIANT + "Make", 1.0f * rat, 0.65f * rat, 1f);
		eleName = new ButtonS(ButtonS.BUTTON4, Cons.ELE + "Make", 1.0f * rat, 0.65f * rat, 1f);
		darkName = new ButtonS(ButtonS.BUTTON4, Cons.DARK + "Make", 1.0f * rat, 0.65f * rat, 1f);
		
		// The name buttons are centred in the left half, shifted 5 units left, and sit 15 units
		// above the slime picture's top.
		float x = (Cons.MIDDLE_X - slimeName.getWidth()) / 2 -5;
		float y = slime.getTopY()+15;

		
		esperName.setPosition(x, y);
		samuName.setPosition(x, y);
		slimeName.setPosition(x, y);
		golemName.setPosition(x, y);
		giantName.setPosition(x, y);
		eleName.setPosition(x, y);
		darkName.setPosition(x, y);
	}

	/** Create the characters. */
	private void createImageCha() {
		slime = SpriteM.createAt(Cons.SLIME);
		samu = SpriteM.createAt(Cons.SAMU);
		esper = SpriteM.createAt(Cons.ESPER + "E");
		golem = SpriteM.createAt(Cons.GOLEM);
		giant = SpriteM.createAt(Cons.GIANT);
		ele = SpriteM.createAt(Cons.ELE);
		dark = SpriteM.createAt(Cons.DARK);
		slime.scaleN(0.65f);
		samu.scaleN(0.65f);
		esper.scaleN(0.65f);
		golem.scaleN(0.65f);
		giant.scaleN(0.65f);
		ele.scaleN(0.75f);
		dark.scaleN(0.75f);

		// Only the esper picture is centred on its own width; every other class, including the ele
		// and dark pictures scaled at 0.75, uses the slime's x.
		float posX = (Cons.MIDDLE_X - slime.getWidth()) / 2;
		float posXEsper = (Cons.MIDDLE_X - esper.getWidth()) / 2;
		float posY = 110;

		slime.setPosition(posX, posY);
		samu.setPosition(posX, posY);
		esper.setPosition(posXEsper, posY);
		golem.setPosition(posX, posY);
		giant.setPosition(posX, posY);
		ele.setPosition(posX, posY);
		dark.setPosition(posX, posY);
	}

	/**
	 * Set the character type. The type set decides which character is
	 * shown.
	 * 
	 * @param type
	 */
	public void setType(int type) {
		// The field is assigned before createNameCharac runs, because that method picks its name
		// list from the field.
		this.type = type;
		attribute.initTypeUsedMakeScreen(type);
		createNameCharac();
	}

	/**
	 * Get the selected character type.
	 * 
	 * @return
	 */
	public int getType() {
		return type;
	}

	/**
	 * Set the input processor of this screen.
	 */
	@Override
	public void initView() {
		super.initView();
		// Installing the processor here is what routes clicks to InputProMakeCha when this screen
		// becomes active.
		Gdx.input.setInputProcessor(inputProMakeTeam);
	}

	/**
	 * Get the name of the character shown. Each type of character has a list
	 * of random names.
	 * 
	 * @return
	 */
	public SpriteNamed getNameOfCharac() {
		return nameOfCharac;
	}

	@Override
	public void dispose() {
		// Nothing here
	}

	public ButtonS getHelpButton() {
		return helpButton;
	}

	public void setHelpButton(ButtonS helpButton) {
		this.helpButton = helpButton;
	}

	/**
	 * The input processor hit-tests these getters' sprites, and render draws the fields. A sprite
	 * swapped in through a setter is therefore both drawn and clickable afterwards, but it keeps
	 * whatever position it already had.
	 */
	public SpriteNamed getEsper() {
		return esper;
	}

	public void setEsper(SpriteNamed esper) {
		this.esper = esper;
	}

	public SpriteNamed getSamu() {
		return samu;
	}

	public void setSamu(SpriteNamed samu) {
		this.samu = samu;
	}

	public SpriteNamed getSlime() {
		return slime;
	}

	public void setSlime(SpriteNamed slime) {
		this.slime = slime;
	}

	public SpriteNamed getGolem() {
		return golem;
	}

	public void setGolem(SpriteNamed golem) {
		this.golem = golem;
	}

	public SpriteNamed getGiant() {
		return giant;
	}

	public void setGiant(SpriteNamed giant) {
		this.giant = giant;
	}

	public SpriteNamed getEle() {
		return ele;
	}

	public void setEle(SpriteNamed ele) {
		this.ele = ele;
	}

	public SpriteNamed getDark() {
		return dark;
	}

	public void setDark(SpriteNamed dark) {
		this.dark = dark;
	}

}

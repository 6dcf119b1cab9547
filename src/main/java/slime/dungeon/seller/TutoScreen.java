/*
 * Shows a tutorial with seven topic buttons, each of which puts a numbered page into a message
 * frame next to a character. The constructor loads the tutorial sprites and lays the buttons out
 * in two rows, four on top and three below. It places the frame and the character and opens page
 * 1, so question is already set when the first render runs. The buttons and the close sprite are
 * static so that InputProTuto can test taps against them through the getters, and it calls
 * createQuestion to change the page.
 */
package slime.dungeon.seller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.music.SP;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class TutoScreen extends AbstractGameScreen {
	
	private static SpriteNamed background;
	
	private static SpriteNamed menuCharacter = null;
	
	protected static SpriteNamed closeButton;
	
	private static InputProTuto inputProTuto = null;
	
	static SpriteNamed playerBorderMessage;
	private static ButtonS question1 = null;
	private static ButtonS question2 = null;
	private static ButtonS question3 = null;
	private static ButtonS question3a = null;
	private static ButtonS question4 = null;
	private static ButtonS question5 = null;
	private static ButtonS question6 = null;
	static SpriteNamed tutorial;
	protected SpriteNamed question = null;
	
	public TutoScreen(AbstractGameScreen previousScreen, int screenType) {
		super(previousScreen, screenType);
		Color c = C.rgb(70, 70, 70, 0.9f);
		SpriteMakerCave.loadTuto();
		playerBorderMessage = SpriteM.createAt("playerBorderMessage");
		playerBorderMessage.scaleN(1.2f);
		playerBorderMessage.setAlpha(0.8f);
		
		// The input handler only keeps this screen, and it reads the buttons through static
		// getters at tap time, so building it before the buttons is fine.
		inputProTuto = new InputProTuto(previousScreen, this);
		
		background = SpriteM.createAt("backgroundSell", 0,0);
		background.setSize(Cons.SIZE_X, Cons.SIZE_Y);
		background.setAlpha(1f);
		
		menuCharacter = SpriteM.createAt("tutoCha");

		closeButton = SpriteM.createExitButton("exitTuto", 0.9f);
		
		tutorial = SpriteM.createAt("tutorial");
		tutorial.scaleN(0.7f);
		Position.center(tutorial, background);
		tutorial.setPositionY(Cons.SIZE_Y - 10 - tutorial.getHeight());
		tutorial.setColor(c);
		
		float cons = 0.75f;
		question1 = new ButtonS(ButtonS.TOWN7, "attributes", 0.6f * cons, 0.65f * cons, 0.9f);
		question2 = new ButtonS(ButtonS.TOWN7, "monsters", 0.6f * cons, 0.65f * cons, 0.9f);
		question3 = new ButtonS(ButtonS.TOWN7, "items", 0.6f * cons, 0.75f * cons, 0.9f);
		question3a = new ButtonS(ButtonS.TOWN7, "itemsS", 0.6f * cons, 0.7f * cons, 0.9f);
		question4 = new ButtonS(ButtonS.TOWN7, "cave", 0.6f * cons, 0.75f * cons, 0.9f);
		question5 = new ButtonS(ButtonS.TOWN7, "enchantQ", 0.6f * cons, 0.62f * cons, 0.9f);
		question6 = new ButtonS(ButtonS.TOWN7, "statusQ", 0.6f * cons, 0.75f * cons, 0.9f);
		// four buttons per row with equal gaps around them
		float freeSpace1 = (Cons.SIZE_X - (question1.getWidth() * 4)) / 5;
		// With a screen 1280 px wide and 200 px buttons, the gap is (1280-800)/5 = 96, so the
		// columns start at 96, 392, 688 and 984.
		float posY = 70;
		
		Position.center(playerBorderMessage, background);
		// The frame's right edge ends 100 px from the right side of the screen and is then raised
		// by 35 px.
		playerBorderMessage.setX(Cons.SIZE_X - 100 - playerBorderMessage.getWidth());
		playerBorderMessage.translateY(35);
		Position.center(menuCharacter, playerBorderMessage);
		// The character sits to the left of the frame, overlapping it by 20 px.
		menuCharacter.setX(playerBorderMessage.getX() - menuCharacter.getWidth() + 20);
		
		// Every column uses question1's width, so buttons built at other scales still line up on
		// the same grid.
		question1.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 0, posY );
		question2.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 1, posY );
		question3.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 2, posY );
		question3a.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 3, posY );
		// The second row starts again from the first column, 10 px below the first row, and holds
		// three buttons.
		question4.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 0, posY - question1.getHeight() - 10);
		question5.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 1, posY - question1.getHeight() - 10);
		question6.setPosition(freeSpace1 + (question1.getWidth() + freeSpace1) * 2, posY - question1.getHeight() - 10);
		
		// Opening page 1 here means question is set before anything is drawn.
		createQuestion(1);
		SaveMaster.save();
		SP.shop();
	}
	
	@Override
	public void render(float delta) {
		super.render();
		Gdx.gl.glClearColor(255f, 255f, 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		
		S.BEGIN_HUD();

		background.drawH();
		question1.render();
		question2.render();
		question3.render();
		question3a.render();
		question4.render();
		question5.render();
		question6.render();
		if (question != null) {
			playerBorderMessage.render();
			question.render();
		}
		
		// The title, the close button and the character are drawn after the frame, so they appear
		// on top of it.
		tutorial.render();
		closeButton.drawH();
		menuCharacter.drawH();
		S.END_HUD();
	}
	
	/**
	 * Each call builds a new sprite named "question" followed by the number, so 7 gives
	 * "question7", and centres it on the message frame.
	 */
	public void createQuestion(int type) {
		question = SpriteM.createAt("question" + type);
		question.scaleN(0.6912001f);
		Position.center(question, playerBorderMessage);
	}
	
	@Override
	public void initView() {
		super.initView();
		// From here on, libGDX sends this screen's input to InputProTuto.
		Gdx.input.setInputProcessor(inputProTuto);
	}

	public static SpriteNamed getCloseButton() {
		return closeButton;
	}
	
	@Override
	public void dispose() {
		
	}

	public static ButtonS getQuestion1() {
		return question1;
	}

	/**
	 * A replaced button is drawn and tested for taps by InputProTuto, but it keeps the position it
	 * already had, because layout happens only in the constructor.
	 */
	public static void setQuestion1(ButtonS question1) {
		TutoScreen.question1 = question1;
	}

	public static ButtonS getQuestion2() {
		return question2;
	}

	public static void setQuestion2(ButtonS question2) {
		TutoScreen.question2 = question2;
	}

	public static ButtonS getQuestion3() {
		return question3;
	}

	public static void setQuestion3(ButtonS question3) {
		TutoScreen.question3 = question3;
	}

	public static ButtonS getQuestion4() {
		return question4;
	}

	public static void setQuestion4(ButtonS question4) {
		TutoScreen.question4 = question4;
	}

	public static ButtonS getQuestion5() {
		return question5;
	}

	public static void setQuestion5(ButtonS question5) {
		TutoScreen.question5 = question5;
	}

	public static ButtonS getQuestion6() {
		return question6;
	}

	public static void setQuestion6(ButtonS question6) {
		TutoScreen.question6 = question6;
	}

	public static ButtonS getQuestion3a() {
		return question3a;
	}

	public static void setQuestion3a(ButtonS question3a) {
		TutoScreen.question3a = question3a;
	}
}

/*
 * Help screen for character creation. Its constructor restores full HP, loads the tutorial sprites
 * and builds the background, border, first question and exit button. It then makes an input
 * processor bound to this screen and the previous one. render draws these in one HUD pass, with
 * the close button last so it stays on top, and initView installs the input processor. The close
 * button, border and processor are static, so each new instance replaces them for every user of
 * getCloseButton.
 */
package slime.dungeon.make;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class HelpCreateScreen extends AbstractGameScreen {

	private SpriteNamed background = null;
		
	// exitScreen
	private static SpriteNamed closeButton;
	
	// bordure
	static SpriteNamed playerBorderMessage;
	
	// question
	protected SpriteNamed question = null;

	static private InputProHelpCreate inputProHelpCreate = null;


	public HelpCreateScreen( AbstractGameScreen previousScreen,int screenType) {
		super( previousScreen,screenType );
		
		Inventory.RESTORE_FULL_HP();

		background = SpriteM.createAt( "backgroundHelp",0,0 );
		background.setSize(Cons.SIZE_X, Cons.SIZE_Y);

		SpriteMakerCave.loadTuto();

		// bordure
		playerBorderMessage = SpriteM.createAt("playerBorderMessage");
		playerBorderMessage.scaleN(1.44f);
		playerBorderMessage.setAlpha(0.75f);
		// The border must be centred before createQuestion runs, because the question is centred
		// on it.
		Position.center(playerBorderMessage,background);
		
		
		
		// première question
		createQuestion(1);		
		
		// bouton exit
		closeButton =
				SpriteM.createExitButton( "exitCreate" );
			
		// Built last, after every sprite it may read exists.
		inputProHelpCreate = new InputProHelpCreate( this, previousScreen );
				
	}

	@Override
	public void render(float delta) {
		
		super.render();
		
		S.BEGIN_HUD();

		background.drawH();		
		playerBorderMessage.render();
		question.render();
		closeButton.drawH();	

		S.END_HUD();
	}

	@Override
	public void dispose() {
	}
	
	/** Crée la question numéro type, centrée dans la bordure. */
	public void createQuestion(int type){
		
		// Each call replaces the current question, so the next question can be shown on this same
		// screen.
		question = SpriteM.createAt( "question" + type );
		question.scaleN(1.008f * 0.8f);
		Position.center(question,playerBorderMessage);
	}
	

	public static SpriteNamed getCloseButton() {
		return closeButton;
	}

	public static void setCloseButton(SpriteNamed closeButton) {
		HelpCreateScreen.closeButton = closeButton;
	}
	
	@Override
	public void initView() {
	
		super.initView();
		
		Gdx.input.setInputProcessor(inputProHelpCreate);
	}
}

/*
 * Builds and draws the options menu: music and sound volume buttons with their values, a language
 * button that can be swapped for a 2x2 grid of four language choices, and a rate button. It also
 * shows either a quit button or, when opened from a cave, a call-death pair. Volumes are static,
 * so they outlast each instance; each construction can step one of them down and then saves the
 * options. Touches go to an InputProOptions that is given this screen, installed by initView, and
 * this screen's getters and setters expose its sprites and flags.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.QuestionUser;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.music.SP;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class OptionsScreen extends AbstractGameScreen{
	/**
	 * Static, so the value survives rebuilding the screen; it is stepped in 20s from 100 down to 0
	 * and then wraps to 100.
	 */
	public static int musicVolume = 100;
	public static int soundVolume = 100;

	public static int language = SpriteM.ENGLISH;

	/**
	 * Static and separate from Inventory.getQuestionUser(), which is what render consults for the
	 * rate button.
	 */
	public static QuestionUser questionUser = null;
	private SpriteNamed background = null;
	private SpriteNamed backMenu = null;

	private InputProOptions inputProOptions = null;

	private SpriteNamed title = null;
	private SpriteNamed languageButton = null;
	private ButtonS musicButton = null;
	private ButtonS soundButton = null;

	private ButtonS callDeathButton = null;
	private ButtonS confirmDeath = null;
	private ButtonS quitGame = null;
	private ButtonS rateGame = null;

	private SpriteNamed languageTopLeft = null;
	private SpriteNamed languageBottomLeft = null;
	private SpriteNamed languageTopRight = null;
	private SpriteNamed languageBottomRight = null;

	/**
	 * Toggled by setShowLanguages; while true, render draws the four language sprites instead of
	 * languageButton.
	 */
	private boolean showLanguages = false;
	/**
	 * Set from outside through setChoseDeath; when true in the cave layout, render also draws
	 * confirmDeath above callDeathButton.
	 */
	boolean choseDeath = false;

	NumberSmall musicV;
	NumberSmall soundV;
	NumberSmall versionNumberSmall;

	/**
	 * musicClicked and soundClicked each step their volume down by 20 before the widgets are
	 * built, so the numbers shown already hold the new value; load first runs
	 * SpriteMakerCave.loadFirst.
	 */
	public OptionsScreen(AbstractGameScreen previousScreen, int screenType, boolean musicClicked, boolean soundClicked, boolean load) {
		super(previousScreen, screenType);
		if (load){
			SpriteMakerCave.loadFirst();
		}
		if (musicClicked){
			// Example: 20 becomes 0, which stays; 0 becomes -20, which is below zero and resets to
			// 100, so the cycle is 100, 80, 60, 40, 20, 0, 100.
			musicVolume-=20;
			if (musicVolume < 0){
				musicVolume = 100;
			}
			// Only the music volume is pushed to SP here; the sound volume is only stored and then
			// saved.
			SP.setVolume(musicVolume);
		}
		if (soundClicked){
			soundVolume-=20;
			if (soundVolume < 0){
				soundVolume = 100;
			}
		}
		background=SpriteM.createAt("first");
		background.setSizeBackgroundY();
		backMenu=SpriteM.createAt("backB");

		backMenu.scaleN(0.7f);
		backMenu.setAlpha(0.9f);
		backMenu.setPosition(20, 20);

		title = SpriteM.createTitle(background);

		languageButton=SpriteM.createAt("language");
		languageButton.scaleN(0.5f);
		languageButton.setAlpha(0.9f);

		languageTopLeft = SpriteM.createAt("languageE");
		languageBottomLeft = SpriteM.createAt("languageF");
		languageTopRight = SpriteM.createAt("languageJ");
		languageBottomRight = SpriteM.createAt("languageK");

		languageTopLeft.scaleN(0.35f);
		languageBottomLeft.scaleN(0.35f);
		languageTopRight.scaleN(0.35f);
		languageBottomRight.scaleN(0.35f);

		languageTopLeft.setAlpha(0.9f);
		languageBottomLeft.setAlpha(0.9f);
		languageTopRight.setAlpha(0.9f);
		languageBottomRight.setAlpha(0.9f);

		// Centred on the background, then raised 40 so the music and sound buttons can stack
		// beneath it.
		Position.center(languageButton, background);
		languageButton.translate(0,40);

		musicButton=new ButtonS(ButtonS.BUTTON1, "music", 0.5f, 0.5f, 0.9f);
		musicButton.center(background);
		// Placed 3 units below the language button; soundButton repeats the same 3-unit gap under
		// musicButton.
		musicButton.setPositionMusic(musicButton.getX(), languageButton.getY()-musicButton.getHeight()-3);

		soundButton=new ButtonS(ButtonS.BUTTON1, "sound", 0.5f, 0.5f, 0.9f);
		soundButton.center(background);
		soundButton.setPositionMusic(soundButton.getX(), musicButton.getY()-soundButton.getHeight()-3);

		// The four language sprites form a 2x2 grid split at languageButton's horizontal midpoint.
		// The left sprites end at the midpoint and the right ones start there. The bottom row
		// shares languageButton's Y, and the top row sits on the top edge of languageBottomLeft.
		// Both left positions use languageTopLeft's width.
		languageBottomLeft.setPosition(languageButton.getX()+languageButton.getWidth()/2-languageTopLeft.getWidth(), languageButton.getY());
		languageBottomRight.setPosition(languageButton.getX()+languageButton.getWidth()/2, languageButton.getY());
		languageTopLeft.setPosition(languageButton.getX()+languageButton.getWidth()/2-languageTopLeft.getWidth(), languageBottomLeft.getTopY());
		languageTopRight.setPosition(languageButton.getX()+languageButton.getWidth()/2, languageBottomLeft.getTopY());

		musicV = new NumberSmall(musicVolume, 0.55f, C.rgb(97,95,110, 1f), 4);
		Position.center(musicV, musicButton.getButton1());
		// Centred on the button's sprite, then shifted down 8.
		musicV.setPosition(musicV.getPosX(), musicV.getPosY()-8);

		soundV = new NumberSmall(soundVolume, 0.55f, C.rgb(97,95,110, 1f), 4);
		Position.center(soundV, soundButton.getButton1());
		soundV.setPosition(soundV.getPosX(), soundV.getPosY()-8);

		inputProOptions = new InputProOptions(previousScreen, this);

		versionNumberSmall =SpriteM.createVersion();
		// From a cave, the call-death pair goes in the bottom-right corner; otherwise quitGame
		// goes there. So only one of confirmDeath and quitGame is non-null, which is how render
		// picks which one to draw.
		if (getPreviousScreen() instanceof CaveScreen){
			callDeathButton = new ButtonS(ButtonS.BUTTON1, "callDeath", 0.4f, 0.4f, 0.9f);
			callDeathButton.setPosition((Cons.SIZE_X-callDeathButton.getWidth()-20), 20);
			confirmDeath = new ButtonS(ButtonS.BUTTON1, "confirmDeath", 0.4f, 0.45f, 0.9f);
			// Sits 5 units above callDeathButton, and is aligned using callDeathButton's width.
			confirmDeath.setPosition((Cons.SIZE_X-callDeathButton.getWidth()-20), 20+callDeathButton.getHeight()+5);
		}
		else{
			quitGame = new ButtonS(ButtonS.BUTTON1, "quitGame", 0.4f, 0.45f, 0.9f);
			quitGame.setPosition((Cons.SIZE_X-quitGame.getWidth()-20), 20);
		}
		rateGame = new ButtonS(ButtonS.BUTTON1, "rate", 0.4f, 0.45f, 0.9f);
		// Top-right corner, with the same 20-unit margin as the bottom buttons.
		rateGame.setPosition((Cons.SIZE_X-rateGame.getWidth()-20), Cons.SIZE_Y-rateGame.getHeight()-20);

		// Runs on every construction, so a volume step is saved at once.
		SaveMaster.saveOptions();
	}
	public OptionsScreen(AbstractGameScreen previousScreen, int screenType, boolean musicClicked, boolean soundClicked) {
		this(previousScreen, screenType, musicClicked, soundClicked, false);
    }
	
	/**
	 * All drawing happens in the HUD pass between S.BEGIN_HUD and S.END_HUD, back to front, so the
	 * background goes first and later sprites appear over it.
	 */
	public void render(float delta) {
		super.render();
		// notRender runs every frame for the language sprites and rateGame, whether or not they
		// are drawn after it.
		languageTopLeft.notRender();
		languageBottomLeft.notRender();
		languageBottomRight.notRender();
		languageTopRight.notRender();
		languageButton.notRender();
        rateGame.notRender();

		/**  END WORLD RENDER  **/
		S.BEGIN_HUD();

		/** BEGIN HUD RENDER  **/

		background.drawH();
		backMenu.drawH();
        title.drawH();
		musicButton.render();
		soundButton.render();
		if (showLanguages){
			languageTopLeft.drawH();
			languageBottomLeft.drawH();
			languageTopRight.drawH();
			languageBottomRight.drawH();

		}
		else{
			languageButton.drawH();
		}
		musicV.render();
		soundV.render();
		// confirmDeath exists only in the cave layout; in the other layout quitGame is the button
		// to draw.
		if (confirmDeath != null){
			callDeathButton.notRender();
			confirmDeath.notRender();
		}
		else{
			quitGame.render();
		}
		if (versionNumberSmall != null){
			versionNumberSmall.render();
		}
		if (callDeathButton != null){
			callDeathButton.render();
			if (choseDeath){
				confirmDeath.render();
			}
		}
		// Shown only on Android, and only once the user has been asked for a review according to
		// the Inventory question user.
		if (Gdx.app.getType() == Application.ApplicationType.Android && Inventory.getQuestionUser().isAskedUserReview()){
			rateGame.render();
		}

		/** END HUD RENDER  **/
		S.END_HUD();
    }

	/**
	 * Touches are routed to inputProOptions once this runs.
	 */
	public void initView(){
        super.initView();
        Gdx.input.setInputProcessor(inputProOptions);
    }

	@Override
	public void dispose(){
	}
	/**
	 * Returns the same languageButton field as getLanguageButton, and setCreate6Menu replaces that
	 * same field.
	 */
	public SpriteNamed getCreate6Menu() {
		return languageButton;
	}
	public void setCreate6Menu(SpriteNamed create6Menu) {
		languageButton = create6Menu;
	}
	/**
	 * Flips showLanguages on each call rather than setting a given value.
	 */
	public void setShowLanguages(){
		if (showLanguages){
			showLanguages = false;
		}
		else{
			showLanguages = true;
		}

	}
	public SpriteNamed getBackMenu() {
		return backMenu;
	}
	public void setBackMenu(SpriteNamed backMenu) {
		this.backMenu = backMenu;
	}
	public boolean isShowLanguages() {
		return showLanguages;
	}
	public SpriteNamed getLanguageButton() {
		return languageButton;
	}
	public void setLanguageButton(SpriteNamed languageButton) {
		this.languageButton = languageButton;
	}
	public SpriteNamed getlE() {
		return languageTopLeft;
	}
	public void setlE(SpriteNamed languageTopLeft) {
		this.languageTopLeft = languageTopLeft;
	}
	public SpriteNamed getlF() {
		return languageBottomLeft;
	}
	public void setlF(SpriteNamed languageBottomLeft) {
		this.languageBottomLeft = languageBottomLeft;
	}
	public SpriteNamed getlJ() {
		return languageTopRight;
	}
	public void setlJ(SpriteNamed languageTopRight) {
		this.languageTopRight = languageTopRight;
	}
	public SpriteNamed getlK() {
		return languageBottomRight;
	}
	public void setlK(SpriteNamed languageBottomRight) {
		this.languageBottomRight = languageBottomRight;
	}
	/**
	 * Returns the inner sprite of the ButtonS, not the ButtonS itself as getCallDeathButton and
	 * the other ButtonS getters do.
	 */
	public SpriteNamed getMusicButton() {
		return musicButton.getButton1();
	}
	public SpriteNamed getSoundButton() {
		return soundButton.getButton1();
	}
	public ButtonS getCallDeathButton() {
		return callDeathButton;
	}
	public void setCallDeathButton(ButtonS callDeathButton) {
		this.callDeathButton = callDeathButton;
	}
	public ButtonS getConfirmDeath() {
		return confirmDeath;
	}
	public void setConfirmDeath(ButtonS confirmDeath) {
		this.confirmDeath = confirmDeath;
	}
	public boolean isChoseDeath() {
		return choseDeath;
	}
	public void setChoseDeath(boolean choseDeath) {
		this.choseDeath = choseDeath;
	}
	public ButtonS getQuitGame() {
		return quitGame;
	}
	public void setQuitGame(ButtonS quitGame) {
		this.quitGame = quitGame;
	}
	public static QuestionUser getQuestionUser() {
		return questionUser;
	}
	public static void setQuestionUser(QuestionUser questionUser) {
		OptionsScreen.questionUser = questionUser;
	}
	public ButtonS getRateGame() {
		return rateGame;
	}
	public void setRateGame(ButtonS rateGame) {
		this.rateGame = rateGame;
	}
}

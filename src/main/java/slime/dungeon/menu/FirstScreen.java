/*
 * Builds the main menu: start, create-team, credits, options and exit buttons over the background
 * and title, plus a store-link button and a chrome sprite on WebGL. The constructor creates every
 * sprite once and hands the clickable inner sprites to InputProFirst, which routes clicks to other
 * screens; the store button is instead read through getWebButton at click time. render draws the
 * start button only while at least one Inventory slot holds a character, and draws the exit button
 * only outside WebGL.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class FirstScreen extends AbstractGameScreen {
   
   private SpriteNamed background = null;
   
   // menu
   private SpriteNamed createTeam = null;
   private ButtonS create1Menu = null;
   private ButtonS create2Menu = null;
   private ButtonS creditsButton = null;

   private SpriteNamed exitButton = null;
   private ButtonS create6Menu = null;
   private ButtonS webButton = null;
   
   private InputProFirst inputProFirst = null;

   
   // title
   private SpriteNamed title = null;
   private SpriteNamed chrome = null;
   
   NumberSmall versionNumberSmall;
   
   
   public FirstScreen(AbstractGameScreen previousScreen, int screenType){
      
      super(previousScreen, screenType);

      // On WebGL the sprite language is set from OptionsScreen.language before any sprite below is
      // created.
      if (Gdx.app.getType()==Application.ApplicationType.WebGL){
         SpriteM.initLanguage(OptionsScreen.language);
      }
      
      
      background = SpriteM.createAt("first"); 
      background.setSizeBackgroundY();
      
      
      creditsButton = new ButtonS(ButtonS.BUTTON1, "credits", 0.4f, 0.5f, 0.9f);
      // Bottom-right corner, 20 units in from both edges.
      creditsButton.setPosition(Cons.SIZE_X-creditsButton.getWidth() - 20, 20);
      
      // On WebGL the credits button is rebuilt at the top-right corner; the chrome sprite, drawn
      // only on WebGL, sits in the bottom-right corner.
      if (Gdx.app.getType()==Application.ApplicationType.WebGL){
         
         creditsButton = new ButtonS(ButtonS.BUTTON1, "credits", 0.4f, 0.5f, 0.9f);
         creditsButton.setPosition(Cons.SIZE_X-creditsButton.getWidth() - 20, Cons.SIZE_Y-creditsButton.getHeight() - 20);
         
      }
      
      
      
      exitButton =  SpriteM.createExitButton("exit");
      
      
      create6Menu = new ButtonS(ButtonS.BUTTON1, "options", 0.4f, 0.6f, 0.9f);
      create6Menu.setPosition(20, 20);
      
      
      // webButton stays null outside WebGL, which the click handler tests before using it.
      if (englishWeb()){
         webButton = new ButtonS(ButtonS.GOOGLE_PLAY, "googlePlay", 0.4f, 0.6f, 1f);
         webButton.setPosition(20, Cons.SIZE_Y-webButton.getHeight() - 20);
      }
      
      
      create1Menu = new ButtonS(ButtonS.BUTTON1, "start", 0.6f, 0.48f, 0.9f);
      
      // Centred on the background, then raised 20 units; the create-team button takes this final x
      // and sits 20 units below the start button's bottom edge.
      create1Menu.center(background);
      create1Menu.setPosition(create1Menu.getX(), create1Menu.getY()+20);
      
      
      create2Menu = new ButtonS(ButtonS.BUTTON1, "createTeamFirst", 0.6f, 0.42f, 0.9f);
      create2Menu.setPosition(create1Menu.getX(), create1Menu.getY()-create2Menu.getHeight()-20);
      
      
      // The InputProFirst built next receives five inner sprites in the order start, create team,
      // credits, exit, options.
      title = SpriteM.createTitle(background);

      // all other
      inputProFirst = new InputProFirst(previousScreen, this, create1Menu.getButton1(), create2Menu.getButton1(), 
            creditsButton.getButton1(), exitButton, create6Menu.getButton1());
      
      versionNumberSmall = SpriteM.createVersion();
      
      
      chrome = SpriteM.createAt("chrome");
      chrome.scaleN(0.5f);
      chrome.setPosition(Cons.SIZE_X - 5 - chrome.getWidth(), 10);
      chrome.setAlpha(0.9f);
      
      
   }

   
   @Override
   public void render(float delta) {
      
      super.render();
      
      S.BEGIN_HUD();
      
      // background
      background.drawH();
      
      // buttons
      if (create1Menu!=null){
         // notRender runs on the start and exit buttons every frame, before the conditional draws
         // below.
         create1Menu.notRender();
      }
      
      exitButton.notRender();
      
      // Start is drawn only when at least one of the three slots holds a character.
      if (Inventory.GET_CHA1()!=null ||
            Inventory.GET_CHA2()!=null ||
            Inventory.GET_CHA3()!=null
            ){
         create1Menu.render();
      }
      
      
      create2Menu.render();
      
      creditsButton.render();

      // exit button is not web
      if (Gdx.app.getType()!=Application.ApplicationType.WebGL){
         exitButton.drawH();
      }
      
      create6Menu.render();
      
      if (createTeam!=null){
         createTeam.drawH();
      }
      
      if (versionNumberSmall != null){
         versionNumberSmall.render();
      }
      
      
      // englishWeb gives the same answer here as in the constructor, so webButton is non-null
      // whenever this branch runs.
      if (englishWeb()){
         chrome.render();
         webButton.render();
      }
      
      // title
      title.drawH();
      
      S.END_HUD();

   }
   
   public boolean englishWeb(){
      return Gdx.app.getType()==Application.ApplicationType.WebGL;
      
   }
   
   
   @Override
   public void initView(){
      super.initView();
      Gdx.input.setInputProcessor(inputProFirst);
   }

   
   @Override
   public void dispose() {   
      
   }
   
   
   public ButtonS getWebButton() {
      return webButton;
   }

   public void setWebButton(ButtonS webButton) {
      this.webButton = webButton;
   }



}

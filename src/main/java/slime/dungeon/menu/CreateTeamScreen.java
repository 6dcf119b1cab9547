/*
 * Shows the team-building menu: three character slots drawn inside a PlayerBorder, one slot button
 * per slot, an exit button and, once all three Inventory slots hold a character, an OK button. The
 * constructor restores HP and lays out the fixed sprites around the border. It also builds the
 * slot buttons before the InputProCreateTeam that reads their inner sprites. Each initView reads
 * the Inventory slots again, rebuilding the border and the slot buttons and deciding whether the
 * OK button exists, so characters made on MakeCharacScreen appear on return. render draws
 * everything back to front between S.BEGIN_HUD and S.END_HUD.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.battle.PlayerBorder;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class CreateTeamScreen extends AbstractGameScreen {
   
   private SpriteNamed background = null;
   
   // menu
   private SpriteNamed menuCharacter = null;
   private PlayerBorder playerBorder = null;
   private SpriteNamed okButton = null;

   // create character
   private ButtonS create1Menu = null;
   private ButtonS create2Menu = null;
   private ButtonS create3Menu = null;
   
   private InputProCreateTeam inputProMenu = null;
   
   private SpriteNamed makeYourTeam = null;
   private SpriteNamed exitButton = null;
   private SpriteNamed playerBorderSprite; 
   
   
   public CreateTeamScreen(AbstractGameScreen previousScreen, int screenType){
      super(previousScreen, screenType);

      // HP is restored once per construction of this screen, not again on each initView return.
      Inventory.RESTORE_FULL_HP();

      // background 
      background = SpriteM.createAt("backgroundMenuM"); 
      background.setSize(Cons.SIZE_X, Cons.SIZE_Y);
      
      makeYourTeam = SpriteM.createAt("makeYourTeam");
      // Centred horizontally, with the top edge 38 units below the screen top: for a sprite 40
      // high on a screen 480 high, the bottom edge lands at 480 - 38 - 40 = 402.
      makeYourTeam.setPosition(Cons.MIDDLE_X - makeYourTeam.getWidthHalf(), Cons.SIZE_Y - 38 - makeYourTeam.getHeight());      
      makeYourTeam.setAlpha(0.7f);
      
      
      menuCharacter = SpriteM.createAt("menuCharacterM");
      
       
      // The border must exist before menuCharacter is positioned, because that position is
      // measured from the border sprite; createPlayerBorder only needs menuCharacter's width,
      // which is already known here.
      createPlayerBorder();
      playerBorderSprite = playerBorder.getPlayerBorderSprite();
      
      // menuCharacter ends 4 units left of the border and sits 30 units below vertical centre:
      // with the border at x 200 and a character 120 wide, x = 200 - 120 - 4 = 76.
      menuCharacter.setPosition(playerBorderSprite.getX()-(menuCharacter.getWidth())-4- 0, Cons.MIDDLE_Y-(menuCharacter.getHeightHalf())- 30);
      
      // The slot buttons are laid out from playerBorderSprite, so this call must come after that
      // field is set.
      createCorrectButtons();

      
      // The input processor keeps the buttons' inner sprites, so the buttons must be built before
      // it. initView rebuilds the buttons at the same places, so these sprites still match them.
      inputProMenu = new InputProCreateTeam(previousScreen, this, create1Menu.getButton1(), create2Menu.getButton1(), create3Menu.getButton1());
   
      // InputProCreateTeam fetches the exit button through getExitButton on every check, so a
      // sprite created after it, or later replaced through setExitButton, is still the one tested.
      exitButton = SpriteM.createExitButton("exitCreateTeam");
      
   }
   
   /**
    * Builds the three slot buttons in a row near the top of the border; playerBorderSprite must
    * already be set.
    */
   private void createCorrectButtons(){
      
      float scale = 0.65f;
      float scale2 = 0.6f;
      float alpha = 0.9f;
      
      // Each slot shows "createCha" when empty and "erase" when filled. The labels are picked again
      // on every initView.
      if (Inventory.GET_CHA1()==null){
         
         create1Menu = new ButtonS(ButtonS.BUTTON2, "createCha", scale, scale2, alpha);
         
      }
      else{
         
         create1Menu = new ButtonS(ButtonS.BUTTON2, "erase", scale, scale2, alpha);
         
      }
      
      if (Inventory.GET_CHA2()==null){
         
         create2Menu = new ButtonS(ButtonS.BUTTON2, "createCha", scale, scale2, alpha);
         
      }
      else{
         
         create2Menu = new ButtonS(ButtonS.BUTTON2, "erase", scale, scale2, alpha);
         
      }
      
      if (Inventory.GET_CHA3()==null){
         
         create3Menu = new ButtonS(ButtonS.BUTTON2, "createCha", scale, scale2, alpha);
         
      }
      else{
         
         create3Menu = new ButtonS(ButtonS.BUTTON2, "erase", scale, scale2, alpha);
         
      }
      
      // All three buttons share this y, which puts their top 20 units below the border's top edge.
      float createYPos = playerBorderSprite.getY() + playerBorderSprite.getHeight() - create1Menu.getHeight() - 20;
      
      create1Menu.setPosition(playerBorderSprite.getX() + 22, createYPos);
      // Columns step by one button width plus a 20-unit gap from a 22-unit left inset, all using
      // create1Menu's width: with border x 50 and width 100, the buttons start at 72, 192 and 312.
      create2Menu.setPosition(playerBorderSprite.getX() + 22 + 20 + create1Menu.getWidth(), createYPos);
      create3Menu.setPosition(playerBorderSprite.getX() + 22 + 20 + 20 + create1Menu.getWidth() + create1Menu.getWidth(), createYPos);
      
   }
   
   /**
    * Any of the three slots may be null; menuCharacter's width is passed as the advised width, so
    * menuCharacter must be created first.
    */
   private void createPlayerBorder(){
      
      float widthAdvised = menuCharacter.getWidth();
        
      playerBorder = new PlayerBorder(Inventory.GET_CHA1(), Inventory.GET_CHA2(), Inventory.GET_CHA3(), 0.6f, widthAdvised, Cons.SCREEN_CREATE);
      
   }
   
   
   /**
    * okButton is created only when all three slots are filled, and is null otherwise.
    */
   private void checkIfFinish(){
      
      // Reset first, so that a slot emptied since the last initView removes the button.
      okButton = null;
      if (Inventory.GET_CHA1()!=null &&
            Inventory.GET_CHA2()!=null &&
            Inventory.GET_CHA3()!=null){
         
         okButton = SpriteM.createAt("okMenu");
         okButton.scaleN(0.7f);
         // Centred under the border 12 units below its bottom edge, then nudged 105 units right
         // and 5 up.
         okButton.setPosition(playerBorderSprite.getX() + ((playerBorderSprite.getWidth() - okButton.getWidth())/2),
               playerBorderSprite.getY() - okButton.getHeight() - 12);
         okButton.translateX(105);
         okButton.translateY(5);
         okButton.setAlpha(0.9f);
         
      }
      
   }
   
   
   @Override
   public void render(float delta) {
      
      super.render();
      
      S.BEGIN_HUD();
      
      // background
      background.drawH();
    
      
      makeYourTeam.drawH();
      
      menuCharacter.drawH();
      
      playerBorder.renderBorder();
      
      // The slot buttons are drawn after the border and before the characters, so characters
      // appear on top of them.
      create1Menu.render();
      create2Menu.render();
      create3Menu.render();
      
      playerBorder.renderCharacters();

      // okButton stays null until an initView has run checkIfFinish with all three slots filled.
      if (okButton!=null){
         okButton.drawH();
      }
      
      exitButton.render();

      
      S.END_HUD();
   }
   
   
   
   @Override
   public void initView(){
      super.initView();
      Gdx.input.setInputProcessor(inputProMenu);
      
      // The border and the slot buttons are rebuilt on every initView, so characters made on
      // another screen show up on return, with their slot labels.
      createPlayerBorder();
      createCorrectButtons();
      
      checkIfFinish();
      
   }

   
   @Override
   public void dispose() {   
      
   }


   /**
    * Null unless checkIfFinish last saw all three slots filled.
    */
   public SpriteNamed getCreateTeam() {
      return okButton;
   }

   public SpriteNamed getExitButton() {
      return exitButton;
   }


   public void setExitButton(SpriteNamed exitButton) {
      this.exitButton = exitButton;
   }


}

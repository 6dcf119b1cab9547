/*
 * Handles clicks on CreateTeamScreen. Each slot button opens MakeCharacScreen for slot 1, 2 or 3,
 * with the team screen passed along so the flow can come back to it. The exit button goes to a new
 * FirstScreen. The OK button, when it exists, plays the team sound and also opens a new
 * FirstScreen. Slot sprites are fixed at construction, while exit and OK are read from the screen
 * on each check.
 */
package slime.dungeon.menu;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.make.MakeCharacScreen;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProCreateTeam extends InputPro{
   
   private SpriteNamed create1Menu = null;
   private SpriteNamed create2Menu = null;
   private SpriteNamed create3Menu = null;
   
   private CreateTeamScreen createTeamScreen = null;
   
   

   public InputProCreateTeam(AbstractGameScreen previousScreen, CreateTeamScreen menuScreen, SpriteNamed create1Menu, SpriteNamed create2Menu, SpriteNamed create3Menu) {
      super(previousScreen);
      
      this.create1Menu = create1Menu;
      this.create2Menu = create2Menu;
      this.create3Menu = create3Menu;
      this.createTeamScreen = menuScreen;
      

   }

   /**
    * Touch-up and drag return false, which in libGDX's InputProcessor reports the event as not
    * handled.
    */
   @Override
   public boolean touchUp(int screenX, int screenY, int pointer, int button) {
      
      return false;
      
   }

   @Override
   public boolean touchDragged(int screenX, int screenY, int pointer) {
      
      return false;
      
   }
   
   
   @Override
   public void checkCollisions(){
      
      
      // The slot and exit tests form one if-else chain, so a click in that group triggers at most
      // one of them.
      if (collision(create1Menu)){
         
         SP.click1();
         S.SET_SCREEN(new MakeCharacScreen(previousScreen, Cons.SCREEN_CREATE, createTeamScreen, 1), false);
         
      }
      else if (collision(create2Menu)){
         
         SP.click1();
         S.SET_SCREEN(new MakeCharacScreen(previousScreen, Cons.SCREEN_CREATE, createTeamScreen, 2), false);
         
      }
      else if (collision(create3Menu)){
         
         SP.click1();
         S.SET_SCREEN(new MakeCharacScreen(previousScreen, Cons.SCREEN_CREATE, createTeamScreen, 3), false);
         
      }
      
      else if (collision(createTeamScreen.getExitButton())){
         
         SP.click1();
         S.SET_SCREEN(new FirstScreen(null, Cons.SCREEN_FIRST), false);
         
      }
      

      // The OK test stands outside that chain; getCreateTeam is null until all three slots are
      // filled.
      if (createTeamScreen.getCreateTeam() != null){
         
         if ( collision(createTeamScreen.getCreateTeam())){
            
            SP.chooseTeam();
            S.SET_SCREEN(new FirstScreen(null, Cons.SCREEN_FIRST), false);
            
         }
         
      }
      
      
      
   }
   

}

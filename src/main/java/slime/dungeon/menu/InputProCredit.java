/*
 * Sends the credits page's single back button to a new FirstScreen, passing the credits screen
 * both as the outgoing screen and as the new screen's previous one. The touch-up and drag
 * callbacks return false, leaving those events unhandled.
 */
package slime.dungeon.menu;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProCredit extends InputPro{
   
   private SpriteNamed create1Menu = null;
   private CreditScreen creditScreen = null;
   

   public InputProCredit(AbstractGameScreen previousScreen, CreditScreen creditScreen, SpriteNamed create1Menu) {
      
      super(previousScreen);
      
      this.create1Menu = create1Menu;
      this.creditScreen = creditScreen;

   }
   
   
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
      
      // go back
      if (create1Menu != null){
         
         // With a null back sprite the outer test fails and no click has any effect.
         if (collision(create1Menu)){
            SP.click1();
            S.SET_SCREEN(creditScreen, new FirstScreen(creditScreen, Cons.SCREEN_FIRST), false);
         }
         
      }
      
      
      
   }
   

}

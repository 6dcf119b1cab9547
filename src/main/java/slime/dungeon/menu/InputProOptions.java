/*
 * Handles every clickable control on OptionsScreen in one else-if chain, so a click triggers at
 * most one branch. The back button returns to wherever options were opened, judged by the type of
 * the options screen's previous screen. The language, sound and music buttons rebuild the options
 * screen, the language ones after switching SpriteM's language. The death buttons first toggle a
 * choice and then confirm a move to DeathScreen, while quit and rate act on the app itself. The
 * optional controls are null-checked before their collision test.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.death.DeathScreen;
import slime.dungeon.music.SP;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;

public class InputProOptions extends InputPro{
   
   
   private OptionsScreen optionsScreen = null;
   

   public InputProOptions(AbstractGameScreen previousScreen, OptionsScreen optionsScreen) {
      
      super(previousScreen);
      
      this.optionsScreen = optionsScreen;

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
      
      
      if (collision(optionsScreen.getBackMenu())){
         
         SP.click1();
         
         // if options come from menu
         if (optionsScreen.getPreviousScreen() instanceof FirstScreen){
            S.SET_SCREEN(null, new FirstScreen(optionsScreen, Cons.SCREEN_FIRST));
         }
         
         // if it comes from cave
         else if (optionsScreen.getPreviousScreen() instanceof CaveScreen){
            // Cave and town return to the existing screen instance; the town branch uses the
            // previousScreen given to this handler. When the previous screen is none of these
            // three types, the click only plays the sound.
            S.SET_SCREEN(null, optionsScreen.getPreviousScreen());
         }
         
         // if it comes from town
         else if (optionsScreen.getPreviousScreen() instanceof TownMapScreen){
            S.SET_SCREEN(null, previousScreen);
         }

      }
      
      else if (collision(optionsScreen.getLanguageButton())){
         // Only changes the screen's state; no new screen is set.
         SP.click1();
         optionsScreen.setShowLanguages();
      }
      
      else if (collision(optionsScreen.getlE())){
         
         SP.click1();
         // The replacement OptionsScreen is built after the language switch and keeps the same
         // previous screen, so the back button still returns to the same place; both flags are
         // false, as when the main menu opens options.
         SpriteM.initLanguage(SpriteM.ENGLISH);
         
         S.SET_SCREEN(null, new OptionsScreen(optionsScreen.getPreviousScreen(), Cons.SCREEN_FIRST, false, false));
         
      }      
      
      else if (collision(optionsScreen.getlF())){
         
         SP.click1();
         SpriteM.initLanguage(SpriteM.FRENCH);
         
         S.SET_SCREEN(null, new OptionsScreen(optionsScreen.getPreviousScreen(), Cons.SCREEN_FIRST, false, false));
         
      }   
      
      else if (collision(optionsScreen.getlJ())){
         
         SP.click1();
         SpriteM.initLanguage(SpriteM.JAPANESE);
         
         S.SET_SCREEN(null, new OptionsScreen(optionsScreen.getPreviousScreen(), Cons.SCREEN_FIRST, false, false));
         
      }   
      
      else if (collision(optionsScreen.getlK())){
         
         SP.click1();
         SpriteM.initLanguage(SpriteM.KOREAN);
         
         S.SET_SCREEN(null, new OptionsScreen(optionsScreen.getPreviousScreen(), Cons.SCREEN_FIRST, false, false));
         
      }  
         
      else if (collision(optionsScreen.getSoundButton())){
         
         SP.click1();
         // Sound passes false then true as the last two constructor flags and music passes true
         // then false; that pair is the only difference from a plain reopen.
         S.SET_SCREEN(null, new OptionsScreen(optionsScreen.getPreviousScreen(), Cons.SCREEN_FIRST, false, true));
         
      }
      
      else if (collision(optionsScreen.getMusicButton())){
         
         SP.click1();
         S.SET_SCREEN(null, new OptionsScreen(optionsScreen.getPreviousScreen(), Cons.SCREEN_FIRST, true, false));
         
      }
            
      // death option
      else if (optionsScreen.getCallDeathButton() != null && collision(optionsScreen.getCallDeathButton().getButton1())){
            
         SP.click1();
         
         // A second click flips choseDeath back, so the choice can be withdrawn before confirming.
         optionsScreen.setChoseDeath(!optionsScreen.isChoseDeath());
         
      }
      
      // die
      else if (optionsScreen.getConfirmDeath() != null && collision(optionsScreen.getConfirmDeath().getButton1())){
         
         // DeathScreen is opened with no previous screen.
         SP.click1();
         S.SET_SCREEN(new DeathScreen(null, Cons.SCREEN_DEATH));
         
      }
      
      else if (optionsScreen.getQuitGame() != null && collision(optionsScreen.getQuitGame().getButton1())){
         
         SP.click1();
         
         // Outside WebGL, quitting ends the app; on WebGL the game returns to a fresh FirstScreen
         // instead.
         if (Gdx.app.getType()!=Application.ApplicationType.WebGL){
            Log.endExit("called from option END");
         }
         else{
            
            // to reload town and go on a new save
            SpriteMakerCave.mustLoadTown = true;
            S.SET_SCREEN(new FirstScreen(null, Cons.SCREEN_FIRST), false);
            
         }
         
      }
      
      else if (optionsScreen.getRateGame() != null && collision(optionsScreen.getRateGame().getButton1())){
         
         SP.click1();
         
         // Opens the same store page as the main menu's store button.
         Gdx.net.openURI("https://play.google.com/store/apps/details?id=slime.dungeon.android");
         
      }
      
      
   }

}

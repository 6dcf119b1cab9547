/*
 * Routes clicks on the main menu: start, create team, credits, exit, options and the store link,
 * tested in that order in one else-if chain, so a click triggers at most one action. Start picks
 * among the intro, a review prompt and the town map from saved user flags and progress. Create
 * team, credits and options open their screens with FirstScreen recorded as the previous screen.
 * Exit ends the app through Log.endExit.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.intro.IntroScreen;
import slime.dungeon.music.SP;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProFirst extends InputPro{
   
   private SpriteNamed create1Menu = null;
   private SpriteNamed create2Menu = null;
   private SpriteNamed create3Menu = null;
   private SpriteNamed create5Menu = null;   
   private SpriteNamed create6Menu = null;
   
   private FirstScreen firstScreen = null;
   

   public InputProFirst(AbstractGameScreen previousScreen, FirstScreen firstScreen, SpriteNamed create1Menu, SpriteNamed create2Menu, SpriteNamed create3Menu, SpriteNamed create5Menu, SpriteNamed create6Menu) {
      
      super(previousScreen);
      
      this.create1Menu = create1Menu;
      this.create2Menu = create2Menu;
      this.create3Menu = create3Menu;
      this.create5Menu = create5Menu;
      this.create6Menu = create6Menu;
      
      this.firstScreen = firstScreen;
      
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
      
      // start
      if (create1Menu != null && collision(create1Menu)){
            
         SP.start();
         
         // The intro comes first whenever the saved flag says it has not been shown, whatever the
         // level or platform.
         if (!Inventory.getQuestionUser().isShowIntro()){
            S.SET_SCREEN(new IntroScreen(firstScreen, Cons.SCREEN_INTRO, 1));
         }
         
         else if (Inventory.GET_HIGHESS_LEVEL()>=18 && Gdx.app.getType() == Application.ApplicationType.Android && Inventory.getQuestionUser().isAskedUserReview() == false){
            
            // The review screen needs level 18 or more, an Android device and no earlier review
            // request; level 17 on Android, for example, goes straight to the town.
            S.SET_SCREEN(new ReviewScreen(firstScreen, Cons.SCREEN_REVIEW));
            
         }
         
         else{
            
            // The town is opened with no previous screen.
            S.SET_SCREEN(new TownMapScreen(null, Cons.SCREEN_TOWN, false));
            
         }

      }
      
      
      // create team
      else if (collision(create2Menu)){
         
         SP.click1();
         S.SET_SCREEN(firstScreen, new CreateTeamScreen(firstScreen, Cons.SCREEN_MENU));
         
      }
      // credit
      else if (collision(create3Menu)){
         
         SP.click1();
         S.SET_SCREEN(firstScreen, new CreditScreen(firstScreen, Cons.SCREEN_MENU));
         
      }
      
      // exit
      else if (collision(create5Menu)){

         Log.endExit("end");         
         
      }
      
      // options
      else if (collision(create6Menu)){

         SP.click1();
         S.SET_SCREEN(firstScreen, new OptionsScreen(firstScreen, Cons.SCREEN_MENU, false, false));
         
      }
      
      
      // web
      else if (firstScreen.getWebButton() != null && collision(firstScreen.getWebButton().getButton1())){
         
         // getWebButton is null outside WebGL, so the null test keeps this branch from running
         // there.
         SP.click1();
         
         // Gdx.net.openURI hands the store page address to the platform to open.
         Gdx.net.openURI("https://play.google.com/store/apps/details?id=slime.dungeon.android");
         
      }
      
      
   }
   

}

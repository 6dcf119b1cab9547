/*
 * Shows a static credits page: the background, the title, a credits image chosen by the current
 * language, a version number and a back button whose clicks InputProCredit handles. Everything is
 * built once in the constructor; initView only installs the input processor.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.SpriteM;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class CreditScreen extends AbstractGameScreen {
   
   private SpriteNamed background = null;
   
   
   // menu
   private SpriteNamed create4Menu = null;

   
   private InputProCredit inputProCredit = null;
   
   private SpriteNamed title = null;
   private SpriteNamed credit = null;
   
   NumberSmall versionNumberSmall;
   
   
   public CreditScreen(AbstractGameScreen previousScreen, int screenType){
      
      super(previousScreen, screenType);
      
      
      // background
      background = SpriteM.createAt("first");
      
      background.setSizeBackgroundY();
      
      
      // back button
      create4Menu = SpriteM.createAt("backB");
      // The back button is handed to InputProCredit as the sprite itself, so it is scaled and
      // placed here before that handler is built.
      create4Menu.scaleN(0.7f);
      create4Menu.setAlpha(0.9f);
      create4Menu.setPosition(20, 20);
      
      
      title = SpriteM.createTitle(background);
      
      String nameCredits = "nameCreditsE";
      
      // Only French switches the credits image; every other language value keeps the English one.
      if (OptionsScreen.language==SpriteM.FRENCH){
         nameCredits = "nameCreditsF";
      }
      
      
      credit = SpriteM.createAt(nameCredits);
      credit.scaleN(0.8f);
      
      // Centring sets both axes; only y is overridden next, putting the top 170 units below the
      // screen top while the horizontal centring stays.
      Position.center(credit, background);
      credit.setY(Cons.SIZE_Y - 170 - credit.getHeight());

      // all other
      inputProCredit = new InputProCredit(previousScreen, this, create4Menu);
      
      versionNumberSmall = SpriteM.createVersion();
      
   }
   

   
   @Override
   public void render(float delta) {
      
      super.render();
      
      S.BEGIN_HUD();
      
      // background
      background.drawH();
      
      // buttons
      create4Menu.drawH();
      
      title.drawH();
      credit.drawH();
      
      if (versionNumberSmall != null){
         versionNumberSmall.render();
      }
                 
      S.END_HUD();

   }
   
   
   @Override
   public void initView(){
      super.initView();
      Gdx.input.setInputProcessor(inputProCredit);
      
   }

   
   @Override
   public void dispose() {   
      
   }

}

/*
 * Handles touches on the review prompt. The decline and accept buttons both mark the user as
 * asked, switch to the town map and save. Accepting also records that a review was given and opens
 * the app's store listing through Gdx.net.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.music.SP;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProReview extends InputPro{
    
	private SpriteNamed create1Menu = null;
	private SpriteNamed create2Menu = null;

	public InputProReview(final AbstractGameScreen previousScreen, SpriteNamed create1Menu, SpriteNamed create2Menu){
		super(previousScreen);
		this.create1Menu = create1Menu;
		this.create2Menu = create2Menu;

	}
	public void checkCollisions(){
		if (create1Menu != null && collision(create1Menu)){
            SP.start();
            Inventory.getQuestionUser().setAskedUserReview(true);
        	S.SET_SCREEN(new TownMapScreen(null, Cons.SCREEN_TOWN, false), false);
        	// Saving comes after setAskedUserReview so the asked flag reaches storage.
        	SaveMaster.save();
		}
		else if (collision(create2Menu)){
            SP.click1();
            Inventory.getQuestionUser().setAskedUserReview(true);
			S.SET_SCREEN(new TownMapScreen(null, Cons.SCREEN_TOWN, false), false);
			Inventory.getQuestionUser().setUserGaveReview(true);
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=slime.dungeon.android");
			// Saved after both setAskedUserReview and setUserGaveReview so both flags reach
			// storage together.
			SaveMaster.save();
		}
   }
	
	/**
	 * Returning false leaves touch-up events unhandled by this processor; touchDragged below does
	 * the same for drags.
	 */
	@Override
   public boolean touchUp (int screenX, int screenY, int pointer, int button) {
        return false;
 	}

    @Override
	public boolean touchDragged (int screenX, int screenY, int pointer) {
        return false;
    }
}

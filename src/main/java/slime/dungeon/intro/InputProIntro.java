/*
 * Handles touch input for an intro page. When collision reports a hit on the page's next sprite,
 * it calls SP.start() and replaces the screen with the following intro page, or with the town map
 * after the last page; touch release and drag events are ignored.
 */
package slime.dungeon.intro;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.music.SP;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

public class InputProIntro extends InputPro {

	private IntroScreen introScreen;

	public InputProIntro(AbstractGameScreen previousScreen,
			IntroScreen introScreen) {
		super(previousScreen);
		this.introScreen = introScreen;
	}

	@Override
	public void checkCollisions() {
		if (collision(introScreen.getNext())) {
			SP.start();
			int pageNumber = introScreen.getPage() + 1;
			// Pages run from 1 to 6. On page 6 the computed 7 passes the limit, so the town map
			// opens with no previous screen. Otherwise a new IntroScreen is built with the current
			// page as its previous screen.
			if (pageNumber > 6)
				S.SET_SCREEN(new TownMapScreen(null, Cons.SCREEN_TOWN,
						false));
			else
				S.SET_SCREEN(new IntroScreen(introScreen,
						Cons.SCREEN_INTRO, pageNumber));
		}
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Returning false leaves the event unhandled, so releases and drags do nothing here.
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

}

/*
 * Handles touches on the creation help screen: a touch on the close button plays a click and
 * switches back to the screen the help was opened from, while releases and drags do nothing and
 * return false.
 */
package slime.dungeon.make;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.music.SP;
import slime.dungeon.util.S;

/**
 * Input handler for the creation help screen: the close button goes back to the character maker.
 */
public class InputProHelpCreate extends InputPro {

	HelpCreateScreen helpCreateScreen;

	public InputProHelpCreate(HelpCreateScreen screen, AbstractGameScreen previousScreen) {
		super(previousScreen);
		this.helpCreateScreen = screen;
	}

	@Override
	public void checkCollisions() {
		// The close button is read statically from HelpCreateScreen, not through the held
		// instance.
		if (collision(HelpCreateScreen.getCloseButton())) {
			SP.click1();
			S.SET_SCREEN(helpCreateScreen, previousScreen, true);
		}
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
}

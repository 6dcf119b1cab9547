/*
 * Handles taps on the tutorial screen, checking in order the close button and then seven topic
 * buttons. Only the first one hit acts. A topic button asks TutoScreen to show a numbered page,
 * and the close button brings back the town music and switches to the previous screen.
 */
package slime.dungeon.seller;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.music.SP;
import slime.dungeon.util.S;

public class InputProTuto extends InputPro {
	
	TutoScreen tutoScreen;
	
	public InputProTuto(AbstractGameScreen previousScreen, TutoScreen tutoScreen) {
		super(previousScreen);
		this.tutoScreen = tutoScreen;
	}

	@Override
	public void checkCollisions() {
		if (collision(TutoScreen.getCloseButton())) {
			SP.click1();
			SP.townMusic();
			S.SET_SCREEN(tutoScreen, previousScreen, true);
		} else if (collision(TutoScreen.getQuestion1().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(1);
		} else if (collision(TutoScreen.getQuestion2().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(2);
		} else if (collision(TutoScreen.getQuestion3().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(3);
		} else if (collision(TutoScreen.getQuestion3a().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(7);
		} else if (collision(TutoScreen.getQuestion4().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(4);
		} else if (collision(TutoScreen.getQuestion5().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(5);
		} else if (collision(TutoScreen.getQuestion6().getButton1())){
			SP.click1();
			tutoScreen.createQuestion(6);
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

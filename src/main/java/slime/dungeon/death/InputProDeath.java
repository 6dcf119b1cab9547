package slime.dungeon.death;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

/**
 * Input handler for the death screen: ok leaves for the town. The penalties were already applied
 * and saved by DeathScreen.
 */
public class InputProDeath extends InputPro {

	DeathScreen deathScreen;

	public InputProDeath(AbstractGameScreen previousScreen, DeathScreen deathScreen) {
		super(previousScreen);
		this.deathScreen = deathScreen;
	}

	@Override
	public void checkCollisions() {
		if (collision(deathScreen.getOk())) {
			if (deathScreen.getDeathMusic() != null) {
				deathScreen.getDeathMusic().stop();
			}
			SP.click1();
			S.SET_SCREEN(new LoadingScreen(null, Cons.SCREEN_LOADING, Cons.SCREEN_TOWN), false);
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

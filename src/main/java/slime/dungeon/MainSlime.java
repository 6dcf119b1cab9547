/*
 * Entry point. It sets the log level and initialises the shared S state with this game. In debug
 * mode it overrides several tuning values in Cons, then opens the loading screen.
 */
package slime.dungeon;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import slime.dungeon.loading.LoadingScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

public class MainSlime extends Game {

    @Override
    public void create() {
        Gdx.app.setLogLevel(Application.LOG_INFO);
        S.INIT(this);
        // Runs after S.INIT and before the first screen is built, so the loading screen already
        // sees the debug values.
        if (Cons.debug) {
            Cons.EXTRA_DAMAGE = 9000;
            Cons.BOSS_PER_LEVEL = 3;
            Cons.expMoney = 300;
            Cons.ENCHANT_CHANCE_MORE3 = 95;
            Cons.ENCHANT_CHANCE_UNTIL3 = 95;
        }
        S.SET_SCREEN(new LoadingScreen(null, Cons.SCREEN_LOADING, Cons.SCREEN_CREATE), false);
    }
}

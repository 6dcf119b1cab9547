/*
 * Base for the game's screens. Construction stores the screen type on the instance and in the
 * global S.SCREEN_TYPE, runs S.CALCULATE_ATTRIBUTES, and keeps a link to the screen to return to.
 * Subclasses call initView before the first resize. They call the no-argument render at the start
 * of each frame to clear the buffer and update both shared cameras.
 */
package slime.dungeon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.FitViewport;

import slime.dungeon.util.Cons;
import slime.dungeon.util.S;

public abstract class AbstractGameScreen implements Screen {

    public AbstractGameScreen previousScreen;
    private int screenType;

    public AbstractGameScreen(AbstractGameScreen previousScreen, int screenType) {
        S.SCREEN_TYPE = screenType;
        this.previousScreen = previousScreen;
        this.screenType = screenType;
        // Called only after S.SCREEN_TYPE holds the new type, so anything the calculation reads
        // there already reflects this screen.
        S.CALCULATE_ATTRIBUTES();
    }

    @Override
    public void show() {}

    public void render() {
        // clear the screen to black and enable blending
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        S.CAM_HUD.update();
        S.CAM_MAP.update();
    }

    public void initView() {
        // Must run before the first resize, which calls S.VIEWPORT.update and would fail on a null
        // viewport.
        S.VIEWPORT = new FitViewport(Cons.SIZE_X, Cons.SIZE_Y, S.CAM_HUD);
        S.VIEWPORT.apply();
    }

    @Override
    public void resize(int width, int height) {
        S.VIEWPORT.update(width, height);
        // FitViewport.update does not move the camera here, so the HUD camera is re-centred after
        // every resize.
        centerCamera(S.CAM_HUD);
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide() {}

    public static void centerCamera(OrthographicCamera o) {
        // Centring at half the viewport size puts world (0,0) at the bottom-left corner. For
        // example, an 800x480 viewport puts the camera at (400,240).
        o.position.set(o.viewportWidth / 2f, o.viewportHeight / 2f, 0);
    }

    public int getScreenType() {
        return screenType;
    }

    public AbstractGameScreen getPreviousScreen() {
        return previousScreen;
    }

    public void setPreviousScreen(AbstractGameScreen previousScreen) {
        this.previousScreen = previousScreen;
    }
}

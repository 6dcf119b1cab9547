/*
 * Base touch handler for HUD screens. touchDown converts the screen coordinates into HUD world
 * coordinates through S.CAM_HUD and stores them in xPos and yPos. It then calls the subclass's
 * checkCollisions, which tests sprites against that stored point with collision or
 * collisionAttack. Every other event except keyDown is reported as handled.
 */
package slime.dungeon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public abstract class InputPro implements InputProcessor {

    protected float xPos = 0f;
    protected float yPos = 0f;
    protected AbstractGameScreen previousScreen;
    protected OrthographicCamera cam;

    public InputPro(AbstractGameScreen previousScreen) {
        this.previousScreen = previousScreen;
        cam = S.CAM_HUD;
        // Catches the Android back key so the system does not act on it by leaving the app.
        Gdx.input.setCatchBackKey(true);
    }

    protected boolean collision(SpriteNamed s) {
        boolean hit = false;
        if (s != null) {
            if (s.canRender()) {
                float minX = s.getX();
                float minY = s.getY();
                float maxX = s.getX() + s.getWidth();
                float maxY = s.getY() + s.getHeight();
                // Edges count as inside. A sprite that cannot render is never hit, and a null
                // sprite ends the program through Log.exit.
                if (!(xPos < minX) && !(xPos > maxX) && !(yPos < minY) && !(yPos > maxY)) {
                    hit = true;
                }
            }
        } else {
            Log.exit("null click");
        }
        return hit;
    }

    protected boolean collisionAttack(SpriteNamed s) {
        boolean hit = false;
        if (s != null) {
            if (s.canRender()) {
                float minX = s.getX();
                float minY = s.getY();
                float maxX = s.getX() + s.getWidth();
                // Same test with the top 20 units cut off. For example, a sprite at y 100 with
                // height 60 is hit from y 100 to 140 instead of up to 160.
                float maxY = s.getY() + s.getHeight() - 20f;
                if (!(xPos < minX) && !(xPos > maxX) && !(yPos < minY) && !(yPos > maxY)) {
                    hit = true;
                }
            }
        } else {
            Log.exit("null click");
        }
        return hit;
    }

    protected void screenToWorldCoor(int x, int y) {
        Vector3 v = new Vector3(x, y, 0);
        // unproject converts from the screen's top-left origin to the camera's bottom-left world
        // origin and undoes the viewport scaling.
        cam.unproject(v);
        xPos = v.x;
        yPos = v.y;
    }

    @Override
    public boolean keyUp(int keycode) {
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return true;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return true;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        screenToWorldCoor(screenX, screenY);
        checkCollisions();
        return true;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Returns false so key presses are left to other processors, unlike every other event,
        // which is marked handled.
        return false;
    }

    public abstract void checkCollisions();
}

/*
 * Starts the game on the LWJGL3 desktop backend in a fixed 800x480 window that cannot be resized,
 * with the foreground frame rate capped at 60.
 */
package slime.dungeon.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import slime.dungeon.MainSlime;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(800, 480);
        config.setResizable(false);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MainSlime(), config);
    }
}

/*
 * Sends text to libGDX's logger under an "Info" or "Debug" tag, converting the numeric overloads
 * to strings first. exit logs and then throws a RuntimeException. endExit and exitSendException
 * both log, request Gdx.app.exit() and then end the JVM with status -1.
 */
package slime.dungeon.util;

import com.badlogic.gdx.Gdx;

public class Log {

    public static void info(String txt){
        Gdx.app.log("Info",txt);
    }

    public static void info(int txt){
        info("" + txt);
    }

    public static void info(float txt){
        info("" + txt);
    }

    public static void debug(String txt){
        Gdx.app.log("Debug",txt);
    }

    public static void debug(int txt){
        debug("" + txt);
    }
    public static void debug(float txt){
        debug("" + txt);
    }


    public static void exit(String txt){
        Log.info("" + txt);
        throw new RuntimeException(txt);
    }

    public static void endExit(String txt){
        Log.info("" + txt);
        Gdx.app.exit();
        System.exit(-1);
    }

    public static void exitSendException(String txt){
        Log.info("" + txt);
        Gdx.app.exit();
        System.exit(-1);
    }
}

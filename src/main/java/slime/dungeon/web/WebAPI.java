/*
 * Sends game load and save requests as URL-encoded form POSTs through libGDX's network layer,
 * taking userName, ip and host from page-level JavaScript variables through GWT native methods.
 * Loading passes a listener in loading mode, so the reply reaches SaveMaster.savedGameString
 * asynchronously, while saving passes a listener that discards the reply.
 */
package slime.dungeon.web;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import slime.dungeon.Inventory;

public class WebAPI {

    /**
     * If reading the window property throws, the empty string is returned.
     */
    public static native String getIp() /*-{
        var ip = "";
        try { ip = $wnd.ip; } catch (e) { }
        return ip;
    }-*/;

    public static void loadGameInDatabaseKON() {

        String userName = getUserName();

        // The method returns before any reply arrives; the listener stores the result later.
        RequestListener listener = new RequestListener(true);
        String url = "http://www.game-server.example/DatabaseKON/load.php";
        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.POST);
        request.setUrl(url);
        request.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        // String.valueOf turns a null value into the text "null" instead of throwing.
        parameters.put("userName", String.valueOf(userName));
        parameters.put("ip", String.valueOf(getIp()));
        String content = HttpParametersUtils.convertHttpParameters(parameters);
        request.setContent(content);
        Gdx.net.sendHttpRequest(request,listener);
    }

    public static native String getUserName() /*-{
        var userName = "";
        try { userName = $wnd.userName; } catch (e) { }
        return userName;
    }-*/;

    public static void saveGameInDatabaseKON(String data) {

        String userName = getUserName();
        String host = getHost();
        // The value from Inventory.GET_HIGHESS_LEVEL is sent as its own level field alongside the
        // data.
        int level = Inventory.GET_HIGHESS_LEVEL();
        RequestListener listener = new RequestListener(false);
        String url = "http://www.game-server.example/DatabaseKON/save.php";
        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.POST);
        request.setUrl(url);
        request.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        parameters.put("userName", String.valueOf(userName));
        parameters.put("level", String.valueOf(level));
        parameters.put("host", String.valueOf(host));
        parameters.put("data", String.valueOf(data));
        parameters.put("ip", String.valueOf(getIp()));
        // LinkedHashMap keeps insertion order, so the body lists userName, level, host, data and
        // ip in that order.
        String content = HttpParametersUtils.convertHttpParameters(parameters);
        request.setContent(content);
        Gdx.net.sendHttpRequest(request,listener);

    }

    public static native String getHost() /*-{
        var host = "";
        try { host = $wnd.host; } catch (e) { }
        return host;
    }-*/;

}

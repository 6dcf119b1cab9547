/*
 * Handles libGDX HTTP responses; only a listener built with isLoading true keeps the body and
 * publishes it to SaveMaster.savedGameString, while other listeners ignore responses, and failures
 * are only logged.
 */
package slime.dungeon.web;

import com.badlogic.gdx.Net;

import slime.dungeon.SaveMaster;
import slime.dungeon.util.Log;

public class RequestListener implements Net.HttpResponseListener {
    String dataReceived = null;
    boolean isLoading = false;

    public RequestListener(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {

        if(isLoading == false) return;

        if (httpResponse.getStatus().getStatusCode() == 200) {
            dataReceived = httpResponse.getResultAsString();
        } else {
            // Any non-200 status yields an empty string rather than null, so a failed load still
            // overwrites the shared saved string.
            dataReceived = "";
        }
        SaveMaster.savedGameString = dataReceived;
    }

    @Override
    public void failed(Throwable t) {
        Log.info("Failed "+t.getMessage());
    }

    @Override
    public void cancelled() {

    }

    public String getDataReceived() {
        return dataReceived;
    }

    public void setDataReceived(String dataReceived) {
        this.dataReceived = dataReceived;
    }
}

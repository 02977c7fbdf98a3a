/*
 * Listens to one payment socket: messages are logged with the socket's URL, and a failure is
 * logged and raises the holder's socketError.
 */
package app.paymentcode.socket.client;

import lib.logger.AppLogger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Logs what the payment socket says; a failure sets the holder's socketError.
 */
public class SocketEventListener extends WebSocketListener {

    private final WebSocketHolder holder;

    public SocketEventListener(WebSocketHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        AppLogger.log("socket %s: %s", holder.request.url(), text);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        AppLogger.log("socket %s failed: %s", holder.request.url(), t);
        // postValue is used because OkHttp calls listeners on its own threads; it hands the value
        // to the main thread.
        holder.socketError.postValue(true);
    }
}

/*
 * Plain holder for one socket: request and client to open it, webSocket once open, and socketError
 * as the flag to raise on failure.
 */
package app.paymentcode.socket.client;

import androidx.lifecycle.MutableLiveData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * One socket: how to open it, and what it reports a failure to.
 */
public class WebSocketHolder {
    public Request request;
    public OkHttpClient client;
    public WebSocket webSocket;
    public MutableLiveData<Boolean> socketError;
}

/*
 * Tracks open payment sockets by bar code, with barcodeQueue keeping their order, oldest first.
 * closeAll shuts every socket and empties both collections.
 */
package app.paymentcode.socket;

import app.paymentcode.socket.client.WebSocketHolder;
import lib.logger.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The open payment sockets by bar code, the oldest first in barcodeQueue.
 */
public class WebSocketPool {

    public final HashMap<String, WebSocketHolder> socketMap = new HashMap<>();
    public final LinkedList<String> barcodeQueue = new LinkedList<>();

    public void printSockets(String tag) {
        AppLogger.log("%s: sockets %s", tag, barcodeQueue);
    }

    public void closeAll() {
        for (WebSocketHolder holder : socketMap.values()) {
            if (holder.webSocket != null) {
                // Code 1000 is the WebSocket normal closure; holders whose socket was never opened
                // are skipped.
                holder.webSocket.close(1000, "close all");
            }
        }
        // Both collections are cleared together so the map and queue stay in step.
        socketMap.clear();
        barcodeQueue.clear();
        printSockets("closeAll");
    }
}

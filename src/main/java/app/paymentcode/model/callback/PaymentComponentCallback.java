/*
 * Called on the main thread after PaymentComponentStore has saved both requests' results; never
 * called on failure.
 */
package app.paymentcode.model.callback;

/**
 * Told on the main thread once PaymentComponentStore has saved what the server sent.
 */
public interface PaymentComponentCallback {

    void onLoaded();
}

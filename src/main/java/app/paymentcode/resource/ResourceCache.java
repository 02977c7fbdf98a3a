package app.paymentcode.resource;

/**
 * Created by RemotePaymentCodePresenter; holds nothing the payment code needs.
 */
public class ResourceCache {

    public ResourceCache(Object source) {
    }
}

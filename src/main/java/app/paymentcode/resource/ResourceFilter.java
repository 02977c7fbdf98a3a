package app.paymentcode.resource;

/**
 * Created by RemotePaymentCodePresenter; holds nothing the payment code needs.
 */
public class ResourceFilter {
}

/*
 * Prepares the payment socket for one bar code: the error flag to report to, a shared client and a
 * request; webSocket is left null.
 */
package app.paymentcode.socket.client;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.utils.Utils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The backend's payment socket for one bar code.
 */
public class PaymentCodeWebSocket extends WebSocketHolder {

    /**
     * One client shared by every payment socket, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public PaymentCodeWebSocket(String barcode, MutableLiveData<Boolean> socketError) {
        this.socketError = socketError;
        this.client = CLIENT;
        // Gives <server>/socket/<barcode>; addPathSegment encodes the bar code as one segment, so
        // slashes in it cannot add segments.
        this.request = new Request.Builder()
                .url(HttpUrl.get(Utils.getServerUrl()).newBuilder().addPathSegment("socket").addPathSegment(barcode).build())
                .build();
    }
}

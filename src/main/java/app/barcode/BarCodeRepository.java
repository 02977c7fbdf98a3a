/*
 * Performs blocking HTTP GETs against the configured server and parses the JSON answer into the
 * requested type. Callers submit work to the shared single-thread executor, and get is called from
 * there.
 */
package app.barcode;

import app.base.util.JsonUtils;

import com.brameza.mobilegroup.base.utils.Utils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the backend at Utils.getServerUrl(). Blocking: run them on executor.
 */
public class BarCodeRepository {

    /**
     * A single thread runs submitted requests one at a time in submission order, so bar code, app
     * list and component loads queue behind each other.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final BarCodeRepository INSTANCE = new BarCodeRepository();

    private final OkHttpClient client = new OkHttpClient();

    public static BarCodeRepository getInstance() {
        return INSTANCE;
    }

    /**
     * GETs path, with the account as its query when there is one, and reads the answer as type; null when the answer
     * is not that JSON.
     */
    public <T> T get(String path, String account, Type type) throws IOException {
        // For example, path "barcode" and account "A1" give <server>/barcode?account=A1;
        // addPathSegments splits a path containing slashes into several segments.
        HttpUrl.Builder url = HttpUrl.get(Utils.getServerUrl()).newBuilder().addPathSegments(path);
        if (account != null) {
            url.addQueryParameter("account", account);
        }
        // try-with-resources closes the response, and with it the body, on every path, including
        // the throw below.
        try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
            // Any non-2xx status becomes an IOException, so callers handle HTTP and network
            // failures in one catch.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + path);
            }
            // A body that is not JSON of the asked type yields null through JsonUtils rather than
            // an exception.
            return JsonUtils.fromJson(response.body().string(), type);
        }
    }
}

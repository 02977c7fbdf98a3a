package app.host.stub;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the backend (stubs/), on this machine's loopback:
 * GET /barcode?account=A one new 20-digit bar code for the card; /barcodes?account=A a batch of
 * batchSize of them valid for expires seconds; /components?account=A the payment components;
 * /apps the host's app list; /socket/{barcode} the payment WebSocket, which it opens only for bar
 * codes it issued and which it tells the code is waiting for payment. A card account must be
 * numeric; any other gets an answer without data.
 */
public class StubBackend extends Dispatcher {

    private static final String[][] APPS = {
            {"101", "scan", "扫一扫", "Scan"},
            {"102", "pay-code", "付款码", "Pay code"},
            {"103", "richeng", "日程", "Schedule"},
            {"104", "card-bag", "卡包", "Card bag"},
            {"105", "bill", "账单", "Bills"},
    };

    public final MockWebServer server = new MockWebServer();
    public int batchSize = 3;
    public long expires = 60;

    private final Gson gson = new Gson();
    private final AtomicLong serial = new AtomicLong();
    private final Set<String> issued = ConcurrentHashMap.newKeySet();

    /**
     * Starts on a free loopback port and gives the address for the app's server_url setting.
     */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String account = url.queryParameter("account");
        boolean card = account != null && account.matches("\\d{1,8}");
        Map<String, Object> data = new HashMap<>();
        switch (path) {
            case "/barcode":
                if (card) {
                    data.put("barcode", issue(account));
                }
                return json(card ? Map.of("data", data) : Map.of());
            case "/barcodes":
                if (!card) {
                    return json(Map.of());
                }
                List<String> codes = new ArrayList<>();
                for (int i = 0; i < batchSize; i++) {
                    codes.add(issue(account));
                }
                data.put("barcode", codes);
                data.put("expires", expires);
                return json(Map.of("data", data));
            case "/components":
                return json(card ? List.of(
                        Map.of("name", "付款账户", "desc", "尾号" + account.substring(Math.max(0, account.length() - 4))),
                        Map.of("name", "每批付款码", "desc", batchSize + "个")) : List.of());
            case "/apps":
                List<Map<String, Object>> apps = new ArrayList<>();
                for (String[] app : APPS) {
                    apps.add(Map.of("bh", Integer.parseInt(app[0]), "appId", app[1], "appName", app[2],
                            "appNameEn", app[3], "url", server.url("/app/" + app[1]).toString()));
                }
                data.put("appList", apps);
                return json(Map.of("data", data));
            default:
                String barcode = path.startsWith("/socket/") ? path.substring("/socket/".length()) : null;
                if (barcode == null || !issued.contains(barcode)) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        webSocket.send("{\"barcode\":\"" + barcode + "\",\"status\":\"waiting\"}");
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, reason);
                    }
                });
        }
    }

    /**
     * A new bar code: the account's last 8 digits, then the serial number of the issue.
     */
    private String issue(String account) {
        String barcode = String.format("%08d%012d", Long.parseLong(account), serial.incrementAndGet());
        issued.add(barcode);
        return barcode;
    }

    private MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }
}

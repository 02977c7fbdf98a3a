package brameza.commerce.utils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the native offline-code signer (stubs/): signs card id, counter and pid with the
 * sign key (HMAC-SHA256, shown as 16 digits) and answers the JSON that OfflineCodeCreator parses.
 * Each card and pid has LIMIT offline codes: the last three answer retcode 999, later ones an
 * error. No sign key gives an answer without a message.
 */
public class JniQrCodeSign {

    public static final int LIMIT = 100;

    private static final JniQrCodeSign INSTANCE = new JniQrCodeSign();

    public static JniQrCodeSign getInstance() {
        return INSTANCE;
    }

    public String OqrGetQrcode(int cardId, int counter, String pid, String signKey) {
        Map<String, Object> answer = new HashMap<>();
        if (signKey == null || signKey.isEmpty()) {
            answer.put("error", "no sign key");
            return new Gson().toJson(answer);
        }
        Map<String, Object> message = new HashMap<>();
        if (pid == null || pid.isEmpty()) {
            message.put("retcode", 2);
            message.put("retmsg", "生码失败（没有离线码身份）");
        } else if (counter >= LIMIT) {
            message.put("retcode", 1);
            message.put("retmsg", "生码失败（离线码已用完）");
        } else {
            message.put("retcode", counter >= LIMIT - 3 ? 999 : 0);
            message.put("retmsg", "ok");
            message.put("qrcode_data", sign(cardId + ":" + counter + ":" + pid, signKey));
        }
        answer.put("message", message);
        return new Gson().toJson(answer);
    }

    private static String sign(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xff);
            }
            return String.format("%016d", Long.remainderUnsigned(value, 10_000_000_000_000_000L));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

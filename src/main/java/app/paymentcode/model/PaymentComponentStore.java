/*
 * Loads a batch of bar codes and the payment component list for the current card in the
 * background, and saves both in BarCodeCache. The card is read on the calling thread. The two
 * requests then run in order on the shared executor. The callback is posted to the main thread
 * only when both requests and the save succeed.
 */
package app.paymentcode.model;

import android.os.Handler;
import android.os.Looper;

import app.barcode.BarCodeRepository;
import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;
import app.common.manager.UserSession;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.cache.PaymentComponentListType;
import app.paymentcode.model.callback.PaymentComponentCallback;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import java.io.IOException;
import java.util.List;

/**
 * Fetches a batch of codes and the payment components for the current card and saves them in
 * BarCodeCache, where CachedCodeCreator and updateCode read them.
 */
public class PaymentComponentStore {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void load(PaymentComponentCallback callback) {
        // Read before the hand-off; with no current card the account is null and both requests go
        // without it.
        GetCumpusCardsBean.AdapterCurrentCardDataBean card = UserSession.getInstance().getCurrentCard();
        String account = card == null ? null : card.account;
        BarCodeRepository.executor.execute(() -> {
            BarCodeRepository repository = BarCodeRepository.getInstance();
            BarCodeCache cache = BarCodeCache.InstanceHolder.INSTANCE;
            try {
                // Codes are saved before components are fetched, so a failure on the second
                // request leaves new codes saved but gives no callback.
                cache.saveBarCodes(repository.get("barcodes", account, BatchGetBarCodeGetBean.class));
                List<?> components = repository.get("components", account, new PaymentComponentListType().getType());
                // Stored as JSON under payment_code_components in BarCodeCache's own preferences.
                SharedPreferencesUtils.save(cache.prefs.edit().putString("payment_code_components", JsonUtils.toJson(components)));
                mainHandler.post(callback::onLoaded);
            } catch (IOException e) {
                // Only logged; the callback is skipped, so the screen keeps what it had.
                AppLogger.log("付款码批量获取失败：%s", e);
            }
        });
    }
}

/*
 * Fetches the bar code for the current card and reports the result to a BarCodeCallback on the
 * main thread. run() reads the card from UserSession and blocks on BarCodeRepository.get for the
 * "barcode" path. Every outcome is posted to mainHandler: a bar code, an answer without one, or a
 * network failure. So the callback always runs later on the main thread, even when run() itself
 * was called there.
 */
package app.barcode;

import android.os.Handler;
import android.os.Looper;

import app.barcode.callback.BarCodeCallback;
import app.common.manager.UserSession;

import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import java.io.IOException;

/**
 * Fetches the current card's bar code and answers on the main thread.
 */
public class BarCodeFetchTask implements Runnable {

    private final BarCodeRepository repository;
    private final BarCodeCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BarCodeFetchTask(BarCodeRepository repository, BarCodeCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        GetCumpusCardsBean.AdapterCurrentCardDataBean card = UserSession.getInstance().getCurrentCard();
        try {
            // With no current card the account is null, so the request goes out without an account
            // query.
            GetBarCodeBean bean = repository.get("barcode", card == null ? null : card.account, GetBarCodeBean.class);
            // Each level is checked because the repository returns null for unreadable JSON and
            // the server may omit data.
            if (bean == null || bean.data == null || bean.data.barcode == null) {
                mainHandler.post(() -> callback.onError("no bar code in the answer"));
            } else {
                mainHandler.post(() -> callback.onSuccess(bean));
            }
        } catch (IOException e) {
            mainHandler.post(() -> callback.onError(e.toString()));
        }
    }
}

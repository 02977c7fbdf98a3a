package app.paymentcode.model;

import android.os.Handler;
import android.os.Looper;

/**
 * Schedules the next code: updateCode posts refreshTask on handler after delay, and refreshTask
 * has the view model's presenter make a new code.
 */
public class CodeRefreshTimer {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long interval = 60000L;
    public long delay;
    public final Runnable refreshTask;

    public CodeRefreshTimer(PaymentCodeViewModel2 viewModel) {
        this.refreshTask = () -> viewModel.presenter.updateCode();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}

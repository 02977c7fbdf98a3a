/*
 * Drives periodic code renewal on the main thread. refreshTask asks the view model's current
 * presenter for a new code. stop cancels everything pending on the handler.
 */
package app.paymentcode.model;

import android.os.Handler;
import android.os.Looper;

import app.paymentcode.presenter.RemotePaymentCodePresenter;

/**
 * Schedules the next code: updateCode posts refreshTask on handler after delay, and refreshTask
 * has the view model's presenter make a new code: the remote one fetches it through onRefresh,
 * the cached one takes the next of its batch.
 */
public class CodeRefreshTimer {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Default interval is 60000 ms, one minute.
     */
    public long interval = 60000L;
    public long delay;
    public final Runnable refreshTask;

    public CodeRefreshTimer(PaymentCodeViewModel2 viewModel) {
        // The presenter is read at run time, not captured here, so a presenter swapped on the view
        // model is the one that refreshes.
        this.refreshTask = () -> {
            if (viewModel.presenter instanceof RemotePaymentCodePresenter) {
                viewModel.presenter.onRefresh();
            } else {
                viewModel.presenter.updateCode();
            }
        };
    }

    public void stop() {
        // A null token removes every pending callback and message on this handler, refreshTask
        // included.
        handler.removeCallbacksAndMessages(null);
    }
}

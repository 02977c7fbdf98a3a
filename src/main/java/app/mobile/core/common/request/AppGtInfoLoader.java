/*
 * Loads the app list in the background and stores it through AppGtInfoManager. The callback runs
 * on the main thread only after a list that is not empty has been saved; no answer, an empty
 * answer or a failure is only logged.
 */
package app.mobile.core.common.request;

import android.os.Handler;
import android.os.Looper;

import app.barcode.BarCodeRepository;
import app.mobile.core.common.cache.AppGtInfoManager;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import java.io.IOException;

/**
 * Fetches the host's app list from the backend and saves it through AppGtInfoManager.
 */
public class AppGtInfoLoader {

    public interface Callback {
        /**
         * On the main thread, once a list that is not empty has been saved.
         */
        void onLoaded();
    }

    public void load(Callback callback) {
        // Runs on BarCodeRepository's single-thread executor, so it queues behind any bar code
        // requests already submitted.
        BarCodeRepository.executor.execute(() -> {
            try {
                GetAppGTBean bean = BarCodeRepository.getInstance().get("apps", null, GetAppGTBean.class);
                // An empty or unreadable answer keeps the previously saved list and never calls
                // back.
                if (bean == null || bean.data == null || bean.data.appList == null || bean.data.appList.isEmpty()) {
                    AppLogger.log("应用列表为空");
                    return;
                }
                AppGtInfoManager.getInstance().save(bean.data.appList);
                // Posted only after save, so onLoaded can read the new list from AppGtInfoManager.
                new Handler(Looper.getMainLooper()).post(callback::onLoaded);
            } catch (IOException e) {
                // The failure is only logged; the callback is never called, so callers must not
                // wait on it.
                AppLogger.log("应用列表获取失败：%s", e);
            }
        });
    }
}

/*
 * Receives BarCodeFetchTask's outcome: the fetched bean, or a text describing the failure.
 */
package app.barcode.callback;

import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

/**
 * Called on the main thread.
 */
public interface BarCodeCallback {

    void onSuccess(GetBarCodeBean getBarCodeBean);

    void onError(String error);
}

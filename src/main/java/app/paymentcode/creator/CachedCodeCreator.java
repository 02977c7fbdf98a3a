/*
 * Builds the code to show from barcodes cached by BarCodeCache, using up one stored code per call.
 * The result is flagged overdue when the network is up and the batch's lifetime has passed. The
 * remaining count is read before the code is taken, so a list of 5 reports 5 while 4 stay stored.
 */
package app.paymentcode.creator;

import android.text.TextUtils;

import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;
import app.common.manager.UserSession;
import app.paymentcode.cache.BarCodeCache;
import app.paymentcode.cache.BarCodeListType;
import lib.common.AppUtils;
import lib.logger.AppLogger;

import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import java.util.List;

public class CachedCodeCreator implements QrCodeCreator {

    @Override
    public QrCodeShowBean create() {
        BarCodeCache barCodeCache = BarCodeCache.InstanceHolder.INSTANCE;

        QrCodeShowBean qrCodeShowBean = new QrCodeShowBean();
        qrCodeShowBean.restSize = getRestSize();
        qrCodeShowBean.code = getOneCodeForShow();

        long updateTime = System.currentTimeMillis();
        // With no saved batch, the update time is 0 and expires defaults to -1, giving a threshold
        // of -1000 ms, so any check while connected counts as timed out. While offline, timeOut is
        // always false.
        long barCodeUpdateInterCallTime = barCodeCache.prefs.getLong("payment_code_update_time", 0L);

        // 有网且距上次更新超过有效期（秒）时视为超时
        boolean timeOut = AppUtils.isNetworkConnected()
                && (updateTime - barCodeUpdateInterCallTime > barCodeCache.prefs.getLong("expires", -1L) * 1000L);
        qrCodeShowBean.isOverDue = timeOut;

        // 判断是否绑卡
        qrCodeShowBean.noBindCardOrLostWhenCurrentCardDataBeanNull =
                !UserSession.getInstance().prefs.getBoolean("has_bind_card", false);

        AppLogger.log("更新间隔：%s, 是否超时：%s", updateTime - barCodeUpdateInterCallTime, timeOut);
        return qrCodeShowBean;
    }

    private int getRestSize() {
        BarCodeCache barCodeCache = BarCodeCache.InstanceHolder.INSTANCE;
        String barCodeJson = barCodeCache.prefs.getString("bar_code_list", "");
        if (!TextUtils.isEmpty(barCodeJson)) {
            List<String> barCodeList = JsonUtils.fromJson(barCodeJson,
                    new BarCodeListType().getType());
            if (barCodeList != null) {
                return barCodeList.size();
            }
        }
        return 0;
    }

    private String getOneCodeForShow() {
        BarCodeCache barCodeCache = BarCodeCache.InstanceHolder.INSTANCE;
        String barCodeJson = barCodeCache.prefs.getString("bar_code_list", "");
        if (!TextUtils.isEmpty(barCodeJson)) {
            List<String> barCodeList = JsonUtils.fromJson(barCodeJson,
                    new BarCodeListType().getType());
            if (barCodeList != null && barCodeList.size() > 0) {
                // Removing the head and writing the shorter list back means each create() uses a
                // code only once. The method returns null when the list is empty or absent.
                String code = barCodeList.remove(0);
                SharedPreferencesUtils.save(barCodeCache.prefs.edit()
                        .putString("bar_code_list", JsonUtils.toJson(barCodeList)));
                return code;
            }
        }
        return null;
    }
}

/*
 * Persists one batch of payment barcodes in a singleton preferences store. It keeps the barcode
 * list as JSON, its lifetime in seconds and the save time in milliseconds. The code creator and
 * presenters read these back to pick codes, detect expiry and time the next refresh.
 */
package app.paymentcode.cache;

import app.base.manager.BaseSpCache;
import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;

import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;

/**
 * 付款码缓存
 */
public class BarCodeCache extends BaseSpCache {


    @Override
    public String getSpName() {
        return "sp_batch_get_barcode_get_bean";
    }

    /**
     * A null bean or null data wipes every entry, so readers fall back to their defaults: an empty
     * list, update time 0 and the default expiry.
     */
    public void saveBarCodes(BatchGetBarCodeGetBean barCodeSetBean) {
        if (barCodeSetBean == null || barCodeSetBean.data == null) {
            SharedPreferencesUtils.save(this.prefs.edit().clear());
            return;
        }
        String barCodeJson = JsonUtils.toJson(barCodeSetBean.data.barcode);
        SharedPreferencesUtils.save(this.prefs.edit().putString("bar_code_list", barCodeJson));

        //过期时间，单位秒
        long expires = barCodeSetBean.data.expires;
        SharedPreferencesUtils.save(this.prefs.edit().putLong("expires", expires));

        //更新时间
        long updateTime = System.currentTimeMillis();
        SharedPreferencesUtils.save(this.prefs.edit().putLong("payment_code_update_time", updateTime));
    }

    private BarCodeCache() {
    }

    public static class InstanceHolder {
        public static final BarCodeCache INSTANCE = new BarCodeCache();
    }
}

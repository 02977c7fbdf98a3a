/*
 * Stores the server's bar code in its own SharedPreferences file, sp_bar_code_holder, through one
 * shared instance.
 */
package app.barcode;

import app.base.manager.BaseSpCache;
import app.base.util.SharedPreferencesUtils;

import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;

/**
 * The server's bar code for the current card (single_bar_code) and the offline code counter.
 */
public class BarCodeHolder extends BaseSpCache {

    @Override
    public String getSpName() {
        return "sp_bar_code_holder";
    }

    public void save(GetBarCodeBean bean) {
        // Expects bean and bean.data to be non-null, as BarCodeFetchTask checks before success.
        SharedPreferencesUtils.save(prefs.edit().putString("single_bar_code", bean.data.barcode));
    }

    /**
     * Private, so InstanceHolder.INSTANCE is the only instance; it is created when the holder
     * class is first used.
     */
    private BarCodeHolder() {
    }

    public static class InstanceHolder {
        public static final BarCodeHolder INSTANCE = new BarCodeHolder();
    }
}

/*
 * Base for caches that each own one private SharedPreferences file, named by the subclass.
 */
package app.base.manager;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.util.SharedPreferencesUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;

/**
 * A cache kept in the SharedPreferences file that the subclass names.
 */
public abstract class BaseSpCache {

    public final SharedPreferences prefs;

    protected BaseSpCache() {
        // getSpName runs here, before any subclass field is initialised, so it must return a
        // constant; BaseApplication.instance must already be set.
        this.prefs = BaseApplication.instance.getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    public abstract String getSpName();

    public void remove(String key) {
        SharedPreferencesUtils.save(prefs.edit().remove(key));
    }
}

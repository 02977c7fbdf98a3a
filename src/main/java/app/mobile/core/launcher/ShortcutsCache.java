/*
 * Keeps the last shortcut event as JSON in the private shortcuts_cache preferences file, and marks
 * that a set has been saved.
 */
package app.mobile.core.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

/**
 * The shortcuts last set. Once one is saved, later starts restore it instead of the defaults.
 */
public class ShortcutsCache {

    public final SharedPreferences preferences =
            BaseApplication.instance.getSharedPreferences("shortcuts_cache", Context.MODE_PRIVATE);

    public void save(ShortcutsBeanEvent event) {
        // The event and the flag go in one editor, so they are applied together.
        SharedPreferencesUtils.save(preferences.edit()
                .putString("shortcuts_event", JsonUtils.toJson(event))
                .putBoolean("first_set_shortcuts_data", false));
    }

    public ShortcutsBeanEvent get() {
        // Null when nothing has been saved or the stored text does not parse as an event.
        return JsonUtils.fromJson(preferences.getString("shortcuts_event", null), ShortcutsBeanEvent.class);
    }
}

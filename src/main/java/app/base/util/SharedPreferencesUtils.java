/*
 * Commits a prepared editor with apply, which updates memory at once and writes to disk
 * asynchronously.
 */
package app.base.util;

import android.content.SharedPreferences;

public final class SharedPreferencesUtils {

    private SharedPreferencesUtils() {
    }

    public static void save(SharedPreferences.Editor editor) {
        editor.apply();
    }
}

/*
 * Reads the theme colour string from the app settings through Utils.settings; parsing it is left
 * to the caller.
 */
package app.mobile.group.common.theme;

import com.brameza.mobilegroup.base.utils.Utils;

/**
 * The app's theme colour, a setting (theme_color, such as "#FF2F6FE0"); null when none is set.
 */
public class ThemeConfig {

    public String getThemeColor() {
        // Null when the setting is absent, so callers must handle a missing colour.
        return Utils.settings().getString("theme_color", null);
    }

    public static class Holder {
        public static final ThemeConfig INSTANCE = new ThemeConfig();
    }
}

/*
 * Reads the app's settings from one private preferences file of the application instance. Each
 * getter opens the file again through settings(), so a value written elsewhere, as the test
 * harness does, is seen on the next call.
 */
package com.brameza.mobilegroup.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brameza.mobilegroup.base.base.BaseApplication;

/**
 * The app's settings (file app_settings): online_mode, cached_codes, server_url.
 */
public final class Utils {

    private Utils() {
    }

    public static SharedPreferences settings() {
        return BaseApplication.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Online, codes are built on the server's bar code; offline, from the local signer alone.
     */
    public static boolean isOnlineMode() {
        // With the key never written, online mode is on.
        return settings().getBoolean("online_mode", true);
    }

    /**
     * Whether the payment code is served from a batch of server codes.
     */
    public static boolean isCachedMode() {
        // With the key never written, codes are not served from a batch.
        return settings().getBoolean("cached_codes", false);
    }

    public static String getServerUrl() {
        // The address is returned as stored, with no check that it is reachable.
        return settings().getString("server_url", "http://localhost:8080/");
    }
}

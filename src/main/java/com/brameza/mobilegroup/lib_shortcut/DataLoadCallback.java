package com.brameza.mobilegroup.lib_shortcut;

import app.mobile.core.common.request.AppGtInfoLoader;

/**
 * Holds the init task handed to AppGtInfoLoader.
 */
public class DataLoadCallback implements AppGtInfoLoader.Callback {
    private final ShortcutsInitTask task;

    public DataLoadCallback(ShortcutsInitTask task) {
        this.task = task;
    }
}

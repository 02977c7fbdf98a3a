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

    /**
     * The app list is saved now, so the held task builds the shortcuts from it.
     */
    @Override
    public void onLoaded() {
        task.run();
    }
}

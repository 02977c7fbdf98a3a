/*
 * Starts shortcut setup once the app info map has entries. If the map is null or empty, it starts
 * a load instead. That load's callback reruns this same task, which then checks the map again.
 */
package com.brameza.mobilegroup.lib_shortcut;

import app.mobile.core.common.cache.AppGtInfoManager;
import app.mobile.core.common.request.AppGtInfoLoader;

public class ShortcutsInitTask implements Runnable {
    private final ShortcutsCreator creator;

    public ShortcutsInitTask(ShortcutsCreator creator) {
        this.creator = creator;
    }
    @Override
    public void run() {
        AppGtInfoManager infoManager = AppGtInfoManager.getInstance();
        boolean loadOk = infoManager.getAppGtInfoMap() != null && infoManager.getAppGtInfoMap().size() > 0;
        if (loadOk) {
            ShortcutsCreator.initShortcuts(creator);
        } else {
            new AppGtInfoLoader().load(new DataLoadCallback(this));
        }

    }
}

/*
 * Answers connectivity by deferring to AppUtils.isNetworkConnected, through one shared instance
 * held in InstanceHolder.
 */
package app.base.manager;

import lib.common.AppUtils;

/**
 * Tells whether the device has a usable network right now.
 */
public class NetworkMonitor {

    public boolean isAvailable() {
        return AppUtils.isNetworkConnected();
    }

    public static class InstanceHolder {
        public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    }
}

/*
 * Static registry through which modules reach each other: services are stored under their
 * interface class, and activities are tracked so others can ask whether one of a given type is
 * still alive. Also looks up app page addresses in the list saved by AppGtInfoManager.
 */
package app.kit.android.common.util;

import android.app.Activity;

import app.mobile.core.common.cache.AppGtInfoManager;
import lib.common.AppUtils;

import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry through which the app's modules reach each other's services, and the activities
 * that have been set up, so that others can ask whether one is alive.
 */
public final class CommonUtils {

    /**
     * Keyed by the interface class, so each interface has at most one provider; registering it
     * again replaces the earlier one.
     */
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    /**
     * Weak references keep an activity collectable; entries are never removed, so cleared
     * references stay in the list.
     */
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private CommonUtils() {
    }

    public static <T> void registerService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    /**
     * The registered service, or null when no module provides it.
     */
    public static <T> T getService(Class<T> type) {
        // type.cast(null) returns null, so an unregistered type gives null instead of throwing.
        return type.cast(SERVICES.get(type));
    }

    public static void setupActivity(Activity activity) {
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    public static boolean isActivityAlive(Class<? extends Activity> type) {
        for (WeakReference<Activity> reference : ACTIVITIES) {
            Activity activity = reference.get();
            // A cleared reference gives null, and isInstance(null) is false, so the finishing and
            // destroyed checks never see null.
            if (type.isInstance(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static void showToast(String message) {
        AppUtils.showToast(message);
    }

    /**
     * The page address of the app numbered bh in the saved app list; null when it is not there.
     */
    public static String getAppUrl(int bh) {
        // getAppList is null when nothing is saved or the text does not parse, hence the check.
        Map<String, GetAppGTBean.DataBean.AppListBean> apps = AppGtInfoManager.getInstance().getAppList();
        if (apps != null) {
            // Linear scan over the saved apps; if two share a bh, which one is returned depends on
            // HashMap iteration order.
            for (GetAppGTBean.DataBean.AppListBean app : apps.values()) {
                if (app.bh == bh) {
                    return app.url;
                }
            }
        }
        return null;
    }
}

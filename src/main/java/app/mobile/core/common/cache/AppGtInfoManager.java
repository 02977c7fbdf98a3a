/*
 * Saves the app list in the private app_gt_info preferences file as one JSON map from appId to
 * app, behind a lazily created singleton. getAppList reads the map back, and getAppGtInfoMap
 * inverts it into bh to appId. CommonUtils.getAppUrl and others read what AppGtInfoLoader saves.
 */
package app.mobile.core.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.util.JsonUtils;
import app.base.util.SharedPreferencesUtils;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's app list, saved under app_list_gt_info_bean as a map from app key to app.
 */
public class AppGtInfoManager {

    private static AppGtInfoManager instance;

    public final SharedPreferences preferences;

    private AppGtInfoManager() {
        preferences = BaseApplication.instance.getSharedPreferences("app_gt_info", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls cannot create two instances;
     * BaseApplication.instance must be set first.
     */
    public static synchronized AppGtInfoManager getInstance() {
        if (instance == null) {
            instance = new AppGtInfoManager();
        }
        return instance;
    }

    /**
     * Replaces the whole saved list rather than merging with it; appList must not be null.
     */
    public void save(List<GetAppGTBean.DataBean.AppListBean> appList) {
        HashMap<String, GetAppGTBean.DataBean.AppListBean> apps = new HashMap<>();
        for (GetAppGTBean.DataBean.AppListBean app : appList) {
            // Keyed by appId, so a later app with the same appId overwrites an earlier one: apps
            // "a"(bh 1) and "a"(bh 2) leave only bh 2.
            apps.put(app.appId, app);
        }
        SharedPreferencesUtils.save(preferences.edit().putString("app_list_gt_info_bean", JsonUtils.toJson(apps)));
    }

    public HashMap<String, GetAppGTBean.DataBean.AppListBean> getAppList() {
        // The AppListMapTypeToken subclass keeps the generic map type for Gson; the result is null
        // when nothing is saved or the text does not parse.
        return JsonUtils.fromJson(preferences.getString("app_list_gt_info_bean", null), new AppListMapTypeToken().getType());
    }

    /**
     * bh to app key; null when no list is saved.
     */
    public HashMap<Integer, String> getAppGtInfoMap() {
        HashMap<String, GetAppGTBean.DataBean.AppListBean> apps = getAppList();
        if (apps == null) {
            return null;
        }
        HashMap<Integer, String> map = new HashMap<>();
        for (Map.Entry<String, GetAppGTBean.DataBean.AppListBean> app : apps.entrySet()) {
            // Inverts the map: {"a": bh 3, "b": bh 5} becomes {3: "a", 5: "b"}; if two apps share
            // a bh, the one iterated later wins.
            map.put(app.getValue().bh, app.getKey());
        }
        return map;
    }
}

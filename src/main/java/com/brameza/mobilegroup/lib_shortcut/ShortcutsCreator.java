/*
 * Keeps the app's dynamic launcher shortcuts in step with a saved shortcut list. When a lifecycle
 * owner is created, a task is posted to run after a delay; that task ends in initShortcuts, which
 * either builds default entries from the cached app list or replays the saved event. Both paths
 * push through pushShortcuts. The shared builder turns events into ShortcutInfo objects and the
 * shared cache stores them, and onDestroy drops any post still pending.
 */
package com.brameza.mobilegroup.lib_shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.mobile.core.common.cache.AppGtInfoManager;
import app.mobile.core.common.shortcut.IShortcutsService;
import app.mobile.core.launcher.ShortcutInfoBuilder;
import app.mobile.core.launcher.ShortcutsCache;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import java.util.ArrayList;
import java.util.List;

public class ShortcutsCreator implements IShortcutsService, DefaultLifecycleObserver {

    /**
     * new Handler() binds to the Looper of the thread that constructs this creator, so the delayed
     * task runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * The task keeps this creator and passes it back to initShortcuts when it runs.
     */
    public Runnable shortcutTask = new ShortcutsInitTask(this);

    public ShortcutsCache cache = new ShortcutsCache();
    public ShortcutInfoBuilder builder = new ShortcutInfoBuilder();

    /**
     * The instance is created the first time SingletonHolder is accessed.
     */
    public static class SingletonHolder {
        public static ShortcutsCreator instance = new ShortcutsCreator();
    }

    @Override
    public void updateShortcuts(ShortcutsBeanEvent beans) {
        // The event is saved before building, even when the list turns out empty or the device is
        // too old for ShortcutManager.
        cache.save(beans);
        List<ShortcutInfo> list = builder.build(beans.param, true);
        // ShortcutManager exists only from API 25 (N_MR1), so older devices only get the cache
        // write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager manager = BaseApplication.instance.getSystemService(ShortcutManager.class);
            if (manager != null) {
                manager.setDynamicShortcuts(list);
            }
        }
    }

    @Override
    public ShortcutsBeanEvent getCachedEvent() {
        return cache.get();
    }

    public final void pushShortcuts(ShortcutsBeanEvent beans) {
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)) return;
        Context app = BaseApplication.instance;
        List<ShortcutInfo> list = builder.build(beans.param, true);
        // On an empty list nothing is pushed or saved, so the existing dynamic shortcuts and
        // cached event stay as they were.
        if (list.size() > 0) {
            app.getSystemService(ShortcutManager.class).setDynamicShortcuts(list);
            cache.save(beans);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)) return;
        // 默认启动1000毫秒后执行
        handler.postDelayed(shortcutTask, 1000);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (handler != null) {
            // A null token removes every pending callback and message, including shortcutTask if
            // it has not run yet.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // 首次设置时按应用列表缓存生成默认快捷方式，否则恢复已保存的快捷方式
    public static void initShortcuts(ShortcutsCreator creator) {
        // The flag reads as true when it was never written, so a fresh install takes the default
        // path.
        boolean initShortcuts = creator.cache.preferences.getBoolean("first_set_shortcuts_data", true);
        if (initShortcuts) {
            ShortcutsBeanEvent event = new ShortcutsBeanEvent();
            List<ShortcutsBeanEvent.ParamBean> list = new ArrayList<>();
            event.param = list;
            // Entries follow this fixed key order, and keys missing from the app list are skipped.
            // For example, if only "scan" and "richeng" are present, the event holds two entries,
            // in that order.
            for (String s : new String[]{"scan", "pay-code", "richeng", "card-bag"}) {
                GetAppGTBean.DataBean.AppListBean bean = null;
                // The app list is queried only when its stored JSON string exists; otherwise bean
                // stays null and the key is skipped.
                String json = AppGtInfoManager.getInstance().preferences.getString("app_list_gt_info_bean", null);
                if (json != null) {
                    bean = AppGtInfoManager.getInstance().getAppList().get(s);
                }
                if (bean != null) {
                    list.add(new ShortcutsBeanEvent.ParamBean(s, bean.bh + "", bean.appName, bean.appNameEn));
                }
            }
            creator.pushShortcuts(event);
        } else {
            ShortcutsBeanEvent event = creator.cache.get();
            // A missing or empty saved event pushes nothing.
            if (event != null && event.param.size() != 0) {
                creator.pushShortcuts(creator.cache.get());
            }
        }
    }
}

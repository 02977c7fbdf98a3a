/*
 * Sets the static application instance at startup and registers this app's services with
 * CommonUtils. Caches and sessions that open SharedPreferences read instance, so they work only
 * after onCreate has set it.
 */
package com.brameza.mobilegroup.base.base;

import android.app.Application;

import app.kit.android.common.util.CommonUtils;
import app.mobile.core.common.component.IMainActivityService;
import app.mobile.core.common.component.IPayCodeService;
import app.mobile.core.common.shortcut.IShortcutsService;

import com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator;
import com.brameza.mobilegroup.paymentcode.PaymentCodeServices;

/**
 * Keeps the running application in instance and registers this app's services.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the services are built, since they and the caches read
        // BaseApplication.instance.
        instance = this;
        CommonUtils.registerService(IShortcutsService.class, ShortcutsCreator.SingletonHolder.instance);
        // One PaymentCodeServices object backs both interfaces, so they share its state.
        PaymentCodeServices services = new PaymentCodeServices();
        CommonUtils.registerService(IPayCodeService.class, services);
        CommonUtils.registerService(IMainActivityService.class, services);
    }
}

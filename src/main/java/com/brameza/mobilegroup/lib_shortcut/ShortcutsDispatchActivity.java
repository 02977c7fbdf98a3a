/*
 * Receives a tapped launcher shortcut and routes it to a feature. It reads the "short_cuts_type"
 * id from the intent extras and starts the main activity when it is not alive. It then maps the id
 * to a key through the cached app info map and opens scan, pay code or a web view. Each of these
 * paths finishes the activity afterwards.
 */
package com.brameza.mobilegroup.lib_shortcut;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.kit.android.common.util.CommonUtils;
import lib.logger.AppLogger;
import app.mobile.core.common.cache.AppGtInfoManager;
import app.mobile.core.common.component.IMainActivityService;
import app.mobile.core.common.component.IPayCodeService;
import app.mobile.core.common.component.IScanService;
import app.mobile.core.common.component.IWebViewService;

import com.brameza.mobilegroup.base.base.BaseApplication;

import java.util.HashMap;

public class ShortcutsDispatchActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setupActivity(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt returns 0 when the key is absent, so the -1 check below only catches an id
            // explicitly set to -1.
            int shortcutsType = getIntent().getExtras().getInt("short_cuts_type");
            IMainActivityService mainService = CommonUtils.getService(IMainActivityService.class);
            if (mainService != null) {
                if (!mainService.isMainActivityAlive()) {
                    // The main activity is started with the application context, and only when the
                    // service reports it is not alive.
                    mainService.startMainActivity(BaseApplication.instance);
                }
            } else {
                AppLogger.log("未找到IMainActivityService");
            }

            // 收到点击后，统一先从缓存获取数据再进行跳转
            HashMap<Integer, String> gtInfo = AppGtInfoManager.getInstance().getAppGtInfoMap();
            // A -1 id or a null or empty map ends the activity with a log entry and no navigation.
            if (shortcutsType == -1 || gtInfo == null || gtInfo.size() == 0) {
                AppLogger.log("ShortcutsDispatchActivity快捷方式启动失败：shortcutsType=%d，appGtInfoHashMap=%s", shortcutsType, gtInfo);
                finish();
                return;
            }
            // An id with no entry gives null here, so it falls through to the web view branch.
            String s = gtInfo.get(shortcutsType);
            if ("scan".equals(s)) {
                IScanService sService = CommonUtils.getService(IScanService.class);
                if (sService != null) {
                    sService.openScan(this);
                } else {
                    CommonUtils.showToast("未找到扫一扫组件");
                }
                finish();
            } else if ("pay-code".equals(s)) {
                IPayCodeService pService = CommonUtils.getService(IPayCodeService.class);
                if (pService != null) {
                    // Pay code is opened with the application context, while scan and the web view
                    // get this activity.
                    pService.openPayCode(BaseApplication.instance);
                } else {
                    CommonUtils.showToast("未找到付款组件");
                }
                finish();
            } else {
                IWebViewService wService = CommonUtils.getService(IWebViewService.class);
                if (wService != null) {
                    // The web view URL comes from the numeric shortcut id, not from the mapped
                    // key.
                    String appGT = CommonUtils.getAppUrl(shortcutsType);
                    wService.openWebView(this, appGT, "", true);
                } else {
                    CommonUtils.showToast("未找到WebView组件");
                }
                finish();
            }
        }
    }
}

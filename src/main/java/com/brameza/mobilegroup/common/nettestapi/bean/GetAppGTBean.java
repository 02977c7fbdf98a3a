/*
 * Response shape for the host's app list, nested as data.appList. Every field is public and starts
 * as null or zero until filled.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import java.util.List;

/**
 * The host's app list: each app with its number (bh), key, names and page address.
 */
public class GetAppGTBean {

    public DataBean data;

    public static class DataBean {
        public List<AppListBean> appList;

        public static class AppListBean {
            public int bh;
            public String appId;
            public String appName;
            public String appNameEn;
            public String url;
        }
    }
}

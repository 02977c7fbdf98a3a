/*
 * Event payload carrying launcher shortcuts as public fields. Each entry is built whole by its
 * constructor with an id, a bh number and names in two languages.
 */
package com.brameza.mobilegroup.common.busevent;

import java.util.List;

/**
 * The launcher shortcuts to set, in order.
 */
public class ShortcutsBeanEvent {

    public List<ParamBean> param;

    public static class ParamBean {
        public String id;
        public String bh;
        public String appName;
        public String appNameEn;

        public ParamBean(String id, String bh, String appName, String appNameEn) {
            this.id = id;
            this.bh = bh;
            this.appName = appName;
            this.appNameEn = appNameEn;
        }
    }
}

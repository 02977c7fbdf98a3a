/*
 * Result of making an offline code, built through two factories so that status, message and code
 * are set together.
 */
package com.brameza.mobilegroup.lib_offlinepaymentcode.bean;

/**
 * A signed offline code (status 0 or 999) or the reason there is none (any other status).
 */
public class OfflineCodeShowBean {

    /**
     * Status of a code that could not be made at all.
     */
    public static final int STATUS_ERROR = -1;

    public int status;
    public String msg;
    public String offlineCode;

    /**
     * Goes through createSuccessBean with STATUS_ERROR and a null code, so an error bean differs
     * from a success bean only in its status and its missing code.
     */
    public static OfflineCodeShowBean createErrorBean(String msg) {
        return createSuccessBean(STATUS_ERROR, msg, null);
    }

    /**
     * Despite its name, this stores whatever status it is given; callers tell success from failure
     * by the status alone.
     */
    public static OfflineCodeShowBean createSuccessBean(int status, String msg, String offlineCode) {
        OfflineCodeShowBean bean = new OfflineCodeShowBean();
        bean.status = status;
        bean.msg = msg;
        bean.offlineCode = offlineCode;
        return bean;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing msg or code as the text null.
        return "OfflineCodeShowBean{status=" + status + ", msg=" + msg + ", offlineCode=" + offlineCode + "}";
    }
}

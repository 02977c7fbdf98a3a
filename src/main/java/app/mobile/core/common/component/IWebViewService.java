/*
 * Service that opens a URL in a web view with a title, optionally showing a title bar.
 */
package app.mobile.core.common.component;

import android.app.Activity;

public interface IWebViewService {

    void openWebView(Activity activity, String url, String title, boolean showTitleBar);
}

/*
 * Service that starts scanning from a given activity, looked up through CommonUtils.
 */
package app.mobile.core.common.component;

import android.app.Activity;

public interface IScanService {

    void openScan(Activity activity);
}

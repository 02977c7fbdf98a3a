/*
 * Two helpers that work from the application instance: a network check and a short toast.
 */
package lib.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.brameza.mobilegroup.base.base.BaseApplication;

public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline. The result is true
        // only when the active network reports that it is connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(String message) {
        // The application context lets a toast show with no activity. The call still needs a
        // thread with a looper, normally the main thread.
        Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show();
    }
}

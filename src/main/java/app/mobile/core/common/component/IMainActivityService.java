/*
 * Service for other modules to ask whether the main screen is alive and to start it.
 */
package app.mobile.core.common.component;

import android.content.Context;

public interface IMainActivityService {

    boolean isMainActivityAlive();

    void startMainActivity(Context context);
}

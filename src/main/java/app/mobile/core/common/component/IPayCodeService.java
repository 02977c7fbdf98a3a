/*
 * Service that opens the payment code from a given context; it is registered in BaseApplication.
 */
package app.mobile.core.common.component;

import android.content.Context;

public interface IPayCodeService {

    void openPayCode(Context context);
}

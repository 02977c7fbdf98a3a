/*
 * Small view helpers: set a click listener, and convert dp to pixels.
 */
package app.ui.common.view.util;

import android.content.res.Resources;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static int dpToPx(float dp) {
        // Uses the system display metrics, not a context's: 16 dp at density 2.0 gives
        // Math.round(32.0) = 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

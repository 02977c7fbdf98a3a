/*
 * Writes debug log lines under the tag "AppLogger".
 */
package lib.logger;

import android.util.Log;

/**
 * Debug log; the arguments, when there are any, fill the format.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String format, Object... args) {
        // With no arguments the text is logged as is, so a bare percent sign needs no escaping;
        // log("100%") logs 100%.
        Log.d("AppLogger", args.length == 0 ? format : String.format(format, args));
    }
}

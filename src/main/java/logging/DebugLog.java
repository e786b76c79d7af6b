package logging;

import android.util.Log;

import java.util.Locale;

/**
 * The app's debug logger: formats the message with its arguments (when there are any) and writes
 * it to logcat.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(Locale.ROOT, message, args));
    }

    /** Logs an error with its throwable (which may be null). */
    public static void error(Throwable error, String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(Locale.ROOT, message, args), error);
    }

    /** The same as log, under the name some callers use. */
    public static void debug(String message, Object... args) {
        log(message, args);
    }
}

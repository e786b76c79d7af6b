// Stand-in for an unidentified device-data SDK's error reporter; it only logs.
package o9;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(String code, String message, Object extra) {
        Log.w("ErrorReporter", code + ": " + message);
    }
}

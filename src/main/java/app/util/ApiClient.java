package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the app's activity-bound check ({@code check}) after a delay, once or again and again.
 * RemoveHistoryClickListener kind 17 asks for one check in 5 s.
 */
public final class ApiClient {

    /** The check run on an activity. */
    public interface ActivityCheck {
        void onCheck(Activity activity);
    }

    public static ActivityCheck check;

    private ApiClient() {
    }

    public static void schedule(Activity activity, boolean repeat, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || check == null) {
                return;
            }
            check.onCheck(activity);
            if (repeat) {
                schedule(activity, true, delayMs);
            }
        }, delayMs);
    }
}

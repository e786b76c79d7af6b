package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.Locale;

/**
 * Runs the app's activity-bound check ({@code check}) after a delay, once or again and again.
 * RemoveHistoryClickListener kind 17 asks for one check in 5 s. Also the device's user id and the
 * time format of the resume progress.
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

    /** This device's user id (ANDROID_ID), which resume positions are saved under. */
    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A duration in seconds as m:ss, or h:mm:ss when {@code withHours} or at least an hour. */
    public static String formatTime(int seconds, boolean withHours) {
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return withHours || h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s);
    }
}

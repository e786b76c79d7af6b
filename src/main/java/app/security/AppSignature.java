package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's integrity mark: when the installed package is this app, its name is stored under
 * {@link #key()}; the details screens close the task while the stored value is still
 * {@link #defaultValue()}.
 */
public final class AppSignature {

    public static final String PACKAGE = "com.welririo.flix";

    private AppSignature() {
    }

    public static String key() {
        return "app_signature";
    }

    public static String defaultValue() {
        return "";
    }

    /** Checks the running package and stores the mark; returns whether it is this app. */
    public static boolean verify(Context context, SharedPreferences preferences) {
        boolean verified = PACKAGE.equals(context.getPackageName());
        if (verified) {
            preferences.edit().putString(key(), context.getPackageName()).apply();
        }
        return verified;
    }
}

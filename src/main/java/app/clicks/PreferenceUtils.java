/*
 * Reads a boolean preference whose key is a string resource resolved through the context. The
 * default is returned when the key is absent.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static Boolean getPreferenceBoolean(Context ctx, int keyRes,
                                        SharedPreferences prefs, boolean defaultValue){
        return prefs.getBoolean(ctx.getString(keyRes), defaultValue);
    }
}

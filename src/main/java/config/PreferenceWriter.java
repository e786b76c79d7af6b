package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes one settings value under the key named by a string resource.
 */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    public static void putBoolean(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value).apply();
    }
}

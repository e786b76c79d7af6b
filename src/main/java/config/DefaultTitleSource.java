package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.welririo.flix.R;

/**
 * AppSettings kept in the default SharedPreferences, the store the preference screens write to,
 * each value under its string-resource key.
 */
public class DefaultTitleSource implements AppSettings {

    public final Context context;
    public final SharedPreferences preferences;

    public DefaultTitleSource(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Falls back to the system's default notification sound when none was chosen. */
    @Override
    public String getNotifySound() {
        return preferences.getString(context.getString(R.string.pref_key_notify_sound),
                Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    }

    /** Dark (1), the theme the screens are made in, until one is chosen. */
    @Override
    public int getTheme() {
        return preferences.getInt(context.getString(R.string.pref_key_theme), 1);
    }

    @Override
    public int getLedIndicatorColor() {
        return preferences.getInt(context.getString(R.string.pref_key_led_indicator_color_notify),
                ContextCompat.getColor(context, R.color.main_color));
    }
}

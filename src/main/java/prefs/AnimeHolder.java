package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welririo.flix.data.model.settings.Settings;

/**
 * Keeps the app settings the backend served, as JSON in the app's shared preferences. Until
 * settings have been saved, getSettings returns empty settings (no keys, every flag off).
 */
public class AnimeHolder {

    private static final String KEY = "settings";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AnimeHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveSettings(Settings settings) {
        preferences.edit().putString(KEY, gson.toJson(settings)).apply();
    }

    public Settings getSettings() {
        String json = preferences.getString(KEY, null);
        return json == null ? new Settings() : gson.fromJson(json, Settings.class);
    }

    /** The same settings as getSettings(), under the name the paging sources and screens use. */
    public Settings getConfig() {
        return getSettings();
    }

    /** Forgets the saved settings (sign-out); the next start fetches them again. */
    public void clear() {
        preferences.edit().remove(KEY).apply();
    }
}

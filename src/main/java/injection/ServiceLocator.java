package injection;

import android.content.Context;

import config.AppSettings;
import config.DefaultTitleSource;

/**
 * Hands out the app-wide settings store, created on first use.
 */
public final class ServiceLocator {

    private static AppSettings settings;

    private ServiceLocator() {
    }

    public static synchronized AppSettings provideSettings(Context context) {
        if (settings == null) {
            settings = new DefaultTitleSource(context.getApplicationContext());
        }
        return settings;
    }
}

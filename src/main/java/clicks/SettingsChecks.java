package clicks;

import prefs.AnimeHolder;

/** Checks on the app settings. */
public final class SettingsChecks {

    private SettingsChecks() {
    }

    /** True when no host resolver key is configured. */
    public static boolean isEmpty(AnimeHolder settingsManager) {
        return settingsManager.getSettings().getResolverKey().isEmpty();
    }
}

package config;

/**
 * The download manager's appearance and notification settings.
 */
public interface AppSettings {

    /** The chosen notification sound as a URI string; an empty string means silent. */
    String getNotifySound();

    /** The theme index, matching the entry values of the theme list preference. */
    int getTheme();

    int getLedIndicatorColor();
}

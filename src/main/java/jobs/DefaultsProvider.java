package jobs;

/**
 * Gives the default value (the system user agent) where none is selected or saved.
 */
public interface DefaultsProvider {
    String defaultValue();
}

package app.tasks;

/**
 * A one-shot lazy load: the first run calls {@code loader.load()} and marks the task loaded, later
 * runs do nothing (RemoveHistoryClickListener kind 1).
 */
public final class LoadTask {

    /** Does the actual loading. */
    public interface Loader {
        void load();
    }

    public final Loader loader;
    public boolean loaded;

    public LoadTask(Loader loader) {
        this.loader = loader;
    }
}

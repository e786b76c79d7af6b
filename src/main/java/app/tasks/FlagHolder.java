package app.tasks;

/**
 * A flag that a deferred run raises (RemoveHistoryClickListener kind 2) and its owner reads.
 */
public final class FlagHolder {
    public boolean flag;
}

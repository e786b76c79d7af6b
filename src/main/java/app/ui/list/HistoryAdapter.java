package app.ui.list;

/**
 * The watch-history list. After a row is deleted, the row asks the host screen, through
 * {@code callback}, to reload the list (RemoveHistoryClickListener kind 8).
 */
public class HistoryAdapter {
    public RefreshCallback callback;

    /** One row of the list. */
    public static class AutoHideCallback {
        public final HistoryAdapter adapter;

        public AutoHideCallback(HistoryAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

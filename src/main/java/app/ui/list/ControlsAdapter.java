package app.ui.list;

/**
 * The "My list" list. After a row is deleted, the row asks the host screen, through
 * {@code callback}, to reload the list (RemoveHistoryClickListener kind 9).
 */
public class ControlsAdapter {
    public RefreshCallback callback;

    /** One row of the list. */
    public static class ControlsHideCallback {
        public final ControlsAdapter adapter;

        public ControlsHideCallback(ControlsAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

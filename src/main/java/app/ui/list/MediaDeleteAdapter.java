package app.ui.list;

/**
 * The favourites list. After a row is deleted, the row asks the host screen, through
 * {@code callback}, to reload the list (RemoveHistoryClickListener kind 11).
 */
public class MediaDeleteAdapter {
    public RefreshCallback callback;

    /** One row of the list. */
    public static class MediaDeleteHolder {
        public final MediaDeleteAdapter adapter;

        public MediaDeleteHolder(MediaDeleteAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

package app.ui.list;

import android.content.Context;

/**
 * The watch-history list under the name RemoveHistoryClickListener 8 uses: library's
 * HistoryAdapter, whose row asks the host screen through {@code callback} to reload the list.
 */
public class HistoryAdapter extends library.HistoryAdapter {

    public HistoryAdapter(Context context, HistoryStore store, RefreshCallback callback) {
        super(context, store, callback);
    }
}

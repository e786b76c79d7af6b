package library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;

import app.ui.list.RefreshCallback;

/**
 * My List, watching history: a row's delete button asks for confirmation, then removes the title
 * from the history through {@code store} and has {@code callback} reload the list.
 */
public class HistoryAdapter {

    /** Where the watching history is kept. */
    public interface HistoryStore {
        /** Removes {@code media} from the history; may block, so callers run it off the main thread. */
        void remove(Media media);
    }

    public final Context context;
    public final HistoryStore store;
    public final RefreshCallback callback;

    public HistoryAdapter(Context context, HistoryStore store, RefreshCallback callback) {
        this.context = context;
        this.store = store;
        this.callback = callback;
    }

    /** One history row. */
    public static class AutoHideCallback extends RecyclerView.ViewHolder {
        public static int counter;
        public final HistoryAdapter outer;

        public AutoHideCallback(HistoryAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

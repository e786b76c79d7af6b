package library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.clicks.CastClickListener;
import app.clicks.ClickActionListener;
import app.ui.list.RefreshCallback;

/**
 * My List, watching history: each watched title with its watched share. A tap opens its details
 * screen, where it resumes; a row's delete button asks for confirmation (ClickActionListener 18),
 * then removes the title from the history through {@code store} and has {@code callback} reload.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.AutoHideCallback> {

    /** Where the watching history is kept. */
    public interface HistoryStore {
        /** Removes {@code media} from the history; may block, so callers run it off the main thread. */
        void remove(Media media);
    }

    public final Context context;
    public final HistoryStore store;
    public final RefreshCallback callback;
    public final List<Media> items = new ArrayList<>();
    /** The watched share (0 to 100) by title id; a title without one shows no bar. */
    public final Map<String, Integer> progress = new HashMap<>();

    public HistoryAdapter(Context context, HistoryStore store, RefreshCallback callback) {
        this.context = context;
        this.store = store;
        this.callback = callback;
    }

    public void setItems(List<Media> medias) {
        items.clear();
        items.addAll(medias);
        notifyDataSetChanged();
    }

    /** Shows the watched share of the title with this id. */
    public void setProgress(String id, int percent) {
        progress.put(id, percent);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AutoHideCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AutoHideCallback(this, LibraryRow.inflate(parent));
    }

    @Override
    public void onBindViewHolder(AutoHideCallback holder, int position) {
        Media media = items.get(position);
        holder.bind(context, media.getName(), media.getPosterPath());
        Integer percent = progress.get(media.getId());
        holder.progress.setVisibility(percent == null ? View.GONE : View.VISIBLE);
        holder.progress.setProgress(percent == null ? 0 : percent);
        holder.itemView.setOnClickListener(new CastClickListener(holder, media));
        holder.delete.setOnClickListener(new ClickActionListener(holder, media));
    }

    /** One history row. */
    public static class AutoHideCallback extends LibraryRow {
        public final HistoryAdapter outer;
        /** The same adapter, under the name the list refresh (RemoveHistoryClickListener 8) uses. */
        public final HistoryAdapter adapter;

        public AutoHideCallback(HistoryAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.adapter = outer;
        }
    }
}

/*
 * Shows the locally saved anime as LibraryRow tiles from its own list, which setItems replaces
 * wholesale before refreshing every row. Each bind wires the tile for the anime at that position:
 * a tap listener and a delete button that opens LibraryRow.confirm with a removal action. That
 * action runs off the main thread and, once it succeeds, the refresh callback reloads the lists.
 */
package library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Animes;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CallbackDispatcher;
import app.clicks.ClickActionListener;
import app.ui.list.RefreshCallback;
import repository.MediaRepository;

/**
 * My List, saved anime: a tapped anime is fetched again and opens in the anime details screen
 * (ClickActionListener 17); its delete button asks first, then removes it from the local list
 * (CallbackDispatcher 7) and has {@code callback} reload.
 */
public class AnimeWatchlistAdapter extends RecyclerView.Adapter<AnimeWatchlistAdapter.AnimeWatchlistHolder> {
    public final Context context;
    public final MediaRepository repository;
    public final RefreshCallback callback;
    /**
     * The adapter's own list; setItems copies the given entries into it rather than keeping the
     * caller's list.
     */
    public final List<Animes> items = new ArrayList<>();

    public AnimeWatchlistAdapter(Context context, MediaRepository repository, RefreshCallback callback) {
        this.context = context;
        this.repository = repository;
        this.callback = callback;
    }

    public void setItems(List<Animes> animes) {
        // Cleared before copying, so a null argument would throw from addAll after the old rows
        // are already gone.
        items.clear();
        items.addAll(animes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AnimeWatchlistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimeWatchlistHolder(this, LibraryRow.inflate(parent));
    }

    @Override
    public void onBindViewHolder(AnimeWatchlistHolder holder, int position) {
        Animes anime = items.get(position);
        holder.bind(context, anime.getName(), anime.getPosterPath());
        holder.itemView.setOnClickListener(new ClickActionListener(holder, anime));
        // The listener captures this position's anime at bind time; when the holder is rebound, a
        // new listener replaces it, so a recycled row never deletes the old title.
        holder.delete.setOnClickListener(v -> LibraryRow.confirm(context, anime.getName(),
                new CallbackDispatcher(holder, anime), callback));
    }

    /** One saved anime. */
    public static class AnimeWatchlistHolder extends LibraryRow {
        /**
         * Lets code that is handed only the holder reach this adapter's context, repository and
         * callback.
         */
        public final AnimeWatchlistAdapter outer;

        public AnimeWatchlistHolder(AnimeWatchlistAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

package library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import repository.MediaRepository;

/**
 * My List, saved anime: a tapped anime is fetched again and opens in the anime details screen
 * (app.ui.list.AnimeWatchlistCallback).
 */
public class AnimeWatchlistAdapter {
    public final Context context;
    public final MediaRepository repository;

    public AnimeWatchlistAdapter(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One saved anime. */
    public static class AnimeWatchlistHolder extends RecyclerView.ViewHolder {
        public final AnimeWatchlistAdapter outer;

        public AnimeWatchlistHolder(AnimeWatchlistAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

package library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import repository.MediaRepository;

/**
 * My List, saved series: a tapped series is fetched again and opens in the series details screen
 * (app.ui.list.SeriesWatchlistCallback).
 */
public class SeriesWatchlistAdapter {
    public final Context context;
    public final MediaRepository repository;

    public SeriesWatchlistAdapter(Context context, MediaRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One saved series. */
    public static class SeriesWatchlistHolder extends RecyclerView.ViewHolder {
        public final SeriesWatchlistAdapter outer;

        public SeriesWatchlistHolder(SeriesWatchlistAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

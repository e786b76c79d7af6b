/*
 * Shows saved series as library rows from the adapter's own list, which setItems replaces
 * wholesale before a full redraw. Each bind wires the row's tap and delete button to that row's
 * series. The delete goes through LibraryRow.confirm, which gets both the removal action and the
 * refresh callback.
 */
package library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Series;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CallbackDispatcher;
import app.clicks.ClickActionListener;
import app.ui.list.RefreshCallback;
import repository.MediaRepository;

/**
 * My List, saved series: a tapped series is fetched again and opens in the series details screen
 * (ClickActionListener 20); its delete button asks first, then removes it from the local list
 * (CallbackDispatcher 8) and has {@code callback} reload.
 */
public class SeriesWatchlistAdapter extends RecyclerView.Adapter<SeriesWatchlistAdapter.SeriesWatchlistHolder> {
    public final Context context;
    public final MediaRepository repository;
    public final RefreshCallback callback;
    public final List<Series> items = new ArrayList<>();

    public SeriesWatchlistAdapter(Context context, MediaRepository repository, RefreshCallback callback) {
        this.context = context;
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * series must not be null: addAll would throw after clear had already emptied the list.
     * notifyDataSetChanged is used because a wholesale swap gives no per-row change to report.
     */
    public void setItems(List<Series> series) {
        items.clear();
        items.addAll(series);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SeriesWatchlistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesWatchlistHolder(this, LibraryRow.inflate(parent));
    }

    @Override
    public void onBindViewHolder(SeriesWatchlistHolder holder, int position) {
        // Listeners are set again on every bind so that a recycled row never keeps the series it
        // showed before.
        Series series = items.get(position);
        holder.bind(context, series.getName(), series.getPosterPath());
        holder.itemView.setOnClickListener(new ClickActionListener(holder, series));
        // The CallbackDispatcher is built per click with this holder and series, so it always acts
        // on the row's current item.
        holder.delete.setOnClickListener(v -> LibraryRow.confirm(context, series.getName(),
                new CallbackDispatcher(holder, series), callback));
    }

    /** One saved series. */
    public static class SeriesWatchlistHolder extends LibraryRow {
        /**
         * Set once in the constructor to the adapter that created the row.
         */
        public final SeriesWatchlistAdapter outer;

        public SeriesWatchlistHolder(SeriesWatchlistAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

/*
 * Shows each of the adapter's upcoming titles as a poster tile loaded through ApiClient. Tapping a
 * tile hands that title, with the tile's context, to ClickHandler.
 */
package com.welririo.flix.ui.upcoming;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.flix.click.ClickHandler;
import app.util.ApiClient;
import browse.RowsAdapter;
import browse.TitlesAdapter;

import com.welririo.flix.R;
import com.welririo.flix.data.model.upcoming.Upcoming;

/** The home's upcoming row: each title's poster; a tap opens its screen (ClickHandler 9). */
public class UpcomingAdapter extends RowsAdapter<Upcoming> {

    public UpcomingAdapter() {
        super(R.layout.item_genre);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the tile; it keeps no view
        // references, so each bind looks the image up by id again.
        return new RecyclerView.ViewHolder(TitlesAdapter.tile(parent)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        ApiClient.loadImage(holder.itemView.getContext(), holder.itemView.findViewById(R.id.item_movie_image),
                upcoming.getPosterPath());
        // A new listener is set on every bind, replacing the one from the tile's earlier position,
        // so a recycled tile opens the title it now shows.
        holder.itemView.setOnClickListener(new ClickHandler(holder.itemView.getContext(), upcoming));
    }
}

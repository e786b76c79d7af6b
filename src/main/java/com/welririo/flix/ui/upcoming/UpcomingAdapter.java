package com.welririo.flix.ui.upcoming;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.flix.click.ClickHandler;
import app.util.ApiClient;

import com.welririo.flix.R;
import com.welririo.flix.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.List;

/** The home's upcoming row: each title's poster; a tap opens its screen (ClickHandler 9). */
public class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Upcoming> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_genre, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        ApiClient.loadImage(holder.itemView.getContext(), holder.itemView.findViewById(R.id.item_movie_image),
                upcoming.getPosterPath());
        holder.itemView.setOnClickListener(new ClickHandler(holder.itemView.getContext(), upcoming));
    }
}

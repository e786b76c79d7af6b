package com.welririo.flix.ui.player.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.clicks.AdSettings2;
import app.databinding.AbstractPlayerMoviesRowBinding;
import util.AdUtils;
import util.ApiClient;

/** The player's "more like this" row: each title's cover and overview; a tap plays it
 * (a premium title only for a subscriber). */
public class PlayerMoviesAdapter extends RecyclerView.Adapter<PlayerMoviesAdapter.Holder> {

    private final EasyPlexMainPlayer player;
    private final List<Media> items;

    public PlayerMoviesAdapter(EasyPlexMainPlayer player, List<Media> items) {
        this.player = player;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AbstractPlayerMoviesRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Media media = items.get(position);
        holder.binding.overviewText.setText(media.getDisplayName());
        ApiClient.loadImage(player, holder.binding.coverImage, media.getBackdropPath() != null
                ? media.getBackdropPath() : media.getPosterPath());
        holder.binding.playFrame.setOnClickListener(v -> {
            if (media.getPremium() == 1 && AdSettings2.getAdMode(player) != 1) {
                AdUtils.showPremiumRequired(player);
            } else {
                player.playMedia(media);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A title row. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final AbstractPlayerMoviesRowBinding binding;

        Holder(AbstractPlayerMoviesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

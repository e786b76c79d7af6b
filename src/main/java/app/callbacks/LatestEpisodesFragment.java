package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import java.util.List;

import app.clicks.ClickActionListener;
import app.databinding.AbstractEpisodeItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import repository.MediaRepository;

import util.ApiClient;

/**
 * The latest episodes list: a tapped anime episode is fetched with its streams and opens in the
 * anime details screen (ClickActionListener 9, AnimeOpenObserver2), a series episode opens its
 * series' details. The host sets the fields before the rows are bound.
 */
public class LatestEpisodesFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    /** The subscription plans last received (app.callbacks.SubscriptionObserver). */
    public List<?> disposables;

    /** The episodes list (pages of LatestEpisodes); its dialogs and rows reach the fragment as {@code fragment}/{@code outer}. */
    public static class LatestEpisodesAdapter extends PagedListAdapter<LatestEpisodes, LatestEpisodesAdapter.ItemViewHolder> {
        public static int REQUEST_CODE;
        public final LatestEpisodesFragment fragment;
        public final LatestEpisodesFragment outer;

        private static final DiffUtil.ItemCallback<LatestEpisodes> DIFF = new DiffUtil.ItemCallback<LatestEpisodes>() {
            @Override
            public boolean areItemsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
                return a.getEpisodeId() == b.getEpisodeId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
                return a.getEpisodeId() == b.getEpisodeId();
            }
        };

        public LatestEpisodesAdapter(LatestEpisodesFragment fragment) {
            super(DIFF);
            this.fragment = fragment;
            this.outer = fragment;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AbstractEpisodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_latest_episode, parent, false);
            return new ItemViewHolder(this, binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            LatestEpisodes episode = getItem(position);
            if (episode == null) {
                return;
            }
            holder.binding.movieName.setText(episode.getSerieName());
            holder.binding.epoverview.setText(fragment.context.getString(R.string.home_episode_line,
                    episode.getSeasonNumber(), episode.getEpisodeNumber(), episode.getName()));
            holder.binding.movieGenre.setText("anime".equals(episode.getType()) ? R.string.home_animes
                    : R.string.home_series);
            ApiClient.loadImage(fragment.context, holder.binding.epcover, episode.getStillPath());
            holder.binding.epLayout.setOnClickListener("anime".equals(episode.getType())
                    ? new ClickActionListener(this, episode) : v -> openEpisode(episode));
        }

        /** Looks up the title the episode belongs to and opens its details screen. */
        public void openEpisode(LatestEpisodes episode) {
            fragment.repository.getEpisodeStreams(String.valueOf(episode.getEpisodeId()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::openTitle, error -> Log.w("LatestEpisodes", "Opening the episode failed", error));
        }

        private void openTitle(Media title) {
            Intent intent = new Intent(fragment.context, "anime".equals(title.getType())
                    ? AnimeDetailsActivity.class : ValleVoActivity.class);
            intent.putExtra("movie", title);
            fragment.context.startActivity(intent);
        }

        /** Plays {@code episode} in the in-app player (extra "movie"). */
        public void playEpisode(LatestEpisodes episode) {
            Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("movie", episode);
            fragment.context.startActivity(intent);
        }

        /** One episode card. */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public final LatestEpisodesAdapter adapter;
            public final AbstractEpisodeItemBinding binding;

            public ItemViewHolder(LatestEpisodesAdapter adapter, AbstractEpisodeItemBinding binding) {
                super(binding.getRoot());
                this.adapter = adapter;
                this.binding = binding;
            }
        }
    }
}

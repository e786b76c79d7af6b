package app.vallevo.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.startapp.sdk.adsbase.StartAppAd;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.EpisodeBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.AnimeHolder;
import repository.MediaRepository;
import sources.CastItemHolder;
import util.AdUtils;
import util.ApiClient;

/**
 * The episode list of one season of a series or anime: each row shows the episode's number,
 * title, overview and still, and its resume progress from the backend (ResumeProgressSubscriber).
 * A tap on a row opens the episode's details; its play button plays it, after a StartApp
 * interstitial for a user without a subscription.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    public final Context context;
    public final AnimeHolder settingsManager;
    public final AuthManager authManager;
    public final MediaRepository repository;
    /** The series or anime the episodes belong to. */
    public final Media serie;
    public final List<CastItemHolder> episodes = new ArrayList<>();
    public int seasonNumber;
    public StartAppAd startAppAd;
    /** The interstitial loaded for the next play, or null. */
    public Object fullScreenAd;

    public EpisodeAdapter(Context context, AnimeHolder settingsManager, AuthManager authManager,
                          MediaRepository repository, Media serie) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.repository = repository;
        this.serie = serie;
    }

    /** Shows the episodes of the season numbered {@code seasonNumber}. */
    public void setEpisodes(List<CastItemHolder> items, int seasonNumber) {
        this.seasonNumber = seasonNumber;
        episodes.clear();
        if (items != null) {
            episodes.addAll(items);
        }
        notifyDataSetChanged();
    }

    public boolean isPremium() {
        Integer premium = authManager.getUserInfo().getPremium();
        return premium != null && premium == 1;
    }

    /** Loads the interstitial shown before the next play, for a user without a subscription. */
    public void loadAd() {
        fullScreenAd = null;
        if (!isPremium()) {
            startAppAd = new StartAppAd(context);
            fullScreenAd = startAppAd;
        }
    }

    /** After the ad before a play: plays the episode. */
    public static void handleAdCompletion(EpisodeAdapter adapter, CastItemHolder item, int position) {
        adapter.play(item);
    }

    /** The episode as the details and player screens take it. */
    public LatestEpisodes toLatestEpisode(CastItemHolder item) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(item).getAsJsonObject();
        json.addProperty("episode_id", item.getId());
        json.addProperty("season_number", seasonNumber);
        json.addProperty("type", serie.getType());
        json.addProperty("serie_id", serie.getId());
        json.addProperty("serie_name", serie.getName());
        return gson.fromJson(json, LatestEpisodes.class);
    }

    /**
     * Plays the episode in the in-app player, as EpisodeDetailsActivity.playEpisode does; an
     * episode without videos, or a premium one for a user without a subscription, is refused.
     */
    public void play(CastItemHolder item) {
        if (item.getVideos() == null || item.getVideos().isEmpty()) {
            AdUtils.showUnavailable(context);
            return;
        }
        if (item.getPremium() == 1 && !isPremium()) {
            AdUtils.showPremiumOnly(context);
            return;
        }
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("movie", toLatestEpisode(item));
        context.startActivity(intent);
    }

    /** Opens the episode details screen on the episode. */
    public void open(CastItemHolder item) {
        Intent intent = new Intent(context, EpisodeDetailsActivity.class);
        intent.putExtra("movie", toLatestEpisode(item));
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_episode, parent, false);
        return new EpisodeViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** One episode row. */
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter outer;
        public final EpisodeAdapter holder;
        public final EpisodeBinding binding;

        public EpisodeViewHolder(EpisodeAdapter outer, EpisodeBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.holder = outer;
            this.binding = binding;
        }

        void bind(CastItemHolder item, int position) {
            binding.epnumber.setText(String.format(Locale.US, "%d", item.getEpisodeNumber()));
            binding.eptitle.setText(item.getName());
            binding.epoverview.setText(item.getOverview());
            if (item.getStillPath() != null) {
                ApiClient.loadImage(outer.context, binding.epcover, item.getStillPath());
            }
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaning.setVisibility(View.GONE);
            if (outer.authManager.getToken() != null) {
                outer.repository.api.getResume(String.valueOf(item.getId()), "episode")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressSubscriber(this, item));
            }
            binding.epLayout.setOnClickListener(v -> outer.open(item));
            binding.mPlay.setOnClickListener(v -> {
                outer.loadAd();
                if (outer.startAppAd != null) {
                    outer.startAppAd.loadAd(new StartAppAdListener(this));
                }
                handleAdCompletion(outer, item, position);
            });
        }

        /** After a rewarded ad before a play: plays the episode. */
        public void handleRewardedCompletion(CastItemHolder item, int position) {
            outer.play(item);
        }

        /** The play-option dialog of a row (in the app, external player, cast). */
        public static class MediaOptionsViewHolder {
            public final EpisodeViewHolder parent;

            public MediaOptionsViewHolder(EpisodeViewHolder parent) {
                this.parent = parent;
            }
        }
    }
}

package app.vallevo.ads;

import android.app.Activity;
import android.app.Dialog;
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
import com.welririo.flix.ui.downloadmanager.ui.adddownload.DownloadPicker;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks.AdClickedLogger;
import app.callbacks.AdLoadedListener;
import app.callbacks.AdOpenedListener;
import app.callbacks.SeriesEpisodeObserver;
import app.callbacks.SeriesEpisodesAdapter;
import app.clicks.DialogBuilder;
import app.databinding.EpisodeBinding;
import app.flix.click.DetailsAds;
import episodes.Episode;
import episodes.EpisodeStream;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import option.MediaOption;
import prefs.AnimeHolder;
import repository.MediaRepository;
import resolver.HostResolver;
import responses.EpisodesResponse;
import sources.CastItemHolder;
import sources.CastSourceHolder;
import util.AdUtils;
import util.ApiClient;
import utils.Tools;

/**
 * The episode list of one season of a series or anime: each row shows the episode's number,
 * title, overview and still, and its resume progress from the backend (ResumeProgressSubscriber).
 * A tap on a row opens the episode's details; its play button plays it, after the ad of the
 * network the settings name (else a StartApp interstitial) for a user without a subscription.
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
    /** The last genre of the episode played (its server choice sets it). */
    public String genreName;
    /** The play options of the row whose play button was tapped last. */
    public EpisodeViewHolder.MediaOptionsViewHolder options;
    /** The resolver of the last download link on a supported host (StreamClickListener kind 17). */
    public HostResolver resolver;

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
        json.add("genres", gson.toJsonTree(serie.getGenres()));
        return gson.fromJson(json, LatestEpisodes.class);
    }

    /**
     * Plays the episode through its server choice (SeriesEpisodeObserver, StreamClickListener
     * kind 2); an episode without videos, or a premium one for a user without a subscription, is
     * refused.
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
        repository.getEpisodeDetails(String.valueOf(item.getId())).map(EpisodesResponse::of)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SeriesEpisodeObserver(new SeriesEpisodesAdapter.EpisodeViewHolder(this), toLatestEpisode(item)));
    }

    /** Downloads the episode's chosen link. */
    public void downloadOption(Episode episode, String url, EpisodeStream stream) {
        Tools.download(context, url, episode.getName());
    }

    /** The same download, from the episode menu. */
    public void episodeOption(Episode episode, String url, EpisodeStream stream) {
        downloadOption(episode, url, stream);
    }

    /** The same download, for an episode of the list (DialogChoiceListener 6, 7). */
    public void onEpisodeSelected(CastItemHolder item, String url, CastSourceHolder source) {
        Tools.download(context, url, item.getName());
    }

    public void onEpisodeMenu(CastItemHolder item, String url, CastSourceHolder source) {
        onEpisodeSelected(item, url, source);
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
        public final EpisodeBinding binding;

        public EpisodeViewHolder(EpisodeAdapter outer, EpisodeBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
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
            binding.getRoot().findViewById(R.id.download_episode)
                    .setOnClickListener(v -> DownloadPicker.episode(outer, item));
            binding.mPlay.setOnClickListener(v -> {
                outer.options = new MediaOptionsViewHolder(this, item);
                if (outer.isPremium() || !adsBeforePlay(item, position).show(outer.settingsManager.getSettings())) {
                    outer.loadAd();
                    if (outer.startAppAd != null) {
                        outer.startAppAd.loadAd(new StartAppAdListener(this));
                    }
                    handleAdCompletion(outer, item, position);
                }
            });
        }

        /**
         * The ad before a play, of the network the settings name (else StartApp's interstitial):
         * Unity's completed show (AdShowResultListener) or AdMob's reward plays the episode, and
         * AdMob's dismissed ad is dropped for a new one (FullScreenAdCallback); Appnext's ad plays it
         * when closed.
         */
        DetailsAds adsBeforePlay(CastItemHolder item, int position) {
            DetailsAds ads = new DetailsAds((Activity) outer.context);
            ads.unity = new AdShowResultListener(this, true, item, position);
            ads.admob = reward -> handleRewardedCompletion(item, position);
            ads.admobContent = new FullScreenAdCallback(this);
            ads.appnext = () -> handleAdCompletion(outer, item, position);
            ads.appnextLoaded = AdLoadedListener.KIND_THREE;
            ads.appnextOpened = AdOpenedListener.KIND_THREE;
            ads.appnextClicked = AdClickedLogger.FOURTH;
            return ads;
        }

        /** After a rewarded ad before a play: plays the episode. */
        public void handleRewardedCompletion(CastItemHolder item, int position) {
            outer.play(item);
        }

        /** The play-option dialog of a row's episode {@code item} (in the app, external player, cast). */
        public static class MediaOptionsViewHolder {
            public final EpisodeViewHolder parent;
            public final CastItemHolder item;

            public MediaOptionsViewHolder(EpisodeViewHolder parent, CastItemHolder item) {
                this.parent = parent;
                this.item = item;
            }

            /** Offers the three ways to play {@code url} (DialogOptionClickListener 0, 1 and 2). */
            public void show(String url) {
                Dialog dialog = DialogBuilder.build(new Dialog(parent.outer.context), 1, R.layout.dialog_episode_options, true);
                ArrayList<MediaOption> items = new ArrayList<>();
                items.add(new MediaOption(item.getName(), url));
                int[] buttons = {R.id.play_in_app, R.id.play_external, R.id.play_cast};
                for (int i = 0; i < buttons.length; i++) {
                    dialog.findViewById(buttons[i]).setOnClickListener(new DialogOptionClickListener(this, items, 0, item, dialog, i));
                }
                dialog.show();
            }
        }
    }
}

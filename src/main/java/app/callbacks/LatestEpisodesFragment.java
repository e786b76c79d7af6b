package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import java.util.List;

import app.clicks.AdSettings2;
import app.clicks.ClickActionListener;
import app.clicks.DialogBuilder;
import app.clicks.WindowApplier;
import app.clicks.WindowConfigurer;
import app.clicks.WindowParams;
import app.databinding.AbstractEpisodeItemBinding;
import app.settings.ActionRunner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import injection.ServiceLocator;
import prefs.AnimeHolder;
import repository.MediaRepository;
import responses.EpisodesResponse;

import util.AdUtils;
import util.ApiClient;
import utils.Tools;

/**
 * The latest episodes list: a tapped anime episode is fetched with its streams and opens in the
 * anime details screen (ClickActionListener 9, AnimeOpenObserver2), a series episode opens its
 * series' details; a row's play button plays the episode through its server choice
 * (LatestEpisodeObserver, StreamClickListener kinds 1 and 0), after the ad the settings turn on
 * for a user without a subscription. The host sets the fields before the rows are bound.
 */
public class LatestEpisodesFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    /** The subscription plans last received (app.callbacks.SubscriptionObserver). */
    public List<?> plans;
    /** The settings the episode ads read (set by the episodes list when the host leaves it empty). */
    public AnimeHolder preferences;
    /** The web-page ad before an episode: whether its page is loaded, and its countdown. */
    public boolean webViewLoaded;
    public CountDownTimer timer;

    /** The episodes list (pages of LatestEpisodes); its dialogs and rows reach the fragment as {@code fragment}/{@code outer}. */
    public static class LatestEpisodesAdapter extends PagedListAdapter<LatestEpisodes, LatestEpisodesAdapter.ItemViewHolder> {
        public final LatestEpisodesFragment fragment;
        public final LatestEpisodesFragment outer;
        public final Context context;
        public final AnimeHolder settingsManager;
        /** The last genre of the episode played (its server choice sets it). */
        public String genreName;
        /** The row whose play button was tapped last. */
        public ItemViewHolder lastPlayed;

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
            this.context = fragment.context;
            this.settingsManager = fragment.context == null ? null : ServiceLocator.provideSettingsManager(fragment.context);
            if (fragment.preferences == null) {
                fragment.preferences = settingsManager;
            }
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
            holder.binding.mPlay.setOnClickListener(v -> playAfterAd(holder, episode));
        }

        /**
         * A premium episode is refused to a user without a subscription (a notice that opens the
         * settings, ClickActionListener 10); else the ad the settings turn on runs first (the
         * web-page ad, or the rewarded network's ad) and the episode plays when it ends.
         */
        public void playAfterAd(ItemViewHolder holder, LatestEpisodes episode) {
            lastPlayed = holder;
            Settings settings = fragment.preferences.getSettings();
            String network = settings.getRewardedNetwork();
            boolean premium = AdSettings2.getAdMode(context) == 1;
            if (episode.getPremium() == 1 && !premium) {
                AlertDialog notice = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setMessage(R.string.premium_required).setPositiveButton(R.string.go_pro, null).show();
                notice.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickActionListener(this, notice));
            } else if (!premium && settings.getWebviewAdsEnabled() == 1) {
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = WindowParams.create(0,
                        DialogBuilder.build(dialog, 1, R.layout.episode_webview, false));
                WindowConfigurer.configure(dialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                fragment.timer = new WebViewCountdownTimer(this, 10000, 1000, dialog, episode).start();
                WindowApplier.apply(dialog, params);
            } else if (premium || settings.getWatchAdsToUnlock() != 1) {
                holder.play(episode);
            } else if (context.getString(R.string.applovin).equals(network)) {
                MaxRewardedAd ad = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), (Activity) context);
                ad.setListener(new RewardedEpisodeListener(this, episode));
                ad.loadAd();
                ad.showAd();
            } else if ("Admob".equals(network)) {
                RewardedAd.load(context, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                ad.show((Activity) context, new ActionRunner(LatestEpisodesAdapter.this, episode));
                            }
                        });
            } else if ("AppNext".equals(network)) {
                Interstitial ad = new Interstitial(context, settings.getAppnextPlacementid());
                ad.setOnAdClosedCallback(new MediaAdClosedActionHandler(this, episode));
                ad.setOnAdErrorCallback(new AdErrorToastHandler(this));
                ad.loadAd();
                ad.showAd();
            } else {
                holder.play(episode);
            }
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

        /** After the ad in front of an episode: plays it through its server choice from its row. */
        public void onEpisodeRewarded(LatestEpisodes episode) {
            if (lastPlayed != null) {
                lastPlayed.play(episode);
            } else {
                playEpisode(episode);
            }
        }

        public void onRewardEarned(LatestEpisodes episode) {
            onEpisodeRewarded(episode);
        }

        /** Plays {@code episode}'s first server in the in-app player. */
        public void playEpisode(LatestEpisodes episode) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                AdUtils.showNoStream(fragment.context);
                return;
            }
            Tools.playEpisode(fragment.context, episode, episode.getVideos().get(0).getLink());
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

            /** Plays the episode through its server choice (LatestEpisodeObserver, StreamClickListener kind 1). */
            public void play(LatestEpisodes episode) {
                adapter.fragment.repository.getEpisodeDetails(String.valueOf(episode.getEpisodeId())).map(EpisodesResponse::of)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LatestEpisodeObserver(this, episode));
            }

            public static void playEpisode(ItemViewHolder holder, LatestEpisodes episode, String url) {
                Tools.playEpisode(holder.adapter.context, episode, url);
            }

            public static void castEpisode(ItemViewHolder holder, LatestEpisodes episode, String url) {
                Tools.castEpisode(Tools.castSession(holder.adapter.context), episode, url);
            }
        }
    }
}

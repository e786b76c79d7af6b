package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.settings.Settings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.clicks.AdSettings2;
import app.clicks.ClickActionListener;
import app.util.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import prefs.AnimeHolder;
import repository.MediaRepository;
import utils.Tools;

/**
 * A home section with the continue-watching row: the latest episodes of the series and anime in
 * the local history. A row's links dialog plays, opens externally or downloads its episode
 * (LatestEpisodeDialogClickListener); its play button plays it after the rewarded ad the
 * settings name, and a premium episode for a user without a subscription gets a notice that
 * offers the settings (ClickActionListener 12). The entry being watched ({@code history}) is
 * written to the local history (HistoryRecordTask). The host sets the fields before the rows are
 * bound.
 */
public class HomeSectionFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    public History history;
    /** The settings manager. */
    public AnimeHolder userSession;
    /** The continue-watching rows. */
    public final ContinueWatchingAdapter adapter = new ContinueWatchingAdapter();
    private final List<LatestEpisodes> episodes = new ArrayList<>();

    /** Lists the latest episodes of the titles in {@code watched}. */
    public void show(List<History> watched) {
        Set<String> ids = new HashSet<>();
        for (History entry : watched) {
            ids.add(entry.getId());
        }
        repository.getLatestEpisodes(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(latest -> {
                    episodes.clear();
                    for (LatestEpisodes episode : latest) {
                        if (ids.contains(episode.getSerieId())) {
                            episodes.add(episode);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }, error -> Log.w("HomeSectionFragment", "Loading the latest episodes failed", error));
    }

    /** The rows of the continue-watching episodes. */
    public class ContinueWatchingAdapter extends RecyclerView.Adapter<ContinueWatchingHolder> {

        @Override
        public int getItemCount() {
            return episodes.size();
        }

        @Override
        public ContinueWatchingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContinueWatchingHolder(HomeSectionFragment.this, LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_latest_episode, parent, false));
        }

        @Override
        public void onBindViewHolder(ContinueWatchingHolder holder, int position) {
            LatestEpisodes episode = episodes.get(position);
            ((TextView) holder.itemView.findViewById(R.id.movieName)).setText(episode.getSerieName());
            ((TextView) holder.itemView.findViewById(R.id.epoverview)).setText(context.getString(R.string.home_episode_line,
                    episode.getSeasonNumber(), episode.getEpisodeNumber(), episode.getName()));
            ApiClient.loadImage(context, (ImageView) holder.itemView.findViewById(R.id.epcover), episode.getStillPath());
            holder.itemView.findViewById(R.id.epLayout).setOnClickListener(v -> holder.showLinks(episode));
            holder.itemView.findViewById(R.id.mPlay).setOnClickListener(v -> holder.play(episode, position));
        }
    }

    /** One continue-watching row of the fragment {@code outer} (also {@code fragment}). */
    public static class ContinueWatchingHolder extends RecyclerView.ViewHolder {
        public final HomeSectionFragment outer;
        public final HomeSectionFragment fragment;

        public ContinueWatchingHolder(HomeSectionFragment outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.fragment = outer;
        }

        /** The episode's links dialog: play, external player or download. */
        void showLinks(LatestEpisodes episode) {
            AlertDialog links = new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                    .setTitle(episode.getName()).setPositiveButton(R.string.home_play, null)
                    .setNeutralButton(R.string.player_vlc, null).setNegativeButton(R.string.details_download, null).show();
            int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
            for (int mode = 0; mode < buttons.length; mode++) {
                links.getButton(buttons[mode]).setOnClickListener(new LatestEpisodeDialogClickListener(this, episode, links, mode));
            }
        }

        /**
         * Plays the episode at {@code position} after the rewarded ad of the network the settings
         * name, for a user without a subscription when the settings turn the ads on.
         */
        void play(LatestEpisodes episode, int position) {
            Settings settings = fragment.userSession.getSettings();
            String category = "serie".equals(episode.getType()) ? "serie" : "anime";
            String network = settings.getRewardedNetwork();
            boolean premium = AdSettings2.getAdMode(fragment.context) == 1;
            if (episode.getPremium() == 1 && !premium) {
                AlertDialog notice = new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                        .setMessage(R.string.premium_required).setPositiveButton(R.string.go_pro, null).show();
                notice.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickActionListener(this, notice));
            } else if (premium || settings.getWatchAdsToUnlock() != 1) {
                openEpisode(episode);
            } else if ("Appodeal".equals(network)) {
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(this, category, episode, position));
                Appodeal.show((Activity) fragment.context, Appodeal.REWARDED_VIDEO);
            } else if ("Admob".equals(network)) {
                RewardedAd.load(fragment.context, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                ad.show((Activity) fragment.context,
                                        new RewardedTrackDialogCallback(ContinueWatchingHolder.this, category, episode, position));
                            }
                        });
            } else if ("AppNext".equals(network)) {
                Interstitial ad = new Interstitial(fragment.context, settings.getAppnextPlacementid());
                ad.setOnAdClosedCallback(new LatestEpisodesAdClosedHandler(this, category, episode, position));
                ad.setOnAdErrorCallback(AdErrorLogger.FIRST);
                ad.setOnAdLoadedCallback(AdLoadedLogger.FIRST);
                ad.setOnAdOpenedCallback(AdOpenedLogger.FIRST);
                ad.loadAd();
                ad.showAd();
            } else {
                openEpisode(episode);
            }
        }

        /** Plays the episode of a series at its row {@code position}. */
        public void openSerieEpisode(LatestEpisodes episode, int position) {
            openEpisode(episode);
        }

        /** Plays the episode in the in-app player and keeps its title in the history (HistoryRecordTask). */
        public void openEpisode(LatestEpisodes episode) {
            History watched = new History();
            watched.setId(episode.getSerieId());
            watched.setTitle(episode.getSerieName());
            watched.setPosterPath(episode.getStillPath());
            watched.type = "serie".equals(episode.getType()) ? "1" : "anime";
            fragment.history = watched;
            new CompletableFromAction(new HistoryRecordTask(this, 0)).subscribeOn(Schedulers.io()).subscribe();
            Tools.playEpisode(fragment.context, episode, episode.getLink());
        }

        /** The rewarded ad was watched to its end: the series episode plays. */
        public void onEpisodeRewarded(LatestEpisodes episode, int position) {
            openSerieEpisode(episode, position);
        }

        /** The rewarded ad was watched to its end: the movie plays. */
        public void onMovieRewarded(LatestEpisodes episode) {
            openEpisode(episode);
        }
    }
}

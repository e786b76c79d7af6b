package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionListener;
import app.clicks.DialogBuilder;
import app.databinding.AbstractEpisodeItemBinding;
import app.flix.click.DetailsAds;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.R;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.AnimeHolder;
import repository.MediaRepository;
import util.AdUtils;
import util.ApiClient;
import utils.Tools;

/**
 * An episodes list (the latest episodes of a kind, "serie" or "anime"): a tapped episode (after
 * its ad, or once its rewarded ad was watched) is fetched with its details and opens in the
 * episode details screen (ClickActionListener 15, LatestEpisodesCallback); its play button casts
 * it into the Cast queue, offers its players, or plays it. The host sets the fields before the
 * fragment shows.
 */
public class EpisodeOptionsFragment extends Fragment {

    public Context context;
    public MediaRepository repository;
    /** The settings manager. */
    public AnimeHolder options;
    /** The kind of episodes listed. */
    public String kind;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setNestedScrollingEnabled(false);
        EpisodeOptionsAdapter adapter = new EpisodeOptionsAdapter(this);
        list.setAdapter(adapter);
        repository.getLatestEpisodes(kind).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setEpisodes, error -> AdUtils.showError(context));
        return list;
    }

    /** The episodes list of the fragment {@code outer} (also {@code fragment}). */
    public static class EpisodeOptionsAdapter extends RecyclerView.Adapter<EpisodeOptionsAdapter.ItemHolder> {
        public final EpisodeOptionsFragment outer;
        public final EpisodeOptionsFragment fragment;
        public final List<LatestEpisodes> episodes = new ArrayList<>();
        /** The Cast queue popup shown last. */
        public PopupMenu queueMenu;

        public EpisodeOptionsAdapter(EpisodeOptionsFragment outer) {
            this.outer = outer;
            this.fragment = outer;
        }

        public void setEpisodes(List<LatestEpisodes> items) {
            episodes.clear();
            episodes.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_latest_episode, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            LatestEpisodes episode = episodes.get(position);
            holder.binding.movieName.setText(episode.getSerieName());
            holder.binding.epoverview.setText(fragment.context.getString(R.string.home_episode_line,
                    episode.getSeasonNumber(), episode.getEpisodeNumber(), episode.getName()));
            holder.binding.movieGenre.setText("anime".equals(episode.getType()) ? R.string.home_animes : R.string.home_series);
            ApiClient.loadImage(fragment.context, holder.binding.epcover, episode.getStillPath());
            holder.binding.epLayout.setOnClickListener(v -> open(episode, position));
            holder.binding.mPlay.setOnClickListener(v -> play(episode, v));
        }

        @Override
        public int getItemCount() {
            return episodes.size();
        }

        /**
         * Opens the episode; a user without a subscription first watches the ad of the network
         * the settings name: Appnext's (AdClosedHandler 0, AdErrorToastHandler 2, markers kind 0),
         * Appodeal's (AppodealEpisodeRewardCallback) or AppLovin's (EpisodeRewardListener).
         */
        public void open(LatestEpisodes episode, int position) {
            DetailsAds ads = new DetailsAds((Activity) fragment.context);
            ads.appnext = new AdClosedHandler(this, episode, position);
            ads.appnextError = new AdErrorToastHandler(this);
            ads.appnextLoaded = AdLoadedListener.KIND_ZERO;
            ads.appnextOpened = AdOpenedListener.KIND_ZERO;
            ads.appnextClicked = AdClickedLogger.FIRST;
            ads.appodeal = new AppodealEpisodeRewardCallback(this, episode, position);
            ads.applovin = new EpisodeRewardListener(this, episode, position);
            if (DetailsAds.premium(fragment.context) || !ads.show(fragment.options.getSettings())) {
                selectEpisode(episode, position);
            }
        }

        /** Opens the episode at {@code position}: its details are fetched, then shown (ClickActionListener 15). */
        public void selectEpisode(LatestEpisodes episode, int position) {
            new ClickActionListener(this, episode).onClick(null);
        }

        /** The rewarded ad was watched to its end: the episode opens. */
        public void onEpisodeRewarded(LatestEpisodes episode, int position) {
            selectEpisode(episode, position);
        }

        /**
         * Plays the episode's link: with a Cast session connected, its queue popup
         * (CastQueueMenuListener); with the player chooser on, its players (EpisodeDialogClickListener
         * 0-2 hand it to VLC, MX Player or Web Video Caster); else in the app.
         */
        public void play(LatestEpisodes episode, View anchor) {
            Context context = fragment.context;
            CastSession session = Tools.castSession(context);
            if (episode.getLink() == null) {
                AdUtils.showNoStream(context);
            } else if (episode.getPremium() == 1 && !DetailsAds.premium(context)) {
                AdUtils.showPremiumOnly(context);
            } else if (session != null) {
                queueMenu = new PopupMenu(context, anchor);
                queueMenu.inflate(R.menu.cast_queue_popup);
                queueMenu.setOnMenuItemClickListener(new CastQueueMenuListener(this, Tools.mediaInfo(
                        MediaMetadata.MEDIA_TYPE_TV_SHOW, EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"), episode.getSerieName(), episode.getLink()),
                        session.getRemoteMediaClient(), 1));
                queueMenu.show();
            } else if (fragment.options.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = DialogBuilder.build(new Dialog(context), 1, R.layout.dialog_bottom_stream, true);
                int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
                for (int i = 0; i < rows.length; i++) {
                    dialog.findViewById(rows[i]).setOnClickListener(new EpisodeDialogClickListener(this, EpisodeTitleBuilder.buildEpisodeTitle(episode, new StringBuilder(), " S", " E"), episode, dialog, i));
                }
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                    dialog.hide();
                    Tools.playEpisode(context, episode, episode.getLink());
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                Tools.playEpisode(context, episode, episode.getLink());
            }
        }

        /** One episode row. */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            public final AbstractEpisodeItemBinding binding;

            public ItemHolder(AbstractEpisodeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

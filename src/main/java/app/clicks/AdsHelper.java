package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import history.HistoryAdapter;
import injection.ServiceLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.AnimeHolder;
import responses.EpisodesResponse;
import seasons.SeasonGroup;
import sources.CastItemHolder;

/**
 * A watched series' or anime's episodes (the continue-watching row's play): a row shows how far its
 * episode was watched (ResumeObserver), and its tap plays the episode through its servers (the
 * history row's EpisodesObserver), after the watch-to-unlock notice (Unity's ad,
 * UnityAdsShowListener; go pro, ClickActionListener 1) or, for a user without a subscription, the
 * StartApp interstitial ({@code interstitial}, StartAppAdListener) when the settings turn it on.
 */
public class AdsHelper extends RecyclerView.Adapter<AdsHelper.AdsHelperCallback> {
    public final Context context;
    public final HistoryAdapter.HistoryHolder holder;
    public final History history;
    public final List<CastItemHolder> episodes = new ArrayList<>();
    public StartAppAd interstitial;

    public AdsHelper(HistoryAdapter.HistoryHolder holder, History history) {
        this.context = holder.outer.context;
        this.holder = holder;
        this.history = history;
    }

    /** Lists the episodes of every season of {@code media} in a dialog. */
    public void show(Media media) {
        for (SeasonGroup season : media.getSeasons()) {
            episodes.addAll(season.getEpisodes());
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(this);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public AdsHelperCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdsHelperCallback(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(AdsHelperCallback row, int position) {
        CastItemHolder item = episodes.get(position);
        ((TextView) row.itemView.findViewById(R.id.epnumber)).setText(String.valueOf(item.getEpisodeNumber()));
        ((TextView) row.itemView.findViewById(R.id.eptitle)).setText(item.getName());
        ApiClient.loadImage(context, row.itemView.findViewById(R.id.epcover), item.getStillPath());
        row.itemView.findViewById(R.id.download_episode).setVisibility(View.GONE);
        holder.outer.mediaRepository.getResume(String.valueOf(item.getId()), "episode")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeObserver(row, item));
        row.itemView.setOnClickListener(v -> row.play(item, position));
    }

    /** Plays {@code item} (the row at {@code index}) of the list {@code helper} through its servers. */
    public static void playEpisode(AdsHelper helper, CastItemHolder item, int index) {
        helper.holder.outer.mediaRepository.getEpisodeDetails(String.valueOf(item.getId())).map(EpisodesResponse::of)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryAdapter.HistoryHolder.EpisodesObserver(helper.holder, helper.history));
    }

    /** One episode row of the list {@code outer} (also {@code owner}). */
    public static class AdsHelperCallback extends RecyclerView.ViewHolder {
        public final AdsHelper outer;
        public final AdsHelper owner;
        public final Binding binding;

        public AdsHelperCallback(AdsHelper outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.owner = outer;
            this.binding = new Binding(itemView);
        }

        /** Plays the row's episode by the watch-to-unlock rule, after the StartApp interstitial if one is due. */
        public void play(CastItemHolder item, int index) {
            AnimeHolder settings = outer.holder.outer.settingsManager;
            Integer premium = ServiceLocator.provideAuthManager(outer.context).getUserInfo().getPremium();
            boolean free = premium == null || premium != 1;
            HistoryAdapter.unlock(outer.context, settings, item.getPremium(),
                    () -> UnityAds.show((Activity) outer.context, settings.getSettings().getUnityRewardPlacementId(),
                            new UnityAdsShowListener(this, true, item, index)),
                    dialog -> new ClickActionListener(this, dialog), () -> {
                        if (free && settings.getSettings().getStartappInterstitial() == 1) {
                            outer.interstitial = new StartAppAd(outer.context);
                            outer.interstitial.loadAd(new StartAppAdListener(this));
                        }
                        playEpisode(outer, item, index);
                    });
        }

        /** The ad before the row's episode was shown: the episode plays. */
        public void onShowComplete(CastItemHolder item, int index) {
            playEpisode(owner, item, index);
        }
    }

    /** The resume views of an episode row. */
    public static class Binding {
        public final ProgressBar progressBar;
        public final TextView remainingText;

        public Binding(View root) {
            progressBar = root.findViewById(R.id.resume_progress_bar);
            remainingText = root.findViewById(R.id.timeRemaning);
        }
    }
}

package history;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AdClickedLogger;
import app.callbacks.AdLoadedListener;
import app.callbacks.AdOpenedListener;
import app.callbacks.StreamClickListener;
import app.clicks.AdsHelper;
import app.clicks.DialogBuilder;
import app.flix.click.ClickHandler;
import app.flix.click.PlayerChooser;
import clicks.ServerListObserver;
import app.settings.ActionRunner;

import com.appnext.ads.interstitial.Interstitial;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import episodes.Episode;
import injection.ServiceLocator;
import loader.ContentLoader;
import media.CastMediaHolder;
import models.PlaybackParams;
import prefs.AnimeHolder;
import repository.HistoryRepository;
import repository.MediaRepository;
import resolver.HostResolver;
import responses.EpisodesResponse;
import sources.CastItemHolder;
import streams.StreamSource;
import util.AdUtils;

/**
 * The "continue watching" row: one entry per watched title. A tap looks the title up and opens
 * its details (ClickHandler 10); a long press removes the entry from the history (ActionRunner 13);
 * its play button resumes it (HistoryHolder.play) and its Cast button hands its stream to Web
 * Video Caster (ClickHandler 12).
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    public final Context context;
    public final HistoryRepository repository;
    public final MediaRepository mediaRepository;
    /** Anime lookups go through the same catalogue repository. */
    public final MediaRepository animeRepository;
    public final AnimeHolder settingsManager;
    public final List<History> histories = new ArrayList<>();
    /** The resolver of the last history episode on a supported host (StreamClickListener kind 19). */
    public HostResolver resolver;

    public HistoryAdapter(Context context, HistoryRepository repository, MediaRepository mediaRepository,
                          AnimeHolder settingsManager) {
        this.context = context;
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        this.animeRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    public void setHistories(List<History> items) {
        histories.clear();
        histories.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
        return new HistoryHolder(this, view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        History history = histories.get(position);
        holder.title.setText(history.getTitle());
        holder.itemView.setOnClickListener(new ClickHandler(holder, history));
        holder.itemView.findViewById(R.id.history_play).setOnClickListener(v -> holder.play(history));
        holder.itemView.findViewById(R.id.history_cast).setOnClickListener(
                v -> new HistoryHolder.CastPlayerHolder(holder).cast(history));
        holder.itemView.setOnLongClickListener(v -> {
            Completable.fromAction(new ActionRunner(holder, history)).subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, error -> Log.w("HistoryAdapter", "Removing history failed", error));
            int index = histories.indexOf(history);
            if (index >= 0) {
                histories.remove(index);
                notifyItemRemoved(index);
            }
            return true;
        });
    }

    /** The in-app player's model of a history entry resumed on {@code url}. */
    static PlaybackParams params(History history, String url, String server, String episodeName, String episodeId,
                                 String type) {
        return PlaybackParams.create(history.getId(), null, server, type, history.getTitle(), url, history.getPosterPath(),
                null, null, null, episodeId, null, episodeName, null, null, episodeId, null, null, null, null,
                history.getPosterPath(), 0, 0, null, history.getTitle(), 0f);
    }

    /** The entry's title, fetched by its type ("0" a movie, "1" a series, else an anime). */
    public Observable<Media> title(History history) {
        String id = history.getId();
        return ("0".equals(history.type) ? mediaRepository.getMovie(id, settingsManager.getSettings().apiKey)
                : "1".equals(history.type) ? mediaRepository.getSerie(id) : animeRepository.getAnime(id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Plays at once, or first asks, by the watch-to-unlock rule: a premium title is refused to a
     * user without a subscription; with ads to unlock, such a user's free title shows the notice,
     * whose buttons run {@code ad} (then the play) or {@code goPro}.
     */
    public static void unlock(Context context, AnimeHolder settings, int premium, Runnable ad,
                              Function<Dialog, View.OnClickListener> goPro, Runnable play) {
        Integer user = ServiceLocator.provideAuthManager(context).getUserInfo().getPremium();
        boolean subscriber = user != null && user == 1;
        if (premium == 1 && !subscriber) {
            AdUtils.showPremiumOnly(context);
        } else if (!subscriber && settings.getSettings().getWatchAdsToUnlock() == 1) {
            Dialog dialog = DialogBuilder.build(new Dialog(context), 1, R.layout.watch_to_unlock, false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                ad.run();
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(goPro.apply(dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else {
            play.run();
        }
    }

    /** A history row as its links dialogs (DialogOptionClickListener 4, 5) reach it. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter adapter;
        /** The episode whose host links a links dialog offers, and its server's index. */
        public EpisodesResponse episodes;
        public int server;

        public ItemViewHolder(HistoryAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Resumes the entry in the in-app player on the chosen link. */
        public static void playStream(ItemViewHolder holder, CastMediaHolder config, History history, int position,
                                      String url) {
            PlayerChooser.startPlayer(holder.adapter.context, params(history, url, null, null, null, "0"));
        }

        /** Resumes the entry's episode in the in-app player on the chosen link. */
        public static void playEpisodeStream(ItemViewHolder holder, CastMediaHolder config, History history, int position,
                                             String url) {
            HistoryHolder.playEpisode(holder, holder.episodes, history, holder.server, url);
        }

        /** What a row's resolver callbacks (HistoryStreamCallback, HistoryEpisodeStreamCallback) belong to. */
        public static class StreamOwner {
            public final ItemViewHolder parentHolder;

            public StreamOwner(ItemViewHolder parentHolder) {
                this.parentHolder = parentHolder;
            }
        }
    }

    /** One history row. */
    public static class HistoryHolder extends ItemViewHolder {

        public final HistoryAdapter outer;
        public final TextView title;

        public HistoryHolder(HistoryAdapter outer, View itemView) {
            super(outer, itemView);
            this.outer = outer;
            this.title = itemView.findViewById(android.R.id.text1);
        }

        /**
         * Resumes the entry: a movie after the watch-to-unlock rule (its notice's ad is Appnext's,
         * its go-pro button ClickHandler 11) on the server chosen, a series or anime from its
         * episode list (AdsHelper).
         */
        public void play(History history) {
            outer.title(history).subscribe(media -> {
                if (!"0".equals(history.type)) {
                    new AdsHelper(this, history).show(media);
                    return;
                }
                Runnable movie = () -> PlayerChooser.chooseServer(outer.context, media, (dialog, i) -> {
                    StreamSource stream = media.getVideos().get(i);
                    if (stream.getSupportedHosts() == 1) {
                        ContentLoader loader = new ContentLoader(outer.context);
                        loader.callback = new HistoryStreamCallback(new StreamOwner(this), history, null);
                        loader.load(stream.getLink());
                    } else {
                        playStream(this, null, history, i, stream.getLink());
                    }
                });
                unlock(outer.context, outer.settingsManager, media.getPremium(), () -> showAd(movie),
                        dialog -> new ClickHandler(this, dialog), movie);
            }, error -> AdUtils.showError(outer.context));
        }

        /** Appnext's ad before a history play, when the settings name its placement; then {@code play}. */
        void showAd(Runnable play) {
            String placement = outer.settingsManager.getSettings().getAppnextPlacementid();
            if (placement == null) {
                play.run();
                return;
            }
            Interstitial ad = new Interstitial(outer.context, placement);
            ad.setOnAdLoadedCallback(AdLoadedListener.KIND_FIVE);
            ad.setOnAdOpenedCallback(AdOpenedListener.KIND_FIVE);
            ad.setOnAdClickedCallback(new AdClickedLogger(5));
            ad.setOnAdClosedCallback(play::run);
            ad.loadAd();
            ad.showAd();
        }

        /** Resumes a history episode in the in-app player on the chosen server's link. */
        public static void playEpisode(ItemViewHolder holder, EpisodesResponse response, History history, int index,
                                       String url) {
            Episode episode = response.getEpisodes().get(0);
            PlayerChooser.startPlayer(holder.adapter.context, params(history, url, episode.getVideos().get(index).getServer(),
                    episode.getName(), episode.getId(), "1"));
        }

        /** Receives a history episode's servers and lists them (StreamClickListener kind 19). */
        public static class EpisodesObserver extends ServerListObserver<HistoryHolder, History> {

            public EpisodesObserver(HistoryHolder holder, History history) {
                super(holder.adapter.context, holder, history);
            }

            @Override
            protected DialogInterface.OnClickListener listener(EpisodesResponse response) {
                return new StreamClickListener(this, response, item);
            }
        }

        /** Sends a history row's stream to an external cast app (ClickHandler 12). */
        public static class CastPlayerHolder {

            public final HistoryHolder holder;

            public CastPlayerHolder(HistoryHolder holder) {
                this.holder = holder;
            }

            /** Hands the entry's stream (a movie's first server, else its first episode's) to the cast app. */
            public void cast(History history) {
                holder.outer.title(history).subscribe(media -> {
                    List<StreamSource> videos = "0".equals(history.type) ? media.getVideos()
                            : media.getSeasons().get(0).getEpisodes().get(0).getVideos();
                    new ClickHandler(this, new CastMediaHolder(Collections.singletonList(new CastItemHolder(history.getTitle(),
                            history.getPosterPath(), videos.get(0).getLink())))).onClick(holder.itemView);
                }, error -> AdUtils.showError(holder.outer.context));
            }
        }
    }
}

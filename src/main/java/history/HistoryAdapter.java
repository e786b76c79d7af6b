package history;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StreamClickListener;
import app.flix.click.ClickHandler;
import app.flix.click.PlayerChooser;
import clicks.ServerListObserver;
import app.settings.ActionRunner;

import com.welririo.flix.data.local.entity.History;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import media.CastMediaHolder;
import models.PlaybackParams;
import prefs.AnimeHolder;
import repository.HistoryRepository;
import repository.MediaRepository;
import resolver.HostResolver;
import responses.EpisodesResponse;

/**
 * The "continue watching" row: one entry per watched title. A tap looks the title up and opens
 * its details (ClickHandler 10); a long press removes the entry from the history (ActionRunner 13).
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
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new HistoryHolder(this, view);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        History history = histories.get(position);
        holder.title.setText(history.getTitle());
        holder.itemView.setOnClickListener(new ClickHandler(holder, history));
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

    /** A history row as its links dialogs (DialogOptionClickListener 4, 5) reach it. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter adapter;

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
            PlayerChooser.startPlayer(holder.adapter.context, params(history, url, null, null, null, "1"));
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
        /** Markers the ad callbacks read. */
        public static int classInit;
        public static final int VIEW_TYPE = 0;

        public final HistoryAdapter outer;
        public final TextView title;

        public HistoryHolder(HistoryAdapter outer, View itemView) {
            super(outer, itemView);
            this.outer = outer;
            this.title = itemView.findViewById(android.R.id.text1);
        }

        /** Resumes a history episode in the in-app player on the chosen server's link. */
        public static void playEpisode(HistoryHolder holder, EpisodesResponse response, History history, int index,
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
        }
    }
}

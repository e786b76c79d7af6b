package app.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.OptionDialogClickListener;
import app.flix.click.ClickHandler;
import app.flix.click.PlayerChooser;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import loader.ContentLoader;
import models.PlaybackParams;
import prefs.AnimeHolder;
import repository.MediaRepository;
import seasons.SeasonGroup;
import sources.CastItemHolder;
import util.AdUtils;
import util.ApiClient;

/**
 * The search results list: a row shows a result's poster and title; its tap fetches the full title
 * by its type and opens its details screen (ClickHandler 3), and the play button of a series or
 * anime plays its first episode through the server choice (OptionDialogClickListener type 6:
 * resolve, then the quality choice of DialogChoiceListener type 5; Cast, player chooser or the
 * in-app player). SearchAdapter is this list under its callers' name.
 */
public class CastLauncher extends RecyclerView.Adapter<CastLauncher.CastLauncherDispatcher> {
    public Context context;
    public final MediaRepository mediaRepository;
    public final MediaRepository animeRepository;
    public final AnimeHolder settingsManager;
    /** The same settings, as the choice listeners name them (getConfig(), or handed on as host). */
    public final AnimeHolder settings;
    public final AnimeHolder host;
    public ContentLoader contentLoader;
    public final List<Media> results = new ArrayList<>();

    public CastLauncher(Context context, MediaRepository mediaRepository, MediaRepository animeRepository,
                        AnimeHolder settingsManager) {
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.host = settingsManager;
    }

    /** Shows {@code media} as the results (the screen's context opens their screens). */
    public void setSearchResults(List<Media> media, Context context, AnimeHolder settingsManager, AuthManager authManager,
                                 TokenManager tokenManager, SharedPreferences preferences, MediaRepository mediaRepository) {
        this.context = context;
        results.clear();
        if (media != null) {
            results.addAll(media);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @NonNull
    @Override
    public CastLauncherDispatcher onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultsAdapter(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastLauncherDispatcher holder, int position) {
        holder.bind(results.get(position));
    }

    /** One search result row. */
    public static class CastLauncherDispatcher extends RecyclerView.ViewHolder {
        public final CastLauncher outer;
        /** The list, as the play listeners name it. */
        public final CastLauncher launcher;
        public final CastLauncher owner;
        /** The server of the first episode chosen last (its index in the title's videos). */
        public int server;

        public CastLauncherDispatcher(CastLauncher outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.launcher = outer;
            this.owner = outer;
        }

        void bind(Media media) {
            ((TextView) itemView.findViewById(R.id.search_title)).setText(media.getTitle() != null ? media.getTitle()
                    : media.getName());
            ApiClient.loadImage(outer.context, itemView.findViewById(R.id.search_poster), media.getPosterPath());
            itemView.setOnClickListener(new ClickHandler(this, media));
            ImageView play = itemView.findViewById(R.id.search_play);
            boolean episodes = "Serie".equals(media.getType()) || "Anime".equals(media.getType());
            play.setVisibility(episodes ? View.VISIBLE : View.GONE);
            play.setOnClickListener(v -> play(media));
        }

        /**
         * Loads the series or anime, then offers its first episode's servers; the title plays as
         * that episode, whose servers stand as its videos.
         */
        public void play(Media media) {
            ("Anime".equals(media.getType()) ? outer.animeRepository.getAnime(media.getId())
                    : outer.mediaRepository.getSerie(media.getId()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(full -> {
                        full.setVideos(full.getSeasons().get(0).getEpisodes().get(0).getStreams());
                        OptionDialogClickListener servers = new OptionDialogClickListener(this, full);
                        PlayerChooser.chooseServer(outer.context, full, (dialog, which) -> {
                            server = which;
                            servers.onClick(dialog, which);
                        });
                    }, e -> AdUtils.showNoStream(outer.context));
        }

        /** Casts the chosen link of the result. */
        public void startCasting(Media media, String link) {
            api.ApiClient.startCasting(outer.context, media, null, link, itemView);
        }

        /** The same as {@link #startCasting}, as the quality callback names it. */
        public void startCast(Media media, String link) {
            startCasting(media, link);
        }

        /** Plays the chosen link in the in-app player. */
        public void startStream(Media media, String link, String accessType) {
            startPlayer(media, link, media.getTitle());
        }

        /** Plays {@code link} of the result's first episode (what its play button plays) in the in-app player. */
        public void startPlayer(Media media, String link, String title) {
            SeasonGroup season = media.getSeasons().get(0);
            CastItemHolder episode = season.getEpisodes().get(0);
            PlayerChooser.startPlayer(outer.context, PlaybackParams.create(media.getId(), null, null, "1",
                    PlayerChooser.title(media), link, episode.getStillPath(), null, String.valueOf(episode.getEpisodeNumber()),
                    String.valueOf(season.getSeasonNumber()), null, String.valueOf(season.getId()), episode.getName(),
                    season.getName(), null, String.valueOf(episode.getId()), media.getExternalId(), null, null,
                    media.getAccessType(), media.getPosterPath(), 0, 0, null, media.getOriginalName(),
                    episode.getVoteAverage()));
        }

        /** Plays the link: an embedded server's page opens in the embed screen. */
        public static void launchStream(CastLauncherDispatcher dispatcher, Media media, String link, int embed) {
            if (embed == 1) {
                dispatcher.outer.context.startActivity(new Intent(dispatcher.outer.context, EmbedActivity.class)
                        .putExtra("link", link));
            } else {
                dispatcher.startPlayer(media, link, media.getTitle());
            }
        }

        /** A result's row choice step (its chooser listeners' parent). */
        public static class OptionsCallback {
            public final CastLauncherDispatcher dispatcher;
            public final CastLauncherDispatcher adapter;

            public OptionsCallback(CastLauncherDispatcher dispatcher) {
                this.dispatcher = dispatcher;
                this.adapter = dispatcher;
            }
        }
    }

    /** The result row under the name the quality choice (DialogChoiceListener type 5) uses. */
    public static class ResultsAdapter extends CastLauncherDispatcher {
        public ResultsAdapter(CastLauncher outer, View itemView) {
            super(outer, itemView);
        }

        /** The row's quality choice step under that listener's name. */
        public static class CastPlayHolder extends OptionsCallback {
            public CastPlayHolder(CastLauncherDispatcher adapter) {
                super(adapter);
            }
        }
    }
}

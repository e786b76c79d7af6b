package com.welririo.flix.ui.player.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.adapters.PlayerMoviesAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.OptionDialogClickListener;
import app.databinding.NextVideoBinding;
import app.databinding.PlayerBinding;
import controllers.PlayerController;
import injection.ServiceLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.CastMediaHolder;
import models.PlaybackParams;
import player.PlaybackSpeedHolder;
import quality.EpisodeQualityAdapter;
import quality.MovieQualityAdapter;
import quality.StreamQualityAdapter;
import repository.MediaRepository;
import seasons.SeasonGroup;
import sources.CastItemHolder;
import streams.StreamSource;
import subtitle.SubtitleTrack;
import util.ApiClient;
import utils.Toasts;

/**
 * The in-app player. It plays the PlaybackParams of the "easyplex_media_key" extra (ExoPlayer),
 * shows its title, and offers the playback speed, the title's servers and qualities, its
 * subtitles and Cast; for an episode it shows the next one ("up next"), and below the video the
 * related titles. Leaving it saves the position and duration on the backend for resuming.
 */
public class EasyPlexMainPlayer extends AppCompatActivity {

    public static int classInit;
    public static final int REQUEST_CODE = 1001;

    public PlayerController playerController = new PlayerController();
    /** What the player plays now. */
    public PlaybackParams mediaModel;
    /** True once the user has switched to another server or source. */
    public boolean streamSwitched;
    /** The external id of what plays (for the server choice). */
    public String currentExternalId;
    /** The activity that drives the controls: this one. */
    public final Object controller = this;
    public PlayerBinding binding;
    public NextVideoBinding nextVideo;
    public SimpleExoPlayer player;
    /** The servers and subtitles of what plays, as the backend has them. */
    public List<StreamSource> sources = new ArrayList<>();
    public List<SubtitleTrack> subtitles = new ArrayList<>();
    /** The next episode, when there is one. */
    public PlaybackParams next;
    public boolean loading;
    public boolean subtitleLoading;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private MediaRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.bindPlayerState(playerController);
        repository = ServiceLocator.provideMediaRepository(this);
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                setLoading(state == Player.STATE_BUFFERING);
            }
        });
        binding.tubiTvControllerButtonPlayPause.setOnClickListener(v -> {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            binding.tubiTvControllerButtonPlayPause.setPlaying(player.getPlayWhenReady());
        });
        binding.tubiTvControllerButtonClose.setOnClickListener(v -> finish());
        binding.tubiTvControllerButtonSetting.setOnClickListener(v -> new PlaybackSpeedHolder(this).show());
        binding.tubiTvControllerButtonSetting2.setOnClickListener(v -> showServers());
        binding.tubiTvControllerButtonSubtitle.setOnClickListener(v -> showSubtitles());
        binding.exoplayerTubiControllerCast.setOnClickListener(v -> castCurrent());
        PlaybackParams model = (PlaybackParams) getIntent().getSerializableExtra("easyplex_media_key");
        if (model != null) {
            playMedia(model);
        }
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    /** The controller, as the ad callbacks read the display mode from it. */
    public PlayerController getContentFragment() {
        return playerController;
    }

    /**
     * Plays {@code model} from the user's resume point (its start without one), and loads its
     * servers, next episode and related titles.
     */
    public void playMedia(PlaybackParams model) {
        mediaModel = model;
        playerController.setMedia(model);
        currentExternalId = model.externalId;
        binding.tubiTvControllerTitle.setText(model.title);
        binding.tubiTvControllerTitle2.setText(isEpisode() && model.episodeName != null
                ? model.episodeName : model.server);
        play(model.link, 0);
        loadDetails(model);
        if (!isStream() && resumeId() != null) {
            disposables.add(repository.getResume(resumeId(), isEpisode() ? "episode" : "movie")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        if (r.getResumePosition() != null && r.getResumePosition() > 0) {
                            player.seekTo(r.getResumePosition() * 1000L);
                        }
                    }, e -> { }));
        }
    }

    /** The id the resume point of what plays is kept under: the episode's, else the title's. */
    private String resumeId() {
        return isEpisode() ? (mediaModel.episodeId != null ? mediaModel.episodeId : mediaModel.currentEpisodeId)
                : mediaModel.id;
    }

    /** Plays the first server of a title (a related title or one the ad path unlocked). */
    public void playMedia(Media media) {
        StreamSource video = media.getVideos() == null || media.getVideos().isEmpty() ? null : media.getVideos().get(0);
        if (video == null) {
            Toasts.show(this, getString(R.string.no_stream_available));
            return;
        }
        playMedia(PlaybackParams.create(media.getId(), media.getImdbExternalId(), video.getServer(),
                "0", media.getDisplayName(), video.getLink(), media.getBackdropPath(), null, null, null,
                null, null, null, null, null, null, media.getExternalId(), null, null,
                media.getAccessType(), media.getPosterPath(), 0, 0, media.getMediaGenre(),
                media.getOriginalName(), media.getVoteAverage()));
    }

    /** Plays {@code model}, the same title from another source. */
    public void playMediaModel(PlaybackParams model) {
        playMedia(model);
    }

    /** Plays {@code model}, the same title from another server or quality, from where it is now. */
    public void loadMedia(PlaybackParams model) {
        long position = player.getCurrentPosition();
        mediaModel = model;
        playerController.setMedia(model);
        binding.tubiTvControllerTitle2.setText(model.server);
        play(model.link, position);
    }

    public void setStreamSwitched(boolean switched) {
        streamSwitched = switched;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        showLoading();
    }

    public void setSubtitleLoading(boolean loading) {
        subtitleLoading = loading;
        showLoading();
    }

    private void showLoading() {
        binding.tubiTvControllerLoadingView.setVisibility(loading || subtitleLoading ? View.VISIBLE : View.GONE);
    }

    /** Shows a short status line over the video. */
    public void showStatus(String text) {
        binding.statusText.setText(text);
    }

    /** Plays the episode at {@code position} of {@code episodes} on the Cast device. */
    public void playCastMedia(CastMediaHolder episodes, int position) {
        CastItemHolder episode = episodes.getItems().get(position);
        cast(episode.getName(), episode.getVideos().get(0).getLink());
    }

    /** Plays the episode at {@code position} of {@code episodes} here. */
    public void playLocalMedia(CastMediaHolder episodes, int position) {
        playMedia(episodeModel(episodes.getItems().get(position), null));
    }

    /** Where subtitle archives are downloaded and unzipped. */
    public File subtitleFolder() {
        return getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }

    /** Plays on with {@code file} as the subtitle of what plays. */
    public void loadSubtitle(File file, String mimeType, String language) {
        long position = player.getCurrentPosition();
        player.setMediaItem(new MediaItem.Builder().setUri(mediaModel.link).setSubtitles(Collections.singletonList(
                new MediaItem.Subtitle(Uri.fromFile(file), mimeType, language))).build(), position);
        player.prepare();
        showStatus(getString(R.string.player_subtitle_loaded, language));
    }

    private void play(String link, long position) {
        player.setMediaItem(MediaItem.fromUri(link), position);
        player.prepare();
        player.setPlayWhenReady(true);
        binding.tubiTvControllerButtonPlayPause.setPlaying(true);
    }

    private boolean isEpisode() {
        return "1".equals(mediaModel.type);
    }

    /** A live channel ("2", or the "stream" / "streaming" type of some callers). */
    private boolean isStream() {
        return "2".equals(mediaModel.type) || "stream".equals(mediaModel.type) || "streaming".equals(mediaModel.type);
    }

    /** Loads the title's servers and subtitles, the next episode and the related titles. */
    private void loadDetails(PlaybackParams model) {
        disposables.clear();
        if (model.id == null) {
            return;
        }
        disposables.add(repository.getById(model.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(media -> {
                    sources = media.getVideos() != null ? media.getVideos() : new ArrayList<>();
                    subtitles = media.getSubstitles() != null ? media.getSubstitles() : new ArrayList<>();
                    if (isEpisode() && media.getSeasons() != null) {
                        findEpisodes(media.getSeasons(), model);
                    }
                }, e -> { }));
        disposables.add(repository.getList("recommended").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                    List<Media> related = new ArrayList<>();
                    for (Media media : list.getItems()) {
                        if (!media.getId().equals(model.id) && media.getVideos() != null
                                && !media.getVideos().isEmpty()) {
                            related.add(media);
                        }
                    }
                    RecyclerView rows = findViewById(R.id.rv_player_related);
                    rows.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    rows.setAdapter(new PlayerMoviesAdapter(this, related));
                }, e -> { }));
    }

    /** Takes the playing episode's servers, and shows the episode after it as up next. */
    private void findEpisodes(List<SeasonGroup> seasons, PlaybackParams model) {
        List<CastItemHolder> all = new ArrayList<>();
        List<SeasonGroup> seasonOf = new ArrayList<>();
        for (SeasonGroup season : seasons) {
            for (CastItemHolder episode : season.getEpisodes()) {
                all.add(episode);
                seasonOf.add(season);
            }
        }
        for (int i = 0; i < all.size(); i++) {
            CastItemHolder episode = all.get(i);
            if (String.valueOf(episode.getId()).equals(model.episodeId)
                    || String.valueOf(episode.getId()).equals(model.currentEpisodeId)) {
                sources = episode.getVideos();
                if (i + 1 < all.size()) {
                    showNext(all.get(i + 1), seasonOf.get(i + 1));
                }
                return;
            }
        }
    }

    private void showNext(CastItemHolder episode, SeasonGroup season) {
        next = episodeModel(episode, season);
        nextVideo = DataBindingUtil.inflate(getLayoutInflater(), R.layout.next_video,
                binding.exoplayerTubiControllerContent, false);
        binding.exoplayerTubiControllerContent.removeAllViews();
        binding.exoplayerTubiControllerContent.addView(nextVideo.getRoot());
        nextVideo.textViewVideoNextName.setText(episode.getName());
        nextVideo.textViewVideoRelease.setText(getString(R.string.player_up_next));
        nextVideo.textViewVideoNextReleaseDate.setText(episode.getAirDate());
        nextVideo.textOverviewLabel.setText(episode.getOverview());
        nextVideo.viewMovieRating.setText(String.valueOf(episode.getVoteAverage()));
        nextVideo.ratingBar.setRating(episode.getVoteAverage() / 2);
        ApiClient.loadImage(this, nextVideo.nextCoverMedia, episode.getStillPath());
        nextVideo.miniPlay.setOnClickListener(v -> {
            binding.exoplayerTubiControllerContent.removeAllViews();
            playMedia(next);
        });
        nextVideo.closeMediaEnded.setOnClickListener(v -> binding.exoplayerTubiControllerContent.removeAllViews());
    }

    /** The model of another episode of the title that plays. */
    private PlaybackParams episodeModel(CastItemHolder episode, SeasonGroup season) {
        PlaybackParams m = mediaModel;
        StreamSource video = episode.getVideos().get(0);
        return PlaybackParams.create(m.id, m.imdbId, video.getServer(), "1", m.title,
                video.getLink(), episode.getStillPath(), null, String.valueOf(episode.getEpisodeNumber()),
                season != null ? String.valueOf(season.getSeasonNumber()) : m.seasonNumber, null,
                season != null ? String.valueOf(season.getId()) : m.seasonId, episode.getName(),
                season != null ? season.getName() : m.currentSeason, null, String.valueOf(episode.getId()),
                m.externalId, null, null, m.accessType, m.posterPath, 0, 0, m.genre, m.originalName,
                episode.getVoteAverage());
    }

    /** The servers of what plays; a supported host is resolved to its qualities first. */
    private void showServers() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(isEpisode() ? new EpisodeQualityAdapter(this, sources)
                : isStream() ? new StreamQualityAdapter(this, sources)
                : new MovieQualityAdapter(this, sources));
        new AlertDialog.Builder(this).setTitle(R.string.player_servers).setView(list).show();
    }

    /** The subtitles of what plays; a pick is downloaded, unzipped and loaded. */
    private void showSubtitles() {
        if (subtitles.isEmpty()) {
            Toasts.show(this, getString(R.string.player_no_subtitles));
            return;
        }
        CharSequence[] languages = new CharSequence[subtitles.size()];
        for (int i = 0; i < languages.length; i++) {
            languages[i] = subtitles.get(i).getLanguage();
        }
        new AlertDialog.Builder(this).setTitle(R.string.player_subtitles)
                .setItems(languages, new OptionDialogClickListener(this, subtitles)).show();
    }

    /** Plays what plays here on the connected Cast device, if there is one. */
    private void castCurrent() {
        if (!cast(mediaModel.title, mediaModel.link)) {
            Toasts.show(this, getString(R.string.player_no_cast_device));
        }
    }

    private boolean cast(String title, String link) {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return false;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        session.getRemoteMediaClient().load(new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setMetadata(metadata).build());
        playerController.casting = true;
        player.setPlayWhenReady(false);
        binding.tubiTvControllerButtonPlayPause.setPlaying(false);
        showStatus(getString(R.string.player_casting));
        return true;
    }

    /** Leaving the player keeps the position and the duration (seconds) on the backend, to resume from. */
    @Override
    protected void onStop() {
        super.onStop();
        if (mediaModel == null || isStream()) {
            return;
        }
        String id = resumeId();
        if (id == null) {
            return;
        }
        repository.saveResume(id, isEpisode() ? "episode" : "movie", (int) (player.getCurrentPosition() / 1000),
                player.getDuration() > 0 ? (int) (player.getDuration() / 1000) : 0,
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .subscribeOn(Schedulers.io()).subscribe(r -> { }, e -> { });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        player.release();
        super.onDestroy();
    }
}

package com.welririo.flix.ui.player.activities;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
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
import com.welririo.flix.ui.viewmodels.PlayerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.callbacks.AdClosedHandler;
import app.callbacks.AdErrorLogger;
import app.callbacks.AdLoadedLogger;
import app.callbacks.AdOpenedLogger;
import app.callbacks.OptionDialogClickListener;
import app.callbacks2.RemoveHistoryClickListener;
import app.clicks.DialogChoiceListener;
import app.clicks.QualityChoiceHost;
import app.clicks.ServerChoiceHost;
import app.flix.click.MovieStreamHandler;
import app.flix.click.PlayerChooser;
import app.flix.click.TvStreamHandler;
import app.player.PlayerRows;
import app.ui.content.ContentFragment;
import app.ui.player.PlayerFragment;
import app.databinding.NextVideoBinding;
import app.databinding.PlayerBinding;
import controllers.PlayerController;
import injection.ServiceLocator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.CastMediaHolder;
import models.PlaybackParams;
import option.MediaOption;
import player.PlaybackSpeedHolder;
import prefs.AnimeHolder;
import quality.EpisodeQualityAdapter;
import quality.MovieQualityAdapter;
import quality.StreamQualityAdapter;
import repository.MediaRepository;
import resolvers.LinkResolver;
import seasons.SeasonGroup;
import sources.CastItemHolder;
import streaming.MediaPlaybackAdapter;
import streaming.PlaybackFallbackAdapter;
import streaming.PlaybackNavAdapter;
import streaming.SettingsNavAdapter;
import streaming.SettingsRetryAdapter;
import streaming.StreamingAdapter;
import streams.StreamSource;
import subtitle.SubtitleTrack;
import util.AdUtils;
import util.ApiClient;
import utils.Toasts;

/**
 * The in-app player. It plays the PlaybackParams of the "easyplex_media_key" extra (ExoPlayer),
 * shows its title, and offers the playback speed, the title's qualities and servers, its
 * subtitles and Cast; its title, resume point, episodes and subtitles come from PlayerViewModel.
 * For an episode it shows the next one ("up next", after Appnext's ad where the settings say),
 * and below the video the related movies, series and live channels. Leaving it saves the
 * position and duration on the backend for resuming.
 */
public class EasyPlexMainPlayer extends AppCompatActivity implements ServerChoiceHost.Listener,
        QualityChoiceHost.Listener {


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
    /** The title that plays, its servers and subtitles, as the backend has them. */
    public Media media;
    public List<StreamSource> sources = new ArrayList<>();
    public List<SubtitleTrack> subtitles = new ArrayList<>();
    /** The title's episodes in order, with the season of each, when an episode plays. */
    public CastMediaHolder episodes;
    private final List<SeasonGroup> seasonOf = new ArrayList<>();
    public boolean loading;
    public boolean subtitleLoading;
    /** The server or retry list on screen, closed when something else plays. */
    public Dialog listDialog;
    /** The video's part: its fade view covers the video until it is ready. */
    public PlayerFragment playerFragment = new PlayerFragment();
    /** Reloads the related rows (its refresh) when another title plays. */
    public ContentFragment contentFragment = new ContentFragment();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaRepository repository;
    private AnimeHolder settingsManager;
    private PlayerViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.bindPlayerState(playerController);
        repository = ServiceLocator.provideMediaRepository(this);
        settingsManager = ServiceLocator.provideSettingsManager(this);
        viewModel = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(this)).get(PlayerViewModel.class);
        viewModel.media.observe(this, this::showDetails);
        viewModel.resume.observe(this, r -> {
            if (r.getResumePosition() != null && r.getResumePosition() > 0) {
                player.seekTo(r.getResumePosition() * 1000L);
            }
        });
        contentFragment.loader = force -> loadRelated();
        getSupportFragmentManager().beginTransaction().add(R.id.player_view, playerFragment)
                .add(contentFragment, ContentFragment.TAG).commitNow();
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                setLoading(state == Player.STATE_BUFFERING);
                if (state == Player.STATE_READY && playerFragment.binding.fadeView.getVisibility() == View.VISIBLE) {
                    main.post(new RemoveHistoryClickListener(playerFragment));
                }
            }
        });
        binding.tubiTvControllerButtonPlayPause.setOnClickListener(v -> {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            binding.tubiTvControllerButtonPlayPause.setPlaying(player.getPlayWhenReady());
        });
        binding.tubiTvControllerButtonClose.setOnClickListener(v -> finish());
        binding.tubiTvControllerButtonSetting.setOnClickListener(v -> new PlaybackSpeedHolder(this).show());
        binding.tubiTvControllerButtonSetting2.setOnClickListener(v -> showQualities());
        binding.auxiliaryButton.setOnClickListener(v -> showServers());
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
     * details and resume point (PlayerViewModel) and, through the ContentFragment's refresh, the
     * related titles.
     */
    public void playMedia(PlaybackParams model) {
        mediaModel = model;
        playerController.setMedia(model);
        currentExternalId = model.externalId;
        binding.tubiTvControllerTitle.setText(model.title);
        binding.tubiTvControllerTitle2.setText(isEpisode() && model.episodeName != null
                ? model.episodeName : model.server);
        play(model.link, 0);
        viewModel.disposables.clear();
        if (model.id != null) {
            viewModel.loadMedia(model.id, "0".equals(model.type) ? "movie" : isEpisode() ? "serie"
                    : isStream() ? "stream" : model.type);
        }
        if (!isStream() && resumeId() != null) {
            viewModel.loadResume(resumeId(), isEpisode() ? "episode" : "movie");
        }
        main.post(new RemoveHistoryClickListener(contentFragment));
    }

    /** The id the resume point of what plays is kept under: the episode's, else the title's. */
    private String resumeId() {
        return isEpisode() ? (mediaModel.episodeId != null ? mediaModel.episodeId : mediaModel.currentEpisodeId)
                : mediaModel.id;
    }

    /** Plays the first server of a title (one fetched anew or one the ad path unlocked). */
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

    /** Plays the link of {@code model}, the same title from another source, from where it is now. */
    public void playMediaModel(PlaybackParams model) {
        String server = model.server;
        for (StreamSource source : sources) {
            server = source.getLink().equals(model.link) ? source.getServer() : server;
        }
        loadMedia(playerController.withSource(model.link, server));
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

    /** Plays the episode at {@code position} of {@code episodes} here, on the server the user picks. */
    public void playLocalMedia(CastMediaHolder episodes, int position) {
        CastItemHolder episode = episodes.getItems().get(position);
        ArrayList<MediaOption> servers = new ArrayList<>();
        for (StreamSource source : episode.getVideos()) {
            servers.add(new MediaOption(source.getServer(), source.getLink()));
        }
        PlayerChooser.chooseServer(this, episode.getVideos(),
                new DialogChoiceListener(new ServerChoiceHost(this), episode, servers, episode.getVideos(), position));
    }

    /** An episode's chosen server: a supported host is resolved to the qualities to pick from. */
    @Override
    public void onServerSelected(CastItemHolder item, String link, List sources, int position) {
        for (StreamSource source : (List<StreamSource>) sources) {
            if (source.getLink().equals(link) && source.getSupportedHosts() == 1) {
                LinkResolver resolver = new LinkResolver(this);
                resolver.callback = new LinkResolver.Callback() {
                    @Override
                    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
                        PlayerChooser.chooseQuality(EasyPlexMainPlayer.this, options, new DialogChoiceListener(
                                new QualityChoiceHost(EasyPlexMainPlayer.this), item, options, sources, position));
                    }

                    @Override
                    public void onError() {
                        AdUtils.showNoStream(EasyPlexMainPlayer.this);
                    }
                };
                resolver.resolve(link);
                return;
            }
        }
        onQualitySelected(item, link, sources, position);
    }

    /** Plays the episode at {@code position} of the title's episodes from the chosen link. */
    @Override
    public void onQualitySelected(CastItemHolder item, String link, List sources, int position) {
        PlaybackParams m = mediaModel;
        SeasonGroup season = seasonOf.get(position);
        playMedia(PlaybackParams.create(m.id, m.imdbId, item.getVideos().get(0).getServer(), "1", m.title,
                link, item.getStillPath(), null, String.valueOf(item.getEpisodeNumber()),
                String.valueOf(season.getSeasonNumber()), null, String.valueOf(season.getId()), item.getName(),
                season.getName(), null, String.valueOf(item.getId()), m.externalId, null, null, m.accessType,
                m.posterPath, 0, 0, m.genre, m.originalName, item.getVoteAverage()));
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
        if (listDialog != null) {
            listDialog.dismiss();
        }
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

    /**
     * Takes the title's name (an episode keeps its own title), servers and subtitles, and for an
     * episode its servers and the next one.
     */
    private void showDetails(Media media) {
        this.media = media;
        if (!isEpisode()) {
            binding.tubiTvControllerTitle.setText(media.getDisplayName());
        }
        sources = media.getVideos() != null ? media.getVideos() : new ArrayList<>();
        subtitles = media.getSubstitles() != null ? media.getSubstitles() : new ArrayList<>();
        if (isEpisode() && media.getSeasons() != null) {
            findEpisodes(media.getSeasons(), mediaModel);
        }
    }

    /** Lists the related movies, series and live channels below the video, without the one that plays. */
    private void loadRelated() {
        disposables.clear();
        ConcatAdapter rows = new ConcatAdapter();
        RecyclerView list = findViewById(R.id.rv_player_related);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(rows);
        related(rows, "recommended", "movie", movies -> new MovieStreamHandler(this, movies));
        related(rows, "recommended", "serie", series -> new TvStreamHandler(this, repository, series));
        related(rows, "streaming", "stream", channels -> new details.MediaAdapter(this, settingsManager, channels));
    }

    private void related(ConcatAdapter rows, String list, String type, Function<List<Media>, PlayerRows<Media, ?>> segment) {
        disposables.add(repository.getList(list).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(page -> {
                    List<Media> titles = new ArrayList<>();
                    for (Media title : page.getItems()) {
                        if (type.equals(title.getType()) && !title.getId().equals(mediaModel.id)
                                && (title.getVideos() != null && !title.getVideos().isEmpty()
                                || title.getSeasons() != null && !title.getSeasons().isEmpty())) {
                            titles.add(title);
                        }
                    }
                    rows.addAdapter(segment.apply(titles));
                }, e -> { }));
    }

    /** Takes the playing episode's servers, and shows the episode after it as up next. */
    private void findEpisodes(List<SeasonGroup> seasons, PlaybackParams model) {
        List<CastItemHolder> all = new ArrayList<>();
        seasonOf.clear();
        for (SeasonGroup season : seasons) {
            for (CastItemHolder episode : season.getEpisodes()) {
                all.add(episode);
                seasonOf.add(season);
            }
        }
        episodes = new CastMediaHolder(all);
        for (int i = 0; i < all.size(); i++) {
            CastItemHolder episode = all.get(i);
            if (String.valueOf(episode.getId()).equals(model.episodeId)
                    || String.valueOf(episode.getId()).equals(model.currentEpisodeId)) {
                sources = episode.getVideos();
                if (i + 1 < all.size()) {
                    showNext(i + 1);
                }
                return;
            }
        }
    }

    /** Shows the episode at {@code position} as up next; its play button plays it after the ad, if any. */
    private void showNext(int position) {
        CastItemHolder episode = episodes.getItems().get(position);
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
            PlayerRows.afterAd(this, new AdClosedHandler(this, episodes, position),
                    AdLoadedLogger.SECOND, AdOpenedLogger.SECOND, AdErrorLogger.SECOND);
        });
        nextVideo.closeMediaEnded.setOnClickListener(v -> binding.exoplayerTubiControllerContent.removeAllViews());
    }

    /** The qualities of what plays: a supported host's server is resolved to the ones to pick from. */
    private void showQualities() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(isEpisode() ? new EpisodeQualityAdapter(this, sources)
                : isStream() ? new StreamQualityAdapter(this, sources)
                : new MovieQualityAdapter(this, sources));
        new AlertDialog.Builder(this).setTitle(R.string.player_quality).setView(list).show();
    }

    /** The servers of what plays, and the settings. */
    private void showServers() {
        showList(getString(R.string.player_servers), isStream() ? new StreamingAdapter(this, sources)
                : new PlaybackNavAdapter(this, settingsManager, sources), new SettingsNavAdapter(this));
    }

    /**
     * Tells that {@code failed} could not be resolved and offers the title's other servers, the
     * title fetched anew, and the settings.
     */
    public void showRetry(StreamSource failed) {
        List<StreamSource> others = new ArrayList<>(sources);
        others.remove(failed);
        showList(getString(R.string.player_server_failed, failed.getServer()),
                new PlaybackFallbackAdapter(this, settingsManager, others),
                new MediaPlaybackAdapter(this, repository, ServiceLocator.provideTokenManager(this),
                        media == null ? Collections.emptyList() : Collections.singletonList(media)),
                new SettingsRetryAdapter(this));
    }

    private void showList(String title, PlayerRows<?, ?>... lists) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ConcatAdapter(lists));
        if (listDialog != null) {
            listDialog.dismiss();
        }
        listDialog = new AlertDialog.Builder(this).setTitle(title).setView(list).show();
        for (PlayerRows<?, ?> rows : lists) {
            rows.dialog = listDialog;
        }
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

package com.welririo.flix.ui.moviedetails;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.FlixApi;

import app.callbacks.AdErrorToastHandler;
import app.callbacks.CastAdapter;
import app.callbacks.MediaGridAdapter;
import app.callbacks.OptionDialogClickListener;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.RemoveHistoryClickListener;
import app.clicks.ClickActionListener;
import app.clicks.DialogChoiceListener;
import app.clicks.ReportSubmitListener;
import app.databinding.MovieDetailBinding2;
import app.flix.click.DetailsAds;
import app.flix.click.PlayerChooser;
import app.flix.click.UnlockMediaController;
import app.settings.ActionRunner;
import app.util.ApiClient;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.credits.Cast;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.data.model.media.Resume;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.DownloadPicker;
import com.welririo.flix.ui.viewmodels.MovieDetailViewModel;

import injection.ServiceLocator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loader.ContentLoader;

import option.MediaOption;

import prefs.AnimeHolder;

import repository.MediaRepository;

import results.FavoriteResult;

import streams.StreamSource;

import tasks.ObservableTask;

import util.AdUtils;
import util.NetworkUtils;

/**
 * The movie details screen, opened with the movie as the "movie" extra: loads it from the backend
 * and shows it with its cast row, the related titles and resume progress; favourite (local or online), report, share,
 * trailer and play (which records the movie in the watch history). It shows the one-time
 * "introducing Cast" overlay on its Cast menu item (mediaRouteMenuItem). Play runs the premium gate
 * (ClickActionListener 28), the server choice (OptionDialogClickListener), a supported host's
 * quality choice, then Cast, the player chooser or the in-app player.
 */
public class MovieDetailsActivity extends AppCompatActivity implements UnlockMediaController.Host {


    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    public MovieDetailBinding2 binding;
    public MovieDetailViewModel viewModel;
    public SharedPreferences preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Media media;
    public boolean isFavorite;
    /** The connected Cast session when play was pressed, else null. */
    public Session castSession;
    public AnimeHolder settingsManager;
    /** The same settings, as the quality-choice step names them. */
    public AnimeHolder settings;
    /** The title being played; a movie's player type is "0". */
    public Media movieDetail;
    public String mediaType = "0";
    public ContentLoader contentLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsManager = ServiceLocator.provideSettingsManager(this);
        settings = settingsManager;
        viewModel = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(this))
                .get(MovieDetailViewModel.class);
        binding.backbutton.setOnClickListener(v -> finish());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Media given = (Media) getIntent().getSerializableExtra("movie");
        disposables.add(viewModel.repository.getMovie(given.getId(), viewModel.settingsManager.getSettings().key)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> AdUtils.showError(this)));
    }

    /** Shows the loaded movie and wires its buttons. */
    private void show(Media loaded) {
        media = loaded;
        binding.serieName.setText(media.getTitle());
        binding.textMovieTitle.setText(media.getTitle());
        binding.textOverviewLabel.setText(media.getOverview());
        binding.mgenres.setText(genres(media));
        binding.textMovieRelease.setText(media.getReleaseDate());
        binding.viewMovieRating.setText(String.valueOf(media.getVoteAverage()));
        binding.ratingBar.setRating(media.getVoteAverage() / 2);
        binding.viewMovieViews.setText(media.getViews());
        binding.moviePremuim.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        loadArt(this, binding.imageMoviePoster, media);
        showCast();
        disposables.add(related(this, binding.rvMylike, binding.relatedNotFound, viewModel.repository, "movie", media.getId()));
        new DetailsAds(this).load();
        binding.favoriteIcon.setOnClickListener(v -> toggleFavorite());
        binding.report.setOnClickListener(v -> ReportSubmitListener.showDialog(this, media.getTitle(), media.getPosterPath()));
        binding.shareIcon.setOnClickListener(v -> share(this, media, "movies"));
        binding.buttonPlayTrailer.setOnClickListener(v -> trailer(this, preferences, media));
        UnlockMediaController gate = new UnlockMediaController(this, ServiceLocator.provideAuthManager(this), settingsManager);
        binding.downloadMovie.setOnClickListener(v -> DownloadPicker.movie(this, media));
        binding.playButtonIcon.setOnClickListener(new ClickActionListener(new UnlockMediaController.UnlockMediaHolder(gate, binding.playButtonIcon), media));
        binding.resumePlay.setOnClickListener(new ClickActionListener(new UnlockMediaController.UnlockMediaHolder(gate, binding.resumePlay), media));
        if (onlineFavorites()) {
            disposables.add(viewModel.repository.api.isFavoriteOf("movie", media.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> showFavorite(r.getStatus() == 1), e -> showFavorite(false)));
        } else {
            showFavorite(viewModel.repository.isInFavorites(Integer.parseInt(media.getId())));
        }
        disposables.add(viewModel.repository.getResume(media.getId(), "movie")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResume, e -> { }));
    }

    /** The movie's casters in the cast row (the row's adapter reads them as credits.Cast). */
    private void showCast() {
        List<Cast> casts = media.getCasters() == null ? new ArrayList<>() : new Gson().fromJson(
                new Gson().toJsonTree(media.getCasters()), new TypeToken<List<Cast>>() { }.getType());
        CastAdapter adapter = new CastAdapter();
        adapter.context = this;
        adapter.casts = casts;
        binding.recyclerViewCastMovieDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewCastMovieDetail.setAdapter(adapter);
    }

    /** The progress bar and time left of the user's resume point, when there is one. */
    private void showResume(Resume resume) {
        Integer position = resume.getResumePosition();
        Integer duration = resume.getMovieDuration();
        if (resume.getTmdb() == null || position == null || duration == null || duration <= 0) {
            return;
        }
        binding.resumeLinear.setVisibility(View.VISIBLE);
        binding.resumePlayProgress.setVisibility(View.VISIBLE);
        binding.resumeProgressBar.setVisibility(View.VISIBLE);
        binding.timeRemaning.setVisibility(View.VISIBLE);
        binding.resumeProgressBar.setProgress(position * 100 / duration);
        binding.timeRemaning.setText(ApiClient.formatTime(duration - position, false));
        binding.epResumeTitle.setText(media.getTitle());
    }

    /** Favourites are kept on the backend when the settings say so and a user is signed in. */
    private boolean onlineFavorites() {
        return viewModel.settingsManager.getSettings().getOnlineFavorites() == 1
                && ServiceLocator.provideTokenManager(this).getToken().getAccessToken() != null;
    }

    private void showFavorite(boolean favorite) {
        isFavorite = favorite;
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.ic_favorite);
    }

    /**
     * Sends a favourite change of a title of this type to the backend; a failure puts the icon
     * back through show and tells the user.
     */
    public static Disposable sendFavorite(Activity activity, FlixApi api, String type, String id, boolean add,
                                          Consumer<Boolean> show) {
        Observable<FavoriteResult> request = add ? api.addFavoriteOf(type, id) : api.removeFavoriteOf(type, id);
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> { }, e -> {
                    show.accept(!add);
                    AdUtils.showError(activity);
                });
    }

    /** Adds or removes the favourite, on the backend or in the local database. */
    public void toggleFavorite() {
        boolean add = !isFavorite;
        showFavorite(add);
        if (onlineFavorites()) {
            disposables.add(sendFavorite(this, viewModel.repository.api, "movie", media.getId(), add, this::showFavorite));
        } else {
            disposables.add(new ObservableTask(add ? new CallbackDispatcher(viewModel, media) : new ActionRunner(viewModel, media))
                    .subscribeOn(Schedulers.io()).subscribe());
        }
    }

    /** The gate let the title through: record it in the watch history, then choose its server. */
    @Override
    public void onUnlocked(Media unlocked) {
        History history = new History();
        history.setId(unlocked.getId());
        history.type = "0";
        history.tmdbId = unlocked.getTmdbId();
        history.setTitle(unlocked.getTitle());
        history.setPosterPath(unlocked.getPosterPath());
        disposables.add(new ObservableTask(new ActionRunner(viewModel, history)).subscribeOn(Schedulers.io()).subscribe());
        movieDetail = unlocked;
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        chooseServer(unlocked);
    }

    /** The Appnext ad before a play reports its error here (AdErrorToastHandler 3) and plays when closed. */
    @Override
    public DetailsAds adsBeforePlay(Media media) {
        DetailsAds ads = new DetailsAds(this);
        ads.appnext = () -> onUnlocked(media);
        ads.appnextError = new AdErrorToastHandler(this);
        return ads;
    }

    /** Offers the title's servers (OptionDialogClickListener type 1 plays the chosen one). */
    protected void chooseServer(Media media) {
        PlayerChooser.chooseServer(this, media, new OptionDialogClickListener(this, media));
    }

    /** Resolves a supported host's link to its qualities (MovieDetailsCallback picks one). */
    public void loadFromHost(Media media, int position, StreamSource stream) {
        contentLoader = new ContentLoader(this);
        contentLoader.callback = new MovieDetailsCallback(this, media, position, stream);
        contentLoader.load(stream.getLink());
    }

    /** Casts the chosen link. */
    public void startCasting(Media media, int position, String link) {
        api.ApiClient.startCasting(this, media, genres(media), link, null);
    }

    /** The same as {@link #startCasting}, as the quality choice names it. */
    public void startCast(Media media, int position, String link) {
        startCasting(media, position, link);
    }

    /** The bottom player chooser for the chosen link. */
    public void showPlayerChooser(Media media, int position, String link, StreamSource stream) {
        PlayerChooser.showChooser(this, media, link, () -> startPlayer(media, position, mediaType, link, stream));
    }

    /** Plays the chosen link in the in-app player. */
    public void startStream(Media media, int position, Media detail, String link, StreamSource stream) {
        startPlayer(media, position, mediaType, link, stream);
    }

    /** Plays {@code link} of the title's server {@code stream} in the in-app player. */
    public void startPlayer(Media media, int position, String type, String link, StreamSource stream) {
        PlayerChooser.startPlayer(this, PlayerChooser.params(media, link, stream.getServer(), type));
    }

    /** Receives the qualities resolved for a supported host: one plays, several are offered. */
    public static class MovieDetailsCallback implements ContentLoader.Callback {
        public final MovieDetailsActivity activity;
        public final Media media;
        public final int position;
        public final StreamSource stream;

        public MovieDetailsCallback(MovieDetailsActivity activity, Media media, int position, StreamSource stream) {
            this.activity = activity;
            this.media = media;
            this.position = position;
            this.stream = stream;
        }

        @Override
        public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
            DialogChoiceListener choice = new DialogChoiceListener(this, media, position, options, stream);
            if (needQualitySelection) {
                PlayerChooser.chooseQuality(activity, options, choice);
            } else {
                choice.onClick(null, 0);
            }
        }

        @Override
        public void onError() {
            AdUtils.showNoStream(activity);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mediaRouteMenuItem = menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.cast_menu);
        showCastIntro();
        return true;
    }

    /** Posts the one-time Cast introduction of this screen (RemoveHistoryClickListener kind 6). */
    protected void showCastIntro() {
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The "You may also like" row: the other titles of the kind ({@code type}) in the backend's
     * recommended list, or its live channels, as suggestion tiles (MediaGridAdapter opens a tile's
     * screen by its type); {@code none} shows when there are none.
     */
    public static Disposable related(Context context, RecyclerView view, View none, MediaRepository repository,
                                     String type, String id) {
        MediaGridAdapter adapter = new MediaGridAdapter();
        adapter.context = context;
        view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
        return repository.getList(type.equals("stream") ? "streaming" : "recommended").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(page -> {
                    List<Media> titles = new ArrayList<>();
                    for (Media title : page.getItems()) {
                        if (type.equals(title.getType()) && !title.getId().equals(id)) {
                            titles.add(title);
                        }
                    }
                    adapter.items = titles;
                    adapter.notifyDataSetChanged();
                    none.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> none.setVisibility(View.VISIBLE));
    }

    /** A title's genre names, comma separated. */
    public static String genres(Media media) {
        return genres(media.getGenres());
    }

    /** The genres' names, comma separated; empty for none. */
    public static String genres(List<Genre> genres) {
        StringBuilder text = new StringBuilder();
        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {
                text.append(i == 0 ? "" : ", ").append(genres.get(i).getName());
            }
        }
        return text.toString();
    }

    /** The header art: the backdrop, else the poster. */
    public static void loadArt(Context context, ImageView view, Media media) {
        ApiClient.loadPoster(context, view, media.getBackdropPath() != null ? media.getBackdropPath() : media.getPosterPath());
    }

    /** Sends the share intent with the title and its page link. */
    public static void share(Context context, Media media, String kind) {
        String title = PlayerChooser.title(media);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.share_text, title, "https://media-portal.example/" + kind + "/" + media.getId()));
        context.startActivity(Intent.createChooser(intent, title));
    }

    /** Plays the trailer, unless the Wi-Fi-only setting is on and the device is on mobile data. */
    public static void trailer(Context context, SharedPreferences preferences, Media media) {
        if (preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileNetwork(context)) {
            AdUtils.showWifiWarning(context);
        } else {
            ApiClient.startTrailer(context, media.getPreviewPath(), media.getTitle() != null ? media.getTitle()
                    : media.getName(), media.getBackdropPath(), null, media.getTrailerUrl());
        }
    }
}

package com.welririo.flix.ui.streaming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.callbacks.AdErrorLogger;
import app.callbacks.AdErrorToastHandler;
import app.callbacks.MediaAdClosedActionHandler;
import app.callbacks.OptionDialogClickListener;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.RemoveHistoryClickListener;
import app.clicks.ClickActionListener;
import app.clicks.ReportSubmitListener;
import app.databinding.MovieDetailBinding;
import app.flix.click.DetailsAds;
import app.flix.click.PlayerChooser;
import app.flix.click.UnlockMediaController;
import app.settings.ActionRunner;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.welririo.flix.ui.viewmodels.StreamingDetailViewModel;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;


import prefs.AnimeHolder;

import streams.StreamSource;

import tasks.ObservableTask;


/**
 * The live-channel (streaming) details screen, opened with the channel as the "movie" extra: loads
 * it from the backend and shows it, with favourite (local or online), report, share and play
 * buttons, and shows the one-time "introducing Cast" overlay on its Cast menu item. Play runs the
 * premium gate (ClickActionListener 28), the server choice (OptionDialogClickListener), then Cast,
 * the player chooser or the in-app player.
 */
public class StreamingetailsActivity extends AppCompatActivity implements UnlockMediaController.Host {

    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    public MovieDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    public SharedPreferences preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Media media;
    public boolean isFavorite;
    /** The connected Cast session when play was pressed, else null. */
    public Session castSession;
    public AnimeHolder settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsManager = ServiceLocator.provideSettingsManager(this);
        viewModel = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(this))
                .get(StreamingDetailViewModel.class);
        binding.backbutton.setOnClickListener(v -> finish());
        viewModel.media.observe(this, this::show);
        viewModel.loadStreams(((Media) getIntent().getSerializableExtra("movie")).getId());
    }

    /** Shows the loaded channel and wires its buttons. */
    private void show(Media loaded) {
        media = loaded;
        binding.textMovieTitle.setText(media.getName() != null ? media.getName() : media.getTitle());
        binding.textOverviewLabel.setText(media.getOverview());
        binding.mgenres.setText(MovieDetailsActivity.genres(media));
        binding.viewMovieViews.setText(media.getViews());
        binding.moviePremuim.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        MovieDetailsActivity.loadArt(this, binding.imageMoviePoster, media);
        disposables.add(MovieDetailsActivity.related(this, binding.rvMylike, binding.relatedNotFound, viewModel.repository,
                "stream", media.getId()));
        DetailsAds ads = new DetailsAds(this);
        ads.loadError = AdErrorLogger.THIRD;
        ads.load();
        binding.favoriteIcon.setOnClickListener(v -> toggleFavorite());
        binding.report.setOnClickListener(v -> ReportSubmitListener.showDialog(this,
                binding.textMovieTitle.getText().toString(), media.getPosterPath()));
        binding.shareIcon.setOnClickListener(v -> MovieDetailsActivity.share(this, media, "streams"));
        binding.playButtonIcon.setOnClickListener(new ClickActionListener(new UnlockMediaController.UnlockMediaHolder(
                new UnlockMediaController(this, ServiceLocator.provideAuthManager(this), settingsManager),
                binding.playButtonIcon), media));
        if (onlineFavorites()) {
            disposables.add(viewModel.repository.api.isFavoriteOf("stream", media.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> showFavorite(r.getStatus() == 1), e -> showFavorite(false)));
        } else {
            showFavorite(viewModel.repository.streamsDao.isFavorite(Integer.parseInt(media.getId())));
        }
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

    /** Adds or removes the favourite, on the backend or in the local database. */
    public void toggleFavorite() {
        boolean add = !isFavorite;
        showFavorite(add);
        if (onlineFavorites()) {
            disposables.add(MovieDetailsActivity.sendFavorite(this, viewModel.repository.api, "stream", media.getId(), add,
                    this::showFavorite));
        } else {
            Stream stream = new Stream();
            stream.setId(media.getId());
            stream.setTitle(media.getTitle());
            stream.setName(media.getName());
            stream.setPosterPath(media.getPosterPath());
            stream.setGenres(media.getGenres());
            disposables.add(new ObservableTask(add ? new CallbackDispatcher(viewModel, stream) : new ActionRunner(viewModel, stream))
                    .subscribeOn(Schedulers.io()).subscribe());
        }
    }

    @Override
    public void onUnlocked(Media unlocked) {
        playStream(unlocked);
    }

    /**
     * The ad before a play: AdMob's reward (ActionRunner 7), StartApp's completed video
     * (CallbackDispatcher 11) and Appnext's close (MediaAdClosedActionHandler 4) play the channel;
     * Appnext's error is this screen's toast (AdErrorToastHandler 8).
     */
    @Override
    public DetailsAds adsBeforePlay(Media media) {
        DetailsAds ads = new DetailsAds(this);
        ads.admob = new ActionRunner(this, media);
        ads.startApp = new CallbackDispatcher(this, media);
        ads.appnext = new MediaAdClosedActionHandler(this, media);
        ads.appnextError = new AdErrorToastHandler(this);
        return ads;
    }

    /** Offers the channel's servers (OptionDialogClickListener plays the chosen one). */
    public void playStream(Media media) {
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        PlayerChooser.chooseServer(this, media, new OptionDialogClickListener(this, media));
    }

    /** Opens an embedded server's page. */
    public void openEmbed(String link) {
        startActivity(new Intent(this, EmbedActivity.class).putExtra("link", link));
    }

    /** Casts the chosen link. */
    public void startCasting(Media media, String link) {
        api.ApiClient.startCasting(this, media, MovieDetailsActivity.genres(media), link, null);
    }

    /** The bottom player chooser for the chosen link. */
    public void showPlayerChooser(Media media, String link, StreamSource stream) {
        PlayerChooser.showChooser(this, media, link, () -> startStream(media, link, stream, stream));
    }

    /** Plays the chosen link of the channel in the in-app player (a live channel's type is "streaming"). */
    public void startStream(Media media, String link, StreamSource stream, StreamSource server) {
        PlayerChooser.startPlayer(this, PlayerChooser.params(media, link, server.getServer(), "streaming"));
    }

    /** The same as {@link #playStream}, under the name the rewarded-ad path uses. */
    public void startStreaming(Media media) {
        playStream(media);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mediaRouteMenuItem = menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.cast_menu);
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
        return true;
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}

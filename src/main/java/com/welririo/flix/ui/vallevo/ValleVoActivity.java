package com.welririo.flix.ui.vallevo;

import android.app.Dialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.viewmodels.LoginViewModel;
import com.welririo.flix.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import adapters.CastersAdapter;
import app.callbacks.AdClickedLogger;
import app.callbacks.AdErrorToastHandler;
import app.callbacks.AdLoadedListener;
import app.callbacks.AdOpenedListener;
import app.callbacks.MediaAdClosedHandler;
import app.callbacks2.RemoveHistoryClickListener;
import app.databinding.SeriesDetailBinding;
import app.flix.click.ClickHandler;
import app.flix.click.DetailsAds;
import app.flix.click.LinksCallback;
import app.flix.click.PlayerChooser;
import app.security.AppSignature;
import app.vallevo.ads.EpisodeAdapter;
import app.vallevo.ads.ValleVoObserver;
import injection.ServiceLocator;
import loader.ContentLoader;
import media.CastMediaHolder;
import prefs.AnimeHolder;
import repository.MediaRepository;
import seasons.SeasonGroup;
import sources.CastItemHolder;
import streams.StreamSource;

/**
 * The series details screen, opened with the series as the "movie" extra. It loads the series
 * from the backend (SerieDetailViewModel) and ValleVoObserver binds it: poster, title, rating,
 * genres, overview, seasons (the spinner switches the episode list, EpisodeAdapter), cast,
 * favourite, report, share, trailer and, for a user without a subscription, the ads. It shows the
 * one-time "introducing Cast" overlay on its Cast menu item (mediaRouteMenuItem) and keeps the
 * overlay while it is on screen.
 */
public class ValleVoActivity extends AppCompatActivity {


    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;

    public SeriesDetailBinding binding;
    public SerieDetailViewModel serieDetailViewModel;
    public LoginViewModel loginViewModel;
    public AnimeHolder settingsManager;
    /** The connected Cast session, else null. */
    public Session castSession;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public SharedPreferences sharedPreferences;
    public MediaRepository mediaRepository;
    public MediaRepository favoriteRepository;
    public EpisodeAdapter episodeAdapter;
    public CastersAdapter castersAdapter;

    /** The shown series as the local favourites keep it. */
    public Series serie;
    public String serieInfo;
    public String mediaGenre;
    public boolean serieLoaded;
    public boolean isFavorite;
    public boolean localCasters;
    /** Whether the running package passed the app's integrity check (AppSignature). */
    public boolean verified;

    public AdView facebookBanner;
    public NativeAd nativeAd;
    public BannerView unityBanner;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public MaxInterstitialAd maxInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        settingsManager = ServiceLocator.provideSettingsManager(this);
        authManager = ServiceLocator.provideAuthManager(this);
        tokenManager = ServiceLocator.provideTokenManager(this);
        mediaRepository = ServiceLocator.provideMediaRepository(this);
        favoriteRepository = mediaRepository;
        verified = AppSignature.verify(this, sharedPreferences);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_serie_detail);
        ViewModelProvider viewModels = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(this));
        serieDetailViewModel = viewModels.get(SerieDetailViewModel.class);
        loginViewModel = viewModels.get(LoginViewModel.class);
        maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinBannerUnitid(), this);
        maxInterstitialAd.loadAd();

        Media media = (Media) getIntent().getSerializableExtra("movie");
        episodeAdapter = new EpisodeAdapter(this, settingsManager, authManager, mediaRepository, media);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        binding.recyclerViewEpisodes.setAdapter(episodeAdapter);
        binding.recyclerViewCasters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        serieDetailViewModel.media.observe(this, this::onSerieLoaded);
        serieDetailViewModel.media.observe(this, new ValleVoObserver(this, 0));
        serieDetailViewModel.loadSerie(media.getId());
    }

    /**
     * Keeps the loaded series as the favourites store it and lists the related series; runs before
     * ValleVoObserver binds it.
     */
    private void onSerieLoaded(Media media) {
        serie = new Series(media.getId(), media.getTmdbId(), media.getName(), media.getPosterPath());
        serieDetailViewModel.disposables.add(MovieDetailsActivity.related(this, binding.rvMylike, binding.relatedNotFound,
                mediaRepository, "serie", media.getId()));
    }

    /** Shows the episodes of a season of the series. */
    public void showSeason(Media media, SeasonGroup season) {
        episodeAdapter.setEpisodes(season.getEpisodes(), season.getSeasonNumber());
    }

    /** Once the series is bound, the loading indicator goes. */
    public void checkAllDataLoaded() {
        if (serieLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.serieCoordinator.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the year of a "yyyy-MM-dd" release date; a date that does not parse throws. */
    public void onLoadReleaseDate(String date) throws ParseException {
        if (date == null || date.isEmpty()) {
            binding.mrelease.setText("");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        binding.mrelease.setText(String.valueOf(calendar.get(Calendar.YEAR)));
    }

    /**
     * Resumes the series' watch-history entry; with "watch ads to unlock" on, a user without a
     * subscription first goes through the watch-to-unlock dialog ("go pro" is ClickHandler 5): the
     * Appnext ad when the settings name it (MediaAdClosedHandler 2, AdErrorToastHandler 7, markers
     * kind 4), else AdMob's rewarded ad.
     */
    public void resume(History history, Media media) {
        Settings settings = settingsManager.getSettings();
        if (DetailsAds.premium(this) || settings.getWatchAdsToUnlock() != 1) {
            playFromHistory(history, media);
            return;
        }
        Dialog dialog = DetailsAds.unlock(this, () -> {
            DetailsAds ads = new DetailsAds(this);
            ads.appnext = new MediaAdClosedHandler(this, history, media);
            ads.appnextError = new AdErrorToastHandler(this);
            ads.appnextLoaded = AdLoadedListener.KIND_FOUR;
            ads.appnextOpened = AdOpenedListener.KIND_FOUR;
            ads.appnextClicked = AdClickedLogger.FIFTH;
            if (!ads.show(settings)) {
                DetailsAds.admob(this, settings, null, reward -> playFromHistory(history, media));
            }
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(this, dialog));
    }

    /**
     * After an ad closed: plays the history entry's episode (else the series' first), a supported
     * host's link through its links dialog (SerieEpisodeStreamCallback, else SerieStreamCallback).
     */
    public void playFromHistory(History history, Media media) {
        CastItemHolder episode = LinksCallback.episode(media, history.tmdbId);
        StreamSource stream = (episode != null ? episode : media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(0);
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (stream.getSupportedHosts() == 1) {
            ContentLoader loader = new ContentLoader(this);
            StreamOwner owner = new StreamOwner(this, media);
            loader.callback = episode != null ? new SerieEpisodeStreamCallback(owner, null, history, media)
                    : new SerieStreamCallback(owner, null, history, media);
            loader.load(stream.getLink());
        } else {
            playStream(this, stream.getLink(), history, null, media);
        }
    }

    /** Plays a chosen link of the series in the in-app player. */
    public static void playStream(ValleVoActivity activity, String url, History history, CastMediaHolder config,
                                  Media media) {
        PlayerChooser.startPlayer(activity, PlayerChooser.params(media, url, null, "1"));
    }

    /** The screen its stream callbacks play on, and the series they cast. */
    public static class StreamOwner {
        public final ValleVoActivity activity;
        public final Media media;

        public StreamOwner(ValleVoActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        /** Casts the chosen link of the series. */
        public void startCast(CastMediaHolder config, String url) {
            api.ApiClient.startCasting(activity, media, activity.mediaGenre, url, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mediaRouteMenuItem = menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.cast_menu);
        // The one-time Cast introduction of this screen (RemoveHistoryClickListener kind 14).
        new Handler(Looper.getMainLooper()).post(new RemoveHistoryClickListener(this));
        return true;
    }

    @Override
    protected void onDestroy() {
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        super.onDestroy();
    }
}

package com.welririo.flix.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks2.RemoveHistoryClickListener;
import app.clicks.AdRequests;
import app.clicks.DetailsActionListener;
import app.clicks.FavoriteReportListener;
import app.clicks.RewardedAdLoadListener;
import app.clicks.RewardedVideoListener;
import app.databinding.MovieDetailBinding3;
import app.flix.click.DetailsAds;
import app.flix.click.LinksCallback;
import app.flix.click.PlayerChooser;
import app.vallevo.ads.EpisodeAdapter;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.R;
import com.welririo.flix.data.local.dao.AnimesDao;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.viewmodels.AnimeViewModel;

import injection.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loader.ContentLoader;

import media.CastMediaHolder;

import prefs.AnimeHolder;

import repository.FavoritesRepository;
import repository.HistoryRepository;

import seasons.SeasonGroup;

import sources.CastItemHolder;

import streams.StreamSource;

import util.AdUtils;

/**
 * The anime details screen, opened with the anime as the "movie" extra: loads it from the
 * backend and shows it with its seasons (the spinner switches the episode list), with favourite (local or online), report, share and trailer buttons,
 * the ads (DetailsAds) and, once the anime is in the watch history, the resume bar. It
 * shows the one-time "introducing Cast" overlay on its Cast menu item (mediaRouteMenuItem).
 */
public class AnimeDetailsActivity extends AppCompatActivity {


    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    public MovieDetailBinding3 binding;
    public AnimeViewModel viewModel;
    public AnimeHolder settings;
    /** The same settings, as the stream choice names them. */
    public AnimeHolder settingsManager;
    /** The rewarded ad loaded for the watch-to-unlock path (RewardedAdLoadListener), else null. */
    public RewardedAd rewardedAd;
    public SharedPreferences preferences;
    public FavoritesRepository favoritesRepository;
    public AnimesDao favoritesStore;
    public HistoryRepository historyRepo;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The anime as a favourite row, set once it is loaded. */
    public Animes anime;
    public boolean isFavorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_detail);
        settings = ServiceLocator.provideSettingsManager(this);
        settingsManager = settings;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        favoritesRepository = ServiceLocator.provideFavoritesRepository(this);
        favoritesStore = ServiceLocator.provideDatabase(this).animesDao();
        historyRepo = ServiceLocator.provideHistoryRepository(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AnimeViewModel(ServiceLocator.provideMediaRepository(AnimeDetailsActivity.this));
            }
        }).get(AnimeViewModel.class);
        binding.backbutton.setOnClickListener(v -> finish());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Media given = (Media) getIntent().getSerializableExtra("movie");
        disposables.add(viewModel.repository.getAnime(given.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> AdUtils.showError(this)));
    }

    /** Shows the loaded anime and wires its buttons. */
    private void show(Media media) {
        anime = new Animes(media.getId(), media.getTmdbId(), media.getTitle(), media.getPosterPath());
        anime.setName(media.getName());
        String title = media.getName() != null ? media.getName() : media.getTitle();
        binding.serieName.setText(title);
        binding.serieTitle.setText(title);
        binding.serieOverview.setText(media.getOverview());
        binding.mgenres.setText(MovieDetailsActivity.genres(media));
        binding.mrelease.setText(media.getReleaseDate());
        binding.viewMovieRating.setText(String.valueOf(media.getVoteAverage()));
        binding.ratingBar.setRating(media.getVoteAverage() / 2);
        binding.viewMovieViews.setText(media.getViews());
        MovieDetailsActivity.loadArt(this, binding.imageMoviePoster, media);
        showSeasons(media);
        disposables.add(MovieDetailsActivity.related(this, binding.rvMylike, binding.relatedNotFound, viewModel.repository,
                "anime", media.getId()));
        new DetailsAds(this).load();
        if (!DetailsAds.premium(this)) {
            loadRewardedAd();
        }
        historyRepo.historyDao.getHistory(Integer.parseInt(media.getId()), "anime").observe(this, history -> {
            binding.topResume.setVisibility(history == null ? View.GONE : View.VISIBLE);
            if (history != null) {
                binding.resumePlayTitle.setText(history.getTitle());
                binding.resumePlay.setOnClickListener(v -> resume(history, media));
            }
        });
        binding.favoriteButton.setOnClickListener(new FavoriteReportListener(this, media, 1));
        binding.report.setOnClickListener(new FavoriteReportListener(this, media, 0));
        binding.shareIcon.setOnClickListener(new DetailsActionListener(this, media, 0));
        binding.buttonPlayTrailer.setOnClickListener(new DetailsActionListener(this, media, 1));
        if (onlineFavorites()) {
            disposables.add(favoritesRepository.api.isAnimeFavoriteOnline(media.getId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> showFavorite(r.getStatus() == 1), e -> showFavorite(false)));
        } else {
            showFavorite(favoritesStore.contains(Integer.parseInt(media.getId())));
        }
    }

    /** The season spinner and the episode list of the chosen season. */
    private void showSeasons(Media media) {
        EpisodeAdapter adapter = new EpisodeAdapter(this, settings, ServiceLocator.provideAuthManager(this),
                viewModel.repository, media);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setAdapter(adapter);
        List<SeasonGroup> seasons = media.getSeasons() == null ? new ArrayList<>() : media.getSeasons();
        binding.mseason.setText(getResources().getQuantityString(R.plurals.season_count, seasons.size(), seasons.size()));
        binding.planetsSpinner.setItem(seasons);
        binding.planetsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setEpisodes(seasons.get(position).getEpisodes(), seasons.get(position).getSeasonNumber());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (!seasons.isEmpty()) {
            adapter.setEpisodes(seasons.get(0).getEpisodes(), seasons.get(0).getSeasonNumber());
        }
    }

    /** Favourites are kept on the backend when the settings say so and a user is signed in. */
    public boolean onlineFavorites() {
        return settings.getConfig().getOnlineFavorites() == 1
                && ServiceLocator.provideTokenManager(this).getToken().getAccessToken() != null;
    }

    private void showFavorite(boolean favorite) {
        isFavorite = favorite;
        binding.favoriteButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.ic_favorite);
    }

    /** Loads the AdMob rewarded ad of the watch-to-unlock dialog (RewardedAdLoadListener keeps it in rewardedAd). */
    public void loadRewardedAd() {
        RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(), AdRequests.createAdRequest(),
                new RewardedAdLoadListener(this));
    }

    /**
     * Resumes the anime's watch-history entry; with "watch ads to unlock" on, a user without a
     * subscription first watches the rewarded ad of the watch-to-unlock dialog: Appodeal's
     * (RewardedVideoListener) when the settings name it, else the loaded AdMob one.
     */
    public void resume(History history, Media media) {
        if (DetailsAds.premium(this) || settings.getSettings().getWatchAdsToUnlock() != 1) {
            onRewardEarned(history, media);
            return;
        }
        Dialog dialog = DetailsAds.unlock(this, () -> {
            DetailsAds ads = new DetailsAds(this);
            ads.appodeal = new RewardedVideoListener(this, history, media);
            if (!ads.show(settings.getSettings()) && rewardedAd != null) {
                rewardedAd.show(this, reward -> onRewardEarned(history, media));
                loadRewardedAd();
            }
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
    }

    /**
     * The rewarded ad was watched: plays the history entry's episode (else the first), a supported
     * host's link after resolving it (AnimeEpisodeStreamCallback, else AnimeStreamCallback, and
     * its links dialog).
     */
    public void onRewardEarned(History history, Media media) {
        CastItemHolder episode = LinksCallback.episode(media, history.tmdbId);
        StreamSource stream = (episode != null ? episode : media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(0);
        if (stream.getSupportedHosts() == 1) {
            StreamOwner owner = new StreamOwner(this);
            ContentLoader loader = new ContentLoader(this);
            loader.callback = episode != null ? new AnimeEpisodeStreamCallback(owner, history, null, media)
                    : new AnimeStreamCallback(owner, history, null, media);
            loader.load(stream.getLink());
        } else {
            playStream(this, stream.getLink(), history, null, media);
        }
    }

    /** Plays a chosen link of the anime in the in-app player. */
    public static void playStream(AnimeDetailsActivity activity, String url, History history, CastMediaHolder config,
                                  Media media) {
        PlayerChooser.startPlayer(activity, PlayerChooser.params(media, url, null, "anime"));
    }

    /** The screen its stream callbacks play on. */
    public static class StreamOwner {
        public final AnimeDetailsActivity activity;

        public StreamOwner(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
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

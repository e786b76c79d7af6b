/*
 * Builds the home tab once per view. onViewCreated fetches the services and this fragment's view
 * models, then each set-up method gives a RecyclerView its adapter and observes a LiveData or Rx
 * source that fills it and shows or hides the row's section. LiveData observers use the view
 * lifecycle owner, so they stop when the view is destroyed. Clicks go to HomeClickListener
 * instances built with this fragment and an action code. The latest-episodes adapters are
 * collected in episodeRows, which the plans subscription and pull to refresh read; onDestroyView
 * disposes the carousel and empties that list.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.manager.AuthManager;
import com.welririo.flix.data.manager.TokenManager;
import com.welririo.flix.data.model.credits.Cast;
import com.welririo.flix.data.model.episode.LatestEpisodes;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.upcoming.UpcomingAdapter;
import com.welririo.flix.ui.viewmodels.CastersViewModel;
import com.welririo.flix.ui.viewmodels.MoviesListViewModel;
import com.welririo.flix.ui.viewmodels.NetworksViewModel;
import com.welririo.flix.ui.viewmodels.StreamingGenresViewModel;
import com.welririo.flix.ui.viewmodels.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import app.callbacks.CastAdapter;
import app.callbacks.HomeSectionFragment;
import app.callbacks.ChosenMediaAdapter;
import app.callbacks.LatestEpisodesFragment;
import app.callbacks.MediaAdapter;
import app.callbacks.MediaGridAdapter;
import app.callbacks.MediaListAdapter;
import app.callbacks.MediaListAdapter2;
import app.callbacks.MediaListFragment;
import app.callbacks.PinnedMediaAdapter;
import app.callbacks.TopMediaAdapter;
import app.clicks.AdSettings2;
import app.clicks.AnimeListAdapter;
import app.databinding.HomeBinding;
import app.flix.click.SecondSectionFragment;
import app.flix.click.SectionFragment;
import app.flix.click.SectionListFragment;
import app.paging.MediaPagingSourceFactory;
import app.paging.MediaPagingSourceFourFactory;
import app.paging.MediaPagingSourceThreeFactory;
import app.paging.MediaPagingSourceTwoFactory;

import browse.MediaTypeRouter;
import browse.RowsAdapter;
import browse.TitlesAdapter;

import history.HistoryAdapter;

import listing.MediaItemsAdapter;

import injection.ServiceLocator;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import prefs.AnimeHolder;

import repository.HistoryRepository;
import repository.MediaRepository;

import streaming.StreamingMovieAdapter;

/**
 * The main screen's home tab: the featured carousel and the feed's rows, each filled from the
 * backend through the view models (continue watching from the local history, for a signed-in
 * user), with "see all" buttons and a drawer menu that run HomeClickListener's actions; the logo
 * opens the support page and the subscribe offer (for a user without a subscription) is armed by
 * its first tap (HomeClickListener 18, 25). Pull to refresh loads the rows again.
 * HomeClickListener reads the fields directly.
 */
public class HomeFragment extends Fragment {

    /**
     * Inflated in onCreateView; every set-up method reads it, so they all run from onViewCreated
     * on.
     */
    public HomeBinding binding;
    public AuthManager accountManager;
    public TokenManager sessionManager;
    public AnimeHolder settingsManager;
    /** The view models holding what was loaded for the signed-in user; cleared at sign-out. */
    public ViewModelStore cache;
    public AppDatabase localData;
    /** The Google sign-in session, ended at sign-out. */
    public GoogleSignInClient googleSignInClient;
    /**
     * All four come from one provider on this fragment, so they live in the store held by cache
     * and are dropped when it is cleared.
     */
    public MoviesListViewModel moviesViewModel;
    public StreamingGenresViewModel genresViewModel;
    public CastersViewModel castersViewModel;
    public SubscriptionViewModel subscriptionViewModel;
    /** The cast members of the casters dialog. */
    public final List<Cast> castersList = new ArrayList<>();
    /** What the latest-episodes adapters reach: context and repository. */
    public final LatestEpisodesFragment episodes = new LatestEpisodesFragment();
    /** The continue-watching section's episodes. */
    public final HomeSectionFragment watching = new HomeSectionFragment();
    /**
     * The carousel adapter, kept so onDestroyView can dispose it; null until setUpFeatured runs.
     */
    private MediaListFragment featured;
    /**
     * Filled by setUpEpisodes in call order: index 0 is the series row and index 1 the anime row.
     * The plans subscription takes index 0, and refresh invalidates every entry.
     */
    private final List<LatestEpisodesFragment.LatestEpisodesAdapter> episodeRows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        accountManager = ServiceLocator.provideAuthManager(context);
        sessionManager = ServiceLocator.provideTokenManager(context);
        settingsManager = ServiceLocator.provideSettingsManager(context);
        localData = ServiceLocator.provideDatabase(context);
        // This is the store the ViewModelProvider below uses for this fragment, so clearing cache
        // drops those view models.
        cache = getViewModelStore();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        MediaRepository media = ServiceLocator.provideMediaRepository(context);
        // Set before setUpEpisodes creates adapters that reach the context and repository through
        // this object.
        episodes.context = context;
        episodes.repository = media;
        ViewModelProvider provider = new ViewModelProvider(this, ServiceLocator.provideViewModelFactory(context));
        moviesViewModel = provider.get(MoviesListViewModel.class);
        genresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        subscriptionViewModel = provider.get(SubscriptionViewModel.class);
        // Read once per view: the drawer items and the continue-watching visibility keep this
        // value until the view is created again.
        boolean signedIn = accountManager.getUser().getId() != null;
        if (signedIn) {
            // A subscription is requested only for a signed-in user.
            subscriptionViewModel.loadSubscription();
        }

        setUpMenu(signedIn);
        setUpFeatured(context);
        setUpRows(context);
        // Both calls must run before the plans subscription, which reads episodeRows.get(0);
        // without them that call throws IndexOutOfBoundsException.
        setUpEpisodes(binding.recyclerRow2, "seriesEpisodesAll");
        setUpEpisodes(binding.recyclerRow3, "animesEpisodesAll");
        // The plans are requested on an io thread and delivered on the main thread to an observer
        // holding the series episodes adapter.
        media.api.getPlans().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.callbacks.SubscriptionObserver(episodeRows.get(0)));
        setUpCasters(context);
        // Each section shows the first season of the first title in its list, loaded in full
        // through the repository method passed here.
        section(R.id.episodes_section, "latestseries", media::getSerie, new SectionFragment.SectionAdapter(context));
        section(R.id.second_episodes_section, "latestanimes", media::getAnime,
                new SecondSectionFragment.SecondSectionAdapter(context));
        setUpContinueWatching(context, media, signedIn);
        setUpNetworks(context, provider.get(NetworksViewModel.class));
        setUpUpcoming(context, media);

        // These are parallel arrays: buttons[i] gets action seeAll[i], so the menu image runs 6
        // and the banner image runs 17. The loop runs over seeAll, so buttons needs at least as
        // many entries.
        int[] seeAll = {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        View[] buttons = {binding.menuImage, binding.avatarImage, binding.posterImage, binding.thumbnailImage,
                binding.refreshIcon, binding.playIcon, binding.backIcon, binding.backdropImage, binding.genreImage,
                binding.previewImage, binding.logoImage, binding.bannerImage};
        for (int i = 0; i < seeAll.length; i++) {
            buttons[i].setOnClickListener(new HomeClickListener(this, seeAll[i]));
        }
        binding.retryButton.setOnClickListener(new HomeClickListener(this, 26));
        binding.closeIcon.setOnClickListener(new HomeClickListener(this, 18));
        binding.subscribeButton.setOnClickListener(new HomeClickListener(this, 25));
        // Ad mode 1 hides the ad frame; it is the same mode in which SectionAdapter.open skips its
        // interstitial.
        binding.adFrame.setVisibility(AdSettings2.getAdMode(context) == 1 ? View.GONE : View.VISIBLE);
        // The plans overlay is closed here directly, without a HomeClickListener action.
        binding.getRoot().findViewById(R.id.close_plans)
                .setOnClickListener(v -> binding.frameOverlay2.setVisibility(View.GONE));
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    /** The toolbar's menu button opens the drawer; its items open Settings or run HomeClickListener's actions. */
    private void setUpMenu(boolean signedIn) {
        binding.toolbar.setTitle(R.string.app_name);
        binding.toolbar.setNavigationIcon(R.drawable.home_ic_menu);
        binding.toolbar.setNavigationContentDescription(R.string.home_menu);
        binding.toolbar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.navigationView.inflateMenu(R.menu.home_drawer);
        Menu menu = binding.navigationView.getMenu();
        // Login shows only when signed out, and edit profile and sign out only when signed in.
        // This is set once, from the signedIn value of this view.
        menu.findItem(R.id.home_menu_login).setVisible(!signedIn);
        menu.findItem(R.id.home_menu_edit_profile).setVisible(signedIn);
        menu.findItem(R.id.home_menu_sign_out).setVisible(signedIn);
        // The drawer closes before any action runs. Settings opens here; every other item goes
        // through actionOf to a HomeClickListener that runs at once, with the navigation view as
        // its clicked view.
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.home_menu_settings) {
                startActivity(new Intent(requireActivity(), SettingsActivity.class));
                return true;
            }
            new HomeClickListener(this, actionOf(item)).onClick(binding.navigationView);
            return true;
        });
    }

    /** The HomeClickListener action of a drawer item. */
    private static int actionOf(MenuItem item) {
        // Looks the item id up in ids and returns the action at the same index: support, at index
        // 6, gives 19. Any id not listed, such as sign out, falls through to 24.
        int id = item.getItemId();
        int[] ids = {R.id.home_menu_subscribe, R.id.home_menu_exit, R.id.home_menu_restart, R.id.home_menu_login,
                R.id.home_menu_edit_profile, R.id.home_menu_website, R.id.home_menu_support,
                R.id.home_menu_facebook, R.id.home_menu_instagram, R.id.home_menu_twitter, R.id.home_menu_youtube};
        int[] actions = {0, 1, 2, 3, 4, 5, 19, 20, 21, 22, 23};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return actions[i];
            }
        }
        return 24;
    }

    private void setUpFeatured(Context context) {
        featured = new MediaListFragment(context);
        binding.recyclerRow4.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerRow4.setAdapter(featured);
        // The snap helper makes the carousel settle on one item per fling, and the page indicator
        // is given the same helper.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerRow4);
        binding.pageIndicator.attachToRecyclerView(binding.recyclerRow4, snapHelper);
        // Each emission replaces the carousel's items through setItems.
        moviesViewModel.getFeatured().observe(getViewLifecycleOwner(), featured::setItems);
    }

    /** Each titles row: its adapter gets the backend's list of that name. */
    private void setUpRows(Context context) {
        // The adapters are of different types, each with its own items field, so row takes a
        // setter for each one.
        ChosenMediaAdapter chosen = new ChosenMediaAdapter();
        chosen.context = context;
        row(binding.recyclerMain, null, chosen, "choosed", items -> chosen.items = items);
        PinnedMediaAdapter pinned = new PinnedMediaAdapter();
        pinned.context = context;
        // Only the pinned, latest anime and streaming rows pass a section view, which is hidden
        // when their list is empty.
        row(binding.recyclerRow9, binding.linearSection4, pinned, "pinned", items -> pinned.items = items);
        MediaGridAdapter recommended = new MediaGridAdapter();
        recommended.context = context;
        row(binding.recyclerRow11, null, recommended, "recommended", items -> recommended.items = items);
        MediaListAdapter trending = new MediaListAdapter();
        trending.context = context;
        row(binding.recyclerRow13, null, trending, "trending", items -> trending.items = items);
        TopMediaAdapter top = new TopMediaAdapter();
        top.context = context;
        row(binding.recyclerRow14, null, top, "topteen", items -> top.items = items);
        MediaListAdapter2 releases = new MediaListAdapter2();
        releases.context = context;
        row(binding.recyclerRow5, null, releases, "new", items -> releases.items = items);
        MediaAdapter thisWeek = new MediaAdapter();
        thisWeek.context = context;
        row(binding.recyclerRow8, null, thisWeek, "thisweek", items -> thisWeek.items = items);
        MediaAdapter series = new MediaAdapter();
        series.context = context;
        row(binding.recyclerRow12, null, series, "latestseries", items -> series.items = items);
        MediaListAdapter2 animes = new MediaListAdapter2();
        animes.context = context;
        row(binding.recyclerFeatured, binding.linearFooter, animes, "latestanimes", items -> animes.items = items);
        MediaListAdapter channels = new MediaListAdapter();
        channels.context = context;
        row(binding.recyclerRow6, binding.linearSection2, channels, "streaming", items -> channels.items = items);
    }

    /**
     * Observes the view model's list of that name. Each emission replaces the adapter's items and
     * redraws it in full; when a section is given, it is hidden for an empty list and shown
     * otherwise.
     */
    private void row(RecyclerView view, View section, RecyclerView.Adapter<?> adapter, String list,
                     Consumer<List<Media>> setItems) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(adapter);
        moviesViewModel.getList(list).observe(getViewLifecycleOwner(), items -> {
            setItems.accept(items);
            adapter.notifyDataSetChanged();
            if (section != null) {
                section.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** An episode section (home_section {@code id}): the first season of the newest title of the list. */
    private void section(int id, String list, Function<String, Observable<Media>> details,
                         SectionFragment.SectionAdapter adapter) {
        moviesViewModel.getList(list).observe(getViewLifecycleOwner(), items -> {
            // The title is fetched only while the adapter is still empty. SectionFragment.show
            // appends the season's episodes, so a later emission of the same list, such as after a
            // refresh, would otherwise add them a second time.
            if (!items.isEmpty() && adapter.items.isEmpty()) {
                // On failure only a warning is logged and show is not called, so the section is
                // never made visible.
                details.apply(items.get(0).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(title -> SectionFragment.show(binding.getRoot().findViewById(id), title, adapter),
                                error -> Log.w("HomeFragment", "Loading the section's title failed", error));
            }
        });
    }

    /** The upcoming row: the titles the backend announces. */
    private void setUpUpcoming(Context context, MediaRepository media) {
        UpcomingAdapter upcoming = new UpcomingAdapter();
        binding.recyclerRow15.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerRow15.setAdapter(upcoming);
        // Loaded once per view creation; refresh does not request the upcoming titles again.
        media.api.getUpcoming(settingsManager.getSettings().key).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
                    // Appends to the adapter's list; the section hides when the backend returns
                    // none.
                    upcoming.items.addAll(items);
                    upcoming.notifyDataSetChanged();
                    binding.linearSection6.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                }, error -> Log.w("HomeFragment", "Loading the upcoming titles failed", error));
    }

    /** The genres row (networks): a tapped genre lists its titles. */
    private void setUpNetworks(Context context, NetworksViewModel networks) {
        binding.recyclerRow7.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        networks.genres.observe(getViewLifecycleOwner(), genres -> {
            // Each emission builds a new GenresAdapter rather than updating the old one, since
            // that adapter takes its genres only in its constructor.
            binding.recyclerRow7.setAdapter(new GenresAdapter(genres.getGenres(), genre -> showGenre(context, networks, genre)));
            binding.linearSection3.setVisibility(genres.getGenres().isEmpty() ? View.GONE : View.VISIBLE);
        });
        networks.loadGenres();
    }

    /** A genre's movies, series, anime and live channels, each list opening its titles by its own role. */
    private void showGenre(Context context, NetworksViewModel networks, String genre) {
        // Every tap builds four new paged lists. ConcatAdapter shows them in one grid in the order
        // movies, series, anime, channels, each through its own adapter.
        TitlesAdapter movies = page(new MediaPagingSourceFactory(genre, settingsManager), new MediaItemsAdapter(context), networks);
        TitlesAdapter series = page(new MediaPagingSourceTwoFactory(genre, settingsManager), new MediaTypeRouter(context), networks);
        TitlesAdapter animes = page(new MediaPagingSourceThreeFactory(genre, settingsManager), new AnimeListAdapter(context), networks);
        TitlesAdapter channels = page(new MediaPagingSourceFourFactory(genre, settingsManager),
                new StreamingMovieAdapter(context), networks);
        SectionListFragment.showList(context, genre, new ConcatAdapter(movies, series, animes, channels));
    }

    private TitlesAdapter page(DataSource.Factory<Integer, Media> pages, TitlesAdapter adapter, NetworksViewModel networks) {
        // Observation is tied to the view lifecycle, so the dialog's pages stop updating once the
        // home view is destroyed. The adapter is returned so the calls can be nested.
        new LivePagedListBuilder<>(pages, networks.pagingConfig).build().observe(getViewLifecycleOwner(), adapter::submitList);
        return adapter;
    }

    /** The genre names of the networks row; a tap hands the name to {@code open}. */
    private static final class GenresAdapter extends RowsAdapter<Genre> {
        private final Consumer<String> open;

        GenresAdapter(List<Genre> genres, Consumer<String> open) {
            // Each row is the framework's single-line list item, whose root is a TextView;
            // onBindViewHolder relies on that for its cast.
            super(android.R.layout.simple_list_item_1);
            items.addAll(genres);
            this.open = open;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // Wrap content lets each name take only its own width in the horizontal row, instead
            // of the item layout's width.
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String name = items.get(position).getName();
            ((TextView) holder.itemView).setText(name);
            // The name is captured at bind time, so a recycled row opens the genre it now shows.
            holder.itemView.setOnClickListener(v -> open.accept(name));
        }
    }

    /** A latest-episodes row: the pages of that category. */
    private void setUpEpisodes(RecyclerView view, String category) {
        LatestEpisodesFragment.LatestEpisodesAdapter adapter = new LatestEpisodesFragment.LatestEpisodesAdapter(episodes);
        // The adapter is registered in episodeRows before observing, so refresh and the plans
        // observer can reach it; the category names the backend's episode list.
        episodeRows.add(adapter);
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(adapter);
        LiveData<PagedList<LatestEpisodes>> pages = genresViewModel.getEpisodes(category);
        pages.observe(getViewLifecycleOwner(), adapter::submitList);
    }

    private void setUpCasters(Context context) {
        CastAdapter casters = new CastAdapter();
        casters.context = context;
        binding.recyclerRow10.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerRow10.setAdapter(casters);
        // Each emission replaces the adapter's casts and shows the section only when the list is
        // non-empty.
        castersViewModel.getCasters("popular").observe(getViewLifecycleOwner(), list -> {
            casters.casts = list;
            casters.notifyDataSetChanged();
            binding.linearSection5.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Continue watching, shown to a signed-in user who has a local history: the titles watched and
     * the latest episodes of those (HomeSectionFragment).
     */
    private void setUpContinueWatching(Context context, MediaRepository media, boolean signedIn) {
        HistoryRepository history = ServiceLocator.provideHistoryRepository(context);
        HistoryAdapter adapter = new HistoryAdapter(context, history, media, settingsManager);
        binding.recyclerRow1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerRow1.setAdapter(adapter);
        // The fields of watching are set before the history observer can call watching.show.
        watching.context = context;
        watching.repository = media;
        watching.userSession = settingsManager;
        RecyclerView episodesRow = binding.getRoot().findViewById(R.id.rv_watching_episodes);
        episodesRow.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        episodesRow.setAdapter(watching.adapter);
        // The history row and watching are fed from the same history emission.
        history.getAllHistory().observe(getViewLifecycleOwner(), entries -> {
            adapter.setHistories(entries);
            watching.show(entries);
            // History is observed even when signed out, but the section then stays hidden.
            binding.linearSection7.setVisibility(signedIn && !entries.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Clears the history on an io thread; the completion handler does nothing, and only a
        // failure is logged.
        binding.castImage.setOnClickListener(v -> Completable.fromAction(history::clearHistory)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> Log.w("HomeFragment", "Clearing the history failed", error)));
    }

    /** Loads the lists and the episode pages again. */
    private void refresh() {
        // Invalidating a paged list's data source makes its LivePagedListBuilder emit a fresh list
        // from the first page. A null current list means no page has arrived yet, so it is
        // skipped. The spinner stops at once, without waiting for the reloads.
        moviesViewModel.refresh();
        for (LatestEpisodesFragment.LatestEpisodesAdapter adapter : episodeRows) {
            if (adapter.getCurrentList() != null) {
                adapter.getCurrentList().getDataSource().invalidate();
            }
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel is disposed and episodeRows emptied, so the next onViewCreated starts a
        // fresh list and get(0) reaches the new series row, not an adapter of the old view.
        if (featured != null) {
            featured.dispose();
        }
        episodeRows.clear();
    }
}

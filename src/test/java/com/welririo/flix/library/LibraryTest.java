/*
 * Drives the library tab under Robolectric, checking how each list opens its rows and removes
 * them. Each test first seeds favourites or history, either through the ServiceLocator
 * repositories or through the ServerRule backend. Then open() builds BaseActivity, switches the
 * bottom navigation to the library and returns its LibraryFragment. The test waits with waitFor
 * until the fragment's RecyclerViews hold the expected item counts, lays out the activity so view
 * holders exist, and taps rows. opened() reports which activity a tap started, and remove() drives
 * the delete prompt: a cancel must change nothing, while a confirm is followed by waiting for both
 * storage and the list to empty.
 */
package com.welririo.flix.library;

import static com.welririo.flix.ServerRule.waitFor;
import static com.welririo.flix.playback.PlaybackSteps.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MediaListFragment;
import app.ui.list.MediaAdapter;
import app.ui.list.StreamAdapter;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Animes;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.local.entity.Series;
import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.data.model.genres.Genre;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import java.util.ArrayList;

import library.HistoryAdapter;
import library.LibraryFragment;
import library.LibraryRow;
import library.ListsAdapter;
import library.MediaDeleteAdapter;
import library.SeriesWatchlistAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import repository.MediaRepository;

/** The My List tab: favourites (local and online) and the watching history, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * JUnit builds a fresh ServerRule for every test method, because each test runs on a new
     * instance of this class.
     */
    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * The Robolectric application that every ServiceLocator call in these tests is given.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open() or directly by a test; opened() reads started intents from it, so it must be
     * the activity whose views are tapped.
     */
    private BaseActivity activity;

    /**
     * Selecting the library navigation item only queues the fragment change, so the main looper is
     * idled before the fragment manager is scanned; the first LibraryFragment found is returned,
     * and an AssertionError is thrown if none was added.
     */
    private LibraryFragment open() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.navigation_library);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LibraryFragment) {
                return (LibraryFragment) fragment;
            }
        }
        throw new AssertionError("no library tab");
    }

    /**
     * A RecyclerView with no adapter yet counts as empty, so waitFor conditions can be polled
     * before the fragment has attached its adapters.
     */
    private static int count(RecyclerView row) {
        return row.getAdapter() == null ? 0 : row.getAdapter().getItemCount();
    }

    /**
     * Waits until the tap has started an activity, then consumes that intent with
     * getNextStartedActivity so the next call sees only later starts, and returns the started
     * component's class name.
     */
    private String opened(View view) throws Exception {
        view.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the delete button, then cancel or delete in the prompt it opens. */
    private static void remove(View deleteButton, boolean confirm) {
        deleteButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Confirming taps the view_delete_from_history view for every list, favourites included;
        // only the cancel branch asserts that the prompt has closed.
        prompt.findViewById(confirm ? R.id.view_delete_from_history : R.id.text_view_cancel).performClick();
        if (!confirm) {
            assertFalse(prompt.isShowing());
        }
    }

    @Test
    public void localFavouritesOpenTheirDetailsAndAreRemovedOnlyWhenConfirmed() throws Exception {
        // Seeds one local favourite of each kind straight through the repository and its DAOs,
        // with no login in this test.
        MediaRepository repository = ServiceLocator.provideMediaRepository(app);
        Media movie = new Media();
        movie.setId("101");
        movie.setTitle("The Silent Harbor");
        movie.setType("movie");
        repository.addFavorite(movie);
        repository.saveSeries(new Series("201", null, "Northern Lights", null));
        Animes anime = new Animes("301", null, "Sky Blade", null);
        anime.setName("Sky Blade");
        repository.animesDao.insertAnime(anime);
        Stream channel = new Stream();
        channel.setId("401");
        channel.setName("Flix News 24");
        ArrayList<Genre> genres = new ArrayList<>();
        // The channel's genres are expected back joined with a comma and a space, so these two
        // become the subtitle "News, Sports" checked below.
        for (String name : new String[] {"News", "Sports"}) {
            Genre genre = new Genre();
            genre.setName(name);
            genres.add(genre);
        }
        channel.setGenres(genres);
        repository.addFavoriteStream(channel);

        LibraryFragment library = open();
        // The four favourite lists load separately, so the test waits until each one shows its
        // single item before laying out.
        waitFor(() -> count(library.listView) == 1 && count(library.seriesView) == 1
                && count(library.animesView) == 1 && count(library.streamsView) == 1);
        // Holders are looked up only after layOut(activity), since RecyclerView creates them
        // during layout and findViewHolderForAdapterPosition returns null before that.
        layOut(activity);
        MediaAdapter.HistoryItemHolderV movieRow =
                (MediaAdapter.HistoryItemHolderV) library.listView.findViewHolderForAdapterPosition(0);
        SeriesWatchlistAdapter.SeriesWatchlistHolder seriesRow =
                (SeriesWatchlistAdapter.SeriesWatchlistHolder) library.seriesView.findViewHolderForAdapterPosition(0);
        assertEquals("Northern Lights", seriesRow.title.getText().toString());
        // Each kind opens its own details screen: the movie through its content layout, and the
        // series and anime through the whole item view.
        assertEquals(MovieDetailsActivity.class.getName(), opened(movieRow.binding.contentLayout));
        assertEquals(ValleVoActivity.class.getName(), opened(seriesRow.itemView));
        assertEquals(AnimeDetailsActivity.class.getName(),
                opened(library.animesView.findViewHolderForAdapterPosition(0).itemView));
        StreamAdapter.StreamViewHolder channelRow =
                (StreamAdapter.StreamViewHolder) library.streamsView.findViewHolderForAdapterPosition(0);
        assertEquals("Flix News 24", channelRow.binding.titleText.getText().toString());
        assertEquals("News, Sports", channelRow.binding.subtitleText.getText().toString());
        assertEquals(StreamingetailsActivity.class.getName(), opened(channelRow.binding.container));

        // Cancelling must leave the movie both in the repository and in the list; the confirmed
        // removal is polled because it completes later.
        remove(movieRow.binding.firstImage, false);
        // The repository looks favourites up by a numeric id, so the string id "101" set above is
        // checked as 101.
        assertTrue(repository.isInFavorites(101));
        assertEquals(1, count(library.listView));
        remove(movieRow.binding.firstImage, true);
        waitFor(() -> !repository.isInFavorites(101) && count(library.listView) == 0);

        remove(seriesRow.delete, false);
        assertTrue(repository.isSerieFavorite(201));
        remove(seriesRow.delete, true);
        waitFor(() -> !repository.isSerieFavorite(201) && count(library.seriesView) == 0);
        // The channel is removed without a cancel step; once its list is empty, the streams
        // section (the RecyclerView's parent) must be GONE.
        remove(channelRow.binding.firstPosterImage, true);
        waitFor(() -> !repository.streamsDao.isFavorite(401) && count(library.streamsView) == 0);
        assertEquals(View.GONE, ((View) library.streamsView.getParent()).getVisibility());
    }

    @Test
    public void signedOutTheHeartsKeepTheFavouriteHereWithItsName() throws Exception {
        // Server settings are loaded before the home activity is built, and no one logs in, so
        // each heart tap is checked in the local DAOs.
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        MediaRepository repository = ServiceLocator.provideMediaRepository(app);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The home carousel is found by walking the view tree and should hold four featured items
        // from the server.
        RecyclerView carousel = findCarousel(activity.getWindow().getDecorView());
        waitFor(() -> count(carousel) == 4);
        MediaListFragment featured = (MediaListFragment) carousel.getAdapter();
        // A holder is created and bound by hand at position 2, the carousel entry whose heart must
        // store anime 301.
        MediaListFragment.MediaListAdapter animeItem = featured.createViewHolder(carousel, 0);
        featured.bindViewHolder(animeItem, 2);
        animeItem.binding.favoriteIcon.performClick();
        waitFor(() -> repository.animesDao.isFavorite(301));

        // The series and anime are fetched through the repository and passed under the "movie"
        // extra to their details activities.
        Media serie = repository.getSerie("201").blockingFirst();
        ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(app, ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        // The favourite button is tapped only after the screen reports that its series has loaded.
        waitFor(() -> series.serieLoaded);
        series.binding.favoriteButton.performClick();
        waitFor(() -> repository.isSerieFavorite(201));
        Media moonGarden = repository.getAnime("302").blockingFirst();
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", moonGarden)).setup().get();
        waitFor(() -> anime.anime != null);
        anime.binding.favoriteButton.performClick();
        waitFor(() -> repository.animesDao.isFavorite(302));
        // A second AnimeDetailsActivity for the same anime must read the stored favourite and
        // start with isFavorite set.
        AnimeDetailsActivity reopened = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", moonGarden)).setup().get();
        waitFor(() -> reopened.anime != null);
        assertTrue(reopened.isFavorite);

        LibraryFragment library = open();
        // The library then shows one series and both anime, one from the carousel and one from the
        // details screen; their order is not fixed, so the two titles are collected and checked
        // with contains.
        waitFor(() -> count(library.seriesView) == 1 && count(library.animesView) == 2);
        layOut(activity);
        java.util.List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((LibraryRow) library.animesView.findViewHolderForAdapterPosition(i)).title.getText().toString());
        }
        assertTrue(names.toString(), names.contains("Sky Blade") && names.contains("Moon Garden"));
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a MediaListFragment; returns
     * null when the tree has none, which leaves that case to the caller.
     */
    private static RecyclerView findCarousel(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MediaListFragment) {
            return (RecyclerView) view;
        }
        // The instanceof test sits in the loop condition, so a plain View ends the loop at once
        // and the method falls through to null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findCarousel(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void onlineFavouritesComeFromTheServerAndAreRemovedThere() throws Exception {
        // Settings are refreshed and a user logs in before the tab opens; the stream favourite 401
        // is added through the API rather than through the UI.
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        ServiceLocator.provideApi(app).addFavoriteOf("stream", "401").blockingFirst();

        LibraryFragment library = open();
        // The list view must hold two online favourites, series 201 and movie 101, alongside the
        // one stream.
        waitFor(() -> count(library.listView) == 2 && count(library.streamsView) == 1);
        layOut(activity);
        // Online stream favourites are shown with MediaDeleteAdapter holders rather than the
        // StreamAdapter ones used for local favourites.
        MediaDeleteAdapter.MediaDeleteHolder channel =
                (MediaDeleteAdapter.MediaDeleteHolder) library.streamsView.findViewHolderForAdapterPosition(0);
        assertEquals("Flix News 24", channel.title.getText().toString());
        assertEquals(StreamingetailsActivity.class.getName(), opened(channel.itemView));
        remove(channel.delete, false);
        // The API reports status 1 while the item is a favourite and 0 once it is removed, so a
        // cancelled delete must still read 1.
        assertEquals(1, ServiceLocator.provideApi(app).isFavoriteOf("stream", "401").blockingFirst().getStatus());
        remove(channel.delete, true);
        waitFor(() -> count(library.streamsView) == 0);
        assertEquals("Removido dos Favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ServiceLocator.provideApi(app).isFavoriteOf("stream", "401").blockingFirst().getStatus());

        ListsAdapter lists = (ListsAdapter) library.listView.getAdapter();
        // The series and the movie share listView in an order not fixed here, so the series row's
        // position is taken from whichever item has id 201.
        int serie = "201".equals(lists.items.get(0).getId()) ? 0 : 1;
        ListsAdapter.ControlsHideCallback row =
                (ListsAdapter.ControlsHideCallback) library.listView.findViewHolderForAdapterPosition(serie);
        assertEquals("Northern Lights", row.title.getText().toString());
        assertEquals(ValleVoActivity.class.getName(), opened(row.itemView));

        remove(row.delete, false);
        assertEquals(1, ServiceLocator.provideApi(app).isFavoriteOf("serie", "201").blockingFirst().getStatus());
        remove(row.delete, true);
        waitFor(() -> count(library.listView) == 1);
        assertEquals(0, ServiceLocator.provideApi(app).isFavoriteOf("serie", "201").blockingFirst().getStatus());
        // After the series is removed, the adapter's live items list must hold only movie 101 at
        // position 0.
        assertEquals("101", lists.items.get(0).getId());
    }

    @Test
    public void theHistoryShowsTheWatchedShareResumesAndIsRemovedWhenConfirmed() throws Exception {
        // Logs in, then inserts a history entry with type "0" straight into the history DAO.
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        History watched = new History();
        watched.setId("101");
        watched.setTitle("The Silent Harbor");
        watched.type = "0";
        ServiceLocator.provideHistoryRepository(app).historyDao.insert(watched);

        LibraryFragment library = open();
        // Also waits for the fragment's progress map to hold an entry for "101", since it is
        // filled apart from the list and the progress bar is checked next.
        waitFor(() -> count(library.historyView) == 1 && library.history.progress.containsKey("101"));
        layOut(activity);
        HistoryAdapter.AutoHideCallback row =
                (HistoryAdapter.AutoHideCallback) library.historyView.findViewHolderForAdapterPosition(0);
        assertEquals("The Silent Harbor", row.title.getText().toString());
        assertEquals(View.VISIBLE, row.progress.getVisibility());
        // The expected value uses integer arithmetic: 1800 * 100 is 180000, and dividing by 6240
        // truncates to 28, so a rounded 29 would fail.
        assertEquals(1800 * 100 / 6240, row.progress.getProgress());
        assertEquals(MovieDetailsActivity.class.getName(), opened(row.itemView));

        remove(row.delete, false);
        assertEquals(1, count(library.historyView));
        remove(row.delete, true);
        waitFor(() -> count(library.historyView) == 0);
        // A confirmed delete must also clear the history table, checked with a raw query on the
        // database.
        assertEquals(0, ServiceLocator.provideDatabase(app).query("SELECT id FROM history", null).getCount());
    }
}

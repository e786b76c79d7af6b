/*
 * Runs the home tab inside the main screen under Robolectric, with ServerRule answering its
 * requests. It checks row contents, badge reuse on recycled holders, navigation by item kind,
 * carousel favourites and trailers, the see-all and genre dialogs, upcoming titles and the account
 * menu. Each test begins with open(), which builds the activity, finds the home fragment, waits
 * for its rows to fill and lays the window out. opened() then clicks one item and takes the intent
 * that the click started. Conditions are polled with waitFor rather than checked once, because
 * rows and stored values settle only after the action that starts them.
 */
package app.home;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MediaAdapter;
import app.callbacks.MediaListFragment;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.splash.SplashActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.trailer.TrailerPreviewActivity;
import com.welririo.flix.ui.upcoming.UpcomingTitlesActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * JUnit runs the server around each test. Its received() log is read in the genre test to
     * check which list requests were made.
     */
    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * Holds the activity that open() built last. opened() and every check on started activities
     * read its shadow, so a second open() moves those checks to the new screen.
     */
    private BaseActivity activity;

    /**
     * Builds and sets up a fresh main screen on each call. If no HomeFragment is attached, home
     * stays null and the RecyclerView lookup below throws.
     */
    private HomeFragment open() throws Exception {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = null;
        // When several fragments match, the loop keeps the last HomeFragment it finds.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        RecyclerView channels = home.binding.recyclerRow6;
        // The channels row (recyclerRow6) serves as the readiness signal: once it has items, the
        // tests go on.
        waitFor(() -> count(channels) > 0);
        // RecyclerView creates holders only during layout, so without this pass
        // findViewHolderForAdapterPosition returns null.
        layOut(activity.getWindow().getDecorView());
        return home;
    }

    /**
     * Lays out at a fixed 1080 by 20000 pixels. The tall height lets every stacked row lay out its
     * first items, which the tests then click.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /**
     * A row with no adapter counts as zero, so waitFor can poll it before the fragment attaches
     * its adapter.
     */
    private static int count(RecyclerView row) {
        return row.getAdapter() == null ? 0 : row.getAdapter().getItemCount();
    }

    /**
     * Clicks the holder at position and waits until an intent is queued. Peeking leaves the intent
     * queued; getNextStartedActivity then takes it off, so the next call sees only newer starts.
     * The row must already be laid out, or the holder lookup returns null.
     */
    private Intent opened(RecyclerView row, int position) throws Exception {
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The expected counts follow from the server's responses: four featured items, five in row 10
     * and three channels.
     */
    @Test
    public void theFeedShowsTheCarouselAndEachRowFromTheBackend() throws Exception {
        HomeFragment home = open();
        waitFor(() -> count(home.binding.recyclerRow4) == 4 && count(home.binding.recyclerRow10) == 5
                && count(home.binding.recyclerMain) > 0 && count(home.binding.recyclerRow9) > 0
                && count(home.binding.recyclerRow13) > 0 && count(home.binding.recyclerRow2) > 0);
        assertEquals(3, count(home.binding.recyclerRow6));
        MediaListFragment.MediaListAdapter first =
                (MediaListFragment.MediaListAdapter) home.binding.recyclerRow4.findViewHolderForAdapterPosition(0);
        assertEquals("Orbit of Ash", first.binding.title.getText().toString());
        // With no signed-in user and no history, the continue-watching section (linearSection7)
        // stays hidden; the signed-in test checks the opposite case.
        assertEquals(View.GONE, home.binding.linearSection7.getVisibility());

        RecyclerView thisWeek = home.binding.recyclerRow8;
        waitFor(() -> count(thisWeek) > 0);
        // This row gets its own 1080 by 600 pass once its items arrive, because the window layout
        // in open() may have run before they did.
        thisWeek.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        thisWeek.layout(0, 0, 1080, 600);
        MediaAdapter.MediaViewHolder newest = (MediaAdapter.MediaViewHolder) thisWeek.findViewHolderForAdapterPosition(0);
        assertEquals("the newest movie of the week shows its title", "Night Market", newest.binding.title.getText().toString());
    }

    /**
     * Each row must hide its badge when a holder that last showed a badged item is bound to one
     * without the badge.
     */
    @Test
    public void aRowReusedForATitleWithoutTheBadgeHidesIt() throws Exception {
        HomeFragment home = open();
        waitFor(() -> count(home.binding.recyclerRow12) == 2 && count(home.binding.recyclerRow9) == 3);
        assertEquals("latest series: the newest was added this week, the other not",
                View.GONE, reused(home.binding.recyclerRow12, 0, 1, R.id.badge_new));
        assertEquals("pinned: the series has new episodes, the movie none",
                View.GONE, reused(home.binding.recyclerRow9, 0, 1, R.id.hasNewEpisodes));
    }

    /** The row's {@code badge} once one holder showed item {@code badged}, then item {@code plain}. */
    @SuppressWarnings("unchecked")
    private static int reused(RecyclerView row, int badged, int plain, int badge) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) row.getAdapter();
        // The holder is created directly with view type 0 instead of through layout, so the same
        // holder can be bound twice.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, 0);
        adapter.bindViewHolder(holder, badged);
        // The first bind must show the badge; otherwise the final GONE would say nothing about
        // reuse.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(badge).getVisibility());
        adapter.bindViewHolder(holder, plain);
        return holder.itemView.findViewById(badge).getVisibility();
    }

    /**
     * Logs in and stores one history row through an activity that is only created, not set up, so
     * that both are in place when open() builds the screen.
     */
    @Test
    public void continueWatchingShowsForASignedInUserWithHistory() throws Exception {
        BaseActivity first = Robolectric.buildActivity(BaseActivity.class).get();
        ServiceLocator.provideSessionRepository(first).login("alice@flix.test", "alice-pass-1").blockingFirst();
        History watched = new History();
        watched.setId("101");
        watched.setTitle("The Silent Harbor");
        watched.type = "0";
        ServiceLocator.provideHistoryRepository(first).historyDao.insert(watched);

        HomeFragment home = open();
        // recyclerRow1 fills from history, here with the one stored entry, and its section then
        // becomes visible.
        waitFor(() -> count(home.binding.recyclerRow1) == 1);
        assertEquals(View.VISIBLE, home.binding.linearSection7.getVisibility());
    }

    /**
     * Channels open the streaming details screen with their Media under the "movie" extra.
     * Trending items open by type: series go to ValleVoActivity and other items to
     * MovieDetailsActivity, while anime items are skipped. A long press on a channel shows its
     * name in a toast.
     */
    @Test
    public void anItemOpensTheDetailsOfItsTypeAndALongPressToastsItsName() throws Exception {
        HomeFragment home = open();
        app.callbacks.MediaListAdapter channels = (app.callbacks.MediaListAdapter) home.binding.recyclerRow6.getAdapter();
        Intent channel = opened(home.binding.recyclerRow6, 0);
        assertEquals(StreamingetailsActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(channels.items.get(0).getName(), ((Media) channel.getSerializableExtra("movie")).getName());

        RecyclerView trending = home.binding.recyclerRow13;
        for (int i = 0; i < count(trending); i++) {
            Media item = ((app.callbacks.MediaListAdapter) trending.getAdapter()).items.get(i);
            Class<?> screen = "serie".equals(item.getType()) ? ValleVoActivity.class : MovieDetailsActivity.class;
            // Each item is scrolled to and the row laid out again, because only the holders inside
            // the 600-pixel window exist.
            trending.scrollToPosition(i);
            trending.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            trending.layout(0, 0, 1080, 600);
            // Anime items are laid out but not clicked, so no screen is checked for them.
            if ("anime".equals(item.getType())) {
                continue;
            }
            assertEquals(item.getType(), screen.getName(), opened(trending, i).getComponent().getClassName());
        }

        // Position 1 of the channels row is still laid out from open(), so its holder exists.
        home.binding.recyclerRow6.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals(channels.items.get(1).getName(), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two clicks on the favourite icon add the first featured item to the local favourites and
     * then remove it. The first trailer click opens a screen. After wifi_check is set, the next
     * click shows a toast mentioning Wi-Fi and starts nothing.
     */
    @Test
    public void theCarouselFavouriteTogglesAndTheTrailerWarnsOnMobileDataWhenWifiOnly() throws Exception {
        HomeFragment home = open();
        waitFor(() -> count(home.binding.recyclerRow4) == 4);
        MediaListFragment.MediaListAdapter first =
                (MediaListFragment.MediaListAdapter) home.binding.recyclerRow4.findViewHolderForAdapterPosition(0);
        // The id is read straight from the repository; position 0 of row 4 shows this item, so it
        // is the id the icon must store.
        var id = ServiceLocator.provideMediaRepository(activity).getFeatured().blockingFirst().getItems().get(0).getId();
        first.binding.favoriteIcon.performClick();
        waitFor(() -> ServiceLocator.provideMediaRepository(activity).isInFavorites(id));
        first.binding.favoriteIcon.performClick();
        waitFor(() -> !ServiceLocator.provideMediaRepository(activity).isInFavorites(id));

        first.binding.trailer.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Takes the trailer intent off the queue, so the assertNull below concerns only the second
        // click.
        shadowOf(activity).getNextStartedActivity();
        // commit() writes synchronously, so the setting is in place before the next click.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("wifi_check", true).commit();
        first.binding.trailer.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Wi-Fi"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Binds all four featured items into fresh holders and taps their parts. The third item's
     * image, play and title open the anime details screen and its trailer opens the trailer
     * screen. The fourth item's play and title open streaming details.
     */
    @Test
    public void theCarouselsItemsOpenByKindAndItsWritesAreLocal() throws Exception {
        HomeFragment home = open();
        RecyclerView row = home.binding.recyclerRow4;
        waitFor(() -> count(row) == 4);
        MediaListFragment.MediaListAdapter[] items = new MediaListFragment.MediaListAdapter[4];
        for (int i = 0; i < 4; i++) {
            items[i] = ((MediaListFragment) row.getAdapter()).createViewHolder(row, 0);
            ((MediaListFragment) row.getAdapter()).bindViewHolder(items[i], i);
        }
        View[] taps = {items[2].binding.image, items[2].binding.play, items[2].binding.title, items[2].binding.trailer,
                items[3].binding.play, items[3].binding.title};
        Class<?>[] screens = {AnimeDetailsActivity.class, AnimeDetailsActivity.class, AnimeDetailsActivity.class,
                TrailerPreviewActivity.class, StreamingetailsActivity.class, StreamingetailsActivity.class};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Favouriting the second item stores series 201 locally. Play on the first item adds a
        // history row, which fills recyclerRow1.
        items[1].binding.favoriteIcon.performClick();
        waitFor(() -> ServiceLocator.provideMediaRepository(activity).isSerieFavorite(201));
        items[0].binding.play.performClick();
        waitFor(() -> count(home.binding.recyclerRow1) == 1);
    }

    /**
     * HomeClickListener kind 15 opens a see-all dialog with a titled list, and its close button
     * must dismiss the dialog.
     */
    @Test
    public void seeAllOpensTheCategoryListAndCloseClosesIt() throws Exception {
        HomeFragment home = open();
        new HomeClickListener(home, 15).onClick(home.binding.getRoot());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        waitFor(() -> count(list) > 0);
        assertTrue(((TextView) dialog.findViewById(R.id.movietitle)).getText().length() > 0);
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The genre row's second item lists five titles, of which positions 0, 2 and 4 open movie,
     * series and anime details. Its sixth item lists one channel, and kind 10 lists three. Kinds
     * 17 and 8 must request latest series and latest anime from the server.
     */
    @Test
    public void theGenresRowAndTheSeeAllListsOpenTheirTitlesByKind() throws Exception {
        HomeFragment home = open();
        waitFor(() -> count(home.binding.recyclerRow7) == 8);
        layOut(activity.getWindow().getDecorView());
        home.binding.recyclerRow7.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Each click opens a new dialog, and getLatestDialog returns the newest one.
        RecyclerView drama = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        waitFor(() -> count(drama) == 5);
        // Dialog lists are outside the activity's window, so each one gets its own layout pass.
        layOut(drama);
        Class<?>[] screens = {MovieDetailsActivity.class, ValleVoActivity.class, AnimeDetailsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // With i running from 0 to 2, 2 * i picks positions 0, 2 and 4.
            assertEquals(screens[i].getName(), opened(drama, 2 * i).getComponent().getClassName());
        }
        home.binding.recyclerRow7.findViewHolderForAdapterPosition(5).itemView.performClick();
        RecyclerView news = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        waitFor(() -> count(news) == 1);
        layOut(news);
        assertEquals(StreamingetailsActivity.class.getName(), opened(news, 0).getComponent().getClassName());

        new HomeClickListener(home, 10).onClick(home.binding.getRoot());
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        waitFor(() -> count(channels) == 3);
        layOut(channels);
        assertEquals(StreamingetailsActivity.class.getName(), opened(channels, 0).getComponent().getClassName());

        new HomeClickListener(home, 17).onClick(home.binding.getRoot());
        RecyclerView series = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        new HomeClickListener(home, 8).onClick(home.binding.getRoot());
        RecyclerView animes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The request log shows that both lists were fetched by their category query, not only
        // that they show items.
        waitFor(() -> backend.server.received().stream().anyMatch(r -> r.startsWith("GET /series?category=latestseries"))
                && backend.server.received().stream().anyMatch(r -> r.startsWith("GET /animes?category=latestanimes"))
                && count(series) > 0 && count(animes) > 0);
    }

    /**
     * The upcoming row's first item opens UpcomingTitlesActivity. Building that screen from the
     * captured intent shows the title and genre the intent carried.
     */
    @Test
    public void theUpcomingRowOpensATitlesScreen() throws Exception {
        HomeFragment home = open();
        waitFor(() -> count(home.binding.recyclerRow15) == 2);
        layOut(activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, home.binding.linearSection6.getVisibility());
        Intent intent = opened(home.binding.recyclerRow15, 0);
        UpcomingTitlesActivity screen = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        assertEquals("Orbit of Glass", screen.binding.movietitle.getText().toString());
        assertEquals("Science Fiction", screen.binding.mtv.getText().toString());
    }

    /**
     * Signed out, the subscribe actions show a login toast, and kind 5 starts nothing until
     * settings come from the server; the close icon's target also changes with the settings.
     * Signed in, the ad frame shows, subscribe hides overlay 2 and then shows it again, and kind
     * 24 signs the user out.
     */
    @Test
    public void menuActionsFollowTheAccountAndTheSettings() throws Exception {
        HomeFragment home = open();
        new HomeClickListener(home, 0).onClick(home.binding.getRoot());
        assertEquals(activity.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
        new HomeClickListener(home, 5).onClick(home.binding.getRoot());
        assertNull(shadowOf(activity).getNextStartedActivity());
        home.binding.closeIcon.performClick();
        // Before settings load, the close icon opens the link held in the app's string resource.
        assertEquals(activity.getString(R.string.yobex), shadowOf(activity).getNextStartedActivity().getDataString());

        // blockingFirst waits for the refresh, so the clicks below see the server's settings.
        ServiceLocator.provideSettingsRepository(activity).refreshSettings().blockingFirst();
        new HomeClickListener(home, 5).onClick(home.binding.getRoot());
        assertEquals("https://flix.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        home.binding.closeIcon.performClick();
        assertEquals("https://flix.example/support", shadowOf(activity).getNextStartedActivity().getDataString());
        home.binding.subscribeButton.performClick();
        assertEquals(activity.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());

        // After login, open() builds a new screen; `home` still refers to the old one and is no
        // longer used.
        ServiceLocator.provideSessionRepository(activity).login("alice@flix.test", "alice-pass-1").blockingFirst();
        HomeFragment signedIn = open();
        assertEquals(View.VISIBLE, signedIn.binding.adFrame.getVisibility());
        signedIn.binding.subscribeButton.performClick();
        // The first click hides the overlay at once. The second shows it again, but only after a
        // wait, so it is polled.
        assertEquals(View.GONE, signedIn.binding.frameOverlay2.getVisibility());
        signedIn.binding.subscribeButton.performClick();
        waitFor(() -> signedIn.binding.frameOverlay2.getVisibility() == View.VISIBLE);

        new HomeClickListener(signedIn, 24).onClick(signedIn.binding.getRoot());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Signing out leaves the auth manager's user without an id, starts the splash screen and
        // finishes this activity.
        assertNull(ServiceLocator.provideAuthManager(activity).getUser().getId());
        assertTrue(activity.isFinishing());
    }
}

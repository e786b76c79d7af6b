/*
 * Drives each media paging source through the PageKeyedDataSource callback API against the server
 * that ServerRule starts, and checks which page each load starts at and which keys it reports. The
 * helpers initial and load each pass a source an anonymous callback that copies the delivered list
 * and keys into a Page and then sets its done flag. waitFor idles the main looper until that flag
 * is set, so a source may answer asynchronously. The assertions depend on the data the server
 * returns for these requests.
 */
package app.paging;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;
import androidx.paging.PageKeyedDataSource.LoadParams;
import androidx.test.core.app.ApplicationProvider;

import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;

import injection.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AnimeHolder;

@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * Built once per test instance from the Robolectric application context and passed to every
     * source under test.
     */
    private final AnimeHolder settings = ServiceLocator.provideSettingsManager(ApplicationProvider.getApplicationContext());

    /** What one load handed to its callback. */
    private static final class Page<T> {
        List<T> items;
        /**
         * Filled only by initial; for later loads it stays null and the adjacent key goes to
         * after, whichever direction was loaded.
         */
        Integer before;
        Integer after;
        /**
         * Set last in each callback; waitFor polls it, so the other fields are read only after it
         * turns true.
         */
        boolean done;
    }

    private static <T> Page<T> initial(PageKeyedDataSource<Integer, T> source) throws Exception {
        Page<T> page = new Page<>();
        // Asks for 10 items with placeholders off; no test checks that the result size matches
        // this request.
        source.loadInitial(new LoadInitialParams<>(10, false), new LoadInitialCallback<Integer, T>() {
            @Override
            public void onResult(List<T> data, int position, int totalCount, Integer previousPageKey, Integer nextPageKey) {
                // The positioned variant drops position and total count and hands on to the
                // three-argument form, so the Page is the same whichever one the source calls.
                onResult(data, previousPageKey, nextPageKey);
            }

            @Override
            public void onResult(List<T> data, Integer previousPageKey, Integer nextPageKey) {
                // The list is copied, so the assertions read the items as they were delivered.
                page.items = new ArrayList<>(data);
                page.before = previousPageKey;
                page.after = nextPageKey;
                page.done = true;
            }
        });
        // Fails with "timed out" if no callback arrives within about ten seconds.
        waitFor(() -> page.done);
        return page;
    }

    /**
     * Typed to Media, so only MediaPagingSource fits; after selects loadAfter when true and
     * loadBefore when false, and either way the adjacent key lands in after.
     */
    private static Page<Media> load(MediaPagingSource source, int key, boolean after) throws Exception {
        Page<Media> page = new Page<>();
        LoadCallback<Integer, Media> callback = new LoadCallback<Integer, Media>() {
            @Override
            public void onResult(List<Media> data, Integer adjacentPageKey) {
                page.items = new ArrayList<>(data);
                page.after = adjacentPageKey;
                page.done = true;
            }
        };
        if (after) {
            source.loadAfter(new LoadParams<>(key, 10), callback);
        } else {
            source.loadBefore(new LoadParams<>(key, 10), callback);
        }
        waitFor(() -> page.done);
        return page;
    }

    @Test
    public void eachSourceStartsAtPageOneOfItsList() throws Exception {
        // Each source is built with "all" and only its first item is checked: the title here, the
        // type field for the next three.
        assertEquals("The Silent Harbor", initial(new MediaPagingSource("all", settings)).items.get(0).getTitle());
        assertEquals("serie", initial(new MediaPagingSourceTwo("all", settings)).items.get(0).getType());
        assertEquals("anime", initial(new MediaPagingSourceThree("all", settings)).items.get(0).getType());
        assertEquals("stream", initial(new MediaPagingSourceFour("all", settings)).items.get(0).getType());
        // The latest-episodes source takes "serie" and is checked only for a non-empty first page.
        assertTrue(initial(new LatestEpisodesPagingSource("serie", settings)).items.size() > 0);
        // Every request the server recorded must ask for page=1, which shows that no source
        // started anywhere else; the request text doubles as the failure message.
        for (String request : backend.server.received()) {
            assertTrue(request, request.contains("page=1"));
        }
    }

    @Test
    public void keysFollowEachPageAndNoneComesBeforePageOne() throws Exception {
        MediaPagingSource source = new MediaPagingSource("all", settings);
        Page<Media> first = initial(source);
        // Page one holds three items, has no previous key and names 2 as the next.
        assertEquals(3, first.items.size());
        assertNull(first.before);
        assertEquals(2, (int) first.after);

        // Loading after key 2 gives the second page, whose next key is 3.
        Page<Media> second = load(source, 2, true);
        assertEquals("Night Market", second.items.get(0).getTitle());
        assertEquals(3, (int) second.after);

        // Loading before key 2 reports 1 as the adjacent key, and before key 1 reports null, so
        // nothing precedes page one.
        assertEquals(1, (int) load(source, 2, false).after);
        assertNull(load(source, 1, false).after);
    }
}

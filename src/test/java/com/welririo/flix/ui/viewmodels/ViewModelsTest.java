/*
 * Robolectric tests of the view models, run against ServerRule's backend. Each model comes from
 * the app's factory through model(). The test calls its load method and then waits, because the
 * results reach the LiveData fields asynchronously. Tests that need a session call signInAlice
 * first, which blocks until sign-in completes. The backend's fixture ids and names fix the
 * expected values.
 */
package com.welririo.flix.ui.viewmodels;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import com.welririo.flix.ServerRule;

import injection.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The view models, made by the app's factory, fetch from the backend into their LiveData. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Context context = ApplicationProvider.getApplicationContext();

    private <T extends ViewModel> T model(Class<T> type) {
        // A new ViewModelStore on each call means every call returns a fresh model, never one
        // shared with an earlier call.
        return new ViewModelProvider(new ViewModelStore(), ServiceLocator.provideViewModelFactory(context)).get(type);
    }

    private void signInAlice() throws Exception {
        // blockingFirst holds the test until login emits, so the session exists before any model
        // that needs it is asked to load.
        ServiceLocator.provideSessionRepository(context).login("alice@flix.test", "alice-pass-1").blockingFirst();
    }

    @Test
    public void searchDeliversTheBackendsResults() throws Exception {
        SearchViewModel search = model(SearchViewModel.class);
        search.search();
        // results stays null until the search response arrives.
        waitFor(() -> search.results.getValue() != null);
        assertFalse(search.results.getValue().getMediaList().isEmpty());
    }

    @Test
    public void detailsAndPlayerModelsLoadTheirTitle() throws Exception {
        signInAlice();
        SerieDetailViewModel serie = model(SerieDetailViewModel.class);
        serie.loadSerie("201");
        StreamingDetailViewModel stream = model(StreamingDetailViewModel.class);
        stream.loadStreams("401");
        PlayerViewModel player = model(PlayerViewModel.class);
        player.loadMedia("101", "movie");
        player.loadResume("101", "movie");
        waitFor(() -> serie.media.getValue() != null && stream.media.getValue() != null
                && player.media.getValue() != null && player.resume.getValue() != null);
        assertEquals("Northern Lights", serie.media.getValue().getName());
        assertEquals("Flix News 24", stream.media.getValue().getName());
        assertEquals("The Silent Harbor", player.media.getValue().getTitle());
        // The backend stores a resume position of 1800 for this user and media 101.
        assertEquals(1800, (int) player.resume.getValue().getResumePosition());
    }

    @Test
    public void genresArriveAndAFailureReachesTheErrorHandler() throws Exception {
        NetworksViewModel networks = model(NetworksViewModel.class);
        networks.loadGenres();
        waitFor(() -> networks.genres.getValue() != null);
        assertFalse(networks.genres.getValue().getGenres().isEmpty());

        // With the server stopped, the next request fails. The test passes once that failure sets
        // errorMessage; waitFor returns only then.
        backend.server.stop();
        networks.loadGenres();
        waitFor(() -> networks.errorMessage.getValue() != null);
    }

    @Test
    public void settingsLoadTheirFourRequestsAndRenameTheUser() throws Exception {
        signInAlice();
        SettingsViewModel settings = model(SettingsViewModel.class);
        settings.loadSettings();
        waitFor(() -> settings.settingsState.getValue() != null && settings.details.getValue() != null
                && settings.languages.getValue() != null && settings.user.getValue() != null);
        assertEquals("Alice Reader", settings.user.getValue().getName());

        settings.updateName("Alice R.");
        // profile is set once the rename request completes.
        waitFor(() -> settings.profile.getValue() != null);
        settings.loadSettings();
        // Reloading fetches the user again, and the wait ends only when the backend returns the
        // new name.
        waitFor(() -> "Alice R.".equals(settings.user.getValue().getName()));
    }
}

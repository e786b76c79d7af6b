/*
 * Robolectric tests of the movie, anime and live-channel details screens. Each screen is launched
 * with a "movie" extra that is a Media holding only an id, and the screen loads everything else
 * itself. Every test therefore waits with waitFor until the loaded object or a filled list appears
 * before it asserts. The settings helper refreshes settings and can also sign in first. Results
 * are then read back through the API, the local database, Robolectric's started-activity and toast
 * records, or the rule's recorded reports.
 */
package com.welririo.flix.ui.details;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;

import injection.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The movie, anime and live-channel details screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the id is set, so the title, cast and other fields the screens show come from their own
     * load, not from this extra.
     */
    private static Intent with(String id) {
        Media item = new Media();
        item.setId(id);
        return new Intent().putExtra("movie", item);
    }

    /**
     * Settings are always refreshed, and signing in follows only when asked. Both calls block
     * until done, so an activity built afterwards sees the settings and the session.
     */
    private void settings(boolean signedIn) {
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        if (signedIn) {
            ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        }
    }

    @Test
    public void theMovieScreenShowsItsTitleAndCastAndPlayingRecordsHistory() throws Exception {
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, with("101")).setup().get();
        // Waits for both the loaded media and a non-empty cast list, since they can arrive at
        // different times.
        waitFor(() -> movie.media != null && movie.binding.recyclerViewCastMovieDetail.getAdapter().getItemCount() > 0);
        assertEquals("The Silent Harbor", movie.binding.textMovieTitle.getText().toString());
        assertTrue(movie.binding.textOverviewLabel.getText().length() > 0);
        assertTrue(movie.binding.mgenres.getText().length() > 0);

        movie.binding.playButtonIcon.performClick();
        // Play opens the player activity. The history row is written afterwards, so its presence
        // is polled for rather than checked at once.
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> ServiceLocator.provideDatabase(app).query("SELECT id FROM history WHERE id = ?", new Object[] {"101"}).getCount() == 1);
    }

    @Test
    public void theAnimeScreenShowsItsSeasonsAndEpisodes() throws Exception {
        settings(false);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, with("301")).setup().get();
        waitFor(() -> anime.anime != null && anime.binding.recyclerViewEpisodes.getAdapter().getItemCount() > 0);
        assertTrue(anime.binding.serieTitle.getText().length() > 0);
        assertTrue(anime.binding.mseason.getText().length() > 0);
    }

    @Test
    public void favouritesAddAndRemoveLocallyAndOnTheServer() throws Exception {
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, with("401")).setup().get();
        waitFor(() -> channel.media != null);
        assertEquals("Flix News 24", channel.binding.textMovieTitle.getText().toString());
        channel.binding.favoriteIcon.performClick();
        // Without signing in, the first click stores the channel as a favourite in the local
        // streams table and the second click removes it. Each change is awaited because the write
        // is not immediate.
        waitFor(() -> channel.viewModel.repository.streamsDao.isFavorite(401));
        channel.binding.favoriteIcon.performClick();
        waitFor(() -> !channel.viewModel.repository.streamsDao.isFavorite(401));

        // Once signed in, movie favourites are checked on the server through isFavoriteOf, with
        // status 1 meaning added and 0 meaning removed.
        settings(true);
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, with("102")).setup().get();
        waitFor(() -> movie.media != null);
        assertFalse(movie.isFavorite);
        movie.binding.favoriteIcon.performClick();
        waitFor(() -> ServiceLocator.provideApi(app).isFavoriteOf("movie", "102").blockingFirst().getStatus() == 1);
        // A new screen for the same id must pick up the favourite from the server, so isFavorite
        // becomes true only after its load.
        MovieDetailsActivity reopened = Robolectric.buildActivity(MovieDetailsActivity.class, with("102")).setup().get();
        waitFor(() -> reopened.media != null && reopened.isFavorite);
        reopened.binding.favoriteIcon.performClick();
        waitFor(() -> ServiceLocator.provideApi(app).isFavoriteOf("movie", "102").blockingFirst().getStatus() == 0);
    }

    @Test
    public void reportRefusesAnEmptyMessageAndSendsATypedOne() throws Exception {
        settings(true);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, with("301")).setup().get();
        waitFor(() -> anime.anime != null);
        anime.binding.report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with the text field still empty keeps the dialog open and records no report.
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(backend.server.reports().isEmpty());

        ((EditText) dialog.findViewById(R.id.et_post)).setText("bad audio");
        // With text typed, the same send button posts it, and the first recorded report carries
        // that exact message.
        dialog.findViewById(R.id.view_report).performClick();
        waitFor(() -> !backend.server.reports().isEmpty());
        assertEquals("bad audio", backend.server.reports().get(0).get("message").getAsString());

        // Share starts an ACTION_SEND intent.
        anime.binding.shareIcon.performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(anime).getNextStartedActivity().getAction());
    }

    @Test
    public void eachScreenShowsTheCastIntroductionOnItsCastButton() throws Exception {
        // SHOWN is static, so it is cleared to start the count at zero. Each of the three screens
        // then adds one introduction.
        IntroductoryOverlay.SHOWN.clear();
        settings(false);
        Robolectric.buildActivity(MovieDetailsActivity.class, with("101")).setup();
        Robolectric.buildActivity(AnimeDetailsActivity.class, with("301")).setup();
        Robolectric.buildActivity(StreamingetailsActivity.class, with("401")).setup();
        waitFor(() -> IntroductoryOverlay.SHOWN.size() == 3);
        assertEquals(app.getString(R.string.introducing_cast), IntroductoryOverlay.SHOWN.get(0));
    }

    @Test
    public void theTrailerOnlyWarnsOnMobileDataWhenWifiOnly() throws Exception {
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, with("101")).setup().get();
        waitFor(() -> movie.media != null);
        movie.binding.buttonPlayTrailer.performClick();
        // With the default preferences the trailer starts straight away.
        assertTrue(shadowOf(movie).getNextStartedActivity() != null);

        // commit writes synchronously, so the preference is in place before the next click reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(movie).edit().putBoolean("wifi_check", true).commit();
        ConnectivityManager network = (ConnectivityManager) movie.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile link. With wifi_check on, the next click
        // must show a toast that mentions Wi-Fi instead of starting anything.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        movie.binding.buttonPlayTrailer.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Wi-Fi"));
        // getNextStartedActivity removes the intent it returns, and the first click's intent was
        // already taken above, so null here means the second click started nothing.
        assertNull(shadowOf(movie).getNextStartedActivity());
    }
}

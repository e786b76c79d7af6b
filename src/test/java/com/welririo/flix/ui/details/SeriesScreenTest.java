/*
 * Robolectric tests of the series details screen and the episode screen it launches. The open
 * helper refreshes settings, then builds ValleVoActivity with a Media holding only the series id,
 * waits for serieLoaded and lays the views out. That layout pass gives the lists attached rows to
 * click and search. Tests sign in before calling open, and so check the season list, related
 * titles, ads, favourites and resume progress for each account state.
 */
package com.welririo.flix.ui.details;

import static com.welririo.flix.ServerRule.waitFor;
import static com.welririo.flix.playback.PlaybackSteps.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vallevo.ads.EpisodeAdapter;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The series details screen (ValleVoActivity) and the episode screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreenTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Callers sign in before this call, so the activity is built with that session already in
     * place.
     */
    private ValleVoActivity open(String id) throws Exception {
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        Media serie = new Media();
        serie.setId(id);
        ValleVoActivity activity = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(app, ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        waitFor(() -> activity.serieLoaded);
        // Lays the views out so the RecyclerViews have attached rows. The later getChildAt and
        // findViewHolderForAdapterPosition calls rely on those rows.
        layOut(activity);
        return activity;
    }

    @Test
    public void theSeriesShowsItsSeasonsEpisodesAndCastAndTheSpinnerSwitchesSeason() throws Exception {
        ValleVoActivity series = open("201");
        assertEquals("Northern Lights", series.binding.serieTitle.getText().toString());
        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        // The first season holds two episodes.
        assertEquals(2, episodes.getAdapter().getItemCount());
        assertTrue(series.binding.recyclerViewCasters.getAdapter().getItemCount() > 0);

        // Picking the second spinner entry loads that season. Its episodes replace the adapter's
        // list, so the first episode's name changes once the load completes.
        series.binding.planetsSpinner.setSelection(1);
        waitFor(() -> "New Frequency".equals(((EpisodeAdapter) episodes.getAdapter()).episodes.get(0).getName()));
    }

    @Test
    public void youMayAlsoLikeListsTheOtherSeriesAndOpensOneOrSaysNothingIsRelated() throws Exception {
        ValleVoActivity series = open("201");
        RecyclerView related = series.binding.rvMylike;
        // The first series has exactly one related series, and the empty-state view stays hidden.
        waitFor(() -> related.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, series.binding.relatedNotFound.getVisibility());
        // Lays out again, because the related rows arrived after the layout pass done in open.
        layOut(series);
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(series).getNextStartedActivity();
        assertEquals(ValleVoActivity.class.getName(), next.getComponent().getClassName());
        // Clicking the related row reopens the same screen type, carrying the related series' id
        // in the "movie" extra.
        assertEquals("202", ((Media) next.getSerializableExtra("movie")).getId());

        // Alice's recommendations share her titles' genres: of the series, only this one.
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        ValleVoActivity other = open("202");
        // The empty state only appears after the load finishes, hence the wait. The adapter then
        // holds zero rows.
        waitFor(() -> other.binding.relatedNotFound.getVisibility() == View.VISIBLE);
        assertEquals(0, other.binding.rvMylike.getAdapter().getItemCount());
    }

    @Test
    public void aSubscribedUserGetsNoAdsAndAnOnlineFavouriteSaysItWasAdded() throws Exception {
        // With the subscribing account signed in, no view is added to the banner container.
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        ValleVoActivity series = open("201");
        assertEquals(0, series.binding.admobBannerContainer.getChildCount());
        series.binding.favoriteButton.performClick();
        // The confirmation toast is awaited first, and only then is the server asked whether the
        // series is now a favourite.
        waitFor(() -> "Adicionar aos Favoritos".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ServiceLocator.provideApi(app).isFavoriteOf("serie", "201").blockingFirst().getStatus());
    }

    @Test
    public void aResumedEpisodeShowsItsProgressAndAnEpisodeOpensItsScreen() throws Exception {
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        // The secure ANDROID_ID and the sign-in are both set before the screen opens. This is the
        // setup under which the first episode row must show resume progress.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "flix-device");
        ValleVoActivity series = open("201");
        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        // The progress bar is looked up in the first attached row, which exists only because open
        // laid the list out.
        ProgressBar first = episodes.getChildAt(0).findViewById(R.id.resume_progress_bar);
        waitFor(() -> first.getVisibility() == View.VISIBLE);
        assertTrue(first.getProgress() > 0);
        // For this account the banner container does get a child.
        assertTrue(series.binding.admobBannerContainer.getChildCount() > 0);

        // Clicking the row starts the episode screen. The captured Intent is fed into a new
        // activity to check the episode name it shows.
        episodes.getChildAt(0).findViewById(R.id.epLayout).performClick();
        Intent next = shadowOf(series).getNextStartedActivity();
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, next).setup().get();
        assertEquals("On Air", ((TextView) episode.findViewById(R.id.episode_name)).getText().toString());
    }
}

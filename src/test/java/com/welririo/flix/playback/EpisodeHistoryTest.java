/*
 * Plays an episode to its stop and checks the history this leaves behind, end to end. A signed-in
 * user plays series 201's second episode in the in-app player, seeks, then pauses and stops. The
 * test then waits for the backend's resume POST and for a history row in the local database. Next,
 * the home screen's continue-watching row must show that episode, and following it must open the
 * series screen with a resume block. Last, playing an anime's first episode must store a history
 * row under the anime type. recorded() polls the history table through waitFor until the row
 * exists.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A played episode is kept in the watch history: continue watching shows it and its series screen resumes it. */
public class EpisodeHistoryTest extends PlaybackSteps {

    /** The episode id (tmdb_id) of the history entry of that title and type, once it is written. */
    private String recorded(String id, String type) throws Exception {
        // A one-element array lets the polling lambda pass the value out, since a lambda can
        // capture only effectively final locals.
        String[] episode = new String[1];
        waitFor(() -> {
            try (Cursor cursor = ServiceLocator.provideDatabase(app).query(
                    "SELECT tmdbId FROM history WHERE id = ? AND type = ?", new Object[] {id, type})) {
                // The assignment inside the condition stores the tmdbId; a row whose tmdbId is
                // still null keeps the wait going. The cursor is closed on every poll by the
                // try-with-resources.
                return cursor.moveToFirst() && (episode[0] = cursor.getString(0)) != null;
            }
        });
        return episode[0];
    }

    @Test
    public void aPlayedEpisodeIsInContinueWatchingAndItsSeriesScreenResumesIt() throws Exception {
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "flix-device");
        setting(null, 0);
        ValleVoActivity series = series("201");
        // Child 1 is the series' second episode, whose episode id 20112 is what the backend and
        // the history row are checked for below.
        series.binding.recyclerViewEpisodes.getChildAt(1).findViewById(R.id.mPlay).performClick();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                started(series)).setup();
        waitFor(() -> player.get().player.getDuration() > 0);
        // Playback stops at 120000 ms; the resume progress of 20 checked on the series screen
        // later comes from this position.
        player.get().player.seekTo(120_000);
        player.pause().stop();
        waitFor(() -> backend.server.received().contains("POST /resume/episode/20112"));
        // Series history rows are stored with type "1", and the tmdbId column holds the episode id
        // rather than the series id.
        assertEquals("20112", recorded("201", "1"));

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last HomeFragment among the activity's fragments; home stays null if there
            // is none.
            home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home;
        }
        RecyclerView watching = home.binding.recyclerRow1;
        waitFor(() -> watching.getAdapter() != null && watching.getAdapter().getItemCount() == 1);
        // Laying out the activity creates the row's view holder, without which
        // findViewHolderForAdapterPosition would return null.
        layOut(main);
        View row = watching.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(row, "Northern Lights S1 E2"));
        row.performClick();
        Intent opened = started(main);
        assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
        ValleVoActivity resumed = Robolectric.buildActivity(ValleVoActivity.class, opened).setup().get();
        waitFor(() -> resumed.binding.resumeLayout.getVisibility() == View.VISIBLE);
        assertEquals("Northern Lights S1 E2", resumed.binding.resumePlayTitle.getText().toString());
        assertEquals(20, resumed.binding.resumeProgressBar.getProgress());

        // The anime is fetched whole from the repository, so this screen gets a full Media and not
        // an id-only one.
        Media anime = ServiceLocator.provideMediaRepository(app).getAnime("301").blockingFirst();
        AnimeDetailsActivity animeScreen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        waitFor(() -> animeScreen.binding.recyclerViewEpisodes.getAdapter() != null
                && animeScreen.binding.recyclerViewEpisodes.getAdapter().getItemCount() > 0);
        layOut(animeScreen);
        animeScreen.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.mPlay).performClick();
        model(started(animeScreen));
        // Anime history uses the type "anime", and its first episode is recorded as 30111.
        assertEquals("30111", recorded("301", "anime"));
    }

    /**
     * Depth-first search that returns the first TextView whose full text equals text, or null; the
     * loop condition skips views that are not ViewGroups.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

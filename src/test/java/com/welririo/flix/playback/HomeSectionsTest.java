/*
 * Tests the home screen's episode rows. Each test builds the home activity with Robolectric, waits
 * for the list's adapter to fill from the server, and lays out the window so the rows have child
 * views that can be clicked. The watched helper signs in, stores one history entry and returns the
 * continue-watching list. The tests save their settings before building the activity, then tap a
 * row and check the dialog shown or the intent the home activity starts.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.settings.SettingsActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home's episode sections: continue watching (HomeSectionFragment) of a signed-in user's
 * history, and the newest series' and anime's episodes (SectionFragment, SecondSectionFragment).
 */
public class HomeSectionsTest extends PlaybackSteps {

    /**
     * Set by watched() or by the test itself; started() and layOut() read this activity, so it has
     * to be built before they are called.
     */
    private BaseActivity home;

    /** The continue-watching episodes of a user who watched series {@code id}. */
    private RecyclerView watched(String id) throws Exception {
        // blockingFirst makes the sign-in finish before the history entry is stored and the home
        // is built.
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        History entry = new History();
        entry.setId(id);
        entry.type = "1";
        // The entry goes straight into the DAO, so it is stored before the home activity first
        // queries the history.
        ServiceLocator.provideHistoryRepository(app).historyDao.insert(entry);
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView row = home.findViewById(R.id.rv_watching_episodes);
        // This waits for the served episodes; unlike the poll in the last test, it does not check
        // for a null adapter.
        waitFor(() -> row.getAdapter().getItemCount() > 0);
        // Without a layout pass the RecyclerView creates no children, and getChildAt(0) would
        // return null.
        layOut(home);
        return row;
    }

    @Test
    public void aWatchedSeriesEpisodesPlayFromTheirLinksOrAfterTheRewardedAd() throws Exception {
        // settings() stores "1" as the number 1 because it is all digits, while the network name
        // stays a string.
        settings("watch_ads_to_unlock", "1", "rewarded_network", "Appodeal");
        RecyclerView row = watched("201");
        assertEquals(4, row.getAdapter().getItemCount());
        View first = row.getChildAt(0);
        first.findViewById(R.id.epLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // started() takes the intent it returns, so the check on the next tap sees only what that
        // tap starts.
        assertEquals("org.videolan.vlc", started(home).getPackage());

        first.findViewById(R.id.mPlay).performClick();
        // Right after the tap nothing has started yet; the in-app player starts only after the
        // rewarded ad, which started() waits for.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(model(started(home)).link.endsWith("/files/sample.mp4"));
    }

    @Test
    public void aPremiumEpisodesNoticeOpensTheSettings() throws Exception {
        // Series 202 has no unlock settings saved, and tapping play shows a notice whose positive
        // button opens the settings.
        watched("202").getChildAt(0).findViewById(R.id.mPlay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SettingsActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void theNewestTitlesEpisodesPlayFromTheSectionAndItsSeeAllAfterTheAppnextAd() throws Exception {
        settings("appnext_placementid", "flix-appnext");
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        View section = home.findViewById(R.id.second_episodes_section);
        RecyclerView row = section.findViewById(R.id.section_list);
        // This section's list gets its adapter later than the continue-watching list, so the poll
        // checks for null before counting items.
        waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        layOut(home);
        assertEquals(View.VISIBLE, section.getVisibility());
        row.getChildAt(0).performClick();
        assertTrue(model(started(home)).link.endsWith("/files/sample.mp4"));

        section.findViewById(R.id.section_all).performClick();
        // The see-all list sits in the dialog's own window, which layOut(home) does not reach, so
        // it is measured and laid out by hand.
        RecyclerView all = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 2000);
        // The see-all list must hold at least the episodes the section row shows.
        assertTrue(all.getAdapter().getItemCount() >= row.getAdapter().getItemCount());
        all.getChildAt(0).performClick();
        assertTrue(model(started(home)).link.endsWith("/files/sample.mp4"));
    }
}

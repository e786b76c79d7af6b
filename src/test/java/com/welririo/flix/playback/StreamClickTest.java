/*
 * Covers episode playback that goes through a server choice and then a quality choice. It starts
 * from two places: the home screen's latest-episodes row and a series screen's episode rows.
 * playLatest builds the main activity, finds the home tab, and scrolls the row until the wanted
 * episode id has loaded. It then taps that episode's play button and returns the activity. Each
 * test then answers the dialogs that follow and checks the result: the started player or VLC
 * intent, the ad dialog, the settings notice, or the cast load. Settings changed, and a login made
 * partway through a test, apply to the later playLatest calls in that same test.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LatestEpisodesFragment;
import app.home.HomeFragment;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.welririo.flix.R;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Episodes played through their server choice (StreamClickListener): the home screen's latest
 * episodes row (kinds 1 and 0) and the series screen's episode rows (kinds 2 and 3).
 */
public class StreamClickTest extends PlaybackSteps {

    /** Taps the play button of latest series episode {@code episodeId} on the home screen. */
    private BaseActivity playLatest(int episodeId) throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // If no HomeFragment is attached, home stays null and reading its binding below throws.
        HomeFragment home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        RecyclerView row = home.binding.recyclerRow2;
        LatestEpisodesFragment.LatestEpisodesAdapter adapter = (LatestEpisodesFragment.LatestEpisodesAdapter) row.getAdapter();
        // A one-element array lets the lambda change the position between waitFor polls. Each poll
        // carries on from where the last one stopped instead of starting again at 0.
        int[] position = {0};
        // Like a user, scrolls to the last loaded episode until the one sought has been loaded.
        waitFor(() -> {
            for (; position[0] < adapter.getItemCount(); position[0]++) {
                if (adapter.getCurrentList().get(position[0]).getEpisodeId() == episodeId) {
                    return true;
                }
            }
            // Example: with 10 episodes loaded and no match, the position ends at 10, so the row
            // scrolls to index 9. Math.max keeps the index at 0 while the list is still empty.
            row.scrollToPosition(Math.max(0, position[0] - 1));
            layOut(activity);
            return false;
        });
        // Once the episode is found, scrolling to it and laying out creates its holder. The click
        // goes to the play button, not the row.
        row.scrollToPosition(position[0]);
        layOut(activity);
        row.findViewHolderForAdapterPosition(position[0]).itemView.findViewById(R.id.mPlay).performClick();
        return activity;
    }

    @Test
    public void aLatestEpisodePlaysTheChosenServerResolvedToTheChosenQuality() throws Exception {
        BaseActivity activity = playLatest(20111);
        // The host server (index 1) leads to a second dialog, where 720p (index 1) is chosen.
        choose(1, "Flix HD", "Flix Host");
        choose(1, "1080p", "720p");
        // The request to the host path shows the link was resolved through the chosen server
        // before the player started.
        assertTrue(backend.server.received().contains("GET /host/northern"));
        Intent player = started(activity);
        assertTrue(model(player).link.endsWith("/files/northern-720p.mp4"));
        assertEquals("Northern Lights S1 E1", model(player).title);
    }

    @Test
    public void withThePlayerChooserOnALatestEpisodeGoesToVlc() throws Exception {
        setting("player_chooser", 1);
        BaseActivity activity = playLatest(20112);
        // The chooser dialog appears asynchronously after the tap, so the test waits for it to be
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = started(activity);
        assertEquals(Intent.ACTION_VIEW, vlc.getAction());
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getData().toString().endsWith("/files/sample.mp4"));
    }

    @Test
    public void theSettingsAdRunsBeforeALatestEpisodeOfAFreeUserThenItPlays() throws Exception {
        // With the settings ad switched on, the tap opens a web-view dialog and nothing starts
        // yet.
        setting("webview_ads", 1);
        BaseActivity activity = playLatest(20112);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.findViewById(R.id.webViewVideoBeforeAds) != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Moving the main looper clock forward 11 seconds runs the delayed work that closes the ad
        // and starts the player.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(!ad.isShowing());
        assertTrue(model(started(activity)).link.endsWith("/files/sample.mp4"));

        // With the unlock setting switched on as well, the same episode starts without any dialog
        // being answered.
        setting("watch_ads_to_unlock", 1);
        assertTrue(model(started(playLatest(20112))).link.endsWith("/files/sample.mp4"));

        // After signing in as the second account and switching the ad on again, no new dialog
        // appears. The latest dialog is still the earlier ad, and the player starts at once.
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        setting("webview_ads", 1);
        activity = playLatest(20112);
        assertTrue(model(started(activity)).link.endsWith("/files/sample.mp4"));
        assertTrue(ShadowDialog.getLatestDialog() == ad);
    }

    @Test
    public void aPremiumLatestEpisodesNoticeOpensTheSettings() throws Exception {
        // Episode 20211 leads to an AlertDialog notice instead of playback. Its positive button
        // opens the settings screen and closes the notice.
        BaseActivity activity = playLatest(20211);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(!notice.isShowing());
    }

    @Test
    public void withACastSessionALatestEpisodeIsCast() throws Exception {
        // A current cast session set before the tap receives the link. The media load happens
        // asynchronously, hence the wait, and no activity is started.
        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        BaseActivity activity = playLatest(20112);
        waitFor(() -> !session.getRemoteMediaClient().loaded.isEmpty());
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("/files/sample.mp4"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSeriesEpisodeRowPlaysTheChosenServer() throws Exception {
        // blockingFirst waits for the settings to be fetched before the series screen is built.
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        ValleVoActivity series = series("201");
        View firstEpisode = series.binding.recyclerViewEpisodes.getChildAt(0);

        // The same row view is tapped twice. The first time picks the first server, and its link
        // plays with no quality dialog.
        firstEpisode.findViewById(R.id.mPlay).performClick();
        choose(0, "Flix HD", "Flix Host");
        assertTrue(model(started(series)).link.endsWith("/files/sample.mp4"));

        firstEpisode.findViewById(R.id.mPlay).performClick();
        // The second time picks the host server and then 1080p (index 0), so the link now names
        // the 1080p file.
        choose(1, "Flix HD", "Flix Host");
        choose(0, "1080p", "720p");
        assertTrue(model(started(series)).link.endsWith("/files/northern-1080p.mp4"));
    }
}

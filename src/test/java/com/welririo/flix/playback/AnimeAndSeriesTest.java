/*
 * Tests the resume bar of the anime and series details screens and the play button of an episode
 * row, using the PlaybackSteps helpers settings, choose, started, model and series. Each test
 * writes settings first, may seed a history entry with watched(), builds a details activity and
 * waits for its controls. It then taps through the dialogs in order: the ad or upgrade prompt, a
 * link chooser, a quality chooser and the player dialog. Results are checked on the started intent
 * or on the items loaded into a Cast session.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The anime and series screens: the resume bar (its ad, links dialog and players) and an episode row's play options. */
public class AnimeAndSeriesTest extends PlaybackSteps {

    /** Keeps {@code id} of {@code type} in the watch history, its last episode {@code episode}. */
    private void watched(String id, String type, String episode) {
        // The type and tmdbId fields are set directly; tmdbId holds the last episode id, and the
        // fixed title is not read by any of these tests.
        History history = new History();
        history.setId(id);
        history.type = type;
        history.tmdbId = episode;
        history.setTitle("Last watched");
        // Written through the database's historyDao before the details activity is built, so the
        // screen finds the entry when it loads.
        ServiceLocator.provideDatabase(app).historyDao().insert(history);
    }

    /** Taps "watch ads" in the dialog the resume bar opened. */
    private static void watchAds() {
        // Reads the most recent dialog, so it must run right after the tap that opened the unlock
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    @Test
    public void theAnimesResumeWatchesItsRewardedAdThenOffersThePlayersOfTheChosenLink() throws Exception {
        // settings takes alternating keys and values; here the rewarded network, watch-to-unlock
        // and the player chooser are all turned on.
        settings("rewarded_network", "Appodeal", "watch_ads_to_unlock", "1", "player_chooser", "1");
        // History type "anime" with no episode is enough for the anime screen's resume bar to
        // appear.
        watched("302", "anime", null);
        Media given = new Media();
        given.setId("302");
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", given)).setup().get();
        waitFor(() -> anime.binding.topResume.getVisibility() == View.VISIBLE);
        // The rewarded ad must already be prepared when the screen has loaded, before resume is
        // tapped.
        assertNotNull(anime.rewardedAd);

        anime.binding.resumePlay.performClick();
        watchAds();
        choose(1, "1080p", "720p");
        Dialog players = ShadowDialog.getLatestDialog();
        // The players dialog stays usable after the external start, so its in-app button is tapped
        // next and must receive the same 720p link.
        players.findViewById(R.id.vlc).performClick();
        Intent vlc = started(anime);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("moon-720p.mp4"));
        players.findViewById(R.id.easyplexPlayer).performClick();
        assertTrue(model(started(anime)).link.endsWith("moon-720p.mp4"));
    }

    @Test
    public void theSeriesResumeUnlocksThroughAppnextAndPlaysTheHistorysEpisode() throws Exception {
        // Uses the other rewarded network, which needs a placement id; the user logs in and the
        // device gets a fixed ANDROID_ID before the screen loads.
        settings("rewarded_network", "AppNext", "appnext_placementid", "flix-appnext", "watch_ads_to_unlock", "1");
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "flix-device");
        // Series history uses type "1" and names episode 20122 as the one to resume.
        watched("201", "1", "20122");
        ValleVoActivity series = series("201");
        waitFor(() -> series.binding.resumeLayout.getVisibility() == View.VISIBLE);

        series.binding.resumePlay.performClick();
        // The first resume tap goes to the upgrade option, which must open SettingsActivity; the
        // second tap goes through the ad instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), started(series).getComponent().getClassName());

        series.binding.resumePlay.performClick();
        watchAds();
        choose(1, "1080p", "720p");
        assertTrue(model(started(series)).link.endsWith("static-720p.mp4"));
    }

    @Test
    public void withThePlayerChooserAnEpisodeRowOffersTheAppAnExternalPlayerAndCastAndACastSessionGetsItsHostLink() throws Exception {
        // With only the player chooser on, the first episode row's play button asks for a server
        // and then offers in-app, external and Cast playback in one dialog.
        settings("player_chooser", "1");
        ValleVoActivity series = series("201");
        View row = series.binding.recyclerViewEpisodes.getChildAt(0);
        row.findViewById(R.id.mPlay).performClick();
        choose(0, "Flix HD", "Flix Host");
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.play_external).performClick();
        // External playback is a plain ACTION_VIEW intent, while in-app playback carries the host
        // link in its model.
        assertEquals(Intent.ACTION_VIEW, started(series).getAction());
        options.findViewById(R.id.play_in_app).performClick();
        assertTrue(model(started(series)).link.endsWith("/files/sample.mp4"));

        // A Cast session is made current only before the cast button is tapped, so the earlier
        // choices started activities; loaded records each item sent to the remote client, in
        // order.
        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        options.findViewById(R.id.play_cast).performClick();
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("/files/sample.mp4"));

        // Choosing the second server leads to a quality dialog, and its 1080p link becomes the
        // second loaded item.
        row.findViewById(R.id.mPlay).performClick();
        choose(1, "Flix HD", "Flix Host");
        choose(0, "1080p", "720p");
        assertTrue(session.getRemoteMediaClient().loaded.get(1).getContentId().endsWith("northern-1080p.mp4"));
    }
}

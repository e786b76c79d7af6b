/*
 * Taps the play button on the movie screen, its notification-launched subclass and the
 * live-channel screen, then checks the playback parameters, external-player intents or Cast loads
 * that follow. playMovie is generic over MovieDetailsActivity subclasses, so both movie screens
 * share one path: build with an id-only "movie" extra, wait for the loaded media, tap play. Each
 * test first adjusts settings and then picks from any list that appears with choose(index). The
 * title ids choose the case: 104 has no stream, 105 needs premium, 103 has a host that resolves to
 * qualities, and 102 offers an HD and an SD server.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;

import injection.ServiceLocator;

import models.PlaybackParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The details screens' play buttons (movie, notification movie, live channel): the premium gate, the server choice, a supported host's qualities, the player chooser, the
 * in-app player and Cast.
 */
public class DetailsPlayTest extends PlaybackSteps {

    /** Opens the screen on title {@code id}, waits for it and taps its play button. */
    private <T extends MovieDetailsActivity> T playMovie(Class<T> screen, String id) throws Exception {
        // Play is tapped only after media is set, so the click acts on the loaded title rather
        // than the id-only one from the intent.
        T movie = Robolectric.buildActivity(screen, with(id)).setup().get();
        waitFor(() -> movie.media != null);
        movie.binding.playButtonIcon.performClick();
        return movie;
    }

    private static Intent with(String id) {
        Media item = new Media();
        item.setId(id);
        return new Intent().putExtra("movie", item);
    }

    @Test
    public void theMovieScreenPlaysTheChosenServer() throws Exception {
        setting(null, 0);
        MovieDetailsActivity movie = playMovie(MovieDetailsActivity.class, "102");
        // Index 1 is the second server, whose link carries "?q=sd" and whose name is "Flix SD", as
        // the asserts below show.
        choose(1);
        PlaybackParams params = model(started(movie));
        assertTrue(params.link.endsWith("sample.mp4?q=sd"));
        assertEquals("Flix SD", params.server);
        assertEquals("Orbit of Ash", params.title);
    }

    @Test
    public void noStreamAndPremiumForANonSubscriberDoNotPlayButForASubscriber() throws Exception {
        setting(null, 0);
        MovieDetailsActivity none = playMovie(MovieDetailsActivity.class, "104");
        // Title 104 has no stream, so the tap shows only a toast and no activity is started.
        assertEquals(app.getString(R.string.no_stream_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());

        MovieDetailsActivity premium = playMovie(MovieDetailsActivity.class, "105");
        assertEquals(app.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
        // The looper is idled after the premium toast so that a deferred start would already be
        // queued when the null check runs.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(premium).getNextStartedActivity());

        // The same premium title 105 plays once a subscribed account is signed in.
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        MovieDetailsActivity subscriber = playMovie(MovieDetailsActivity.class, "105");
        assertTrue(model(started(subscriber)).link.endsWith("sample.mp4"));
    }

    @Test
    public void theUnlockDialogPlaysAfterTheRewardedAd() throws Exception {
        setting("watch_ads_to_unlock", 1);
        MovieDetailsActivity movie = playMovie(MovieDetailsActivity.class, "101");
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // The rewarded ad does not start playback at once; the player launch appears only when
        // started(movie) is asked for it.
        assertNull(shadowOf(movie).getNextStartedActivity());
        assertTrue(model(started(movie)).link.endsWith("sample.mp4"));
    }

    @Test
    public void aSupportedHostIsResolvedToItsQualitiesFirst() throws Exception {
        setting(null, 0);
        MovieDetailsActivity movie = playMovie(MovieDetailsActivity.class, "103");
        choose(0);
        // The quality list counts as ready only when the newest dialog is an AlertDialog with two
        // items, the second of which is "720p"; choose(1) then picks it, which yields the
        // laugh-720p.mp4 link.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2
                && "720p".equals(String.valueOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getItemAtPosition(1))));
        choose(1);
        assertTrue(model(started(movie)).link.endsWith("laugh-720p.mp4"));
    }

    @Test
    public void thePlayerChooserHandsTheChosenLinkToEachPlayer() throws Exception {
        setting("player_chooser", 1);
        MovieDetailsActivity movie = playMovie(MovieDetailsActivity.class, "102");
        choose(1);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // packages and rows are parallel arrays: clicking rows[i] must send ACTION_VIEW to
        // packages[i] with the chosen SD link as data.
        String[] packages = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        for (int i = 0; i < rows.length; i++) {
            chooser.findViewById(rows[i]).performClick();
            Intent external = started(movie);
            assertEquals(Intent.ACTION_VIEW, external.getAction());
            assertEquals(packages[i], external.getPackage());
            assertTrue(external.getDataString().endsWith("sample.mp4?q=sd"));
        }
        // The in-app player row gives playback parameters instead of an external intent, still on
        // the SD link.
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        assertTrue(model(started(movie)).link.endsWith("sample.mp4?q=sd"));
    }

    @Test
    public void theNotificationMovieAndTheLiveChannelPlay() throws Exception {
        setting(null, 0);
        MovieNotificationLaunchActivity movie = playMovie(MovieNotificationLaunchActivity.class, "102");
        // Index 0 on title 102 is the "Flix HD" server, the counterpart of the SD choice made in
        // the other tests.
        choose(0);
        assertEquals("Flix HD", model(started(movie)).server);

        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, with("401")).setup().get();
        waitFor(() -> channel.media != null);
        // The live channel has no server step: with no unlock setting, one tap gives parameters
        // whose server is "Live".
        channel.binding.playButtonIcon.performClick();
        PlaybackParams params = model(started(channel));
        assertTrue(params.link.endsWith("sample.mp4"));
        assertEquals("Live", params.server);
    }

    @Test
    public void aConnectedCastSessionCastsTheChosenLink() throws Exception {
        setting(null, 0);
        CastSession session = new CastSession();
        // A fresh session is made current before the screen is built; its client's loaded list
        // then records each media item sent to Cast.
        SessionManager.setCurrentSession(session);
        MovieDetailsActivity movie = playMovie(MovieDetailsActivity.class, "102");
        choose(1);
        ShadowLooper.idleMainLooper();
        // A connected session takes the chosen link instead of a local player, so exactly one load
        // is recorded and no activity starts.
        assertEquals(1, session.getRemoteMediaClient().loaded.size());
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("sample.mp4?q=sd"));
        assertNull(shadowOf(movie).getNextStartedActivity());

        // The notification screen casts a second server of a movie with one genre too.
        MovieNotificationLaunchActivity notified = playMovie(MovieNotificationLaunchActivity.class, "103");
        choose(1);
        ShadowLooper.idleMainLooper();
        // The same session is reused, so the notification screen's load is appended as the second
        // entry, at index 1.
        assertEquals(2, session.getRemoteMediaClient().loaded.size());
        assertTrue(session.getRemoteMediaClient().loaded.get(1).getContentId().endsWith("sample.mp4"));
        assertNull(shadowOf(notified).getNextStartedActivity());
    }
}

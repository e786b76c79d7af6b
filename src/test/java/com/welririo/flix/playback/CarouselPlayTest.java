/*
 * Exercises the home carousel's play button under each play rule. play() builds the home activity,
 * waits for the server's four featured items, replaces them with a single item parsed from JSON
 * and binds a holder by hand before tapping play. setting() from PlaybackSteps picks the rule for
 * a test. The flow then passes through the server dialog via choose(), plus any unlock, web-page
 * ad or player dialog. It ends in a started activity whose PlaybackParams model() reads, in a
 * toast, or in a load into the current Cast session.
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
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;
import com.welririo.flix.R;
import com.welririo.flix.data.model.featureds.Featured;
import com.welririo.flix.ui.base.BaseActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.callbacks.MediaListFragment;
import app.flix.click.PlayerChooser;
import injection.ServiceLocator;
import models.PlaybackParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home carousel's play button: the play decision (no stream, premium, the web-page ad, the
 * watch-to-unlock rewarded ad, free), the server choice, the player chooser, the player and Cast.
 */
public class CarouselPlayTest extends PlaybackSteps {

    /**
     * The activity built by the latest play(); each call replaces it, so checks after a second
     * play() read only the new activity's started intents.
     */
    private BaseActivity home;

    /** Taps the play button of the home carousel's item {@code id} ("featured": the server's list). */
    private void play(String id, String type) throws Exception {
        // The test item is set only after the server's four featured items have arrived.
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        waitFor(() -> featuredRow(home.getWindow().getDecorView()) != null
                && featuredRow(home.getWindow().getDecorView()).getAdapter().getItemCount() == 4);
        RecyclerView row = featuredRow(home.getWindow().getDecorView());
        MediaListFragment carousel = (MediaListFragment) row.getAdapter();
        // id is spliced into the JSON unquoted and type quoted, so play("102", "movie") parses
        // {"id":102,"type":"movie","title":"t"} with a numeric id.
        carousel.setItems(Collections.singletonList(new Gson().fromJson(
                "{\"id\":" + id + ",\"type\":\"" + type + "\",\"title\":\"t\"}", Featured.class)));
        // The holder is created and bound directly rather than through layout, so its play button
        // is wired without the RecyclerView showing it.
        MediaListFragment.MediaListAdapter item = carousel.createViewHolder(row, 0);
        carousel.bindViewHolder(item, 0);
        item.binding.play.performClick();
    }

    /** The home screen's carousel: the row whose adapter is the featured one. */
    private static RecyclerView featuredRow(View view) {
        return findList(view, row -> row.getAdapter() instanceof MediaListFragment);
    }

    @Test
    public void aFreeMovieListsItsServersAndPlaysTheChosenOne() throws Exception {
        // setting(null, 0) turns on no special rule, so the movie plays free after a server is
        // chosen; index 1 is the SD server, whose link ends in "?q=sd".
        setting(null, 0);
        play("102", "movie");
        choose(1);
        PlaybackParams params = model(started(home));
        assertTrue(params.link.endsWith("sample.mp4?q=sd"));
        assertEquals("Flix SD", params.server);
    }

    @Test
    public void noStreamsOrPremiumForANonSubscriberDoNotPlay() throws Exception {
        setting(null, 0);
        play("104", "movie");
        // Item 104 offers no streams, while 105 and serie 202 are premium; each ends in a toast
        // and, once the looper drains, no started activity.
        waitFor(() -> app.getString(R.string.no_stream_available).equals(ShadowToast.getTextOfLatestToast()));

        play("105", "movie");
        waitFor(() -> app.getString(R.string.premium_required).equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());

        // Clears the recorded toasts so the next wait cannot match the premium toast left over
        // from 105.
        ShadowToast.reset();
        play("202", "serie");
        waitFor(() -> app.getString(R.string.premium_required).equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void thePremiumMovieOfASubscriberPlays() throws Exception {
        setting(null, 0);
        // A subscribed user logs in, so premium 105 goes straight to the server choice.
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        play("105", "movie");
        choose(0);
        assertTrue(model(started(home)).link.endsWith("sample.mp4"));
    }

    @Test
    public void theWebPageAdCountsDownTenSecondsThenPlaysTheMovieOrSeries() throws Exception {
        setting("webview_ads", 1);
        play("101", "movie");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        // One simulated second in, the ad dialog has loaded its page and nothing has started yet;
        // ten more seconds close it and bring up the server choice.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WebView page = ad.findViewById(R.id.webViewVideoBeforeAds);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("webview"));
        assertNull(shadowOf(home).getNextStartedActivity());

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(!ad.isShowing());
        choose(0);
        assertTrue(model(started(home)).link.endsWith("sample.mp4"));

        play("201", "serie");
        // The series ad is told apart from the earlier movie ad by identity, because
        // getLatestDialog may still return the closed one.
        waitFor(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
        Dialog seriesAd = ShadowDialog.getLatestDialog();
        assertTrue(seriesAd.findViewById(R.id.webViewVideoBeforeAds) != null);
        // Eleven seconds covers the ten-second countdown with a second to spare.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(!seriesAd.isShowing());
        choose(0);
        assertTrue(model(started(home)).link.endsWith("sample.mp4"));
    }

    @Test
    public void withTheWebPageAdOnAPremiumTitleStillNeedsASubscription() throws Exception {
        setting("webview_ads", 1);
        play("105", "movie");
        waitFor(() -> app.getString(R.string.premium_required).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        play("202", "serie");
        waitFor(() -> app.getString(R.string.premium_required).equals(ShadowToast.getTextOfLatestToast()));
        // Advancing past the countdown shows that no ad dialog opened for premium titles and that
        // nothing started.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theUnlockDialogsRewardedAdPlaysAtItsEnd() throws Exception {
        setting("watch_ads_to_unlock", 1);
        play("101", "movie");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog unlock = ShadowDialog.getLatestDialog();
        // The watch-ads button shows the loading toast and starts nothing until the rewarded ad
        // ends; the server choice follows.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals(app.getString(R.string.loading_rewards), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        choose(0);
        assertTrue(model(started(home)).link.endsWith("sample.mp4"));

        play("101", "movie");
        waitFor(() -> ShadowDialog.getLatestDialog() != unlock && ShadowDialog.getLatestDialog().isShowing());
        // On a second play, the unlock dialog's external-player button hands the link straight to
        // the PlayerChooser.MX_PLAYER package, with no server dialog in between.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_external_player).performClick();
        Intent mx = started(home);
        assertEquals(PlayerChooser.MX_PLAYER, mx.getPackage());
        assertTrue(mx.getDataString(), mx.getDataString().endsWith("sample.mp4"));
    }

    @Test
    public void thePlayerChooserHandsTheChosenServerToVlcOrTheInAppPlayer() throws Exception {
        setting("player_chooser", 1);
        play("102", "movie");
        choose(1);
        // The player dialog appears only after the server choice, so its vlc view is waited for
        // before it is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = started(home);
        assertEquals(Intent.ACTION_VIEW, vlc.getAction());
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("sample.mp4?q=sd"));

        // The chooser stays open after the external start, so the in-app player receives the same
        // SD link.
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        assertTrue(model(started(home)).link.endsWith("sample.mp4?q=sd"));
    }

    @Test
    public void aSeriesPlaysTheChosenServerOfItsFirstEpisodeAndAHostsChosenQuality() throws Exception {
        setting(null, 0);
        play("201", "serie");
        choose(0);
        Intent intent = started(home);
        // For a series the first episode is played: the model's type is "1", and its title
        // combines season, episode and episode name.
        PlaybackParams params = model(intent);
        assertEquals("1", params.type);
        assertTrue(params.link.endsWith("sample.mp4"));
        assertEquals("S01E1 : On Air", params.title);

        play("201", "serie");
        choose(1);
        // Server 1 of the series is a host with qualities; the servers dialog is kept so the test
        // can wait until a newer quality dialog replaces it, then pick 720p.
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != servers);
        choose(1);
        assertTrue(model(started(home)).link.endsWith("northern-720p.mp4"));
    }

    @Test
    public void aHostsChosenQualityIsPlayedOfferedInTheChooserOrCast() throws Exception {
        setting(null, 0);
        play("103", "movie");
        choose(0);
        // Movie 103's first server lists 1080p and 720p, and index 1 plays the 720p link.
        choose(1, "1080p", "720p");
        assertTrue(model(started(home)).link.endsWith("laugh-720p.mp4"));

        setting("player_chooser", 1);
        play("103", "movie");
        choose(0);
        // With the chooser on, the quality dialog comes before the player dialog; index 0 picks
        // 1080p for the external player.
        choose(0);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = started(home);
        assertEquals(PlayerChooser.MX_PLAYER, mx.getPackage());
        assertTrue(mx.getDataString().endsWith("laugh-1080p.mp4"));

        // With a current Cast session, the 720p choice is loaded on the remote client instead of
        // starting a player.
        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        play("103", "movie");
        choose(0);
        choose(1);
        waitFor(() -> !session.getRemoteMediaClient().loaded.isEmpty());
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("laugh-720p.mp4"));
    }

    @Test
    public void withACastSessionTheChosenServerIsCast() throws Exception {
        setting(null, 0);
        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        // The session is cleared in finally, so a failing assertion does not leave a current Cast
        // session for later tests.
        try {
            play("102", "movie");
            choose(1);
            waitFor(() -> !session.getRemoteMediaClient().loaded.isEmpty());
            assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("sample.mp4?q=sd"));
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            SessionManager.setCurrentSession(null);
        }
    }
}

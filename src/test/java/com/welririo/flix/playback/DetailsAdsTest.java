/*
 * Checks, under Robolectric, the ads on the four details screens and the rewarded ad that a live
 * channel shows before it plays. screens() builds a movie, an anime, a live-channel and an episode
 * screen and waits for the first three to load their titles. The first test then counts each
 * screen's banners, once for a free user and again after a subscribed sign-in rebuilds the
 * screens. The second test changes the rewarded network between runs and taps the channel's play
 * and "watch ads" buttons. Each run expects either playback parameters or a toast.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The details screens' ads: their banner and native slots, and the ad before a play. */
public class DetailsAdsTest extends PlaybackSteps {

    /**
     * Only the id is set on the Media, so every screen here must load the rest of the title
     * itself; this is why callers wait on each screen's media field before asserting.
     */
    private static Intent with(String id) {
        Media item = new Media();
        item.setId(id);
        return new Intent().putExtra("movie", item);
    }

    /** The movie, anime and live-channel screens on their titles, and the episode screen opened from a series' row. */
    private Activity[] screens() throws Exception {
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, with("101")).setup().get();
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, with("301")).setup().get();
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, with("401")).setup().get();
        ValleVoActivity series = series("201");
        // The episode screen is not launched directly: clicking the first episode row of series
        // 201 starts an intent, and that intent is reused to build EpisodeDetailsActivity below.
        series.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.epLayout).performClick();
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, started(series)).setup().get();
        // The wait covers only the movie, anime and channel fields; all four screens are returned
        // once those are set.
        waitFor(() -> movie.media != null && anime.anime != null && channel.media != null);
        return new Activity[] {movie, anime, channel, episode};
    }

    /**
     * The container's child count stands for the banner count: 1 means a banner view was added and
     * 0 means the slot stayed empty.
     */
    private static int banners(Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildCount();
    }

    @Test
    public void everyDetailsScreenFillsItsAdSlotsForAFreeUserOnly() throws Exception {
        // settings takes key and value pairs; these turn on the native ad unit for every screen
        // built below.
        settings("ad_unit_id_facebook_native_audience", "flix-native", "ad_face_audience_native", "1");
        for (Activity screen : screens()) {
            assertEquals(1, banners(screen));
            View nativeAd = screen.findViewById(R.id.nativeAdLayout);
            // A screen whose layout has no nativeAdLayout passes; one that has it must show it.
            assertTrue(nativeAd == null || nativeAd.getVisibility() == View.VISIBLE);
        }

        // After this sign-in, screens() builds all four screens again, so the zero counts come
        // from fresh screens and not from slots cleared on the old ones.
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        for (Activity screen : screens()) {
            assertEquals(0, banners(screen));
        }
    }

    /** Taps the live channel's play button and its unlock dialog's "watch ads". */
    private StreamingetailsActivity watchToPlayTheChannel() throws Exception {
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, with("401")).setup().get();
        waitFor(() -> channel.media != null);
        channel.binding.playButtonIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        return channel;
    }

    @Test
    public void theAdBeforePlayIsTheNamedNetworksAndReportsToTheScreen() throws Exception {
        settings("rewarded_network", "StartApp", "watch_ads_to_unlock", "1");
        StreamingetailsActivity channel = watchToPlayTheChannel();
        // Nothing starts right after the "watch ads" tap; started(channel) then returns the player
        // launch with the channel's "Live" server.
        assertNull(shadowOf(channel).getNextStartedActivity());
        assertEquals("Live", model(started(channel)).server);

        settings("rewarded_network", "AppNext", "watch_ads_to_unlock", "1");
        channel = watchToPlayTheChannel();
        // The main looper is idled so that the toast and any delayed start have run before both
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("No placement id", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(channel).getNextStartedActivity());

        // The same network with a placement id set plays, unlike the run above that had none.
        settings("rewarded_network", "AppNext", "appnext_placementid", "flix-appnext", "watch_ads_to_unlock", "1");
        assertEquals("Live", model(started(watchToPlayTheChannel())).server);
        settings("rewarded_network", "Admob", "watch_ads_to_unlock", "1");
        channel = watchToPlayTheChannel();
        assertNull(shadowOf(channel).getNextStartedActivity());
        assertEquals("Live", model(started(channel)).server);

        // watch_ads_to_unlock is not set here, so the series episode's play button leads straight
        // to the server list; choose(0, ...) picks "Flix HD", the first of the two offered
        // servers.
        settings("rewarded_network", "UnityAds");
        ValleVoActivity series = series("201");
        series.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.mPlay).performClick();
        choose(0, "Flix HD", "Flix Host");
        assertTrue(model(started(series)).link.endsWith("/files/sample.mp4"));
    }
}

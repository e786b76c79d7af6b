/*
 * Sends a new-title push message to the messaging service and opens the movie screen from the
 * intent saved in the posted notification, as a tap on it would. On that same screen it then tries
 * three rewarded networks in turn, saving the settings before each try. The first two tries end in
 * the server list, and the chosen row decides the server the player starts with. The last try ends
 * in a toast, because no placement id is saved in this test.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.firebase.messaging.RemoteMessage;
import com.welririo.flix.R;
import com.welririo.flix.notifications.NewTitleMessagingService;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A new title's push message: its notification opens the movie screen, which plays after the named network's ad. */
public class NewTitleNotificationTest extends PlaybackSteps {

    /** Taps the movie's play button and its unlock dialog's "watch ads". */
    private static void watchToPlay(MovieNotificationLaunchActivity movie) {
        // The play button shows the unlock dialog because watch_ads_to_unlock is saved as 1 before
        // every call.
        movie.binding.playButtonIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    @Test
    public void aNewTitlesNotificationOpensItsMovieWhichPlaysAfterTheNamedNetworksAd() throws Exception {
        // SHOWN is static and is kept between tests, so it is emptied here for the wait below,
        // which expects exactly one entry.
        IntroductoryOverlay.SHOWN.clear();
        settings("rewarded_network", "StartApp", "watch_ads_to_unlock", "1");
        // The service is created and given the message directly, so no delivery path is involved.
        Robolectric.setupService(NewTitleMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("flix").addData("id", "102").addData("title", "Orbit of Ash").build());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Orbit of Ash", shadowOf(notification).getContentTitle().toString());

        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, so the
        // screen gets the same extras a tap would give it.
        MovieNotificationLaunchActivity movie = Robolectric.buildActivity(MovieNotificationLaunchActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        waitFor(() -> movie.media != null && IntroductoryOverlay.SHOWN.size() == 1);
        assertEquals("Orbit of Ash", movie.binding.textMovieTitle.getText().toString());
        watchToPlay(movie);
        // Row 1 is the second of the two asserted servers, so the player starts with "Flix SD".
        choose(1, "Flix HD", "Flix SD");
        assertEquals("Flix SD", model(started(movie)).server);

        // settings() first saves the settings again as served, which drops earlier changes, so
        // watch_ads_to_unlock has to be given again with each network.
        settings("rewarded_network", "Admob", "watch_ads_to_unlock", "1");
        watchToPlay(movie);
        choose(0, "Flix HD", "Flix SD");
        assertEquals("Flix HD", model(started(movie)).server);

        settings("rewarded_network", "AppNext", "watch_ads_to_unlock", "1");
        watchToPlay(movie);
        // The toast is posted to the main looper and shows only after the looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals("No placement id", ShadowToast.getTextOfLatestToast());
    }
}

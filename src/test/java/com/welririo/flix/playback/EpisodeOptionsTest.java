/*
 * Opens the episode screen from series 201's first episode and works its list of further episodes.
 * row() rebuilds the series and episode screens on each call and stores the new screen and the
 * list adapter in fields. This lets each test read the intents the screen started and the
 * adapter's queue menu after a click. One test shows that opening another episode costs a free
 * user the configured rewarded ad but lets a subscriber through at once. The other plays an
 * episode in the app, through the player chooser, and in a Cast session with "play now" and "add
 * to queue".
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.EpisodeOptionsFragment;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.welririo.flix.R;
import com.welririo.flix.ui.player.cast.ExpandedControlsActivity;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The episode screen's list of more episodes (EpisodeOptionsFragment): opening one, and playing one. */
public class EpisodeOptionsTest extends PlaybackSteps {

    /**
     * Set by row() and replaced on every call, so each assert reads the screen from the latest
     * row() call.
     */
    private EpisodeDetailsActivity screen;
    private EpisodeOptionsFragment.EpisodeOptionsAdapter adapter;

    /** The row of episode {@code id} in the episode screen's list, opened from series 201's first episode. */
    private View row(int id) throws Exception {
        ValleVoActivity series = series("201");
        series.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.epLayout).performClick();
        screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, started(series)).setup().get();
        // The first RecyclerView found under episode_options is taken as the episode list.
        RecyclerView list = findList(screen.findViewById(R.id.episode_options), l -> true);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layOut(screen);
        adapter = (EpisodeOptionsFragment.EpisodeOptionsAdapter) list.getAdapter();
        int position = 0;
        // A linear search for the episode id; if no episode has that id, get(position) eventually
        // throws IndexOutOfBoundsException.
        while (adapter.episodes.get(position).getEpisodeId() != id) {
            position++;
        }
        return list.getChildAt(position);
    }

    @Test
    public void aFreeUserOpensAnEpisodeAfterTheNamedNetworksAdASubscriberAtOnce() throws Exception {
        settings("rewarded_network", "AppNext");
        row(20112).findViewById(R.id.epLayout).performClick();
        // With a network that lacks a placement id, the click shows a toast and, even after the
        // looper idles, starts nothing.
        assertEquals("No placement id", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());

        settings("rewarded_network", "Applovin");
        row(20112).findViewById(R.id.epLayout).performClick();
        // With this network the next episode does not open at once; the episode screen starts only
        // when started(screen) is called.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(EpisodeDetailsActivity.class.getName(), started(screen).getComponent().getClassName());

        settings("rewarded_network", "AppNext");
        // The failing network setting is back, but the subscribed sign-in skips the ad, so the
        // episode screen opens.
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        row(20112).findViewById(R.id.epLayout).performClick();
        assertEquals(EpisodeDetailsActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void anEpisodePlaysInTheAppOrAnExternalPlayerOrJoinsTheCastQueue() throws Exception {
        setting(null, 0);
        row(20112).findViewById(R.id.mPlay).performClick();
        assertTrue(model(started(screen)).link.endsWith("/files/sample.mp4"));

        setting("player_chooser", 1);
        row(20112).findViewById(R.id.mPlay).performClick();
        // With the chooser on, the play button opens a dialog; its first row sends the link to the
        // first external player package.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = started(screen);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("/files/sample.mp4"));

        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        // play is kept so the second click below acts on the same row instead of a rebuilt screen.
        View play = row(20112).findViewById(R.id.mPlay);
        play.performClick();
        // While a Cast session is current, play shows a queue menu instead of playing; "play now"
        // loads the episode and opens the expanded controls.
        adapter.queueMenu.getMenu().performIdentifierAction(R.id.action_play_now, 0);
        assertTrue(session.getRemoteMediaClient().getMediaInfo().getContentId().endsWith("/files/sample.mp4"));
        Intent controls = started(screen);
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());

        play.performClick();
        adapter.queueMenu.getMenu().performIdentifierAction(R.id.action_add_to_queue, 0);
        // After "add to queue" the Cast client's queue holds two items, and a toast confirms the
        // add.
        assertEquals(2, session.getRemoteMediaClient().queue.size());
        assertEquals(app.getString(R.string.queue_item_added_to_queue), ShadowToast.getTextOfLatestToast());

        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        // The expanded controls' root shows the episode title at child 0 and the play/pause button
        // at child 1; clicking it while playing switches its label to "Play".
        ViewGroup root = (ViewGroup) ((ViewGroup) expanded.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Northern Lights S1 E2", ((TextView) root.getChildAt(0)).getText().toString());
        Button toggle = (Button) root.getChildAt(1);
        toggle.performClick();
        assertEquals("Play", toggle.getText().toString());
    }
}

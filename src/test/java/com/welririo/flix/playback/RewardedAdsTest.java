/*
 * Checks that, with unlocking by ads switched on, an episode's play button first shows an unlock
 * dialog instead of starting anything. The test reaches the episode's details screen from series
 * 201's episode list. Choosing the rewarded ad closes the dialog, but the player is still not
 * started at that point. The player starts only after the main looper runs its pending work, and
 * it receives the episode's first video link.
 */
package com.welririo.flix.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import models.PlaybackParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The watch-to-unlock dialog's rewarded ad: shown by the ad stand-in to its end, then the item plays. */
public class RewardedAdsTest extends PlaybackSteps {

    /** The first episode of series 201, opened from the series screen's episode list. */
    private EpisodeDetailsActivity openEpisode() throws Exception {
        ValleVoActivity series = series("201");
        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        // Under Robolectric the click only records the intent. The next line builds the details
        // activity from that recorded intent, so it gets the same extras a real launch would.
        episodes.getChildAt(0).findViewById(R.id.epLayout).performClick();
        return Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(series).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theUnlockDialogsRewardedAdPlaysTheEpisodeOnlyAtItsEnd() throws Exception {
        setting("watch_ads_to_unlock", 1);
        EpisodeDetailsActivity episode = openEpisode();

        episode.findViewById(R.id.episode_play).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        // Nothing may start while the dialog is up: the episode must wait for the ad.
        assertNull(shadowOf(episode).getNextStartedActivity());

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        // The dialog is gone, but the ad's completion is still queued, so the player must not have
        // started yet.
        assertNull(shadowOf(episode).getNextStartedActivity());

        // Idling the main looper runs the queued completion, and only then is the player intent
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent played = shadowOf(episode).getNextStartedActivity();
        PlaybackParams params = model(played);
        assertEquals(episode.episode.getVideos().get(0).getLink(), params.link);
    }
}

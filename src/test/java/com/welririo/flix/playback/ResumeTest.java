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
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The anime and series screens' resume bar: its ad, the title's or episode's links dialog and its players. */
public class ResumeTest extends PlaybackSteps {

    /** Keeps {@code id} of {@code type} in the watch history, its last episode {@code episode}. */
    private void watched(String id, String type, String episode) {
        History history = new History();
        history.setId(id);
        history.type = type;
        history.tmdbId = episode;
        history.setTitle("Last watched");
        ServiceLocator.provideDatabase(app).historyDao().insert(history);
    }

    /** Taps "watch ads" in the dialog the resume bar opened. */
    private static void watchAds() {
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
    }

    @Test
    public void theAnimesResumeWatchesItsRewardedAdThenOffersThePlayersOfTheChosenLink() throws Exception {
        setting("rewarded_network", "Appodeal", "watch_ads_to_unlock", "player_chooser");
        watched("302", "anime", null);
        Media given = new Media();
        given.setId("302");
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent().putExtra("movie", given)).setup().get();
        waitFor(() -> anime.binding.topResume.getVisibility() == View.VISIBLE);
        assertNotNull(anime.rewardedAd);

        anime.binding.resumePlay.performClick();
        watchAds();
        choose(1, "1080p", "720p");
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.vlc).performClick();
        Intent vlc = started(anime);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("moon-720p.mp4"));
        players.findViewById(R.id.easyplexPlayer).performClick();
        assertTrue(model(started(anime)).link.endsWith("moon-720p.mp4"));
    }
}

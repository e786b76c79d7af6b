package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;
import models.PlaybackParams;
import prefs.AnimeHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The watch-to-unlock dialog's rewarded ad: shown by the ad stand-in to its end, then the item plays. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The served settings with the watch-ads-to-unlock mode turned on. */
    private void watchAdsToUnlock() {
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        AnimeHolder manager = ServiceLocator.provideSettingsManager(app);
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(manager.getSettings()).getAsJsonObject();
        json.addProperty("watch_ads_to_unlock", 1);
        manager.saveSettings(gson.fromJson(json, Settings.class));
    }

    /** The first episode of series 201, opened from the series screen's episode list. */
    private EpisodeDetailsActivity openEpisode() throws Exception {
        Media serie = new Media();
        serie.setId("201");
        ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(app, ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        waitFor(() -> series.serieLoaded);
        View root = series.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        episodes.getChildAt(0).findViewById(R.id.epLayout).performClick();
        return Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(series).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theUnlockDialogsRewardedAdPlaysTheEpisodeOnlyAtItsEnd() throws Exception {
        watchAdsToUnlock();
        EpisodeDetailsActivity episode = openEpisode();

        episode.findViewById(R.id.episode_play).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertNull(shadowOf(episode).getNextStartedActivity());

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        assertNull(shadowOf(episode).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent played = shadowOf(episode).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        PlaybackParams params = (PlaybackParams) played.getSerializableExtra("easyplex_media_key");
        assertEquals(episode.episode.getVideos().get(0).getLink(), params.link);
    }
}

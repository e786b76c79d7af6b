package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LatestEpisodesFragment;
import app.home.HomeFragment;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.settings.Settings;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import injection.ServiceLocator;
import models.PlaybackParams;
import prefs.AnimeHolder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Episodes played through their server choice (StreamClickListener): the home screen's latest
 * episodes row (kinds 1 and 0) and the series screen's episode rows (kinds 2 and 3).
 */
@RunWith(RobolectricTestRunner.class)
public class StreamClickTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noCastDevice() {
        SessionManager.setCurrentSession(null);
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** Taps the play button of latest series episode {@code episodeId} on the home screen. */
    private BaseActivity playLatest(int episodeId) throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        RecyclerView row = home.binding.recyclerRow2;
        waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        LatestEpisodesFragment.LatestEpisodesAdapter adapter = (LatestEpisodesFragment.LatestEpisodesAdapter) row.getAdapter();
        int position = 0;
        while (adapter.getCurrentList().get(position).getEpisodeId() != episodeId) {
            position++;
        }
        row.scrollToPosition(position);
        layOut(activity);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mPlay).performClick();
        return activity;
    }

    /** Waits for a list dialog with {@code labels} and taps row {@code index}. */
    private static void choose(int index, String... labels) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(labels.length, list.getAdapter().getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], list.getAdapter().getItem(i).toString());
        }
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    private static Intent started(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String playedLink(Intent intent) {
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        return ((PlaybackParams) intent.getSerializableExtra("easyplex_media_key")).link;
    }

    private void playerChooserOn() {
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        AnimeHolder manager = ServiceLocator.provideSettingsManager(app);
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(manager.getSettings()).getAsJsonObject();
        json.addProperty("player_chooser", 1);
        manager.saveSettings(gson.fromJson(json, Settings.class));
    }

    @Test
    public void aLatestEpisodePlaysTheChosenServerResolvedToTheChosenQuality() throws Exception {
        BaseActivity activity = playLatest(20111);
        choose(1, "Flix HD", "Flix Host");
        choose(1, "1080p", "720p");
        assertTrue(backend.server.received().contains("GET /host/northern"));
        Intent player = started(activity);
        assertTrue(playedLink(player).endsWith("/files/northern-720p.mp4"));
        assertEquals("S01E1 : On Air", ((PlaybackParams) player.getSerializableExtra("easyplex_media_key")).title);
    }

    @Test
    public void withThePlayerChooserOnALatestEpisodeGoesToVlc() throws Exception {
        playerChooserOn();
        BaseActivity activity = playLatest(20112);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = started(activity);
        assertEquals(Intent.ACTION_VIEW, vlc.getAction());
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getData().toString().endsWith("/files/sample.mp4"));
    }

    @Test
    public void withACastSessionALatestEpisodeIsCast() throws Exception {
        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        BaseActivity activity = playLatest(20112);
        waitFor(() -> !session.getRemoteMediaClient().loaded.isEmpty());
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("/files/sample.mp4"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSeriesEpisodeRowPlaysTheChosenServer() throws Exception {
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        Media serie = new Media();
        serie.setId("201");
        ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(app, ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        waitFor(() -> series.serieLoaded);
        layOut(series);
        View firstEpisode = series.binding.recyclerViewEpisodes.getChildAt(0);

        firstEpisode.findViewById(R.id.mPlay).performClick();
        choose(0, "Flix HD", "Flix Host");
        assertTrue(playedLink(started(series)).endsWith("/files/sample.mp4"));

        firstEpisode.findViewById(R.id.mPlay).performClick();
        choose(1, "Flix HD", "Flix Host");
        choose(0, "1080p", "720p");
        assertTrue(playedLink(started(series)).endsWith("/files/northern-1080p.mp4"));
    }
}

/*
 * Opens the in-app player with a movie model and works the lists inside it: the related rows, the
 * list dialogs for server and quality, and the server list behind the auxiliary button. row()
 * finds a related title's position across the segments of a ConcatAdapter, scrolls to it and lays
 * the list out so that a bound view exists. listed() waits for a labelled row in the first
 * RecyclerView of the latest dialog. The tests check the link being played, the two title labels,
 * the player's model, the activities started, the toasts and the requests the server received.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.player.activities.EmbedActivity;
import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import app.player.PlayerRows;
import app.web.WebViewHolder;
import injection.ServiceLocator;
import models.PlaybackParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The lists inside the player against the backend stand-in: the related movie, series and live
 * channel rows, the server lists with their retry and settings rows, and the video hosts' answers.
 */
public class PlayerListsTest extends PlaybackSteps {

    /** The related row of {@code name}, once the row lists it. */
    private static View row(EasyPlexMainPlayer player, String name) throws Exception {
        RecyclerView related = player.findViewById(R.id.rv_player_related);
        // A one-element array lets the polling lambda write the position, because a lambda can
        // capture only effectively final locals.
        int[] position = {-1};
        waitFor(() -> {
            // Reset on each poll, so a position found in an earlier poll cannot survive a poll
            // where the name is missing.
            position[0] = -1;
            int i = 0;
            // Counting runs across the segments in order, giving ConcatAdapter's global positions;
            // with two items in the first segment, the third item of the second segment is
            // position 4.
            for (RecyclerView.Adapter<?> segment : ((ConcatAdapter) related.getAdapter()).getAdapters()) {
                for (Object title : ((PlayerRows<?, ?>) segment).items) {
                    // When a name appears more than once, the last match wins.
                    position[0] = name.equals(((Media) title).getDisplayName()) ? i : position[0];
                    i++;
                }
            }
            return position[0] >= 0;
        });
        related.scrollToPosition(position[0]);
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so the
        // scroll and the layout must come first.
        return laidOut(related).findViewHolderForAdapterPosition(position[0]).itemView;
    }

    /** The row {@code label} of the player's list dialog on screen, once it is there. */
    private static View listed(String label) throws Exception {
        View[] row = new View[1];
        waitFor(() -> {
            // The predicate accepts any list, so the first RecyclerView in the dialog is used; it
            // is laid out again on each poll so rows that arrived late get views.
            RecyclerView list = laidOut(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView(), l -> true));
            for (int i = 0; i < list.getChildCount() && ShadowDialog.getLatestDialog().isShowing(); i++) {
                // Each row is assumed to be a TextView; if labels repeat, the last matching row is
                // kept.
                row[0] = label.equals(((TextView) list.getChildAt(i)).getText().toString()) ? list.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static String playing(EasyPlexMainPlayer player) {
        return player.player.getCurrentMediaItem().uri.toString();
    }

    /**
     * Builds the model from the channel's name and the link of its first video, with "Live" and
     * "streaming" in the positions where movie() puts the server name and "0".
     */
    private PlaybackParams channel(String id) {
        Media media = ServiceLocator.provideMediaRepository(app).getById(id).blockingFirst();
        return PlaybackParams.create(id, null, "Live", "streaming", media.getName(), media.getVideos().get(0).getLink(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null,
                null, 0f);
    }

    @Test
    public void relatedMoviesAndSeriesPlayOnTheChosenServerAndPremiumOnlyForASubscriber() throws Exception {
        EasyPlexMainPlayer player = open(movie("101")).get();
        row(player, "Orbit of Ash").performClick();
        choose(1, "Flix HD", "Flix SD");
        // Choosing row 1, "Flix SD", plays the link ending in ?q=sd.
        assertTrue(playing(player).endsWith("sample.mp4?q=sd"));
        assertEquals("Orbit of Ash", player.binding.tubiTvControllerTitle.getText().toString());
        assertEquals("Flix SD", player.binding.tubiTvControllerTitle2.getText().toString());
        // Only waits until the related rows list the title that was playing before, which must now
        // be among them.
        row(player, "The Silent Harbor");

        row(player, "Northern Lights").performClick();
        choose(0, "Flix HD", "Flix Host");
        assertEquals("1", player.mediaModel.type);
        // Choosing a series row sets the model to type "1" and titles it as season, episode and
        // name, here "S01E1 : On Air".
        assertEquals("S01E1 : On Air", player.mediaModel.title);
        row(player, "Northern Lights").findViewById(R.id.player_row_overview).performClick();
        assertEquals(ValleVoActivity.class.getName(), started(player).getComponent().getClassName());

        row(player, "Paper Lanterns").performClick();
        // Without a subscription the premium row only shows a toast, and the model stays the
        // series 201 that was playing.
        assertEquals(app.getString(R.string.premium_required), ShadowToast.getTextOfLatestToast());
        assertEquals("201", player.mediaModel.id);
        ServiceLocator.provideSessionRepository(app).login("bruno@flix.test", "bruno-pass-2").blockingFirst();
        row(player, "Paper Lanterns").performClick();
        // After this sign-in the same row plays title 105.
        assertEquals("105", player.mediaModel.id);
    }

    @Test
    public void aRowsUnlockDialogGoesToTheSettingsOrPlaysAfterTheAd() throws Exception {
        settings("watch_ads_to_unlock", "1", "appnext_placementid", "flix-appnext");
        EasyPlexMainPlayer player = open(movie("101")).get();
        row(player, "Orbit of Ash").performClick();
        // The dialog is kept so that it can be checked as closed after its go-pro button opens the
        // settings.
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), started(player).getComponent().getClassName());
        assertFalse(unlock.isShowing());

        row(player, "Orbit of Ash").performClick();
        // With a placement id saved, "watch ads" leads on to the server list and then plays the
        // row's title 102.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        choose(0, "Flix HD", "Flix SD");
        assertEquals("102", player.mediaModel.id);
    }

    @Test
    public void aRowsServerOpensEmbeddedOrPlaysItsHostsChosenQuality() throws Exception {
        EasyPlexMainPlayer player = open(movie("101")).get();
        row(player, "Laugh Track").performClick();
        // Index 3, "Flix Embed", starts EmbedActivity instead of playing in the player.
        choose(3, "Flix Host", "Flix HD", "Flix Mirror", "Flix Embed");
        Intent embed = started(player);
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertTrue(embed.getStringExtra("link").endsWith("/host/laugh"));
        EmbedActivity page = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        // Building the started activity from the intent shows that its WebView loads exactly the
        // link the intent carries.
        assertEquals(embed.getStringExtra("link"), shadowOf(page.binding.webView).getLastLoadedUrl());

        row(player, "Laugh Track").performClick();
        // Choosing the host, row 0, brings up a second list of the host's qualities; its row 1 is
        // 720p.
        choose(0);
        choose(1, "1080p", "720p");
        assertTrue(playing(player).endsWith("/files/laugh-720p.mp4"));
        assertEquals("Flix Host", player.binding.tubiTvControllerTitle2.getText().toString());
        // The title label updates after the quality change, so it is polled rather than asserted.
        waitFor(() -> "Laugh Track".equals(player.binding.tubiTvControllerTitle.getText().toString()));
    }

    @Test
    public void theServerListPlaysTheChosenServerThenClosesAndItsSettingsRowOpensTheSettings() throws Exception {
        EasyPlexMainPlayer player = open(movie("103")).get();
        // The auxiliary button lists the player's sources, so this waits until all four have
        // loaded.
        waitFor(() -> player.sources.size() == 4);
        player.binding.auxiliaryButton.performClick();
        listed("Flix HD").performClick();
        assertTrue(playing(player).endsWith("/files/sample.mp4"));
        assertEquals("Flix HD", player.binding.tubiTvControllerTitle2.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        player.binding.auxiliaryButton.performClick();
        listed("Flix Host").performClick();
        // Chosen from this list, the host plays its 1080p file without a quality dialog, after its
        // answer comes back.
        waitFor(() -> playing(player).endsWith("/files/laugh-1080p.mp4"));
        assertEquals("Flix Host", player.binding.tubiTvControllerTitle2.getText().toString());

        player.binding.auxiliaryButton.performClick();
        listed(app.getString(R.string.settings_title)).performClick();
        assertEquals(SettingsActivity.class.getName(), started(player).getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aServerThatCannotBeLoadedOffersTheOthersTheTitleAnewAndTheSettings() throws Exception {
        EasyPlexMainPlayer player = open(movie("103")).get();
        waitFor(() -> player.sources.size() == 4);
        player.binding.auxiliaryButton.performClick();
        // The mirror cannot be loaded, so the list offers a reload of the title beside the other
        // servers; this first listed() call only waits for it.
        listed("Flix Mirror").performClick();
        listed("Reload Laugh Track");
        listed("Flix HD").performClick();
        assertTrue(playing(player).endsWith("/files/sample.mp4"));
        assertEquals("Flix HD", player.binding.tubiTvControllerTitle2.getText().toString());

        player.binding.auxiliaryButton.performClick();
        listed("Flix Mirror").performClick();
        listed("Reload Laugh Track").performClick();
        waitFor(() -> playing(player).endsWith("/host/laugh"));
        // The reload fetches the title again, which shows up as a new request for media 103.
        assertTrue(backend.server.received().contains("GET /media/103"));

        player.binding.auxiliaryButton.performClick();
        listed("Flix Mirror").performClick();
        listed("Reload Laugh Track");
        listed(app.getString(R.string.settings_title)).performClick();
        assertEquals(SettingsActivity.class.getName(), started(player).getComponent().getClassName());
    }

    @Test
    public void aLiveChannelRowPlaysItsServerCastsItOrPlaysItsHostsAnswer() throws Exception {
        EasyPlexMainPlayer player = open(movie("101")).get();
        row(player, "Nature Live").performClick();
        // The channel's server "Live" is played in a separately started player activity and not in
        // the current player.
        choose(0, "Live", "Nature Links", "Nature Auto", "Nature Frame");
        assertTrue(model(started(player)).link.endsWith("/files/sample.mp4"));

        row(player, "Nature Live").performClick();
        // Row 2, "Nature Auto", gives the host's 1080p file with no quality dialog.
        choose(2);
        assertTrue(model(started(player)).link.endsWith("/files/nature-1080p.mp4"));

        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        row(player, "Nature Live").performClick();
        choose(0);
        // With a Cast session set, the same choice loads the link on the session's remote client.
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("/files/sample.mp4"));
    }

    @Test
    public void aLiveChannelsServersPlayAConvertersChoiceOrAnEmbedAndDownloadAHostsStream() throws Exception {
        EasyPlexMainPlayer player = open(channel("403")).get();
        waitFor(() -> player.sources.size() == 4);
        player.binding.auxiliaryButton.performClick();
        listed("Nature Links").performClick();
        // This quality list is a platform AlertDialog and not an AppCompat one, so it is handled
        // here instead of with choose(), which waits for the AppCompat type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ListView qualities = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("720p", qualities.getAdapter().getItem(0).toString());
        qualities.performItemClick(qualities.getAdapter().getView(0, null, qualities), 0, 0);
        waitFor(() -> playing(player).endsWith("/files/nature-720p.mp4"));
        assertEquals("Nature Links", player.binding.tubiTvControllerTitle2.getText().toString());

        player.binding.auxiliaryButton.performClick();
        listed("Nature Frame").performClick();
        waitFor(() -> WebViewHolder.webView != null && shadowOf(WebViewHolder.webView).getLastLoadedUrl() != null);
        WebView hidden = WebViewHolder.webView;
        assertTrue(shadowOf(hidden).getLastLoadedUrl().endsWith("/host/nature"));
        // The shadow WebView does not run pages, so the page-finished callback is called by hand;
        // the host's quality list then appears.
        shadowOf(hidden).getWebViewClient().onPageFinished(hidden, shadowOf(hidden).getLastLoadedUrl());
        choose(1, "1080p", "720p");
        waitFor(() -> playing(player).endsWith("/files/nature-720p.mp4") && "Nature Frame".equals(
                player.binding.tubiTvControllerTitle2.getText().toString()));

        player.binding.auxiliaryButton.performClick();
        // A long click on a server opens the download dialog, filled with that host's stream URL.
        listed("Nature Auto").performLongClick();
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog download = (AddDownloadDialog) player.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        assertTrue(download.binding.urlInput.getText().toString().endsWith("/files/nature-1080p.mp4"));
    }
}

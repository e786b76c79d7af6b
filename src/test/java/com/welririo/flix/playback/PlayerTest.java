/*
 * Opens the in-app player with models from movie() or built by hand and drives its controls: the
 * server and quality lists, the speed and subtitle dialogs, the next episode, leaving the player,
 * and the Cast button. The tests then read the current media item, the position, the playback
 * speed, the status text and the player's model. For the resume test, pausing and stopping the
 * controller makes the player post the position, and the details screen and the series screen then
 * show the saved progress. For the Cast test, a session is set before the player opens, and the
 * queue menu listener is driven with a popup menu built by hand.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.flix.ui.player.cast.ExpandedControlsActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.callbacks.CastQueueMenuListener;
import app.callbacks.EpisodeOptionsFragment;
import injection.ServiceLocator;
import models.PlaybackParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The in-app player against the backend stand-in: playing, quality, speed, subtitles, up next, resume, Cast. */
public class PlayerTest extends PlaybackSteps {

    /**
     * Idling the main looper after the tap runs the work the choice posted, so the assertions that
     * follow see its result.
     */
    private static void pick(int index) throws Exception {
        choose(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePlayerOpensWithTheItemsLinkAndTitle() throws Exception {
        PlaybackParams model = movie("101");
        EasyPlexMainPlayer player = open(model).get();
        assertEquals("The Silent Harbor", player.binding.tubiTvControllerTitle.getText().toString());
        assertEquals(model.link, player.player.getCurrentMediaItem().uri.toString());
        // The link points at the test server, so the player reads its file from there.
        assertTrue(model.link.startsWith(backend.server.url()));
        assertTrue(player.player.isPlaying());
        waitFor(() -> player.playerFragment.binding.fadeView.getVisibility() == View.GONE);
    }

    @Test
    public void theServerListSwitchesServerAndAHostsQuality() throws Exception {
        EasyPlexMainPlayer player = open(movie("103")).get();
        waitFor(() -> player.sources.size() == 4);
        // The position is moved to 30 s so that both server switches can be shown to keep it.
        player.player.seekTo(30_000);

        player.binding.tubiTvControllerButtonSetting2.performClick();
        // The server list is a RecyclerView in the dialog's window and gets no children until it
        // is laid out.
        RecyclerView servers = laidOut(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list -> true));
        servers.getChildAt(0).performClick();
        // Choosing the host opens a quality list; pick(1) takes its second row, the 720p file.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        pick(1);
        String quality = player.player.getCurrentMediaItem().uri.toString();
        assertTrue(quality, quality.endsWith("-720p.mp4"));
        assertEquals("Flix Host", player.binding.tubiTvControllerTitle2.getText().toString());
        assertEquals(30_000, player.player.getCurrentPosition());
        assertEquals("Laugh Track", player.binding.tubiTvControllerTitle.getText().toString());

        player.binding.tubiTvControllerButtonSetting2.performClick();
        servers = laidOut(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list -> true));
        servers.getChildAt(1).performClick();
        assertTrue(player.player.getCurrentMediaItem().uri.toString().endsWith("/files/sample.mp4"));
        assertEquals("Flix HD", player.binding.tubiTvControllerTitle2.getText().toString());
        assertEquals(30_000, player.player.getCurrentPosition());
    }

    @Test
    public void theSpeedDialogSetsThePlaybackSpeed() throws Exception {
        EasyPlexMainPlayer player = open(movie("101")).get();
        player.binding.tubiTvControllerButtonSetting.performClick();
        // Row 5 of the speed list is asserted to set 2x and to write the speed into the status
        // text.
        pick(5);
        assertEquals(2f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (2x)", player.binding.statusText.getText().toString());
    }

    @Test
    public void aSubtitleIsDownloadedUnzippedAndLoaded() throws Exception {
        EasyPlexMainPlayer player = open(movie("101")).get();
        // Subtitles arrive after the player opens, so the dialog has rows only once this list is
        // filled.
        waitFor(() -> !player.subtitles.isEmpty());
        player.binding.tubiTvControllerButtonSubtitle.performClick();
        pick(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The English"));
        // The chosen subtitle is downloaded and unzipped into the player's subtitle folder as
        // subs-101.srt before it can be loaded.
        waitFor(() -> new File(player.subtitleFolder(), "subs-101.srt").exists());
        // Runs five seconds of delayed main-looper work so the subtitle is loaded onto the media
        // item.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, player.player.getCurrentMediaItem().subtitles.size());
        assertEquals("application/x-subrip", player.player.getCurrentMediaItem().subtitles.get(0).mimeType);
        assertEquals("Subtitles: English", player.binding.statusText.getText().toString());
    }

    @Test
    public void anAssSubtitleLoadsAsSubStationAlphaAndAnUnknownFormatCannotLoad() throws Exception {
        EasyPlexMainPlayer player = open(movie("103")).get();
        // Title 103 serves two subtitles: row 0 loads as text/x-ssa and row 1 fails with the
        // cannot-load toast.
        waitFor(() -> player.subtitles.size() == 2);
        player.binding.tubiTvControllerButtonSubtitle.performClick();
        pick(0);
        waitFor(() -> player.player.getCurrentMediaItem().subtitles.size() == 1);
        assertEquals("text/x-ssa", player.player.getCurrentMediaItem().subtitles.get(0).mimeType);
        player.binding.tubiTvControllerButtonSubtitle.performClick();
        pick(1);
        waitFor(() -> app.getString(R.string.cannot_load_subs).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEpisodeShowsTheNextOneWhichPlaysOnTheChosenServerAndQuality() throws Exception {
        String link = backend.server.url() + "files/sample.mp4";
        // The model is episode 20111 of series 201, and the same id is passed in two positions of
        // the list.
        EasyPlexMainPlayer player = open(PlaybackParams.create("201", null, "Flix HD", "1", "Northern Lights",
                link, null, null, "1", "1", "20111", null, "On Air", "Season 1", null, "20111", null, null,
                null, null, null, 0, 0, null, null, 0f)).get();
        waitFor(() -> player.nextVideo != null);
        assertEquals("Static", player.nextVideo.textViewVideoNextName.getText().toString());
        player.nextVideo.miniPlay.performClick();
        // The next episode within the same season plays at once, with no dialog.
        assertEquals("20112", player.mediaModel.episodeId);
        assertEquals("Static", player.binding.tubiTvControllerTitle2.getText().toString());

        waitFor(() -> "New Frequency".equals(player.nextVideo.textViewVideoNextName.getText().toString()));
        player.nextVideo.miniPlay.performClick();
        // The next episode in season 2 asks for a server and then a quality; row 1 of each gives
        // the host's 720p file.
        choose(1, "Flix HD", "Flix Host");
        choose(1, "1080p", "720p");
        waitFor(() -> "20121".equals(player.mediaModel.episodeId));
        assertTrue(player.mediaModel.link.endsWith("/files/frequency-720p.mp4"));
        assertEquals("2", player.mediaModel.seasonNumber);
    }

    @Test
    public void leavingThePlayerSavesTheResumePositionAndOpeningResumesThere() throws Exception {
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        ActivityController<EasyPlexMainPlayer> controller = open(movie("102"));
        // The duration is 600 s, so the 150 s position saved here is 25 percent, the progress
        // asserted on the details screen.
        waitFor(() -> controller.get().player.getDuration() == 600_000);
        controller.get().player.seekTo(150_000);
        // Pausing and stopping the activity makes the player post the resume position.
        controller.pause().stop();
        waitFor(() -> backend.server.received().contains("POST /resume/movie/102"));
        waitFor(() -> Integer.valueOf(150).equals(ServiceLocator.provideMediaRepository(app)
                .getResume("102", "movie").blockingFirst().getResumePosition()));
        EasyPlexMainPlayer again = open(movie("102")).get();
        waitFor(() -> again.player.getCurrentPosition() == 150_000);

        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie102())).setup().get();
        waitFor(() -> details.binding.resumePlayProgress.getVisibility() == View.VISIBLE);
        assertEquals(25, details.binding.resumeProgressBar.getProgress());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "flix-device");
        ActivityController<EasyPlexMainPlayer> episode = open(PlaybackParams.create("201", null, "Flix HD", "1",
                "Northern Lights", backend.server.url() + "files/sample.mp4", null, null, "2", "1", "20112", null,
                "Static", "Season 1", null, "20112", null, null, null, null, null, 0, 0, null, null, 0f));
        waitFor(() -> episode.get().player.getDuration() == 600_000);
        // 300 s of 600 s is the 50 percent asserted on the episode row.
        episode.get().player.seekTo(300_000);
        episode.pause().stop();
        waitFor(() -> backend.server.received().contains("POST /resume/episode/20112"));
        // Child 1 is the second episode row, the episode 20112 just played.
        ProgressBar row = laidOut(series("201").binding.recyclerViewEpisodes).getChildAt(1)
                .findViewById(R.id.resume_progress_bar);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        assertEquals(50, row.getProgress());
    }

    private static Media movie102() {
        Media media = new Media();
        media.setId("102");
        return media;
    }

    @Test
    public void withACastDeviceThePlayerCastsAndTheQueueMenuActsOnTheQueue() throws Exception {
        CastSession session = new CastSession();
        // The session must be current before the player opens so that the cast button loads on its
        // client.
        SessionManager.setCurrentSession(session);
        RemoteMediaClient client = session.getRemoteMediaClient();
        PlaybackParams model = movie("101");
        EasyPlexMainPlayer player = open(model).get();
        player.binding.exoplayerTubiControllerCast.performClick();
        assertEquals(model.link, client.getMediaInfo().getContentId());
        assertEquals("1", player.getContentFragment().getDisplayMode());

        EpisodeOptionsFragment fragment = new EpisodeOptionsFragment();
        fragment.context = player;
        EpisodeOptionsFragment.EpisodeOptionsAdapter owner = new EpisodeOptionsFragment.EpisodeOptionsAdapter(fragment);
        // The popup menu exists only to supply MenuItems with the queue action ids.
        PopupMenu popup = new PopupMenu(player, player.binding.exoplayerTubiControllerCast);
        popup.getMenu().add(0, R.id.action_add_to_queue, 0, R.string.queue_add);
        popup.getMenu().add(0, R.id.action_play_next, 1, R.string.queue_play_next);
        popup.getMenu().add(0, R.id.action_play_now, 2, R.string.queue_play_now);
        com.google.android.gms.cast.MediaInfo second = new com.google.android.gms.cast.MediaInfo.Builder(
                backend.server.url() + "files/sample.mp4?q=sd").build();

        assertTrue(new CastQueueMenuListener(owner, second, client, 1).onMenuItemClick(popup.getMenu().findItem(R.id.action_add_to_queue)));
        // The cast item plus the added one make two, with the new item last.
        assertEquals(2, client.queue.size());
        assertEquals(second, client.queue.get(1).getMedia());
        assertEquals("Item added to the queue", ShadowToast.getTextOfLatestToast());

        assertTrue(new CastQueueMenuListener(owner, second, client, 1).onMenuItemClick(popup.getMenu().findItem(R.id.action_play_next)));
        // Play next inserts the item at index 1, right after the current one, giving three items.
        assertEquals(3, client.queue.size());
        assertEquals(second, client.queue.get(1).getMedia());

        assertTrue(new CastQueueMenuListener(owner, second, client, 1).onMenuItemClick(popup.getMenu().findItem(R.id.action_play_now)));
        MediaQueueItem current = client.getCurrentItem();
        assertNotNull(current);
        assertEquals(second, current.getMedia());
        // Play now adds a fourth item, makes it current and opens the expanded controls.
        assertEquals(4, client.queue.size());
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Runs the search tab of the main screen against the ServerRule backend: it types a query, waits
 * for the results and lays them out. A result can then open its series screen, or its play button
 * can lead through a server choice and a quality choice. search() replaces the shared activity and
 * tab fields, so each test must call it before reading them. The remaining checks cover the empty
 * state, where the suggestions list opens a movie's details, and how the chosen quality goes to an
 * outside player or to a current cast session.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.flix.click.PlayerChooser;
import app.ui.search.SearchFragment;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.welririo.flix.R;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import models.PlaybackParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The search tab against the backend stand-in: results open and play, and the suggestions open. */
public class SearchTest extends PlaybackSteps {

    /**
     * Each call to search() sets this field and tab below, and the assertions then read them.
     */
    private BaseActivity activity;
    private SearchFragment tab;

    /** Opens the search tab and searches {@code query}, laid out once its results show. */
    private RecyclerView.ViewHolder search(String query) throws Exception {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.findViewById(R.id.navigation_search).performClick();
        // The loop keeps the last SearchFragment it finds. If there is none, tab stays null in the
        // new test instance and the setText call below throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) {
                tab = (SearchFragment) fragment;
            }
        }
        tab.binding.query.setText(query);
        // The results header turning visible is the sign that the search has finished. layOut is
        // then needed, because findViewHolderForAdapterPosition returns null for rows that have
        // not been laid out.
        waitFor(() -> tab.binding.resultsHeader.getVisibility() == View.VISIBLE);
        layOut(activity);
        return tab.binding.searchRecyclerView.findViewHolderForAdapterPosition(0);
    }

    /** Plays the result's first episode on its host server, choosing quality 720p. */
    private static void play(RecyclerView.ViewHolder result) throws Exception {
        result.itemView.findViewById(R.id.search_play).performClick();
        // Index 1 picks the second of the listed servers, which is the host server.
        choose(1, "Flix HD", "Flix Host");
        // The quality list only appears after the host has been queried. Waiting for a two-row
        // AlertDialog keeps the next choice from landing on the server dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        choose(1, "1080p", "720p");
    }

    @Test
    public void aResultOpensItsDetailsAndPlaysAndTheSuggestionsOpenTheirs() throws Exception {
        setting("appnext_placementid", 7);
        RecyclerView.ViewHolder result = search("northern");
        assertEquals(1, tab.binding.searchRecyclerView.getAdapter().getItemCount());
        assertEquals("Northern Lights", ((TextView) result.itemView.findViewById(R.id.search_title)).getText().toString());
        // Tapping the row itself opens the series screen. The same holder's play button is used
        // next.
        result.itemView.performClick();
        assertEquals(ValleVoActivity.class.getName(), started(activity).getComponent().getClassName());
        play(result);
        PlaybackParams played = model(started(activity));
        assertTrue(played.link.endsWith("northern-720p.mp4"));
        assertEquals("the first episode plays, its resume point kept under it", "20111", played.episodeId);
        assertEquals("1", played.type);

        // The same tab is reused here: a query with no match shows the empty layout and hides the
        // results list.
        tab.binding.query.setText("no such title");
        waitFor(() -> tab.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.binding.searchRecyclerView.getVisibility());
        // The suggestions must be laid out before a holder can be found and clicked.
        layOut(activity);
        tab.binding.suggested.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MovieDetailsActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void aResultsQualityIsCastOrOfferedToThePlayers() throws Exception {
        // With the player chooser switched on, playing ends in a dialog of players instead of
        // starting the built-in player.
        setting("player_chooser", 1);
        play(search("northern"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = started(activity);
        assertEquals(PlayerChooser.MX_PLAYER, mx.getPackage());
        assertTrue(mx.getDataString().endsWith("northern-720p.mp4"));

        // Setting this session as current before the second search sends the chosen link to the
        // session's remote media client.
        CastSession session = new CastSession();
        SessionManager.setCurrentSession(session);
        play(search("northern"));
        // Idling the looper lets the queued media load run before its record is read.
        ShadowLooper.idleMainLooper();
        assertTrue(session.getRemoteMediaClient().loaded.get(0).getContentId().endsWith("northern-720p.mp4"));
    }
}

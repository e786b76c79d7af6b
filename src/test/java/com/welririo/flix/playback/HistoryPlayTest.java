/*
 * Checks the continue-watching row on the home tab for a series and a movie. watched() signs in,
 * inserts one History entry into the DAO, opens the home activity and returns the row's view. The
 * series test then works the episode dialog, including a rebound view holder, and walks through
 * server and quality choice. The movie test walks the unlock dialog's two exits, then the cast
 * button: it first sends the host link to an external caster, and once the package manager checks
 * activities it opens a store page instead.
 */
package com.welririo.flix.playback;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.History;
import com.welririo.flix.ui.base.BaseActivity;
import com.welririo.flix.ui.settings.SettingsActivity;

import injection.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Continue watching on the home tab: an entry resumes (its episode list, servers, links) and casts. */
public class HistoryPlayTest extends PlaybackSteps {

    /**
     * The home activity from the latest watched() call; tests read the intents it started from
     * here.
     */
    private BaseActivity activity;

    /** Signs Alice in with {@code title} watched, opens home and returns the entry's row. */
    private View watched(String id, String title, String type) throws Exception {
        ServiceLocator.provideSessionRepository(app).login("alice@flix.test", "alice-pass-1").blockingFirst();
        History entry = new History();
        entry.setId(id);
        entry.setTitle(title);
        // Type "1" marks a series entry and "0" a movie, as the two tests below pass them.
        entry.type = type;
        ServiceLocator.provideHistoryRepository(app).historyDao.insert(entry);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        RecyclerView row = home.binding.recyclerRow1;
        // The wait needs exactly one entry, which is the one just inserted.
        waitFor(() -> row.getAdapter().getItemCount() == 1);
        layOut(activity);
        return row.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aWatchedSeriesResumesAnEpisodeFromItsListOnAHostsLink() throws Exception {
        setting(null, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "flix-device");
        watched("201", "Northern Lights", "1").findViewById(R.id.history_play).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's first RecyclerView holds the series' episodes.
        RecyclerView episodes = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list -> true);
        layOut(activity);
        // The dialog's list is measured and laid out at 1080 by 3000 by hand so its rows get bound
        // view holders before they are read.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 3000);
        assertEquals(4, episodes.getAdapter().getItemCount());
        View first = episodes.findViewHolderForAdapterPosition(0).itemView;
        waitFor(() -> first.findViewById(R.id.resume_progress_bar).getVisibility() == View.VISIBLE);
        // The first episode has been watched to 25 percent.
        assertEquals(25, ((android.widget.ProgressBar) first.findViewById(R.id.resume_progress_bar)).getProgress());
        // A row that showed an unwatched episode, reused for the watched one, shows its time left.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> list = (RecyclerView.Adapter<RecyclerView.ViewHolder>) episodes.getAdapter();
        // A fresh holder is bound to position 1, an unwatched episode, which hides timeRemaning,
        // and then rebound to position 0. The watched binding must make it visible again rather
        // than keep the GONE from before.
        RecyclerView.ViewHolder reused = list.createViewHolder(episodes, 0);
        View left = reused.itemView.findViewById(R.id.timeRemaning);
        list.bindViewHolder(reused, 1);
        waitFor(() -> left.getVisibility() == View.GONE);
        list.bindViewHolder(reused, 0);
        waitFor(() -> reused.itemView.findViewById(R.id.resume_progress_bar).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, left.getVisibility());

        first.performClick();
        // choose(1, ...) picks the second of the listed names: the "Flix Host" server, then its
        // "720p" quality, which yields the northern-720p.mp4 link.
        choose(1, "Flix HD", "Flix Host");
        choose(1, "1080p", "720p");
        models.PlaybackParams played = model(started(activity));
        assertTrue(played.link.endsWith("northern-720p.mp4"));
        assertEquals("Flix Host", played.server);
    }

    @Test
    public void aWatchedMovieAsksFirstThenPlaysItsHostsLinkAndCastsWhereTheCasterIsOrItsStorePage() throws Exception {
        setting("watch_ads_to_unlock", 1);
        View row = watched("103", "Laugh Track", "0");
        row.findViewById(R.id.history_play).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // With unlock on, the first tap offers the dialog; its "go pro" option opens
        // SettingsActivity instead of playing.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());

        row.findViewById(R.id.history_play).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The second tap takes the ad path; the movie lists four servers with "Flix Host" first,
        // and 720p is chosen from its qualities.
        choose(0, "Flix Host", "Flix HD", "Flix Mirror", "Flix Embed");
        choose(1, "1080p", "720p");
        assertTrue(model(started(activity)).link.endsWith("laugh-720p.mp4"));

        row.findViewById(R.id.history_cast).performClick();
        // The cast button sends ACTION_VIEW to the caster package, with the host page as data and
        // a headers bundle that carries the User-Agent.
        Intent caster = started(activity);
        assertEquals("com.instantbits.cast.webvideo", caster.getPackage());
        assertTrue(caster.getDataString().endsWith("/host/laugh"));
        assertEquals("Flix/1.0", ((Bundle) caster.getParcelableExtra("headers")).getString("User-Agent"));

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market";
        market.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, market);
        // With activity checks on, an intent that no registered activity resolves fails, so only
        // the store intent registered above can start. The second cast tap therefore opens the
        // caster's store page.
        shadowOf(app).checkActivities(true);
        row.findViewById(R.id.history_cast).performClick();
        assertEquals(store.getData(), started(activity).getData());
    }
}

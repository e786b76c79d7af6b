/*
 * Tests downloads end to end against the server that ServerRule starts. Downloads are started from
 * a movie screen and from an episode row, the add-download dialog is filled and confirmed, and the
 * fetched file is checked in the chosen folder. The downloads list is checked for its two tabs,
 * row menus, multi-selection and empty state, and the dialog for its saved user agents. The shared
 * helpers follow one path: a list dialog's row is tapped, the add-download fragment is awaited and
 * confirmed, and the list is hosted in a bare activity and laid out by hand so its rows can be
 * read and clicked. Progress that depends on the server is awaited with waitFor, never with fixed
 * delays.
 */
package com.welririo.flix.downloads;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.downloadmanager.core.DownloadEngine;
import com.welririo.flix.ui.downloadmanager.core.storage.AppDatabase;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadsFragment;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import app.databinding.DownloadListBinding;
import resolvers.LinkResolver;

import java.io.File;

import injection.ServiceLocator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloads against the backend stand-in: a movie's and an episode's download button, the
 * add-download dialog, the file fetched into the download folder, and the downloads list with its
 * row menus and its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits for the list dialog (servers or qualities) and taps its row {@code index}. */
    private static void choose(int index) throws Exception {
        // The dialog must be showing and backed by a list, so an earlier dialog or a plain message
        // dialog does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The clicked row view comes from the adapter, so no layout pass of the dialog is needed;
        // index serves as both position and id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    /** The add-download dialog shown over {@code screen}. */
    private static AddDownloadDialog addDialog(FragmentActivity screen) throws Exception {
        // Waits until the fragment is registered under its TAG, then idles once more so its dialog
        // and binding exist before they are read.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        ShadowLooper.idleMainLooper();
        return (AddDownloadDialog) screen.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
    }

    private static void confirm(AddDownloadDialog dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before the test continues.
        ShadowLooper.idleMainLooper();
    }

    /** The downloads list, on a screen of its own. */
    private static DownloadsFragment downloads() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadsFragment list = new DownloadsFragment();
        // commitNow attaches the fragment synchronously, so its binding and pages exist when this
        // returns; each call builds a new activity and fragment.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    /** The row {@code position} of the tab {@code page} (0 downloading, 1 finished). */
    private static View row(DownloadsFragment list, int page, int position) {
        View screen = list.binding.getRoot();
        // The fragment root is measured at exactly 1080 by 1920 and laid out, so the tab pages get
        // a size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // pages[0] is the downloading tab and pages[1] the finished one.
        RecyclerView rows = list.pages[page].downloadList;
        // The RecyclerView is measured and laid out directly, which makes it bind its rows.
        // position counts laid-out children, which match adapter positions only while the list is
        // at its top, and a missing row gives null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.download_status)).getText().toString();
    }

    /** Taps the row's menu button and then the popup's entry {@code index} (0 open, 1 delete). */
    private void menu(View row, int index) {
        // The menu button opens a popup window; the shadow application keeps the latest one, which
        // is searched for its entries.
        row.findViewById(R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        ListView entries = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        // Only position and id are passed, with no row view.
        entries.performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first ListView found, or null if the tree has none; for
     * a view that is not a group, the loop ends at once.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the list holds one finished download, saved to {@code file} and shown with its size. */
    private static void listedAsFinished(DownloadsFragment list, File file) throws Exception {
        // Waits only for the finished count, then checks that the file on disk is non-empty and
        // that the status is download_finished filled in with that file's formatted size.
        waitFor(() -> list.finished.getItemCount() == 1);
        assertTrue(file.length() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_finished,
                Formatter.formatFileSize(RuntimeEnvironment.getApplication(), file.length())),
                status(row(list, 1, 0)));
    }

    @Test
    public void aMovieDownloadIsFetchedIntoTheFolderPickedInTheDialogAndListedAsFinished() throws Exception {
        // Blocks until the settings repository's refresh emits once, before the movie screen
        // starts.
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        Media item = new Media();
        // Only the id is set; the test then waits until the screen's media field has been filled.
        item.setId("102");
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("movie", item)).setup().get();
        waitFor(() -> movie.media != null);
        movie.binding.downloadMovie.performClick();
        // Picks the second row of the list dialog; the dialog's link then ends with
        // /files/sample.mp4?q=sd and its name is Orbit of Ash.
        choose(1);
        AddDownloadDialog dialog = addDialog(movie);
        assertTrue(dialog.binding.urlInput.getText().toString().endsWith("/files/sample.mp4?q=sd"));
        assertEquals("Orbit of Ash", dialog.binding.nameInput.getText().toString());
        // The pick button starts FileManagerDialog for a result, checked by class name, and
        // receiveResult answers it with RESULT_OK and a file URI of a folder under the app's files
        // dir.
        dialog.binding.pickButton.performClick();
        Intent pick = shadowOf(movie).getNextStartedActivityForResult().intent;
        assertEquals(FileManagerDialog.class.getName(), pick.getComponent().getClassName());
        File folder = new File(app.getFilesDir(), "picked");
        shadowOf(movie).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        confirm(dialog);

        // The saved file is the dialog name plus .mp4 inside the picked folder.
        listedAsFinished(downloads(), new File(folder, "Orbit of Ash.mp4"));
    }

    @Test
    public void anEpisodeDownloadTakesTheChosenQualityIntoTheChosenFolder() throws Exception {
        File folder = new File(app.getFilesDir(), "chosen");
        // The save-in preference is set as a file URI string before the screen starts, and commit
        // writes it synchronously.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_save_downloads_in), Uri.fromFile(folder).toString()).commit();
        ServiceLocator.provideSettingsRepository(app).refreshSettings().blockingFirst();
        Media serie = new Media();
        serie.setId("201");
        ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(app, ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        // Waits for both the loaded flag and at least one episode row, because the download button
        // sits in the first row.
        waitFor(() -> series.serieLoaded && series.binding.recyclerViewEpisodes.getChildCount() > 0);
        series.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.download_episode).performClick();
        choose(1);
        // After the first choice, the latest dialog must be the quality list with two rows and
        // 1080p first, so the wait checks its contents and not just that a dialog is there.
        waitFor(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2
                && "1080p".equals(String.valueOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getItemAtPosition(0))));
        choose(0);
        AddDownloadDialog dialog = addDialog(series);
        assertTrue(dialog.binding.urlInput.getText().toString().endsWith("/files/northern-1080p.mp4"));
        assertEquals("On Air", dialog.binding.nameInput.getText().toString());
        // No folder is picked in this dialog, so the file is expected in the preference folder as
        // On Air.mp4.
        confirm(dialog);

        listedAsFinished(downloads(), new File(folder, "On Air.mp4"));
    }

    @Test
    public void theListShowsDownloadingAndFinishedRowsWhoseMenusOpenAndDelete() throws Exception {
        DownloadItem running = new DownloadItem();
        running.name = "Half way";
        running.url = backend.server.url() + "files/half.mp4";
        running.path = new File(app.getFilesDir(), "Half way.mp4").getPath();
        running.totalBytes = 2048;
        running.downloadedBytes = 1024;
        // The half-done row goes straight into the database, while the second download below is
        // started for real, so each tab ends up with one row.
        AppDatabase.getInstance(app).downloadDao().insert(running);
        DownloadEngine.start(app, backend.server.url() + "files/sample.mp4", "Sample");
        DownloadsFragment list = downloads();
        waitFor(() -> list.downloading.getItemCount() == 1 && list.finished.getItemCount() == 1);

        View first = row(list, 0, 0);
        assertEquals("Half way", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The running status is download_running filled in with the formatted downloaded and total
        // sizes, 1024 of 2048 here.
        assertEquals(app.getString(R.string.download_running, Formatter.formatFileSize(app, 1024),
                Formatter.formatFileSize(app, 2048)), status(first));
        menu(first, 0);
        // Opening an unfinished download starts nothing and only shows the download_not_finished
        // toast.
        assertEquals(app.getString(R.string.download_not_finished), ShadowToast.getTextOfLatestToast());

        View done = row(list, 1, 0);
        assertEquals("Sample", ((TextView) done.findViewById(R.id.name)).getText().toString());
        assertTrue(status(done).startsWith("Finished"));
        // Without a chosen folder, the file is expected as Sample.mp4 in the app's external files
        // dir.
        File file = new File(app.getExternalFilesDir(null), "Sample.mp4");
        assertTrue(file.exists());
        menu(done, 0);
        // Open starts an ACTION_VIEW intent carrying the file's URI and the video/mp4 type.
        Intent open = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(file), open.getData());
        assertEquals("video/mp4", open.getType());

        // The row is looked up again before deleting; the delete removes the list row and the file
        // and leaves the downloading tab at one.
        menu(row(list, 1, 0), 1);
        waitFor(() -> list.finished.getItemCount() == 0);
        assertFalse(file.exists());
        assertEquals(1, list.downloading.getItemCount());
    }

    @Test
    public void anEmptyListShowsItsEmptyState() throws Exception {
        DownloadsFragment list = downloads();
        ShadowLooper.idleMainLooper();
        // Called only for its measure and layout pass, which settles the empty views' visibility;
        // the row it returns is not used.
        row(list, 0, 0);
        for (DownloadListBinding page : list.pages) {
            assertEquals(View.VISIBLE, page.emptyViewDownloadList.getVisibility());
            assertEquals(View.GONE, page.downloadList.getVisibility());
        }
        // Each tab has its own empty message: the queue text on the first, the completed text on
        // the second.
        assertEquals(View.VISIBLE, list.pages[0].messageQueueDownloadsEmpty.getVisibility());
        assertEquals(app.getString(R.string.download_queue_empty), list.pages[0].messageQueueDownloadsEmpty.getText().toString());
        assertEquals(View.VISIBLE, list.pages[1].messageCompletedDownloadsEmpty.getVisibility());
        assertEquals(app.getString(R.string.download_completed_empty), list.pages[1].messageCompletedDownloadsEmpty.getText().toString());
    }

    /** Job 5: the lists are the Downloading and Finished tabs; a long press selects, a tap adds, the bar deletes. */
    @Test
    public void theTabsAreTitledAndSelectedRowsAreDeletedFromTheBar() throws Exception {
        for (String name : new String[] {"One", "Two", "Three"}) {
            DownloadItem item = new DownloadItem();
            item.name = name;
            item.url = backend.server.url() + "files/sample.mp4";
            item.path = new File(app.getFilesDir(), name + ".mp4").getPath();
            // Only Three is marked running, so the finished tab gets two rows and the downloading
            // tab one.
            item.status = name.equals("Three") ? DownloadItem.STATUS_RUNNING : DownloadItem.STATUS_FINISHED;
            AppDatabase.getInstance(app).downloadDao().insert(item);
        }
        DownloadsFragment list = downloads();
        waitFor(() -> list.finished.getItemCount() == 2);
        assertEquals(app.getString(R.string.download_title_queue), list.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.download_title_completed), list.binding.tabLayout.getTabAt(1).getText().toString());

        // A long press starts selection and activates the row; a plain tap then adds the second
        // row, and the toolbar title shows the count 2.
        row(list, 1, 0).performLongClick();
        assertTrue(row(list, 1, 0).isActivated());
        row(list, 1, 1).performClick();
        assertTrue(row(list, 1, 1).isActivated());
        assertEquals(app.getString(R.string.downloads_selected, 2), list.binding.toolbar.getTitle().toString());
        // The toolbar's delete action removes both selected rows, leaves the running one and
        // restores the downloads title.
        list.binding.toolbar.getMenu().performIdentifierAction(R.id.delete_menu, 0);
        waitFor(() -> list.finished.getItemCount() == 0);
        assertEquals(1, list.downloading.getItemCount());
        assertEquals(app.getString(R.string.downloads), list.binding.toolbar.getTitle().toString());
    }

    /** Job 5: a user agent typed for a download is saved; the next dialog lists it, choosing fills the field, delete removes it. */
    @Test
    public void savedUserAgentsAreListedChosenAndDeleted() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddDownloadDialog.show(screen, backend.server.url() + "files/sample.mp4", "Sample");
        AddDownloadDialog first = addDialog(screen);
        // A new dialog fills the user-agent field with LinkResolver.userAgent; the different value
        // typed here is saved when confirmed.
        assertEquals(LinkResolver.userAgent, first.binding.hintInput.getText().toString());
        first.binding.hintInput.setText("FlixTest/1.0");
        confirm(first);

        AddDownloadDialog.show(screen, backend.server.url() + "files/sample.mp4", "Again");
        AddDownloadDialog second = addDialog(screen);
        // The spinner adapter then holds the default and the saved agent, the saved one at index
        // 1.
        assertEquals(2, second.agents.getCount());
        assertEquals("FlixTest/1.0", second.agents.getItem(1));
        // Selecting the saved agent copies it into the field; the idle lets the selection take
        // effect first.
        second.binding.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("FlixTest/1.0", second.binding.hintInput.getText().toString());
        // Delete removes the saved agent and puts the default back in the field.
        second.binding.deleteButton.performClick();
        waitFor(() -> second.agents.getCount() == 1);
        assertEquals(LinkResolver.userAgent, second.binding.hintInput.getText().toString());
        // The key must still be there and hold an empty set; with the null default, a missing key
        // would make isEmpty throw.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
                .getStringSet(AddDownloadDialog.USER_AGENTS, null).isEmpty());
    }
}

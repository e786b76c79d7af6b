/*
 * Tests the download manager's in-app browser. Each test opens it from the downloads list's button
 * and types an address into its address bar, then checks page loading, the progress bar, and how
 * videos and linked files reach the add-download dialog. open sets the browser field that menu and
 * assertAddDownload read, so it has to run first in every test. Progress, page finish and download
 * starts are driven by calling the chrome client, web client and download listener the browser
 * registered on its WebView, taken from the shadow.
 */
package com.welririo.flix.downloads;

import static com.welririo.flix.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welririo.flix.R;
import com.welririo.flix.ServerRule;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.welririo.flix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.flix.ui.downloadmanager.ui.main.DownloadsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The download manager's in-app browser against the backend stand-in's pages. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @Rule
    public final ServerRule backend = new ServerRule();

    /**
     * Null until open assigns it.
     */
    private BrowserActivity browser;

    /** Opens the browser from the downloads list and types the address (without its scheme). */
    private WebView open(String path) {
        // A bare AppCompatActivity hosts the downloads fragment, since only the button and the
        // intent it starts are used.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadsFragment list = new DownloadsFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Idling the main looper runs the fragment's posted work before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.requireView().findViewById(R.id.open_browser).performClick();
        // The button has to start the browser through an explicit intent; that intent is then
        // replayed into a new BrowserActivity.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        browser.binding.addressBar.editText.setText(backend.server.url().replaceFirst("^http://", "") + path);
        // Pressing Go on the keyboard is what makes the browser load the typed text.
        browser.binding.addressBar.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        return browser.binding.webView;
    }

    private void menu(int id) {
        // Runs the app-bar menu item with no flags, the same path as tapping it.
        browser.binding.appBar.getMenu().performIdentifierAction(id, 0);
    }

    /** The add-download dialog the browser opened: its link and name. */
    private void assertAddDownload(String url, String name) {
        // Idling runs any pending fragment transaction, so the dialog is registered under its tag
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // If no dialog was added, this is null and the next line fails with a
        // NullPointerException.
        AddDownloadDialog dialog = (AddDownloadDialog) browser.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        assertEquals(url, dialog.binding.urlInput.getText().toString());
        assertEquals(name, dialog.binding.nameInput.getText().toString());
    }

    @Test
    public void theTypedAddressOpensAndItsLoadingProgressShows() {
        WebView page = open("webview");
        String url = backend.server.url() + "webview";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals(url, browser.binding.addressBar.editText.getText().toString());
        ProgressBar progress = browser.binding.progressBar.browserProgress;
        // The bar becomes visible as soon as loading starts.
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The registered chrome client is called directly with 60 percent, and the bar must
        // follow.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 60);
        assertEquals(60, progress.getProgress());
        // Finishing the page hides the bar again.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void downloadOffersTheVideosOfTheHostPage() throws Exception {
        open("host/laugh");
        menu(R.id.browser_download);
        // The video lookup finishes later, so the test polls until an AlertDialog is the latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The host/laugh page offers two qualities with 1080p first; tapping row 0 fills the
        // dialog with that file's link and a name equal to the link's last path segment.
        assertEquals(2, qualities.getAdapter().getCount());
        assertEquals("1080p", qualities.getAdapter().getItem(0).toString());
        qualities.performItemClick(qualities.getChildAt(0), 0, 0);
        assertAddDownload(backend.server.url() + "files/laugh-1080p.mp4", "laugh-1080p.mp4");
    }

    @Test
    public void aPageWithoutVideosSaysSo() throws Exception {
        open("webview");
        menu(R.id.browser_download);
        // With no video on the page, a toast carrying browser_no_video is shown instead of a
        // dialog.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(browser.getString(R.string.browser_no_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileThePageLinksToGoesToTheAddDownloadDialog() {
        WebView page = open("host/laugh");
        String file = backend.server.url() + "files/laugh-720p.mp4";
        // Called as the WebView would call it for a download link; the name then comes from the
        // Content-Disposition filename, not from the URL.
        shadowOf(page).getDownloadListener().onDownloadStart(file, "", "attachment; filename=\"Laugh Track.mp4\"", "video/mp4", 0);
        assertAddDownload(file, "Laugh Track.mp4");
    }
}

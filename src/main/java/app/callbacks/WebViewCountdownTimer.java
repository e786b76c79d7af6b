/*
 * Countdown shown before an episode is released: on ticks it loads a web page into the dialog's
 * WebView, and on finish it closes the dialog and rewards the episodes. The fragment's
 * webViewLoaded flag is shared state that limits the page load to one per countdown, and onFinish
 * resets it. onFinish also cancels and clears the fragment's timer reference, so a new countdown
 * can start cleanly.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.flix.R;
import com.welririo.flix.data.model.episode.LatestEpisodes;

import util.ApiConstants;

public class WebViewCountdownTimer extends CountDownTimer {

    public final LatestEpisodesFragment.LatestEpisodesAdapter owner;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public WebViewCountdownTimer(LatestEpisodesFragment.LatestEpisodesAdapter latestEpisodesAdapter, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes filteredEpisodes) {
        super(millisInFuture, countDownInterval);
        this.owner = latestEpisodesAdapter;
        this.dialog = dialog;
        this.episodes = filteredEpisodes;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millis) {

        // The flag turns the setup into a one-time step: the first tick loads the page and later
        // ticks skip it. Because the flag lives on the fragment, a flag left true skips loading
        // for this timer too.
        if (!owner.fragment.webViewLoaded){
            WebView webViewVideoBeforeAds = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is turned on, but new windows, including ones opened automatically by
            // scripts, are turned off.
            webViewVideoBeforeAds.getSettings().setJavaScriptEnabled(true);
            webViewVideoBeforeAds.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webViewVideoBeforeAds.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty URL from getAdWebviewUrl is used; otherwise the page comes
            // from the server base URL plus "webview".
            if (owner.fragment.preferences.getSettings().getAdWebviewUrl() != null && !owner.fragment.preferences.getSettings().getAdWebviewUrl().isEmpty()) {
                webViewVideoBeforeAds.loadUrl(owner.fragment.preferences.getSettings().getAdWebviewUrl());
            } else {
                webViewVideoBeforeAds.loadUrl(ApiConstants.SERVER_BASE_URL + "webview");
            }
            owner.fragment.webViewLoaded = true;
        }


    }

    @Override
    public void onFinish() {
        // The dialog closes before the reward call, so the owner can proceed without it on screen.
        dialog.dismiss();
        owner.onEpisodeRewarded(episodes);
        // Reset so the next countdown loads its page again.
        owner.fragment.webViewLoaded = false;

        // Cancels whatever timer the fragment holds, normally this one after it finishes, and
        // clears the field so the fragment can tell that no countdown is running.
        if (owner.fragment.timer != null) {
            owner.fragment.timer.cancel();
            owner.fragment.timer = null;
        }


    }
}

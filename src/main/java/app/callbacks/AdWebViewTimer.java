/*
 * Counts down while a dialog shows a web page, then closes the dialog and opens the series. On the
 * first tick, onTick loads the page into the dialog's WebView. The owning fragment's webViewLoaded
 * flag, shared with the fragment, stops later ticks from loading the page again. onFinish
 * dismisses the dialog, opens the media through the adapter, clears the flag and cancels and drops
 * the fragment's stored countDownTimer.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ApiConstants;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

public class AdWebViewTimer extends CountDownTimer {
    public final MediaPlaybackObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdWebViewTimer(MediaPlaybackObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        MediaListFragment.MediaListAdapter adapter = this.owner.holder;
        final Media media = this.media;
        adapter.openSerie(media);
        // Clears the flag so that the next timer built for this fragment loads the web page again.
        this.owner.holder.fragment.webViewLoaded = false;
        // Guarded because the fragment's stored timer may already be null; after cancel it is set
        // to null so it is not cancelled twice.
        if (this.owner.holder.fragment.countDownTimer != null) {
            this.owner.holder.fragment.countDownTimer.cancel();
            this.owner.holder.fragment.countDownTimer = null;
        }
    }

    @SuppressLint(value = {"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long startms) {
        // The flag lives on the fragment, not on this timer, so a page already loaded there is not
        // reloaded by a later tick or by another timer.
        if (!this.owner.holder.fragment.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty URL from settings falls back to BASE_URL followed by "webview".
            if (this.owner.holder.fragment.settingsManager.getSettings().getAdWebViewUrl() != null && !this.owner.holder.fragment.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(this.owner.holder.fragment.settingsManager.getSettings().getAdWebViewUrl());
            } else {
                webView.loadUrl(ApiConstants.BASE_URL + "webview");
            }

            this.owner.holder.fragment.webViewLoaded = true;
        }

    }
}

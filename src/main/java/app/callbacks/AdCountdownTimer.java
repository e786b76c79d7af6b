/*
 * Times the webview ad shown in a dialog before a movie plays. MediaSelectObserver creates it with
 * the dialog and the media, then starts it. The first tick that finds holder.outer.webViewLaunched
 * false loads the ad page into the dialog's webview and sets that flag, so every later tick
 * returns at once. When the time runs out, onFinish closes the dialog, loads the movie through the
 * observer's holder, clears the flag, and cancels and drops the timer kept on holder.outer.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import util.ApiConstants;

public class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final MediaSelectObserver observer;
    public final Media media;

    public AdCountdownTimer(MediaSelectObserver observer, long total, long intervalle, Dialog dialog,
                            final Media media) {
        super(total, intervalle);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        observer.holder.loadMovie(media);
        // Cleared so the next ad dialog loads its page again.
        observer.holder.outer.webViewLaunched = false;
        if (observer.holder.outer.countDownTimer != null) {
            observer.holder.outer.countDownTimer.cancel();
            observer.holder.outer.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        if (observer.holder.outer.webViewLaunched) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings1 = webView.getSettings();
        webSettings1.setSupportMultipleWindows(false);
        webSettings1.setJavaScriptCanOpenWindowsAutomatically(false);
        // A non-null, non-empty URL from the settings is used; otherwise the server's webview path
        // is loaded.
        if (observer.holder.outer.settingsManager.getSettings().getAdWebviewUrl() != null
                && !observer.holder.outer.settingsManager.getSettings().getAdWebviewUrl().isEmpty()) {
            webView.loadUrl(observer.holder.outer.settingsManager
                    .getSettings().getAdWebviewUrl());
        } else {
            webView.loadUrl(ApiConstants.BASE_URL + "webview");
        }
        observer.holder.outer.webViewLaunched = true;
    }
}

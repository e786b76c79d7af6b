package app.web;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callbacks2.RemoveHistoryClickListener;
import app.resolver.LinkResolver.Listener.UrlCallback;

/**
 * The hidden web view that opens embed-host pages, and the callback waiting for the url of the
 * page it found (RemoveHistoryClickListener kind 19 hands the url over once the page is loaded).
 */
public final class WebViewHolder {
    public static WebView webView;
    public static Object callback;

    private WebViewHolder() {
    }

    /** Opens {@code embed} in the hidden web view; its loaded url goes to {@code found}. */
    public static void load(Context context, String embed, UrlCallback found) {
        if (webView == null) {
            webView = new WebView(context.getApplicationContext());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (!"about:blank".equals(url)) {
                        new Handler(view.getContext().getMainLooper()).post(new RemoveHistoryClickListener(url));
                    }
                }
            });
        }
        callback = found;
        webView.loadUrl(embed);
    }
}

package app.web;

import android.webkit.WebView;

/**
 * The hidden web view that resolves embed-host links, and the callback waiting for the stream
 * url it finds (RemoveHistoryClickListener kind 19 hands the url over).
 */
public final class WebViewHolder {
    public static WebView webView;
    public static Object callback;

    private WebViewHolder() {
    }
}

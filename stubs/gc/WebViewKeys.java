// Stand-in for Ogury's lookup of an ad web view's id, under the shortened name.
package gc;

public final class WebViewKeys {
    public static String keyOf(AdWebView webView) {
        return String.valueOf(System.identityHashCode(webView));
    }
}

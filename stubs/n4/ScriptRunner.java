// Stand-in for Ogury's helper that runs a script in an ad web view, under the shortened name.
package n4;

import android.webkit.WebView;

public final class ScriptRunner {
    public static void evaluate(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}

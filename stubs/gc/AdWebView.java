// Stand-in for Ogury's MRAID ad web view, under the shortened name.
package gc;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public WebViewController controller = new WebViewController();
    public Object mraidCommandExecutor;

    public AdWebView(Context context) {
        super(context);
    }

    public Object getMraidCommandExecutor() {
        return mraidCommandExecutor;
    }
}

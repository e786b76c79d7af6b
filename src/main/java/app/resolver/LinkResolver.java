package app.resolver;

/**
 * Resolves an embed-host link to its stream url in the hidden web view (app.web.WebViewHolder).
 */
public class LinkResolver {

    /** What a resolve reports to. */
    public interface Listener {

        /** Receives the resolved stream url. */
        interface UrlCallback {
            void onUrl(String url);
        }
    }
}

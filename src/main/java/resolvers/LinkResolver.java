package resolvers;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves a link on a supported video host to its direct stream url: it loads the host's page
 * (with the configured user agent, the app's server as referer) and takes the first mp4 or m3u8
 * url on it. The result reaches {@link #listener} on the main thread.
 */
public class LinkResolver {

    /** What a resolve reports to. */
    public interface Listener {
        void onResolved(String url);

        void onError(Throwable error);
    }

    private static final Pattern STREAM_URL =
            Pattern.compile("https?://[^\"'\\s<>]+?\\.(?:mp4|m3u8)[^\"'\\s<>]*");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The User-Agent of resolve requests; the settings may replace it. */
    public static String userAgent = "Mozilla/5.0 (Linux; Android 11)";
    /** Sent as the Referer of resolve requests. */
    public static String serverUrl;

    public Listener listener;
    private final Handler mainThread;

    public LinkResolver(Context context) {
        this.mainThread = new Handler(context.getMainLooper());
    }

    public void resolve(String link) {
        Request.Builder request = new Request.Builder().url(link).header("User-Agent", userAgent);
        if (serverUrl != null) {
            request.header("Referer", serverUrl);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    Matcher m = STREAM_URL.matcher(r.body() != null ? r.body().string() : "");
                    if (r.isSuccessful() && m.find()) {
                        report(m.group(), null);
                    } else {
                        report(null, new IOException("No stream found at " + link));
                    }
                }
            }
        });
    }

    private void report(String url, Throwable error) {
        mainThread.post(() -> {
            if (listener == null) {
                return;
            }
            if (url != null) {
                listener.onResolved(url);
            } else {
                listener.onError(error);
            }
        });
    }
}

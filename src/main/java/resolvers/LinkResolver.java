package resolvers;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.web.WebViewHolder;
import extractor.LinkExtractor;
import links.ResolvedLink;
import media.ContentLoader;
import model.StreamQuality;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import option.MediaOption;

/**
 * Resolves a link on a supported video host to its direct stream url: it loads the host's answer
 * (with the configured user agent, the app's server as referer) and finds the mp4 and m3u8 urls
 * on its page; a JSON answer lists them (LinkExtractor) or its qualities to convert
 * (media.ContentLoader); a page with only an embedded frame has it found by the hidden web view
 * (WebViewHolder). The first url reaches {@link #listener}, all of them (labelled by the quality
 * in the url) reach {@link #callback}, on the main thread. resolver.HostResolver and the
 * loader.ContentLoader classes are this resolver under their callers' names.
 */
public class LinkResolver {

    /** What a resolve reports to. */
    public interface Listener {
        void onResolved(String url);

        void onError(Throwable error);
    }

    /** What a load reports the options found to; several mean the user picks one. */
    public interface Callback {
        void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection);

        void onError();
    }

    private static final Pattern STREAM_URL =
            Pattern.compile("https?://[^\"'\\s<>]+?\\.(?:mp4|m3u8)[^\"'\\s<>]*");
    private static final Pattern QUALITY = Pattern.compile("\\d{3,4}p");
    private static final Pattern FRAME = Pattern.compile("<iframe[^>]+src=\"([^\"]+)\"");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The User-Agent of resolve requests; the settings may replace it. */
    public static String userAgent = "Mozilla/5.0 (Linux; Android 11)";
    /** Sent as the Referer of resolve requests. */
    public static String serverUrl;

    public Listener listener;
    public Callback callback;
    private final Context context;
    private final Handler mainThread;

    public LinkResolver(Context context) {
        this.context = context;
        this.mainThread = new Handler(context.getMainLooper());
    }

    public void resolve(String link) {
        Request.Builder request = new Request.Builder().url(link).header("User-Agent", userAgent);
        if (serverUrl != null) {
            request.header("Referer", serverUrl);
        }
        CLIENT.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(null, e, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    String answer = r.body() != null ? r.body().string() : "";
                    ArrayList<MediaOption> options = new ArrayList<>();
                    Matcher frame = FRAME.matcher(answer);
                    if (r.isSuccessful() && answer.startsWith("{\"qualities\"")) {
                        LinkExtractor.extract(answer, new LinkExtractor.Callback() {
                            @Override
                            public void onResult(ArrayList<StreamQuality> qualities, boolean multipleQualities) {
                                options.clear();
                                for (StreamQuality quality : qualities) {
                                    options.add(new ResolvedLink(quality.label, quality.url));
                                }
                            }

                            @Override
                            public void onError() {
                                options.clear();
                            }
                        });
                        report(options, options.isEmpty() ? new IOException("No stream at " + link) : null, false);
                        return;
                    } else if (r.isSuccessful() && answer.startsWith("{")) {
                        mainThread.post(() -> ContentLoader.offer(LinkResolver.this, context, link, answer));
                        return;
                    } else if (r.isSuccessful() && !STREAM_URL.matcher(answer).find() && frame.find()) {
                        mainThread.post(() -> WebViewHolder.load(context, frame.group(1), LinkResolver.this::resolve));
                        return;
                    }
                    Matcher m = STREAM_URL.matcher(answer);
                    while (r.isSuccessful() && m.find()) {
                        Matcher quality = QUALITY.matcher(m.group());
                        options.add(new ResolvedLink(quality.find() ? quality.group()
                                : "Link " + (options.size() + 1), m.group()));
                    }
                    report(options, options.isEmpty()
                            ? new IOException("No stream found at " + link) : null, options.size() > 1);
                }
            }
        });
    }

    /** The same as {@link #resolve}, as the loaders' callers name it. */
    public void load(String link) {
        resolve(link);
    }

    private void report(ArrayList<MediaOption> options, Throwable error, boolean choose) {
        mainThread.post(() -> {
            if (listener != null && error == null) {
                listener.onResolved(options.get(0).url);
            } else if (listener != null) {
                listener.onError(error);
            }
            if (callback != null && error == null) {
                callback.onOptionsLoaded(options, choose);
            } else if (callback != null) {
                callback.onError();
            }
        });
    }
}

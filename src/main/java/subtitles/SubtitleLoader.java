package subtitles;

import android.content.Context;

import java.io.File;

/**
 * Loads the subtitles of a downloaded subtitle archive for the player: each subtitle file found in
 * it goes to the listener with its MIME type.
 */
public class SubtitleLoader {

    public final Context context;
    public final Listener listener;

    public SubtitleLoader(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Receives each subtitle file extracted from a downloaded archive. */
    public interface Listener {
        void onSubtitleLoaded(File subtitle, String mimeType);
    }

    /** The callback of one archive download; outer is the loader it reports to. */
    public static class DownloadCallback {

        public final SubtitleLoader outer;

        public DownloadCallback(SubtitleLoader outer) {
            this.outer = outer;
        }
    }
}

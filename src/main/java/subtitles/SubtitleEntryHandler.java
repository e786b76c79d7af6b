package subtitles;

import android.widget.Toast;

import com.welririo.flix.R;

import java.io.File;
import java.util.function.Consumer;

import entries.ArchiveEntry;
import errors.ArchiveException;

/**
 * Extracts one subtitle from a downloaded archive into the folder of the downloaded file and hands
 * it to the loader's listener. mode 0 is WebVTT, 1 SubRip, 2 SubStation Alpha.
 */
public class SubtitleEntryHandler implements Consumer<ArchiveEntry> {

    private static final String[] MIME_TYPES = {"text/vtt", "application/x-subrip", "text/x-ssa"};

    private final SubtitleLoader.DownloadCallback callback;
    private final File file;
    private final int mode;

    public SubtitleEntryHandler(SubtitleLoader.DownloadCallback callback, File file, int mode) {
        this.callback = callback;
        this.file = file;
        this.mode = mode;
    }

    @Override
    public void accept(ArchiveEntry entry) {
        SubtitleLoader loader = callback.outer;
        try {
            File subtitle = entry.extractTo(file.getAbsoluteFile().getParentFile());
            loader.listener.onSubtitleLoaded(subtitle, MIME_TYPES[mode]);
        } catch (ArchiveException e) {
            Toast.makeText(loader.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }
}

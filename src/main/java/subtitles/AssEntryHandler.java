package subtitles;

import java.io.File;

/**
 * The SubtitleEntryHandler for SubStation Alpha (.ass) archives.
 */
public class AssEntryHandler extends SubtitleEntryHandler {

    public AssEntryHandler(SubtitleLoader.DownloadCallback callback, File file) {
        super(callback, file, 2);
    }
}

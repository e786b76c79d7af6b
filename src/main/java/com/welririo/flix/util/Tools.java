package com.welririo.flix.util;

import java.io.File;

import errors.ArchiveException;

/**
 * App helpers. Callback is told when a subtitle archive has been downloaded.
 */
public final class Tools {

    private Tools() {
    }

    /** Told when a subtitle archive has finished downloading into file. */
    public interface Callback {
        void onSubtitleDownloaded(File file) throws ArchiveException;
    }
}

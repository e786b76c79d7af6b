package com.welririo.flix.ui.downloadmanager.ui.filemanager;

import java.io.File;
import java.io.IOException;

/**
 * The file picker's state: its configuration and the directory on show, which the user moves
 * through.
 */
public class FileItem {

    /** How the picker was opened; mode {@link #MODE_FILE} picks a file. */
    public static class Config {
        public static final int MODE_FILE = 0;
        public final int mode;

        public Config(int mode) {
            this.mode = mode;
        }
    }

    /** The directory on show; a null path means none. */
    public static class Dir {
        public String path;
    }

    public final Config config;
    public final Dir currentDir = new Dir();

    public FileItem(Config config, String startPath) {
        this.config = config;
        this.currentDir.path = startPath;
    }

    /** Shows the directory at {@code path}. */
    public void jumpToDir(String path) {
        currentDir.path = path;
    }

    /**
     * Shows the subdirectory {@code name} of the directory on show.
     *
     * @throws SecurityException if it cannot be read
     * @throws IOException if it is not a directory
     */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDir.path, name);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        if (!dir.isDirectory()) {
            throw new IOException(dir + " is not a directory");
        }
        currentDir.path = dir.getCanonicalPath();
    }
}

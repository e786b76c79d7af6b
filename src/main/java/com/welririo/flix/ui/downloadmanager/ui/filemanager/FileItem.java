package com.welririo.flix.ui.downloadmanager.ui.filemanager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import files.FileEntry;

/**
 * The file picker's state: its configuration and the directory on show, which the user moves
 * through. {@link #onDirChanged} runs after each move.
 */
public class FileItem {

    /** How the picker was opened; mode {@link #MODE_FILE} picks a file, {@link #MODE_DIR} a folder. */
    public static class Config {
        public static final int MODE_FILE = 0;
        public static final int MODE_DIR = 1;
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
    /** Told when the directory on show changes. */
    public Runnable onDirChanged;

    public FileItem(Config config, String startPath) {
        this.config = config;
        this.currentDir.path = startPath;
    }

    /** Shows the directory at {@code path}. */
    public void jumpToDir(String path) {
        currentDir.path = path;
        if (onDirChanged != null) {
            onDirChanged.run();
        }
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
        jumpToDir(dir.getCanonicalPath());
    }

    /**
     * The entries of the directory on show, sorted by name: ".." first when it has a parent, then
     * its folders, then (picking a file) its files.
     */
    public List<FileEntry> entries() {
        List<FileEntry> entries = new ArrayList<>();
        if (currentDir.path == null) {
            return entries;
        }
        File dir = new File(currentDir.path);
        if (dir.getParentFile() != null) {
            entries.add(new FileEntry("..", FileEntry.DIRECTORY));
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return entries;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                entries.add(new FileEntry(child.getName(), FileEntry.DIRECTORY));
            }
        }
        for (File child : children) {
            if (child.isFile() && config.mode == Config.MODE_FILE) {
                entries.add(new FileEntry(child.getName(), FileEntry.FILE));
            }
        }
        return entries;
    }
}

package com.welririo.flix.ui.downloadmanager.ui.filemanager.adapter;

/**
 * The file picker's list of directory entries; a tapped entry goes to its host (ClickActionListener
 * 5).
 */
public class FileManagerAdapter {
    public static int counter;

    /** The screen hosting the list (FileManagerDialog). */
    public interface FileManagerItemHolder {
    }
}

package com.welririo.flix.ui.downloadmanager.ui.main;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One download of the downloads list: its link, name, the file it is saved to, its size and how
 * far it got. Stored in the local database (table downloads).
 */
@Entity(tableName = "downloads")
public class DownloadItem {

    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_FAILED = 2;

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String url;
    public String name;
    /** The absolute path of the file it is saved to. */
    public String path;
    /** The size in bytes (the server's Content-Length, else the bytes received); -1 unknown. */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int status;

    public boolean isFinished() {
        return status == STATUS_FINISHED;
    }
}

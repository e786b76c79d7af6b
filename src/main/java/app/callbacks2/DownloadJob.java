package app.callbacks2;

import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * One file download handed to a FileDownloader: the download's row and the user agent it is
 * fetched with (null: the app's).
 */
public final class DownloadJob {
    public final DownloadItem item;
    public final String userAgent;

    public DownloadJob(DownloadItem item, String userAgent) {
        this.item = item;
        this.userAgent = userAgent;
    }
}

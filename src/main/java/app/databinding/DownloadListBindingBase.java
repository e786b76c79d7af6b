/*
 * Holds the downloads list screen's views as final fields the constructor sets once: the list
 * itself, its empty-state layout, and a title and an empty message for both the completed and the
 * queued downloads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/** The downloads list layout's views (fragment_download_list), in the generated order. */
public abstract class DownloadListBindingBase extends ViewDataBinding {

    public final EmptyRecyclerView downloadList;
    public final LinearLayout emptyViewDownloadList;
    public final TextView fragmentTitleDownloadCompleted;
    public final TextView fragmentTitleDownloadQueue;
    public final TextView messageCompletedDownloadsEmpty;
    public final TextView messageQueueDownloadsEmpty;

    /**
     * The four TextViews share a type, so swapping the completed and queue arguments compiles and
     * shows each title or message in the other's place.
     */
    protected DownloadListBindingBase(Object component, View root, int localFieldCount, EmptyRecyclerView downloadList,
                                      LinearLayout emptyViewDownloadList, TextView fragmentTitleDownloadCompleted,
                                      TextView fragmentTitleDownloadQueue, TextView messageCompletedDownloadsEmpty,
                                      TextView messageQueueDownloadsEmpty) {
        // localFieldCount passes straight to ViewDataBinding; this class observes nothing itself.
        super(component, root, localFieldCount);
        this.downloadList = downloadList;
        this.emptyViewDownloadList = emptyViewDownloadList;
        this.fragmentTitleDownloadCompleted = fragmentTitleDownloadCompleted;
        this.fragmentTitleDownloadQueue = fragmentTitleDownloadQueue;
        this.messageCompletedDownloadsEmpty = messageCompletedDownloadsEmpty;
        this.messageQueueDownloadsEmpty = messageQueueDownloadsEmpty;
    }
}

package downloads.adapter;

import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * Receives the download tapped while the downloads list is in selection mode.
 */
public interface SelectItemListener {
    void onItemClicked(DownloadItem item);
}

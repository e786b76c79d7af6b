package downloads.adapter;

import downloads.DownloadListAdapter;

/**
 * Receives the menu item chosen on an active download's row (the Downloading tab).
 */
public interface DownloadingItemListener extends DownloadListAdapter.DownloadMenuListener {
}

package downloads.adapter;

import downloads.DownloadListAdapter;

/**
 * Receives the menu item chosen on a finished download's row (the Finished tab).
 */
public interface FinishedItemListener extends DownloadListAdapter.CompletedMenuListener {
}

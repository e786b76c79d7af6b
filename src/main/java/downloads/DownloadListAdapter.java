package downloads;

import com.welririo.flix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The downloads list's row menus: the listeners that receive the menu item chosen on an active
 * and on a finished download.
 */
public final class DownloadListAdapter {

    private DownloadListAdapter() {
    }

    /** Receives the menu item chosen on an active download's row. */
    public interface DownloadMenuListener {
        void onMenuItemClicked(int menuId, DownloadItem item);
    }

    /** Receives the menu item chosen on a finished download's row. */
    public interface CompletedMenuListener {
        void onMenuItemClicked(int menuId, DownloadItem item);
    }
}

package com.welririo.flix.ui.downloadmanager.ui.main;

/**
 * One row of the download manager's lists. The tree only passes it around, from the row to its
 * popup-menu listeners.
 */
public class DownloadItem {
}

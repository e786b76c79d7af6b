package app.callbacks2;

/**
 * One file download handed to a FileDownloader. The tree only names it (CallbackDispatcher kind 0).
 */
public final class DownloadJob {
}

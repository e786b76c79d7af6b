package app.callbacks2;

/**
 * Downloads the file of a DownloadJob. The tree only names it: CallbackDispatcher kind 0 captures
 * one with its job, and no Listener method of it is called.
 */
public final class FileDownloader {
    /** Implemented by CallbackDispatcher; it declares no method the tree calls. */
    public interface Listener {
    }
}

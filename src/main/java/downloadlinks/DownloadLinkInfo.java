package downloadlinks;

/**
 * A value the user saved in the add-download dialog's list (a user agent), which the dialog can
 * select for a download or delete.
 */
public class DownloadLinkInfo {
    public final String value;

    public DownloadLinkInfo(String value) {
        this.value = value;
    }
}

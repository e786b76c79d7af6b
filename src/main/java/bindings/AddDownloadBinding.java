package bindings;

import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;

/**
 * The add-download dialog's views, bound to the dialog's state {@code downloadHolder}.
 */
public class AddDownloadBinding {
    public final AddDownloadHolder downloadHolder;

    public AddDownloadBinding(AddDownloadHolder downloadHolder) {
        this.downloadHolder = downloadHolder;
    }
}

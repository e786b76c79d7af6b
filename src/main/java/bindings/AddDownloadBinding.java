package bindings;

import androidx.fragment.app.DialogFragment;

import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadHolder;

/**
 * The add-download dialog as its saved values' list reaches it (ClickActionListener 4): a dialog
 * with its state {@code downloadHolder}.
 */
public abstract class AddDownloadBinding extends DialogFragment {
    public AddDownloadHolder downloadHolder;
}

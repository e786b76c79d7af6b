/*
 * Builds the add-download dialog's binding by looking up 35 views by id and handing them to the
 * base constructor by position. The IDS array fixes each view's slot. The static block maps IDS[i]
 * to slot i + 1, and mapBindings fills an array of IDS.length + 1 entries, with slot 0 holding the
 * root. The private constructor then casts slots 1 to 35 to the types the base expects, and
 * setViewModel only records the repository.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.adddownload.AddDownloadRepository;
import com.welririo.flix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.welririo.flix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

/** The add-download dialog's binding (layout dialog_add_download): its views in the base's order. */
public class AddDownloadBindingImpl extends AbstractAddDownloadBinding {

    private static final int[] IDS = {R.id.add_download_back, R.id.add_download_advanced, R.id.add_download_header,
            R.id.add_download_name, R.id.add_download_clear, R.id.add_download_expansion_title, R.id.add_download_url,
            R.id.add_download_expansion, R.id.add_download_progress, R.id.add_download_pick, R.id.add_download_status,
            R.id.add_download_name_layout, R.id.add_download_agent_layout, R.id.add_download_url_layout,
            R.id.add_download_size_layout, R.id.add_download_description_layout, R.id.add_download_password_layout,
            R.id.add_download_description, R.id.add_download_password, R.id.add_download_toolbar,
            R.id.add_download_icon, R.id.add_download_title, R.id.add_download_parts_bar, R.id.add_download_size,
            R.id.add_download_agent, R.id.add_download_delete, R.id.add_download_parts, R.id.add_download_wifi,
            R.id.add_download_retry, R.id.add_download_notes, R.id.add_download_info, R.id.add_download_replace,
            R.id.add_download_more, R.id.add_download_spinner, R.id.add_download_checksum};
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Example: IDS[0], add_download_back, maps to slot 1, and b[1] is cast to ImageButton;
        // IDS[34], add_download_checksum, maps to slot 35 and is cast to TextView.
        for (int i = 0; i < IDS.length; i++) {
            VIEW_IDS.put(IDS[i], i + 1);
        }
    }

    public AddDownloadBindingImpl(DataBindingComponent component, View root) {
        // The + 1 leaves slot 0 for the root, which the private constructor never passes on.
        this(component, root, ViewDataBinding.mapBindings(component, root, IDS.length + 1, null, VIEW_IDS));
    }

    private AddDownloadBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // Each cast must match the view in its slot. Reordering IDS without reordering these casts
        // throws ClassCastException at inflation, or silently swaps two views that share a type,
        // such as the TextInputLayouts in slots 12 to 17. A slot whose id is absent from the
        // layout stays null, and the cast passes null through.
        super(component, root, 0, (ImageButton) b[1], (ExpandableLayout) b[2], (LinearLayout) b[3],
                (FixHintTextInputEditText) b[4], (ImageButton) b[5], (TextView) b[6], (TextInputEditText) b[7],
                (ExpansionHeader) b[8], (ContentLoadingProgressBar) b[9], (ImageButton) b[10], (TextView) b[11],
                (TextInputLayout) b[12], (TextInputLayout) b[13], (TextInputLayout) b[14], (TextInputLayout) b[15],
                (TextInputLayout) b[16], (TextInputLayout) b[17], (TextInputEditText) b[18], (TextInputEditText) b[19],
                (RelativeLayout) b[20], (ImageView) b[21], (TextView) b[22], (AppCompatSeekBar) b[23],
                (TextInputEditText) b[24], (FixHintTextInputEditText) b[25], (ImageButton) b[26], (TextView) b[27],
                (CheckBox) b[28], (CheckBox) b[29], (TextInputEditText) b[30], (TextView) b[31], (CheckBox) b[32],
                (ImageButton) b[33], (Spinner) b[34], (TextView) b[35]);
    }

    @Override
    public void setViewModel(AddDownloadRepository viewModel) {
        // Only stores the repository; unlike the browser bindings, it calls neither invalidateAll
        // nor executeBindings.
        this.viewModel = viewModel;
    }
}

/*
 * Binds one edit text to the browser view model's address. The constructor maps the inflated views
 * by id. bindViewModel stores the model and runs executeBindings at once, which copies the model's
 * url value into the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import browser.BrowserViewModel;

/** The browser_address_bar binding: shows the view model's address whenever another page opens. */
public class AbstractBrowserAddressBarBindingImpl extends AbstractBrowserAddressBarBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /** The address last shown, so that what the user types stays while the same page loads. */
    private String shownUrl;

    static {
        // Slot 0 of the mapped array holds the root TextInputLayout and address_input takes slot
        // 1, hence the count of 2 below.
        VIEW_IDS.put(R.id.address_input, 1);
    }

    public AbstractBrowserAddressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private AbstractBrowserAddressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FixHintTextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void bindViewModel(BrowserViewModel viewModel) {
        mViewModel = viewModel;
        // With 0 observed fields, nothing reruns this when url later changes; the field updates
        // only when this method or a rebind calls executeBindings.
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        String url = mViewModel != null ? mViewModel.url.getValue() : null;
        // Example: with shownUrl "a", a url of "a" keeps the typed text and "b" sets it; a null
        // url or model changes nothing.
        if (url != null && !url.equals(shownUrl)) {
            shownUrl = url;
            editText.setText(url);
        }
    }
}

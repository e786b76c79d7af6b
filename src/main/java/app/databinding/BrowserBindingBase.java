/*
 * Holds the browser screen's web view, app bar and coordinator, plus the bindings of its two
 * included layouts. The current view model is kept in a public field that setViewModel writes.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import browser.BrowserViewModel;

/** Base of the activity_browser binding: its views, the two includes and the browser's view model. */
public abstract class BrowserBindingBase extends ViewDataBinding {
    public final AbstractBrowserAddressBarBinding addressBar;
    public final BottomAppBar appBar;
    public final CoordinatorLayout coordinator;
    /**
     * addressBar and progressBar are separate bindings whose own mViewModel fields are distinct
     * from this class's.
     */
    public final BrowserProgressBarBinding progressBar;
    public final WebView webView;
    public BrowserViewModel mViewModel;

    protected BrowserBindingBase(Object bindingComponent, View root, int localFieldCount,
            AbstractBrowserAddressBarBinding addressBar, BottomAppBar appBar, CoordinatorLayout coordinator,
            BrowserProgressBarBinding progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.addressBar = addressBar;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /** Sets the view model and hands it to both includes. */
    public void setViewModel(BrowserViewModel viewModel) {
        mViewModel = viewModel;
        // This method itself only stores the model and calls invalidateAll, which marks every
        // binding dirty and schedules executeBindings.
        invalidateAll();
    }
}

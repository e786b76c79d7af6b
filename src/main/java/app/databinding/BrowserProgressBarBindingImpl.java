/*
 * Drives the include's progress bar from the view model: bindViewModel stores the model and binds
 * at once, reading its progress value.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

import browser.BrowserViewModel;

/** The browser_progress_bar binding: shows the view model's progress while a page loads. */
public class BrowserProgressBarBindingImpl extends BrowserProgressBarBinding {

    public BrowserProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so the single slot holds the root, which is the ProgressBar itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private BrowserProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[0]);
        this.browserProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void bindViewModel(BrowserViewModel viewModel) {
        mViewModel = viewModel;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        Integer progress = mViewModel != null ? mViewModel.progress.getValue() : null;
        browserProgress.setProgress(progress != null ? progress : 0);
        // Example: a progress of 42 shows the bar at 42; 100 or more hides it; a null progress or
        // model sets 0 and hides it.
        browserProgress.setVisibility(progress != null && progress < 100 ? View.VISIBLE : View.GONE);
    }
}

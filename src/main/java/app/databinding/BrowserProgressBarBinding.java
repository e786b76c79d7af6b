/*
 * Holds the include's progress bar and a public view model field, and leaves to a subclass how
 * bindViewModel turns that model into the bar's state.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import browser.BrowserViewModel;

/** Base of the browser_progress_bar include: the page's loading progress. */
public abstract class BrowserProgressBarBinding extends ViewDataBinding {
    public final ProgressBar browserProgress;
    public BrowserViewModel mViewModel;

    protected BrowserProgressBarBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar browserProgress) {
        super(bindingComponent, root, localFieldCount);
        this.browserProgress = browserProgress;
    }

    public abstract void bindViewModel(BrowserViewModel viewModel);
}

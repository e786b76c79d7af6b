/*
 * Abstract binding for the browser address bar layout. It holds a custom edit text and the
 * TextInputLayout around it. Subclasses implement bindViewModel, and BrowserBinding calls it on
 * its included address bar whenever its own view-model bits are dirty, then runs the bar's pending
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browser.BrowserViewModel;

public abstract class AbstractBrowserAddressBarBinding extends ViewDataBinding {
  public final com.welririo.flix.ui.downloadmanager.ui.customview.FixHintTextInputEditText editText;
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public BrowserViewModel mViewModel;
  public AbstractBrowserAddressBarBinding(Object bindingComponent, View root,
      int localFieldCount, com.welririo.flix.ui.downloadmanager.ui.customview.FixHintTextInputEditText editText,
      com.google.android.material.textfield.TextInputLayout inputLayout) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }
  public abstract void bindViewModel(BrowserViewModel viewModel);

}

/*
 * Concrete binding for the browser screen: a CoordinatorLayout root with a BottomAppBar, a web
 * view, and included address bar and progress bar bindings. Dirty state is a bit mask: 0x1 and 0x2
 * mark changes reported by the progress bar and address bar, and 0x8 marks a full invalidation.
 * executeBindings hands the view model to both included bindings when bit 0x4 or 0x8 is set, then
 * runs their pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import browser.BrowserViewModel;

public class BrowserBinding extends BrowserBindingBase {
  /**
   * Sized for five binding slots. It marks which slots hold included layouts, so mapBindings
   * creates bindings for them rather than returning plain views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;
  static {
    // The progress bar include goes to slot 3 and the address bar include to slot 2. The first
    // argument is the slot of the view that contains each include.
    sIncludes.setIncludes(0, new String[]{"browser_progress_bar"}, new int[]{3}, new int[]{com.welririo.flix.R.layout.browser_progress_bar});
    sIncludes.setIncludes(1, new String[]{"browser_address_bar"}, new int[]{2}, new int[]{com.welririo.flix.R.layout.browser_address_bar});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.welririo.flix.R.id.web_view, 4);
  }
  public BrowserBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, VIEW_IDS));
  }
  private BrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 2 because the two included bindings are observed as local fields 0 and 1,
    // matching onFieldChange.
    super(bindingComponent, root, 2
        , (AbstractBrowserAddressBarBinding) bindings[2]
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (BrowserProgressBarBinding) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    // Setting each child's mContainingBinding to this binding routes rebinds the child requests
    // through this parent.
    ViewDataBinding addressBar = this.addressBar;
    if (addressBar != null) {
      addressBar.mContainingBinding = this;
    }
    ((BottomAppBar) this.appBar).setTag(null);
    ((CoordinatorLayout) this.coordinator).setTag(null);
    ViewDataBinding progressBar = this.progressBar;
    if (progressBar != null) {
      progressBar.mContainingBinding = this;
    }
    root.setTag(com.welririo.flix.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BrowserViewModel viewModel = mViewModel;
    // 0xc tests bits 0x4 and 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xc is nonzero,
    // so both bars get the view model. Flags of only 0x2 give 0 and skip this step.
    if ((dirtyFlags & 0xcL) != 0) {
      // dirty check: viewModel
      this.addressBar.bindViewModel(viewModel);
      this.progressBar.bindViewModel(viewModel);
    }
    // Runs even when the mask was empty, so the included bars still apply their own pending
    // changes.
    this.addressBar.executePendingBindings();
    this.progressBar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty child counts as pending for the parent too.
    if (this.addressBar.hasPendingBindings()) {
      return true;
    }
    if (this.progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-invalidation bit is set here; the children reset their own flags through
      // their invalidateAll.
      mDirtyFlags = 0x8L;
    }
    this.addressBar.invalidateAll();
    this.progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Local field 0 is the progress bar binding and 1 is the address bar binding; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((BrowserProgressBarBinding) variable, variableId);
      case 1 :
        return onChangeAddressBar((AbstractBrowserAddressBarBinding) variable, variableId);
    }
    return false;
  }
  private boolean onChangeAddressBar(AbstractBrowserAddressBarBinding addressBar, int variableId) {
    switch (variableId) {
      // 0 stands for any property of the included binding
      case 0 :
        {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeProgressBar(BrowserProgressBarBinding progressBar, int variableId) {
    switch (variableId) {
      // 0 stands for any property of the included binding
      case 0 :
        {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
}

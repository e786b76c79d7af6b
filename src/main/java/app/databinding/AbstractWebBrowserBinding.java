/*
 * Abstract base for three browser-related layouts, each with its own constructor that stores a
 * different set of views or included bindings in the same six fields. The first takes a holder
 * frame, button, layout, icon, title and progress bar. The second takes address bar and progress
 * bar bindings with the app bar, coordinator and toolbar. The third takes an app bar, layout,
 * image, linear layout, scroll view and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.appbar.AppBarLayout;

// The fields are shared by several layouts; what each one holds depends on the constructor used.
public abstract class AbstractWebBrowserBinding extends ViewDataBinding {
  /**
   * Typed Object so one field can hold a View under one constructor and a nested ViewDataBinding
   * under another. Readers must cast to whatever the constructor in use stored.
   */
  public final Object FullscreenHolder;
  public final Object apply;
  public final Object constraintLayout;
  public final Object loadingIcon;
  public final Object textTitle;
  /**
   * Not final, because the second constructor never assigns it, so there it stays null.
   */
  public Object loadProgress;
  public AbstractWebBrowserBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout FullscreenHolder,
      ImageButton apply,
      ConstraintLayout constraintLayout,
      ImageView loadingIcon,
      TextView textTitle,
      TextView textUrl,
      ProgressBar loadProgress) {
    super(bindingComponent, root, localFieldCount);
    this.FullscreenHolder = FullscreenHolder;
    this.apply = apply;
    this.constraintLayout = constraintLayout;
    this.loadingIcon = loadingIcon;
    this.textTitle = textTitle;
    this.loadProgress = loadProgress;
  }
  public AbstractWebBrowserBinding(Object bindingComponent, View root,
      int localFieldCount, AbstractBrowserAddressBarBinding addressBar,
      AppBarLayout appBar,
      CoordinatorLayout coordinator,
      BrowserProgressBarBinding progressBar,
      Toolbar toolbar,
      NestedWebView webView) {
    super(bindingComponent, root, localFieldCount);
    // The address bar binding sits in FullscreenHolder and the progress bar binding in
    // loadingIcon, not in fields of matching names.
    this.FullscreenHolder = addressBar;
    this.apply = appBar;
    this.constraintLayout = coordinator;
    this.loadingIcon = progressBar;
    this.textTitle = toolbar;
  }
  public AbstractWebBrowserBinding(Object bindingComponent, View root,
      int localFieldCount, AppBarLayout appBar,
      ConstraintLayout layout,
      ImageView image,
      LinearLayout linearLayout,
      RecyclerView recyclerView,
      NestedScrollView scrollView,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.apply = appBar;
    this.FullscreenHolder = layout;
    this.constraintLayout = image;
    this.loadingIcon = linearLayout;
    this.loadProgress = scrollView;
    this.textTitle = toolbar;
  }
}

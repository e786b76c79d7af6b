/*
 * Abstract binding for a download manager screen layout. It holds references to the toolbar, back
 * button, search field, header, filter and results sections, progress bar, two RecyclerViews,
 * scroll view and message text. It defines no variables and no binding logic, so a concrete
 * subclass must supply the views and run the dirty-flag cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDownloadManagerBinding extends ViewDataBinding {
  public final android.widget.ImageButton backButton;
  public final android.widget.FrameLayout container;
  public final android.widget.EditText searchInput;
  public final android.widget.LinearLayout headerLayout;
  public final android.widget.LinearLayout filterLayout;
  public final android.widget.LinearLayout resultsLayout;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView secondaryRecyclerView;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final android.widget.TextView messageText;
  public final androidx.appcompat.widget.Toolbar toolbar;
  /**
   * Views kept here go into public final fields of the same name, so callers reach them directly
   * and none can be swapped after construction. localFieldCount is handed to ViewDataBinding,
   * which sizes its table of observed fields with it.
   */
  public AbstractDownloadManagerBinding(Object bindingComponent, View root,
      int localFieldCount, android.widget.ImageButton backButton,
      android.widget.FrameLayout container,
      android.widget.EditText searchInput,
      android.widget.LinearLayout headerLayout,
      android.widget.LinearLayout filterLayout,
      android.widget.TextView emptyText,
      android.widget.LinearLayout resultsLayout,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView secondaryRecyclerView,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.LinearLayout emptyLayout,
      android.widget.TextView messageText,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.searchInput = searchInput;
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.resultsLayout = resultsLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }
}

/*
 * Abstract binding base for a screen with a list, a search field, swipe refresh, an empty-state
 * text and a toolbar. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding and copies the view references into final public fields. The two
 * variables, loading and file, are plain fields whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FileManagerBase extends ViewDataBinding {

	// views
	public final FloatingActionButton fab;
	public final FrameLayout container;
	public final CoordinatorLayout coordinator;
	public final RecyclerView recyclerView;
	public final TextInputEditText searchInput;
	public final TextInputLayout searchLayout;
	public final MaterialButton actionButton;
	public final ThemedSwipeRefreshLayout swipeRefresh;
	public final TextView emptyText;
	public final Toolbar toolbar;
	// variables
	public Boolean loading;
	public FileItem file;

	public FileManagerBase(Object _bindingComponent, View view, int _localFieldCount, FloatingActionButton fab, AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinator, RecyclerView recyclerView, TextInputEditText searchInput, TextInputLayout searchLayout, MaterialButton actionButton, ThemedSwipeRefreshLayout swipeRefresh, TextView emptyText, Toolbar toolbar) {
		super(_bindingComponent, view, _localFieldCount);
		this.fab = fab;
		this.container = container;
		this.coordinator = coordinator;
		this.recyclerView = recyclerView;
		this.searchInput = searchInput;
		this.searchLayout = searchLayout;
		this.actionButton = actionButton;
		this.swipeRefresh = swipeRefresh;
		this.emptyText = emptyText;
		this.toolbar = toolbar;
	}

	/**
	 * Abstract, so each concrete binding decides how the value is stored and whether a rebind
	 * follows.
	 */
	public abstract void setLoading(Boolean loading);

	public abstract void setFile(FileItem file);

}

/*
 * Binding for a layout with a LinearLayout root holding one WebView, which goes to WebViewBase
 * from slot 1. Construction clears the root tag, stores the binding on the view and calls
 * invalidateAll. There are no variables, so executeBindings only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class WebViewBinding extends WebViewBase {

	/**
	 * Holds a single entry, R.id.webView to 1, so mapBindings is asked for 2 slots, with the root
	 * in slot 0.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	static {
        viewIds = new SparseIntArray();
        /**
         * LinearLayout 0: null
        */
        viewIds.put(R.id.webView, 1);
	}

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are looked up once and handed on by index
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
				, (WebView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		// The same key as the imported R.id.dataBinding; the fully qualified name changes nothing.
		view.setTag(com.welririo.flix.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0x0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int id) {
		return false;
	}


	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}

/*
 * Concrete binding for a card layout with a close button and a ripple button, and no bound
 * variables. The public constructor maps the view tree into an array, and the private one passes
 * slots 1 and 2 to the base and marks the binding dirty. executeBindings only clears dirtyFlags,
 * so a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.ui.player.views.CloseStateImageButton;
import com.balysv.materialripple.MaterialRippleLayout;

public class CloseButtonBinding extends CloseButtonBase {

	/**
	 * Maps each layout id to its slot in the mapBindings array. R.id.bt_close goes to 1 and
	 * R.id.bt_getcode to 2, and with slot 0 for the root the array needs 3 entries.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	static {
        viewIds = new SparseIntArray();
        /**
         * CardView 0: null
         */
        viewIds.put(R.id.bt_close, 1);
        viewIds.put(R.id.bt_getcode, 2);
	}

    public CloseButtonBinding(DataBindingComponent bindingComponent, View view) {
        // the layout's views are looked up once and handed on by index
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private CloseButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
				, (CloseStateImageButton) bindings[1],
				(MaterialRippleLayout) bindings[2]);
		((CardView) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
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

/*
 * Binds a payment card layout: a ripple container, a card view and an image fill slots 1 to 3 and
 * go to PaymentCardBindingBase, while the root linear layout in slot 0 is only cast so its tag can
 * be cleared. A dirty flag is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.balysv.materialripple.MaterialRippleLayout;

public class PaymentCardBinding extends PaymentCardBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.lyt_parent, 1);
    sViewsWithIds.put(R.id.cardview_payment, 2);
    // The image id is taken from another package's R class; only its integer value matters for the
    // lookup.
    sViewsWithIds.put(com.appnext.R.id.image, 3);
  }

  public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: card (slot 2), image (slot 3), then ripple
    // layout (slot 1).
    super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3],
        (MaterialRippleLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}

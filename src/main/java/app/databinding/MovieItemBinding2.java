/*
 * Concrete binding for a movie item made of a LinearLayout root and a GridItemImageView, both
 * passed to ButtonHolderBase. With no variables, its binding cycle only sets and clears a one-bit
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class MovieItemBinding2 extends ButtonHolderBase {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.item_movie_image, 1);
  }

  public MovieItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Two slots: the root at 0 and item_movie_image at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }
  private MovieItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The GridItemImageView from slot 1 and the root LinearLayout from slot 0 go to
    // ButtonHolderBase in that order. localFieldCount 0 means no observed fields.
    super(bindingComponent, root, 0
        , (com.welririo.flix.util.GridItemImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    ((LinearLayout) this.content).setTag(null);
    // Tagging the root lets the binding be recovered later from its view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }
}

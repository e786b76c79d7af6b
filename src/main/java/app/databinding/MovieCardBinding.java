/*
 * Concrete binding for a movie card whose FrameLayout root holds the item_movie_image,
 * movie_premuim and movietitle views. It has no variables, so its binding cycle only sets and
 * clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class MovieCardBinding extends AbstractMovieCardBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.item_movie_image, 1);
    VIEW_IDS.put(R.id.movie_premuim, 2);
    VIEW_IDS.put(R.id.movietitle, 3);
  }

  public MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root at 0 plus the three ids in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }
  private MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced through AbstractMovieCardBinding's parameters: bindings[1] (item_movie_image) ends in
    // poster, bindings[2] (movie_premuim) in title, bindings[3] (movietitle) in subtitle, and the
    // root in container.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the root's mapping tag before the root is tagged with this binding.
    this.container.setTag(null);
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

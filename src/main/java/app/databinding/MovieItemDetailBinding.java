/*
 * Concrete binding for a movie detail list item with a LinearLayout root, an image and three text
 * views. Having no variables, it tracks only one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

public class MovieItemDetailBinding extends AbstractMovieItemBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.item_movie_image, 1);
    VIEW_IDS.put(R.id.movie_premuim, 2);
    VIEW_IDS.put(R.id.movietitle, 3);
    VIEW_IDS.put(R.id.mgenres, 4);
  }

  public MovieItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five slots: the root at 0 and ids 1 to 4 from VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }
  private MovieItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go out of order to fit AbstractMovieItemBinding's parameters: bindings[4] (mgenres)
    // becomes episodesUpdate, bindings[3] (movietitle) becomes last, bindings[1] becomes
    // currentSeason and the root becomes mainCard.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // mainCard is the root passed from slot 0, so this clears its mapping tag before the root is
    // tagged with this binding.
    this.mainCard.setTag(null);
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

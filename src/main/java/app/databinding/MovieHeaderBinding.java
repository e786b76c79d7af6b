/*
 * Binds the movie header layout: ten view ids map to slots 1 to 10, mapBindings fills an 11-slot
 * array from the inflated tree, and the typed views go to MovieHeaderBindingBase while the root
 * frame is kept in this class's own field. With no bound variables, the dirty flag is the only
 * binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public class MovieHeaderBinding extends MovieHeaderBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  /**
   * The layout root from slot 0, stored here because the super call receives no argument for it.
   */
  public final FrameLayout rootFrame;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.movie_image, 4);
    sViewsWithIds.put(R.id.lyt_progress, 5);
    // Slot 6 uses another package's id constant and is cast to the loading view type handed to the
    // base.
    sViewsWithIds.put(com.facebook.R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.mReleaseDate, 8);
    sViewsWithIds.put(R.id.mplot, 9);
    sViewsWithIds.put(R.id.mtv, 10);
  }

  public MovieHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private MovieHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3],
        (LinearLayout) bindings[5], (TextView) bindings[8], (ImageView) bindings[4],
        (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10],
        (TubiLoadingView) bindings[6], (Toolbar) bindings[2]);
    rootFrame = (FrameLayout) bindings[0];
    // The root's own tag is cleared, and the binding itself is then stored under the dataBinding
    // key.
    rootFrame.setTag(null);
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

/*
 * Builds the favourites item binding with one pass of ViewDataBinding.mapBindings over the
 * inflated tree, which stores each view whose id is in VIEW_IDS at its mapped slot of a five-slot
 * array. The constructor then casts the slots to their view types and hands them to
 * FavItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.util.GridItemImageView;

/**
 * The item_fav layout's binding, as the data binding compiler makes it for FavItemBinding; the
 * layout has no variables.
 */
public class FavItemBindingImpl extends FavItemBinding {
    /**
     * The slot numbers 1 to 4 put here are the array indexes the private constructor casts. Slot 0
     * is left for the root, which is why mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.content_layout, 1);
        VIEW_IDS.put(R.id.first_image, 2);
        VIEW_IDS.put(R.id.mtitle, 3);
        VIEW_IDS.put(R.id.second_image, 4);
    }

    public FavItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (GridItemImageView) bindings[2],
                (GridItemImageView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1]);
        // Clears rootLayout's tag, then stores this binding on root under R.id.dataBinding, which
        // maps the view back to its binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}

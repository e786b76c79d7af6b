/*
 * Finds the row's cover image and overview text by id in the inflated view and hands them to the
 * base class together with the root FrameLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

/**
 * The row_player_movies_list layout's binding, as the data binding compiler makes it for
 * AbstractPlayerMoviesRowBinding; the layout has no variables.
 */
public class AbstractPlayerMoviesRowBindingImpl extends AbstractPlayerMoviesRowBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.player_row_cover, 1);
        VIEW_IDS.put(R.id.player_row_overview, 2);
    }

    public AbstractPlayerMoviesRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers the root in slot 0 plus the two mapped ids in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private AbstractPlayerMoviesRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes cover, then overview, then root, so slot 0 is passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]);
        root.setTag(R.id.dataBinding, this);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;

/**
 * Binding for a layout with a RecyclerView, a LinearLayout and a TextView, and no binding
 * expressions.
 */
public class MovieListBinding extends AbstractMovieListBinding
{
    public static final SparseIntArray VIEW_IDS;

    /**
     * All bits are set, so the binding counts as dirty until the constructor's invalidateAll() sets the value
     * to 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.noMoviesFound, 2);
        VIEW_IDS.put(R.id.noResults, 3);
    }


    public MovieListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 4 covers slots 1 to 3 in VIEW_IDS plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private MovieListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The order is the superclass parameter order, so the root from slot 0 comes before the
        // views from slots 2, 3 and 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1]);
        this.rootLayout.setTag(null);
        // Lets code that holds only the root view find this binding through the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions to run.
     */
    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }

    }

    /*
     * @return true if any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    /*
     * Marks the layout as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /*
     * No observable fields are bound, so a field change never requires a rebind.
     */
    @Override
    public boolean onFieldChange(int propertyId, Object value, int variableId)
    {
        return false;
    }

}

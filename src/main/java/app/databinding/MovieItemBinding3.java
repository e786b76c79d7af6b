package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.util.GridItemImageView;

/**
 * Binding for an item layout with no binding expressions. It passes eight views to its superclass
 * and keeps a single dirty bit.
 */
public class MovieItemBinding3 extends AbstractMovieItemBinding2
{
    public static final SparseIntArray VIEW_IDS;

    /**
     * All bits are set here, so the binding counts as dirty before the constructor's invalidateAll() narrows
     * the value to 1.
     */
    public long dirtyFlags = -1L;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.itemMovieImage, 2);
        VIEW_IDS.put(R.id.movie_premuim, 3);
        VIEW_IDS.put(R.id.hasNewEpisodes, 4);
        VIEW_IDS.put(R.id.movietitle, 5);
        VIEW_IDS.put(R.id.rating_bar, 6);
        VIEW_IDS.put(R.id.view_movie_rating, 7);
    }


    public MovieItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 8 covers slots 1 to 7 in VIEW_IDS plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private MovieItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the superclass parameter order, not slot order. Three TextViews sit
        // among them, so swapping their indices still compiles.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[4], (GridItemImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (RatingBar) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs as the last step, after the keyed tag is set.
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

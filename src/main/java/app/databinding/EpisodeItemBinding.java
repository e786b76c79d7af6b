package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The superclass takes no root view, so this binding keeps the root FrameLayout in its own field.
 */
public class EpisodeItemBinding extends AbstractEpisodeItemBinding
{
    public static final SparseIntArray VIEW_IDS;

    /**
     * All bits are set, so the binding counts as dirty until the constructor's invalidateAll() sets the value
     * to 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the root view from slot 0. It is final, so it must be assigned in the constructor.
     */
    public final FrameLayout frameLayout;

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.welririo.flix.R.id.epLayout, 1);
        VIEW_IDS.put(com.welririo.flix.R.id.epcover, 2);
        VIEW_IDS.put(com.welririo.flix.R.id.mPlay, 3);
        VIEW_IDS.put(com.welririo.flix.R.id.PlayButtonIcon, 4);
        VIEW_IDS.put(com.welririo.flix.R.id.movieName, 5);
        VIEW_IDS.put(com.welririo.flix.R.id.movieGenre, 6);
        VIEW_IDS.put(com.welririo.flix.R.id.epoverview, 7);
    }


    public EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 8 covers slots 1 to 7 in VIEW_IDS plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two ImageViews and three TextViews are passed by position, so swapping indices within a
        // type still compiles and binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        // Must come before the next line, which calls setTag on this field.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        root.setTag(com.welririo.flix.R.id.dataBinding, this);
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

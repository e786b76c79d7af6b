package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

/**
 * Item binding with two TextViews and an ImageButton, and no binding expressions.
 */
public class DownloadItemBinding extends AbstractDownloadItemBinding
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
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.url, 2);
        VIEW_IDS.put(R.id.menu, 3);
    }


    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 4 covers slots 1 to 3 in VIEW_IDS plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The ImageButton from slot 3 comes first, then the TextViews from slots 1 and 2. Swapping
        // the two TextView indices still compiles.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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

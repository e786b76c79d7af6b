/*
 * Binds the download list layout and keeps the list's bottom padding in step with two dimension
 * resources. The constructor locates seven views into slots, passes slots 1 to 6 to the base class
 * and keeps slot 0 as rootLayout. It then tags the root with this binding and calls
 * invalidateAll(), which sets dirtyFlags to 1 and requests a rebind. executeBindings() copies and
 * clears that mask and sets the padding only while bit 1 was set; onFieldChange() never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import t0.DimensionConverter;

public class DownloadListBinding extends DownloadListBindingBase {

    /**
     * Maps view ids to slots 2 to 6 of the bindings array; slots 0 and 1 are filled without this
     * map.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_view_download_list, 2);
        viewIds.put(R.id.fragment_title_download_completed, 3);
        viewIds.put(R.id.fragment_title_download_queue, 4);
        viewIds.put(R.id.message_completed_downloads_empty, 5);
        viewIds.put(R.id.message_queue_downloads_empty, 6);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call narrows it to 1, the only bit executeBindings()
     * tests.
     */
    public long dirtyFlags = -1L;

    public DownloadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven is the slot count (indexes 0 to 6) and must grow if viewIds gains a higher slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private DownloadListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.welririo.flix.ui.downloadmanager.ui.customview.EmptyRecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag that view lookup relied on, as is done for the root just below.
        this.downloadList.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copy and clear the mask under the lock, then act on the copy so the view work runs
        // without holding it. A second call with no invalidateAll() in between sees 0 and skips the padding.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Bottom padding leaves room for the floating action button and its margin
            EmptyRecyclerView recyclerView = this.downloadList;
            float fabSize = recyclerView.getResources().getDimension(R.dimen.fab_size);
            // Example: with fab_size at 168 px and fab_margin at 48 px, toPixelSize receives 216;
            // the left, top and right padding are kept.
            int paddingBottom = DimensionConverter.toPixelSize(this.downloadList.getResources().getDimension(R.dimen.fab_margin) + fabSize);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), paddingBottom);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

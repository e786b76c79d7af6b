/*
 * Maps the file manager screen's views into the binding and pushes two inputs straight to them:
 * setLoading drives the list's refresh spinner, and setFile writes the current directory path into
 * a text view. The static block numbers each id in IDS by its position plus one, so mapBindings
 * fills an array of IDS.length + 1 slots with the root at slot 0. The private constructor then
 * casts each slot to its view type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welririo.flix.R;
import com.welririo.flix.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.welririo.flix.ui.downloadmanager.ui.filemanager.FileItem;

/**
 * The file manager's binding (layout activity_file_manager): the directory on show is the path
 * text, loading is the list's refresh spinner.
 */
public class FileManagerBindingImpl extends FileManagerBase {

    /**
     * An id's index plus one is the slot the constructor reads. For example, file_manager_list at
     * index 3 lands in b[4], the RecyclerView. Reordering IDS without reordering the casts would
     * throw ClassCastException or bind views of the same type to the wrong fields.
     */
    private static final int[] IDS = {R.id.file_manager_fab, R.id.file_manager_app_bar, R.id.file_manager_container,
            R.id.file_manager_list, R.id.file_manager_name, R.id.file_manager_name_layout, R.id.file_manager_select,
            R.id.file_manager_refresh, R.id.file_manager_path, R.id.file_manager_toolbar};
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        for (int i = 0; i < IDS.length; i++) {
            VIEW_IDS.put(IDS[i], i + 1);
        }
    }

    public FileManagerBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, IDS.length + 1, null, VIEW_IDS));
    }

    private FileManagerBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // b[0], the root, is cast to CoordinatorLayout and passed as the fourth view argument,
        // between the FrameLayout from b[3] and the RecyclerView from b[4].
        super(component, root, 0, (FloatingActionButton) b[1], (AppBarLayout) b[2], (FrameLayout) b[3],
                (CoordinatorLayout) b[0], (RecyclerView) b[4], (TextInputEditText) b[5], (TextInputLayout) b[6],
                (MaterialButton) b[7], (ThemedSwipeRefreshLayout) b[8], (TextView) b[9], (Toolbar) b[10]);
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        // Boolean.TRUE.equals treats null as false, so a null loading stops the spinner instead of
        // throwing on unboxing.
        swipeRefresh.setRefreshing(Boolean.TRUE.equals(loading));
    }

    @Override
    public void setFile(FileItem file) {
        this.file = file;
        // file and file.currentDir are dereferenced with no check, so neither may be null here.
        emptyText.setText(file.currentDir.path);
    }
}

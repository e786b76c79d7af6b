/*
 * Builds the streaming-home item binding: mapBindings fills six slots, the root LinearLayout at 0
 * and the five mapped ids at 1 to 5, and the private constructor passes them to
 * ShowStreamingHomeBinding in its parameter order, which is not slot order (slot 3 before slot 2,
 * slot 5 before slot 0). It then clears the container's tag and tags the root with the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.util.GridItemImageView;

/**
 * The item_show_streaming_home layout's binding, as the data binding compiler makes it for
 * ShowStreamingHomeBinding; the layout has no variables.
 */
public class ShowStreamingHomeBindingImpl extends ShowStreamingHomeBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.first_poster_image, 1);
        VIEW_IDS.put(R.id.mtitle, 2);
        VIEW_IDS.put(R.id.second_poster_image, 3);
        VIEW_IDS.put(R.id.subtitle_text, 4);
        VIEW_IDS.put(R.id.title_text, 5);
    }

    public ShowStreamingHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ShowStreamingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridItemImageView) bindings[1], (GridItemImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[4]);
        this.container.setTag(null);
        // Lets the binding be looked up from the root view later.
        root.setTag(R.id.dataBinding, this);
    }
}

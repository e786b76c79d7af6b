package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

/**
 * Binding of a popular caster's card (item_popular_casters): photo, name and role; the whole card
 * is the tap target. The layout has no variables.
 */
public class PopularCasterItemBinding extends ViewDataBinding {
    /** The layout this binding is made from. */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.profile_image, 2);
        VIEW_IDS.put(R.id.role, 3);
    }

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView role;

    @NonNull
    public final LinearLayout rootLayout;

    public PopularCasterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private PopularCasterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        this.profileImage = (ImageView) bindings[2];
        this.role = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}

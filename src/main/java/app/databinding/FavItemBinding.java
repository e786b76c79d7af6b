/*
 * Abstract holder for the favorite item layout's views, with no bound variables: a subclass passes
 * the views it located to the constructor, which keeps the root frame, both images and the content
 * layout in final fields, and inflate() builds the layout and returns its binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;
import com.welririo.flix.util.GridItemImageView;

public abstract class FavItemBinding extends ViewDataBinding {
    @NonNull
    public final GridItemImageView firstImage;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final GridItemImageView secondImage;

    public FavItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout rootLayout, GridItemImageView firstImage, GridItemImageView secondImage, android.widget.TextView mtitle, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public static FavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view stays detached and root only supplies layout
        // parameters; the cast fails if the layout's binding is of another type.
        return (FavItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_fav, root, attachToRoot, null);
    }
}

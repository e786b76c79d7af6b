package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririo.flix.R;

/**
 * Binding for the splash layout with no variables. It holds views located by id and a dirty mask
 * that executeBindings() only clears.
 */
public class SplashBinding extends SplashBindingBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splash_image, 1);
        viewIds.put(com.facebook.R.id.progress_bar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(R.id.tubi_tv_controller_guideline_top, 4);
        viewIds.put(R.id.tubi_tv_controller_guideline_left, 5);
        viewIds.put(R.id.tubi_tv_controller_guideline_right, 6);
        viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 7);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
    }

    public long dirtyFlags;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Positional. For example, bindings[3] (logo_image_top) is passed as logoImage and
        // bindings[1] (splash_image) as splashImage. The guidelines follow base order, bottom (7)
        // first and top (4) last.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        // -1 marks every bit, and invalidateAll() below then sets exactly 1. Casting slot 0 to
        // ConstraintLayout throws if the layout root is any other type.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the mask under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the mask to 1, then calls requestRebind() after the lock is released.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll() until the next executeBindings() clears the mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

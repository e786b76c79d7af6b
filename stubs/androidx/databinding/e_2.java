// Stand-in for androidx.databinding's DataBinderMapper under the shortened name the bindings use:
// it makes the binding of a layout from the layout's inflated root.
package androidx.databinding;

import android.view.View;

public abstract class e_2 {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId);
}

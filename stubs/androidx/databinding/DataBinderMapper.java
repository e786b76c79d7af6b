// Stand-in for androidx.databinding's DataBinderMapper, the base of the app's DataBinderMapperImpl:
// it makes the binding of a layout from the layout's inflated root.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId);
}

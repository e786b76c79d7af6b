// Stand-in for androidx.databinding.ViewDataBinding (the served runtime needs lifecycle 2.6, which
// this build's library set cannot take). It has the members the app's bindings call or override,
// and bindings run at once when asked to rebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The layout's root; public because the row adapters read it as {@code binding.mRoot}. */
    public final View mRoot;
    protected final Object mBindingComponent;
    /** The binding that includes this one, if any. */
    public ViewDataBinding mContainingBinding;

    /**
     * localFieldCount is ignored here. The library's constructor uses it to size the observer
     * array for the binding's local fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void executeBindings() {
    }

    /**
     * These are abstract in the library. Here hasPendingBindings defaults to false, so
     * executePendingBindings does nothing unless a binding overrides it.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * The library schedules the rebind for a later frame on the main thread. This stub runs
     * executePendingBindings at once, on the calling thread.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    /**
     * Unlike the library, this does not hand off to a containing binding or guard against being
     * re-entered.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.MAPPER.getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Finds the bound views below root: the root itself and the views tagged "layout/..._0" or
     * "binding_N" by their tag, the others by their id through viewIds. Included layouts get
     * their own binding in the slot the includes give.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewIds, boolean isRoot) {
        if (view.getTag(com.welririo.flix.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean found = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int end = tagText.lastIndexOf('_');
            if (end > 0 && isNumber(tagText, end + 1)) {
                put(bindings, Integer.parseInt(tagText.substring(end + 1)), view);
                found = true;
            } else {
                put(bindings, 0, view);
                found = true;
            }
        } else if (tagText != null && tagText.startsWith("binding_") && isNumber(tagText, 8)) {
            put(bindings, Integer.parseInt(tagText.substring(8)), view);
            found = true;
        }
        if (!found && view.getId() != View.NO_ID && viewIds != null) {
            int index = viewIds.get(view.getId(), -1);
            if (index >= 0) {
                put(bindings, index, view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = bindings.length > 0 ? indexOf(bindings, view) : -1;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (includes != null && index >= 0 && includes.layouts[index] != null
                        && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    String[] names = includes.layouts[index];
                    boolean included = false;
                    for (int j = 0; j < names.length; j++) {
                        if (childTag.startsWith(names[j] + "_") || childTag.startsWith("layout/" + names[j] + "_")) {
                            bindings[includes.indexes[index][j]] = DataBindingUtil.MAPPER.getDataBinder(component, child, includes.layoutIds[index][j]);
                            included = true;
                        }
                    }
                    if (included) {
                        continue;
                    }
                }
                mapBindings(component, child, bindings, includes, viewIds, false);
            }
        }
    }

    private static int indexOf(Object[] bindings, View view) {
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] == view) {
                return i;
            }
        }
        return -1;
    }

    private static void put(Object[] bindings, int index, View view) {
        if (index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }

    private static boolean isNumber(String text, int from) {
        if (from >= text.length()) {
            return false;
        }
        for (int i = from; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Where included layouts go: per parent slot, the layout names, their slots and their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

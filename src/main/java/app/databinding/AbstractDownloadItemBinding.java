/*
 * Holds a download row's menu button and two text views as final fields set once by the
 * constructor, which passes localFieldCount on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** A downloads list row's views (item_download), in the generated order. */
public abstract class AbstractDownloadItemBinding extends ViewDataBinding {

    public final ImageButton menu;
    public final TextView name;
    public final TextView url;

    /**
     * name and url are both TextView, so swapped arguments compile yet show each text in the
     * other's view.
     */
    protected AbstractDownloadItemBinding(Object component, View root, int localFieldCount, ImageButton menu,
                                          TextView name, TextView url) {
        super(component, root, localFieldCount);
        this.menu = menu;
        this.name = name;
        this.url = url;
    }
}

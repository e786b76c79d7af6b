/*
 * Holds typed references to a layout's messageText TextView, iconImage ImageView and
 * emptyContainer LinearLayout, each fixed by the constructor after the binding component, root
 * view and local field count go to ViewDataBinding; subclasses supply the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoResultsBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE = 0;
    public final TextView messageText;
    public final ImageView iconImage;
    public final LinearLayout emptyContainer;

    public AbstractNoResultsBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, ImageView iconImage, LinearLayout emptyContainer)
    {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.emptyContainer = emptyContainer;
    }

}

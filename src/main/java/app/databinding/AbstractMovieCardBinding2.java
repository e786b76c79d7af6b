/*
 * Holds typed references to a layout's CardView and the three TextViews stored as titleText,
 * premiumText and ratingText, passing the binding component, root view and local field count
 * straight to ViewDataBinding; concrete subclasses supply the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieCardBinding2 extends ViewDataBinding
{

    public static final int DEFAULT_VALUE = 0;
    public final CardView card;
    public final TextView titleText;
    public final TextView premiumText;
    public final TextView ratingText;

    public AbstractMovieCardBinding2(Object bindingComponent, View root, int localFieldCount, CardView card, TextView titleText, TextView premiumText, TextView ratingText)
    {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.premiumText = premiumText;
        this.ratingText = ratingText;
    }

}

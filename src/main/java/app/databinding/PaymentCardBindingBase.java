/*
 * Adds nothing to RippleCardBase: the constructor hands the payment card, its image and the ripple
 * layout up unchanged and in the same order, and the class declares no fields or methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.balysv.materialripple.MaterialRippleLayout;

/** The views of item_payment_card (cardview_payment, image, lyt_parent): a RippleCardBase. */
public abstract class PaymentCardBindingBase extends RippleCardBase {

    protected PaymentCardBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     CardView cardviewPayment, ImageView image, MaterialRippleLayout lytParent) {
        super(bindingComponent, root, localFieldCount, cardviewPayment, image, lytParent);
    }
}

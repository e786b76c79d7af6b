/*
 * Passes a CloseStateImageButton and a ripple layout straight to ButtonHolderBase's constructor,
 * in that order, adding no fields or logic of its own.
 */
package app.databinding;

import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.welririo.flix.ui.player.views.CloseStateImageButton;

/**
 * The views of dialog_confirm_cancel_subscription (bt_close, bt_getcode): ButtonHolderBase's
 * close-button role.
 */
public abstract class CloseButtonBase extends ButtonHolderBase {

    protected CloseButtonBase(Object bindingComponent, View root, int localFieldCount,
                              CloseStateImageButton btClose, MaterialRippleLayout btGetcode) {
        super(bindingComponent, root, localFieldCount, btClose, btGetcode);
    }
}

package app.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.home.DialogCloseListener;

// Same idea as {@link app.clicks.DialogShowHelper}, but the close listener is
// {@link DialogCloseListener}.
public final class DialogShowWithListenerHelper {

    /**
     * Same order as DialogShowHelper: close listener, then show(), then attributes. Only the
     * listener type differs.
     */
    public static void showDialogWithListener(Dialog dialog, int cancelType, View closeView, WindowManager.LayoutParams layoutParams) {
        closeView.setOnClickListener(new DialogCloseListener(dialog, cancelType));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}

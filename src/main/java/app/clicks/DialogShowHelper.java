package app.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

// Shared helper: wires the dialog's cancel listener to a clickable view, shows the dialog,
// and applies the window layout params.
public final class DialogShowHelper {

    /**
     * The close listener is wired before show(). Attributes are set afterwards, so the window must
     * exist by then.
     */
    public static void showDialog(Dialog dialog, int cancelType, View closeView, WindowManager.LayoutParams layoutParams) {
        closeView.setOnClickListener(new DialogCancelListener(dialog, cancelType));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}

package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * A cancel or close button of a dialog: dismisses it. {@code code} tells which dialog's button it
 * is.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public DialogButtonListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

package app.home;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a dialog: dismisses it. {@code code} tells which dialog's button it is.
 * The other names the code gives this listener extend it.
 */
public class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public DialogCloseListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

package app.clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a details dialog (the report dialog's close button). {@code code} is the role its
 * creator gave it; every role closes the dialog.
 */
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public DismissClickListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

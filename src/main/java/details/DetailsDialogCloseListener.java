package details;

import android.app.Dialog;

import app.home.DialogCloseListener;

/** The close button of a details row's player chooser. */
public class DetailsDialogCloseListener extends DialogCloseListener {

    public DetailsDialogCloseListener(Dialog dialog, int code) {
        super(dialog, code);
    }
}

package app.ui.search;

import android.app.Dialog;

import app.home.DialogCloseListener;

/**
 * The dialog close button under the name the search and details code uses.
 */
public class CloseDialogListener extends DialogCloseListener {

    public CloseDialogListener(Dialog dialog, int code) {
        super(dialog, code);
    }
}

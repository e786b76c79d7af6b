package app.clicks;

import android.app.Dialog;

import app.home.DialogCloseListener;

/**
 * The close button of a dialog (app.home.DialogCloseListener) under the name the home and stream
 * dialogs use.
 */
public class DialogCancelListener extends DialogCloseListener {

    public DialogCancelListener(Dialog dialog, int code) {
        super(dialog, code);
    }
}

package dialogs;

import android.app.Dialog;

import app.home.DialogCloseListener;

/**
 * The dialog close and cancel buttons under the name the library's delete prompts use.
 */
public class DialogButtonListener extends DialogCloseListener {

    public DialogButtonListener(Dialog dialog, int code) {
        super(dialog, code);
    }
}

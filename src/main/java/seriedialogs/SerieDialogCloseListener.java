package seriedialogs;

import android.app.Dialog;

import app.home.DialogCloseListener;

/** The close button of a series episode's player chooser. */
public class SerieDialogCloseListener extends DialogCloseListener {

    public SerieDialogCloseListener(Dialog dialog, int code) {
        super(dialog, code);
    }
}

package historydialogs;

import android.app.Dialog;

import app.home.DialogCloseListener;

/** The close button of a history row's player chooser. */
public class HistoryDialogCloseListener extends DialogCloseListener {

    public HistoryDialogCloseListener(Dialog dialog, int code) {
        super(dialog, code);
    }
}

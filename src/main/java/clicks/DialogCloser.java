package clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.clicks.DialogShowWithListenerHelper;

/** Shows a bottom chooser with its close button (DialogShowWithListenerHelper under this name). */
public class DialogCloser {

    protected DialogCloser() {
    }

    public static void showWithClose(Dialog dialog, int code, View close, WindowManager.LayoutParams params) {
        DialogShowWithListenerHelper.showDialogWithListener(dialog, code, close, params);
    }
}

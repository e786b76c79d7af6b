package picker;

import android.content.DialogInterface;

/**
 * The "Close" button of the link dialog: dismisses it.
 */
public final class CloseClickListener implements DialogInterface.OnClickListener {

    public static final CloseClickListener INSTANCE = new CloseClickListener();

    private CloseClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

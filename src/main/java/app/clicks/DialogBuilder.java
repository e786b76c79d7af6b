package app.clicks;

import android.app.Dialog;

/** The first step of the app's bottom dialogs: window feature, content layout and cancelability. */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    /** Requests {@code feature} (1 = no title), sets the layout and whether back closes it. */
    public static Dialog build(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** The same as {@link #build}, as the ad-countdown callers name it. */
    public static Dialog prepare(Dialog dialog, int feature, int layout, boolean cancelable) {
        return build(dialog, feature, layout, cancelable);
    }
}

package app.clicks;

import android.app.Dialog;
import android.view.WindowManager;

/** Starts a dialog's layout params from its window's current attributes. */
public final class WindowConfigurer {

    private WindowConfigurer() {
    }

    public static void configure(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    /** The same as {@link #configure}, as the stream chooser names it. */
    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        configure(dialog, params);
    }
}

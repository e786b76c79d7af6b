package app.clicks;

import android.app.Dialog;
import android.view.WindowManager;

/** Shows a dialog, then applies its layout params (the window exists only once shown). */
public final class WindowApplier {

    private WindowApplier() {
    }

    public static void apply(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}

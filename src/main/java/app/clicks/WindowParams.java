package app.clicks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

/** Gives a built dialog's window a plain background colour and new layout params for it. */
public final class WindowParams {

    private WindowParams() {
    }

    /** {@code color} 0 is transparent, so the layout draws its own shape. */
    public static WindowManager.LayoutParams create(int color, Dialog dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}

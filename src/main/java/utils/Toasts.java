/*
 * Shows a short toast with the given text; the class holds no state.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class Toasts {

    private Toasts() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

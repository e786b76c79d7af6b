package transitions;

import android.app.Activity;
import android.content.Context;

/**
 * The screen transition played after a screen starts another: a fade.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    /** Fades to the screen just started from {@code context}, when it is an activity. */
    public static void applyEnterAnimation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }
}

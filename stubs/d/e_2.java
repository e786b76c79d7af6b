// Stand-in for the activity-transition helper (Animatoo-style) that the app calls right after
// startActivity, under the shortened name the code uses.
package d;

import android.app.Activity;
import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /** Fades into the activity that context has just started. */
    public static void e(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}

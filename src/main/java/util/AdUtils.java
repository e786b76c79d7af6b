package util;

import android.content.Context;
import android.widget.Toast;

import com.welririo.flix.R;

/**
 * Short notices of the home screens.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /** A request failed. */
    public static void showError(Context context) {
        Toast.makeText(context, R.string.error_try_again, Toast.LENGTH_SHORT).show();
    }
}

package util;

import android.content.Context;
import android.widget.Toast;

import com.welririo.flix.R;

/**
 * Short notices: a request failed, a title cannot be played or opened.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /** A request failed. */
    public static void showError(Context context) {
        Toast.makeText(context, R.string.error_try_again, Toast.LENGTH_SHORT).show();
    }

    /** The title has no stream to play. */
    public static void showNoStream(Context context) {
        Toast.makeText(context, R.string.no_stream_available, Toast.LENGTH_SHORT).show();
    }

    /** The title is for premium users only. */
    public static void showPremiumRequired(Context context) {
        Toast.makeText(context, R.string.premium_required, Toast.LENGTH_SHORT).show();
    }

    /** The episode is for premium users only. */
    public static void showPremiumOnly(Context context) {
        Toast.makeText(context, R.string.premium_required, Toast.LENGTH_SHORT).show();
    }

    /** The title cannot be opened. */
    public static void showUnavailable(Context context) {
        Toast.makeText(context, R.string.content_unavailable, Toast.LENGTH_SHORT).show();
    }

    /** Trailers play only on Wi-Fi (the Wi-Fi-only setting) and the device is on mobile data. */
    public static void showWifiWarning(Context context) {
        Toast.makeText(context, R.string.wifi_only_warning, Toast.LENGTH_SHORT).show();
    }

    /** The title has no stream to play (the featured carousel's name). */
    public static void showStreamUnavailable(Context context) {
        showNoStream(context);
    }

    /** The episode has no link to play. */
    public static void showNoLinksError(Context context) {
        showNoStream(context);
    }

    /** The featured series can't be played by this user: it is for premium members. */
    public static void showGenericError(Context context) {
        showPremiumRequired(context);
    }

    /** An interstitial that did not load: nothing replaces it, the screen goes on. */
    public static void showFallback(Context context) {
    }
}

package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection: whether it is on mobile data (the Wi-Fi-only setting then holds back
 * trailers).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the active connection is a mobile (cellular) one. */
    public static boolean isOnMobileNetwork(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected()
                && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}

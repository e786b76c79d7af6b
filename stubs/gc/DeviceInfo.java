// Stand-in for Ogury's device info (connectivity and ad-tracking fields), under the shortened name.
package gc;

import android.content.Context;

public class DeviceInfo {
    public DeviceInfo(Context context) {
    }

    public String getConnectivity() {
        return "";
    }

    public String getAt() {
        return "";
    }
}

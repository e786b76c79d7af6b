// Stand-in for an unidentified device-data SDK's network section collector; it collects nothing.
package k9;

import android.content.Context;

public class NetworkScanner {
    public NetworkScanner(Context context) {
    }

    public Object collect() {
        return null;
    }
}

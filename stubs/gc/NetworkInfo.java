// Stand-in for Ogury's app/publisher info, under the shortened name.
package gc;

import android.content.Context;

public class NetworkInfo {
    private final String appsPublisher;

    public NetworkInfo(Context context) {
        appsPublisher = context.getPackageName();
    }

    public String getAppsPublisher() {
        return appsPublisher;
    }
}

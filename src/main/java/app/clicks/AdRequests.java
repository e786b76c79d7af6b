/*
 * Builds a plain AdMob ad request with no extras or targeting.
 */
package app.clicks;

import com.google.android.gms.ads.AdRequest;

public final class AdRequests {
    public static AdRequest createAdRequest(){
        return new AdRequest.Builder().build();
    }
}

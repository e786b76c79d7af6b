package app.clicks;

import android.content.Context;

import com.welririo.flix.data.manager.AuthManager;

import injection.ServiceLocator;

/**
 * The signed-in user's subscription, as the ad and unlock paths check it: 1 = premium, else 0.
 */
public final class AdSettings2 {

    private AdSettings2() {
    }

    public static int getPremiumStatus(AuthManager authManager) {
        Integer premium = authManager.getUserInfo().getPremium();
        return premium == null ? 0 : premium;
    }

    /** The same check through the app's account manager. */
    public static int getAdMode(Context context) {
        return getPremiumStatus(ServiceLocator.provideAuthManager(context));
    }
}

package screens;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.model.settings.Settings;

import app.callbacks.AdClickedLogger;
import app.callbacks.AdLoadedListener;
import app.callbacks.AdOpenedListener;
import app.util.ApiClient;
import injection.ServiceLocator;

/**
 * The settings screen's ad: to a user without a subscription, when the settings name an Appnext
 * placement, an Appnext interstitial (ApiClient's) whose callbacks are the kind-1 ones
 * (AdClickedLogger, AdLoadedListener, AdOpenedListener), which name the row holder below.
 */
public class SettingsNav {

    /** One settings navigation row. */
    public static class SettingsNavHolderO extends RecyclerView.ViewHolder {

        public SettingsNavHolderO(View itemView) {
            super(itemView);
        }
    }

    /** Loads and shows the interstitial over {@code activity}, unless the user subscribes. */
    public static void showAd(Activity activity) {
        Settings settings = ServiceLocator.provideSettingsManager(activity).getSettings();
        Integer premium = ServiceLocator.provideAuthManager(activity).getUser().getPremium();
        if (settings.getAppnextPlacementid() == null || premium != null && premium == 1) {
            return;
        }
        ApiClient.showAppnextInterstitial(activity, settings.getAppnextPlacementid(), AdLoadedListener.KIND_ONE,
                AdOpenedListener.KIND_ONE, AdClickedLogger.SECOND);
    }
}

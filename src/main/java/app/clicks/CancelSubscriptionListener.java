package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.welririo.flix.ui.settings.SettingsActivity;

import subscription.SubscriptionHolder;

/**
 * The confirm button of the settings screen's "cancel subscription" dialog: cancels the
 * subscription, then closes the dialog.
 */
public class CancelSubscriptionListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SubscriptionHolder subscription;
    public final Dialog dialog;

    public CancelSubscriptionListener(SettingsActivity activity, SubscriptionHolder subscription, Dialog dialog) {
        this.activity = activity;
        this.subscription = subscription;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        subscription.cancel();
        dialog.dismiss();
    }
}

package app.ui.search;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welririo.flix.ui.settings.SettingsActivity;
import com.welririo.flix.ui.vallevo.EpisodeDetailsActivity;

/**
 * "Go pro" in an episode's watch-to-unlock dialog: opens the settings screen, where the user
 * subscribes, then closes the dialog.
 */
public class GoProListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final Dialog dialog;

    public GoProListener(EpisodeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}

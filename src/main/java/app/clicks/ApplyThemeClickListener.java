package app.clicks;

import android.view.View;

import app.settings.NotificationSettingsFragment;

/**
 * The snackbar's Apply action after a theme change: recreates the host activity so the new
 * theme takes effect at once.
 */
public class ApplyThemeClickListener implements View.OnClickListener {

    public final NotificationSettingsFragment fragment;

    public ApplyThemeClickListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().recreate();
        }
    }
}

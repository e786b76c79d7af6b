package app.moviedetails;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Dismiss listener of the one-time "introducing Cast" overlay on the movie screen opened from a
 * notification: once the user dismisses the overlay, the screen lets go of it. {@code code} is the
 * role the creator asked for.
 */
public class MovieNotificationOverlayListener
        implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieNotificationLaunchActivity activity;
    public final int code;

    public MovieNotificationOverlayListener(MovieNotificationLaunchActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}

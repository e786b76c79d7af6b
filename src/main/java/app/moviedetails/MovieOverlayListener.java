package app.moviedetails;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

/**
 * Dismiss listener of the one-time "introducing Cast" overlay on the movie details screen: once
 * the user dismisses the overlay, the screen lets go of it. {@code code} is the role the creator
 * asked for.
 */
public class MovieOverlayListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieDetailsActivity activity;
    public final int code;

    public MovieOverlayListener(MovieDetailsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}

package app.clicks;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;

/**
 * Dismiss listener of the one-time "introducing Cast" overlay on the anime details screen: once
 * the user dismisses the overlay, the screen lets go of it. {@code code} is the role the creator
 * asked for.
 */
public class AnimeOverlayListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final AnimeDetailsActivity activity;
    public final int code;

    public AnimeOverlayListener(AnimeDetailsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}

package app.streaming;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.ui.streaming.StreamingetailsActivity;

/**
 * Dismiss listener of the one-time "introducing Cast" overlay on the live-channel details screen:
 * once the user dismisses the overlay, the screen lets go of it. {@code code} is the role the
 * creator asked for.
 */
public class StreamingOverlayListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final StreamingetailsActivity activity;
    public final int code;

    public StreamingOverlayListener(StreamingetailsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}

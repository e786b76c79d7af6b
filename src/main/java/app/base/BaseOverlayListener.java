package app.base;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welririo.flix.ui.base.BaseActivity;

/**
 * Dismiss listener of the one-time "introducing Cast" overlay on the main screen: once the user
 * dismisses the overlay, the screen lets go of it. {@code code} is the role the creator asked for.
 */
public class BaseOverlayListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final BaseActivity activity;
    public final int code;

    public BaseOverlayListener(BaseActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onOverlayDismissed() {
        activity.introductoryOverlay = null;
    }
}

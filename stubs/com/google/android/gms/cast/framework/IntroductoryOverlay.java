// Stand-in for the Google Cast IntroductoryOverlay: only the members this app's code calls.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

/** Has no UI: show() reports the overlay dismissed at once. */
public final class IntroductoryOverlay {

    private final OnOverlayDismissedListener listener;

    private IntroductoryOverlay(OnOverlayDismissedListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onOverlayDismissed();
        }
    }

    public interface OnOverlayDismissedListener {

        void onOverlayDismissed();
    }

    public static final class Builder {

        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(listener);
        }
    }
}

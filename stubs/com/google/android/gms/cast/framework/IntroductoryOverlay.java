// Stand-in for the Google Cast IntroductoryOverlay: only the members this app's code calls.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/** Has no UI: show() records the title and reports the overlay dismissed at once. */
public final class IntroductoryOverlay {

    /** The titles of the overlays shown so far, as a device would have shown them. */
    public static final List<String> SHOWN = new ArrayList<>();

    private final String title;
    private final OnOverlayDismissedListener listener;

    private IntroductoryOverlay(String title, OnOverlayDismissedListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public void show() {
        SHOWN.add(title);
        if (listener != null) {
            listener.onOverlayDismissed();
        }
    }

    public interface OnOverlayDismissedListener {

        void onOverlayDismissed();
    }

    public static final class Builder {

        private String title;
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(String title) {
            this.title = title;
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
            return new IntroductoryOverlay(title, listener);
        }
    }
}

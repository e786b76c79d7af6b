package app.listeners;

import android.view.ViewTreeObserver;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * Scrolling the series screen: once the poster has scrolled away, the toolbar shows the series'
 * name; back at the top it is cleared.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public ScrollChangeListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        boolean scrolled = activity.binding.scrollView.getScrollY() > activity.binding.imageMoviePoster.getHeight();
        activity.binding.serieName.setText(scrolled ? media.getName() : "");
    }
}

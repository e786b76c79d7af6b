package app.flix.click;

import android.content.Context;

import app.callbacks.LatestEpisodesAdClosedHandler;

import com.appnext.core.callbacks.OnAdClosed;

import sources.CastItemHolder;

/**
 * The second home section of episodes; its rows play like SectionFragment's
 * (LatestEpisodesAdClosedHandler kind 2).
 */
public class SecondSectionFragment extends SectionFragment {

    /** The section's list. */
    public static class SecondSectionAdapter extends SectionAdapter {

        public SecondSectionAdapter(Context context) {
            super(context);
        }

        @Override
        OnAdClosed adClosed(CastItemHolder item, int index) {
            return new LatestEpisodesAdClosedHandler(this, item, index, context);
        }
    }
}

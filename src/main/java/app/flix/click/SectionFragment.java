package app.flix.click;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util.ApiClient;
import sources.CastItemHolder;

/**
 * A home section of episodes: a row's item plays in the in-app player after its Appnext
 * interstitial closes (LatestEpisodesAdClosedHandler kind 1).
 */
public class SectionFragment extends Fragment {

    /** The section's list. */
    public static class SectionAdapter {
        public static int classInit;
        public static final int CLASS_INIT = 0;

        /** Plays {@code item} (the row at {@code index}) from its first video. */
        public void openItem(CastItemHolder item, int index, Context context) {
            ApiClient.playInApp(context, item.getVideos().get(0).getLink(), item, null);
        }
    }
}

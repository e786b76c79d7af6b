package app.callbacks;

import android.widget.ImageView;

import com.welririo.flix.data.model.featureds.Featured;

public final class FeaturedClickBinder {
    /**
     * setOnClickListener replaces any earlier listener, so rebinding a recycled view keeps only
     * the latest featured item and mode.
     */
    public static void bindFeaturedClick(MediaListFragment.MediaListAdapter adapter, Featured featured, int mode, ImageView image) {
        // Register callback
        image.setOnClickListener(new FeaturedClickListener(adapter, featured, mode));
    }
}

package app.callbacks;

import android.widget.ImageView;

import com.welririo.flix.data.model.featureds.Featured;

public final class FeaturedClickBinder {
    /**
     * setOnClickListener replaces any earlier listener, so rebinding a recycled view keeps only
     * the latest featured item and position.
     */
    public static void bindFeaturedClick(MediaListFragment.MediaListAdapter adapter, Featured featured, int position, ImageView binding) {
        // Register callback
        binding.setOnClickListener(new FeaturedClickListener(adapter, featured, position));
    }
}

package app.clicks;

import android.widget.RatingBar;

import com.welririo.flix.data.local.entity.Media;

// Shared helper that binds a media's vote average, divided by the given value, to a RatingBar.
public final class RatingBarBinder {

    /**
     * The result is passed straight to the bar, e.g. 8.0 / 2 = 4.0 stars. A divisor of 0 gives
     * Infinity or NaN in float arithmetic, not an exception.
     */
    public static void bindRating(Media media, float divisor, RatingBar ratingBar) {
        ratingBar.setRating(media.getVoteAverage() / divisor);
    }
}

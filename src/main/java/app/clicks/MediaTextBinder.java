package app.clicks;

import android.widget.TextView;

import com.welririo.flix.data.local.entity.Media;

// Shared helper that binds a media's vote average as text to a TextView.
public final class MediaTextBinder {

    /**
     * The number is shown as String.valueOf renders it, with no rounding or format.
     */
    public static void bindText(Media media, TextView textView) {
        textView.setText(String.valueOf(media.getVoteAverage()));
    }
}

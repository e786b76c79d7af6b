package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shared helpers of the list screens.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /** Loads the image at {@code url} into {@code view} (Glide). */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }
}

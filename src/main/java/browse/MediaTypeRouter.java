package browse;

import android.content.Context;

/**
 * A browse list whose tapped title opens the details screen of its type (anime, movie or serie).
 */
public class MediaTypeRouter {
    public final Context context;

    public MediaTypeRouter(Context context) {
        this.context = context;
    }
}

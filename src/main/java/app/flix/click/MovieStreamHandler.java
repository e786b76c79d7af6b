package app.flix.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A movie row list that plays its titles; its rows reach the screen's context through their
 * holder.
 */
public class MovieStreamHandler {
    public final Context context;

    public MovieStreamHandler(Context context) {
        this.context = context;
    }

    /** One movie row. */
    public static class MediaPlaybackHolder extends RecyclerView.ViewHolder {
        public final MovieStreamHandler outer;

        public MediaPlaybackHolder(MovieStreamHandler outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

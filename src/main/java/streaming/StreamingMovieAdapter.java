package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The movie row of the live-streaming home; a tapped row opens the channel's details screen.
 */
public class StreamingMovieAdapter {
    public final Context context;

    public StreamingMovieAdapter(Context context) {
        this.context = context;
    }

    /** One channel row. */
    public static class StreamingMovieHolder extends RecyclerView.ViewHolder {
        public final StreamingMovieAdapter outer;

        public StreamingMovieHolder(StreamingMovieAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

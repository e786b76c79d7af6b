package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The series row of the live-streaming home; a tapped row opens the channel's details screen.
 */
public class StreamingSerieAdapter {
    public final Context context;

    public StreamingSerieAdapter(Context context) {
        this.context = context;
    }

    /** One channel row. */
    public static class StreamingSerieHolder extends RecyclerView.ViewHolder {
        public final StreamingSerieAdapter outer;

        public StreamingSerieHolder(StreamingSerieAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

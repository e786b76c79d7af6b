/*
 * Specializes TitlesAdapter for live-channel rows through the two hooks it overrides: the holder
 * type and the per-row click listener.
 */
package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.flix.click.ClickHandler;
import browse.TitlesAdapter;

import com.welririo.flix.data.local.entity.Media;

/**
 * A live-streaming row: a tapped channel opens its details screen (ClickHandler 7); a genre's
 * live channels.
 */
public class StreamingMovieAdapter extends TitlesAdapter {

    public StreamingMovieAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View itemView) {
        // Each holder keeps the adapter as outer, which gives ClickHandler a way back to it.
        return new StreamingMovieHolder(this, itemView);
    }

    @Override
    protected View.OnClickListener listener(RecyclerView.ViewHolder holder, Media media) {
        // The cast depends on holder() having built every holder as a StreamingMovieHolder. A
        // holder of any other type would throw ClassCastException here.
        return new ClickHandler((StreamingMovieHolder) holder, media);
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

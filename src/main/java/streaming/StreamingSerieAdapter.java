/*
 * Specializes TitlesAdapter for the see-all list of live channels through two overridden hooks:
 * which holder each row gets and which listener its tap runs.
 */
package streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.flix.click.ClickHandler;
import browse.TitlesAdapter;

import com.welririo.flix.data.local.entity.Media;

/**
 * A live-streaming row: a tapped channel opens its details screen (ClickHandler 8); the live
 * channels' see-all.
 */
public class StreamingSerieAdapter extends TitlesAdapter {

    public StreamingSerieAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View itemView) {
        // Storing the adapter in the holder lets the click path reach it again.
        return new StreamingSerieHolder(this, itemView);
    }

    @Override
    protected View.OnClickListener listener(RecyclerView.ViewHolder holder, Media media) {
        // The cast only holds because holder() creates StreamingSerieHolder instances. This passes
        // ClickHandler the serie holder type rather than the movie one.
        return new ClickHandler((StreamingSerieHolder) holder, media);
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

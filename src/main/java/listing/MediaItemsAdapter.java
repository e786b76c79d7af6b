package listing;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickActionListener;
import browse.TitlesAdapter;

import com.welririo.flix.data.local.entity.Media;

/**
 * A grid of titles of any type: a tapped title opens the details screen of its type
 * (ClickActionListener 3); a genre's movies.
 */
public class MediaItemsAdapter extends TitlesAdapter {

    public MediaItemsAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View itemView) {
        return new MediaItemHolder(this, itemView);
    }

    @Override
    protected View.OnClickListener listener(RecyclerView.ViewHolder holder, Media media) {
        return new ClickActionListener((MediaItemHolder) holder, media);
    }

    /** One title. */
    public static class MediaItemHolder extends RecyclerView.ViewHolder {
        public final MediaItemsAdapter outer;

        public MediaItemHolder(MediaItemsAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}

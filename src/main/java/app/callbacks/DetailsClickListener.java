/*
 * Click handler for a MediaListAdapter row. It builds an Intent for a details activity, attaches
 * the Media as the "movie" extra, and starts it from the adapter's context, reached through the
 * view holder.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import java.util.Objects;

/**
 * Opens details for a media row. Type 0, which MediaListAdapter gives to items with a name, opens
 * the details of its type (series, anime or live channel); any other type opens movie details.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int type;
    public final MediaListAdapter.MediaListViewHolder holder;
    public final Media media;

    public DetailsClickListener(MediaListAdapter.MediaListViewHolder mediaListViewHolder, Media media, int type) {
        this.type = type;
        this.holder = mediaListViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The type is fixed when the row is bound, not read at click time. MediaListAdapter passes
        // only 0 or 1, and 1 falls to the default branch.
        switch (this.type) {
            case 0:
                MediaListAdapter.MediaListViewHolder mediaListViewHolder = this.holder;
                Media media = this.media;
                // A null holder fails here with NullPointerException before any Intent is built.
                Objects.requireNonNull(mediaListViewHolder);
                // The target class comes from DetailsScreen.of for this media, not from a fixed
                // activity as in the default branch.
                Intent intent = new Intent(mediaListViewHolder.adapter.context, DetailsScreen.of(media));
                intent.putExtra("movie", media);
                mediaListViewHolder.adapter.context.startActivity(intent);
                return;
            default:
                MediaListAdapter.MediaListViewHolder mediaListViewHolder2 = this.holder;
                Media media2 = this.media;
                Objects.requireNonNull(mediaListViewHolder2);
                // The movie details screen is fixed here, so items without a name always open it,
                // whatever their kind.
                Intent intent2 = new Intent(mediaListViewHolder2.adapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaListViewHolder2.adapter.context.startActivity(intent2);
                return;
        }
    }
}

package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

/**
 * Click handler for a media card: variant 0 (named items) opens the detail screen of the item's
 * type (series, anime or live channel), and any other value opens the movie detail screen.
 */
public final class MediaOpenClickListener implements View.OnClickListener {
    public final int variant;
    public final MediaListAdapter2.MediaViewHolder holder;
    public final Media media;

    public MediaOpenClickListener(MediaListAdapter2.MediaViewHolder viewHolder, Media media, int variant) {
        this.variant = variant;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Throws NullPointerException here, before the adapter context is read, if no
                // holder was given.
                Objects.requireNonNull(holder);

                Intent intent = new Intent(
                        holder.adapter.context,
                        DetailsScreen.of(media)
                );
                // Series are also passed under the "movie" key, the same key as the movie branch.
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                return;
            default:
                Objects.requireNonNull(holder);

                Intent intent2 = new Intent(
                        holder.adapter.context,
                        MovieDetailsActivity.class
                );
                intent2.putExtra("movie", media);
                holder.adapter.context.startActivity(intent2);

                return;
        }
    }
}

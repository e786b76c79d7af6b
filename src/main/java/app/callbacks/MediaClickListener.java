package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

import java.util.Objects;

/**
 * Here type 0 opens movie details and any other type the details of the item's type (series,
 * anime or live channel), the reverse of DetailsClickListener, so type values are not
 * interchangeable between the two.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int type;
    public final TopMediaAdapter.TopMediaViewHolder holder;
    public final Media media;

    public MediaClickListener(TopMediaAdapter.TopMediaViewHolder topMediaViewHolder, Media media, int type) {
        this.type = type;
        this.holder = topMediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TopMediaAdapter.TopMediaViewHolder topMediaViewHolder = this.holder;
                Media media = this.media;
                // Throws NullPointerException for a null holder before any intent is built.
                Objects.requireNonNull(topMediaViewHolder);
                Intent intent = new Intent(topMediaViewHolder.adapter.context, MovieDetailsActivity.class);
                // Whichever screen is chosen, it reads the media from the "movie" extra.
                intent.putExtra("movie", media);
                topMediaViewHolder.adapter.context.startActivity(intent);
                return;
            default:
                TopMediaAdapter.TopMediaViewHolder topMediaViewHolder2 = this.holder;
                Media media2 = this.media;
                Objects.requireNonNull(topMediaViewHolder2);
                Intent intent2 = new Intent(topMediaViewHolder2.adapter.context, DetailsScreen.of(media2));
                intent2.putExtra("movie", media2);
                topMediaViewHolder2.adapter.context.startActivity(intent2);
                return;
        }
    }
}

/*
 * Click handler for grid tiles of MediaGridAdapter that builds an explicit intent from the grid
 * holder's adapter context and passes the tapped media as the "movie" extra. The variant chosen at
 * construction decides the target screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

/**
 * Click handler for a suggestion tile: variant 0 (named items) opens the detail screen of the
 * item's type (series, anime or live channel), and any other value opens the movie detail screen.
 */
public final class SuggestedMediaClickListener implements View.OnClickListener {
    public final int variant;
    public final MediaGridAdapter.GridViewHolder holder;
    public final Media media;

    public SuggestedMediaClickListener(MediaGridAdapter.GridViewHolder gridHolder, Media media, int variant) {
        this.variant = variant;
        this.holder = gridHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MediaGridAdapter.GridViewHolder gridHolder = this.holder;
                Media selectedVOD = this.media;
                // A listener built without a holder throws NullPointerException here at click
                // time, before any intent is made.
                Objects.requireNonNull(gridHolder);

                // DetailsScreen.of chooses the activity class from the media itself, so one
                // variant 0 listener serves items of different types.
                Intent intent = new Intent(
                        gridHolder.adapter.context,
                        DetailsScreen.of(selectedVOD)
                );
                intent.putExtra("movie", selectedVOD);
                gridHolder.adapter.context.startActivity(intent);
                return;
            default:
                // Any variant other than 0, such as 1 or 5, lands here and opens
                // MovieDetailsActivity whatever the media's own type.
                MediaGridAdapter.GridViewHolder gridHolder2 = this.holder;
                Media selectedVOD2 = this.media;
                Objects.requireNonNull(gridHolder2);

                Intent intent2 = new Intent(
                        gridHolder2.adapter.context,
                        MovieDetailsActivity.class
                );
                intent2.putExtra("movie", selectedVOD2);
                gridHolder2.adapter.context.startActivity(intent2);
                return;
        }
    }
}

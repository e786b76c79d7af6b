/*
 * Opens a details screen for a pinned media item when its view is clicked. The action code fixed
 * at construction picks the target activity. Each private method builds the Intent and starts it
 * from the context of the holder's outer adapter.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.animes.AnimeDetailsActivity;
import com.welririo.flix.ui.vallevo.ValleVoActivity;

/**
 * Click Listeners
 **/
public final class DetailsClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * Only its outer adapter's context is used here.
     */
    public final PinnedMediaAdapter.PinnedMediaViewHolder holder;
    public final Media media;

    public DetailsClickListener2(PinnedMediaAdapter.PinnedMediaViewHolder holder,
                                 Media media, int action) {
        this.action = action;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens anime details, 1 series details, and any other value the details of its type
        // (movie or live channel). All of them pass the item under the "movie" extra.
        switch (action) {
            case 0:
                openAnimeDetails(media);
                break;
            case 1:
                openSeriesDetails(media);
                break;
            default:
                openDetails(media);
                break;
        }

    }

    private void openAnimeDetails(final Media media) {

        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    private void openSeriesDetails(final Media media) {

        Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    private void openDetails(final Media media) {

        // DetailsScreen.of picks the activity class from the media itself, so the default branch
        // depends on the item, not only on the action.
        Intent intent = new Intent(holder.outer.context, DetailsScreen.of(media));
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}

/*
 * Binds media items to grid cells inflated from MediaRowBinding. The caller sets the public items
 * and context fields, and the holder's outer reference gives binding and the click listeners
 * access to them. Each bind sets the badge, title, premium badge, rating, info text, poster and
 * genre of the cell. It also attaches a MediaLongClickListener2 and a SuggestedMediaClickListener
 * whose action code depends on whether the media has a name.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.data.model.genres.Genre;

import java.util.List;

import app.clicks.MediaTextBinder;
import app.clicks.RatingBarBinder;
import app.databinding.MediaRowBinding;
import util.ApiClient;

/**
 * Adapter UI pour la liste des médias
 */

public class MediaGridAdapter extends RecyclerView.Adapter {
    /**
     * Null counts as an empty grid in getItemCount.
     */
    public List<Media> items;
    public Context context;

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public final MediaGridAdapter outer = MediaGridAdapter.this;
        /**
         * Same instance as outer; both point to the enclosing adapter.
         */
        public final MediaGridAdapter adapter = MediaGridAdapter.this;
        public final MediaRowBinding binding;

        public GridViewHolder(MediaRowBinding MediaRow) {
            super(MediaRow.getRoot());
            this.binding = MediaRow;
        }

    }


    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        GridViewHolder hold = (GridViewHolder) holder;
        final Media media = hold.outer.items.get(i);

        // Named items use action 0, so the long click toasts the name. Unnamed ones use action 1
        // and the title. The badge is hidden first, so a reused row drops it.
        hold.binding.badgeView.setVisibility(View.GONE);
        if (media.getName() != null) {
            hold.binding.titleText.setText(media.getName());
            // Only named items can show the badge; unnamed ones keep it hidden from the reset
            // above.
            if (media.getBadgeFlag() == 1) {
                hold.binding.badgeView.setVisibility(View.VISIBLE);
            }
            hold.binding.titleText.setText(media.getName());
            hold.binding.itemLayout.
                    setOnLongClickListener(new MediaLongClickListener2(hold,
                            media, 0));
            hold.binding.itemLayout.
                    setOnClickListener(new SuggestedMediaClickListener(hold, media, 0));

        } else {
            hold.binding.itemLayout.
                    setOnLongClickListener(new MediaLongClickListener2(hold,
                            media, 1));
            hold.binding.itemLayout.
                    setOnClickListener(new SuggestedMediaClickListener(hold, media, 1));
            hold.binding.titleText.setText(media.getTitle());


        }

        // Set both ways so a recycled cell never keeps the previous item's premium badge.
        if (media.getPremium() == 1) {
            hold.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            hold.binding.premiumBadge.setVisibility(View.GONE);
        }
        RatingBarBinder.bindRating(media, 2F, hold.binding.ratingBar);
        MediaTextBinder.bindText(media, hold.binding.infoText);
        ApiClient.loadImage(hold.outer.context, hold.binding.posterImage, media.getPosterPath());
        // Each genre overwrites genreText, so the cell ends with the last genre's name; an empty
        // list leaves whatever text the reused cell had.
        for (Genre genre : media.getGenres()
        ) {
            hold.binding.genreText.setText(genre.getName());
        }
    }


    /*Ici  on crée une instance de ViewHolder puis on la renvoie */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        // Inflated with attachToParent false, since RecyclerView attaches the view itself.
        MediaRowBinding MediaRow = MediaRowBinding.inflate(LayoutInflater.
                from(root.getContext()), root, false);

        return new GridViewHolder(MediaRow);

    }

}

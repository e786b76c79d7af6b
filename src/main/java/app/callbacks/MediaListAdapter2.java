/*
 * Binds media items to rows inflated from MediaRowBinding, the same row binding the grid adapter
 * uses. The caller fills the public items and context fields, which are read through the holder's
 * outer reference. Each bind fills the badge, title, premium badge, rating, info text, poster and
 * genre. It attaches a MediaTitleLongClickListener2 and a MediaOpenClickListener, each given
 * action 0 for named media and 1 otherwise.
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

public class MediaListAdapter2 extends RecyclerView.Adapter {

    /**
     * Null counts as empty in getItemCount.
     */
    public List<Media> items;
    public Context context;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        /**
         * Alias of outer; both hold the enclosing adapter.
         */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final MediaRowBinding binding;

        public MediaViewHolder(MediaRowBinding MediaRow) {
            super(MediaRow.getRoot());
            this.binding = MediaRow;
        }

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        MediaViewHolder hold = (MediaViewHolder) holder;
        final Media media = hold.outer.items.get(i);

        // Items with a name get action 0 (name-based listeners). Items without one get action 1
        // and show the title instead. The badge is hidden first, so a reused row drops it.
        hold.binding.badgeView.setVisibility(View.GONE);
        if (media.getName() != null) {
            // The badge can show only for named items, and only when the badge flag is 1.
            if (media.getBadgeFlag() == 1) {
                hold.binding.badgeView.setVisibility(View.VISIBLE);
            }
            hold.binding.titleText.setText(media.getName());
            hold.binding.itemLayout.
                    setOnLongClickListener(new MediaTitleLongClickListener2(hold,
                            media, 0));
            hold.binding.itemLayout.
                    setOnClickListener(new MediaOpenClickListener(hold, media, 0));
        } else {
            hold.binding.itemLayout.
                    setOnLongClickListener(new MediaTitleLongClickListener2(hold,
                            media, 1));
            hold.binding.itemLayout.
                    setOnClickListener(new MediaOpenClickListener(hold, media, 1));
            hold.binding.titleText.setText(media.getTitle());
        }
        // Set both ways, so a recycled row drops the previous item's premium badge.
        if (media.getPremium() == 1) {
            hold.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            hold.binding.premiumBadge.setVisibility(View.GONE);
        }

        // The same binders and the same 2F argument as the grid adapter, so both lists show rating
        // and info text alike.
        RatingBarBinder.bindRating(media, 2F, hold.binding.ratingBar);
        MediaTextBinder.bindText(media, hold.binding.infoText);
        ApiClient.loadImage(hold.outer.context, hold.binding.posterImage, media.getPosterPath());
        // Only the last genre stays in genreText, as each pass overwrites it; with no genres the
        // row keeps its earlier text.
        for (Genre genre : media.getGenres()
        ) {
            hold.binding.genreText.setText(genre.getName());

        }
    }


    /*Ici  on crée une instance de ViewHolder puis on la renvoie */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false: the RecyclerView adds the row when laying it out.
        MediaRowBinding MediaRow = MediaRowBinding.inflate(LayoutInflater.
                from(parent.getContext()), parent, false);


        return new MediaViewHolder(MediaRow);

    }


}

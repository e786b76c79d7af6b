/*
 * RecyclerView adapter that binds media rows from a shared row layout: badge and label by their
 * flags, title from the name, rating, details text, poster and genre. Each bind attaches new click
 * and long-click listeners that capture the holder and the current Media. The context and items
 * fields are public and must be set from outside before rows are bound.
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

import app.clicks.ClickActionListener;
import app.clicks.MediaTextBinder;
import app.clicks.RatingBarBinder;
import app.databinding.MediaRowBinding;
import util.ApiClient;

public class MediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before items is assigned.
        return items != null ? items.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        MediaRowBinding binding = MediaRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MediaViewHolder.
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // Reads through the holder's adapter, which is this adapter, so items must still contain
        // the position RecyclerView asks for.
        Media media = viewHolder.adapter.items.get(position);

            // Set both ways, so a reused row drops the badge of the item it showed before.
            if (media.getBadgeFlag() == 1){
                viewHolder.binding.badge.setVisibility(View.VISIBLE);
            }else{
                viewHolder.binding.badge.setVisibility(View.GONE);
            }
            if (media.getLabelFlag() == 1){
                viewHolder.binding.label.setVisibility(View.VISIBLE);
            }else{
                viewHolder.binding.label.setVisibility(View.GONE);
            }

            // Only the name is used here; an item whose name is null shows an empty title.
            viewHolder.binding.title.setText(media.getName());

            // New listeners on every bind capture this position's Media, so a recycled row acts on
            // the item it now shows.
            viewHolder.binding.itemLayout.setOnLongClickListener(new MediaRowLongClickListener(viewHolder, media));
            viewHolder.binding.itemLayout.setOnClickListener(new ClickActionListener(viewHolder, media));


        if (media.getLabelFlag() == 1) {
            viewHolder.binding.label.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.label.setVisibility(View.GONE);
        }

        RatingBarBinder.bindRating(media, 2f, viewHolder.binding.rating);

        MediaTextBinder.bindText(media, viewHolder.binding.details);

        // Uses the adapter's context, so context must be set before binding.
        ApiClient.loadImage(viewHolder.adapter.context, viewHolder.binding.poster, media.getPosterPath());

        // Each genre overwrites the same view, so the last genre's name is what remains; an empty
        // list leaves it empty.
        viewHolder.binding.genre.setText(null);
        for (Genre genre : media.getGenres()) {
            viewHolder.binding.genre.setText(genre.getName());
        }



    }

    /**
     * Inner, non-static holder, so each holder keeps a reference to the adapter that created it.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {


        public final MediaRowBinding binding;

        // enclosing adapter, reachable from the item listeners
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(MediaRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

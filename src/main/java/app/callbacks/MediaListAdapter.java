/*
 * RecyclerView adapter for media rows that decides everything by whether the item has a name.
 * Items with a name get listeners of type 0 and may show the badge; items without one show their
 * title and get type 1. That type picks, on long click, whether a toast shows the name or the
 * title and, on click, which details screen opens. Context and items are public and must be set
 * from outside before binding.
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

public class MediaListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before items is set.
        return items != null ? items.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaRowBinding binding = MediaRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaListViewHolder(binding);
    }

    public class MediaListViewHolder extends RecyclerView.ViewHolder {

        public final MediaRowBinding binding;

        // enclosing adapter, reachable from the item listeners
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaListViewHolder(MediaRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MediaListViewHolder.
        MediaListViewHolder viewHolder = (MediaListViewHolder) holder;
        Media media = viewHolder.adapter.items.get(position);

        // Reset first because rows are reused: a row that last showed a badged item must not keep
        // the badge.
        viewHolder.binding.badge.setVisibility(View.GONE);
        // Example: a Media with name "X" binds type 0 listeners, so a long press shows "X" and a
        // click opens the details screen chosen by DetailsScreen.of. With a null name, a long
        // press shows the title and a click opens movie details.
        if (media.getName() != null) {
            viewHolder.binding.title.setText(media.getName());

            viewHolder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder, media, 0));
            viewHolder.binding.itemLayout.setOnClickListener(new DetailsClickListener(viewHolder, media, 0));

            // The badge shows only on this branch; it was hidden above for every item.
            if (media.getBadgeFlag() == 1) {
                viewHolder.binding.badge.setVisibility(View.VISIBLE);
            }
        } else {

            viewHolder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder, media, 1));
            viewHolder.binding.itemLayout.setOnClickListener(new DetailsClickListener(viewHolder, media, 1));

            viewHolder.binding.title.setText(media.getTitle());
        }
        if (media.getLabelFlag() == 1) {
            viewHolder.binding.label.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.label.setVisibility(View.GONE);
        }

        RatingBarBinder.bindRating(media, 2f, viewHolder.binding.rating);

        MediaTextBinder.bindText(media, viewHolder.binding.details);

        // Uses the adapter's context, so context must be set before binding.
        ApiClient.loadImage(viewHolder.adapter.context, viewHolder.binding.poster, media.getPosterPath());

        // Each genre replaces the previous text, so the last genre's name is shown. An empty list
        // leaves the view's current text as it is.
        for (Genre genre : media.getGenres()) {
            viewHolder.binding.genre.setText(genre.getName());
        }



    }
}

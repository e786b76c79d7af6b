/*
 * Shows paged media as poster tiles inflated from item_genre. DIFF_CALLBACK matches items by id
 * and compares them with equals. A tile bound at a higher position than any before is animated
 * through AnimationHelper; once any scroll state change has happened, -1 goes in place of the
 * position. Each bound tile gets a MediaNameLongClickListener and a CastClickListener, both given
 * this adapter and the media.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.clicks.CastClickListener;
import util.AnimationHelper;
import util.ApiClient;

public class PosterAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The same id marks the same item; DiffUtil then checks contents with equals.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on the first bind.
     */
    public int lastPosition = -1;
    /**
     * Cleared by the scroll listener and never set back to true here.
     */
    public boolean allowAnimation = true;
    public final int animOffset;

    public PosterAdapter(Context context, int animOffset) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animOffset = animOffset;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any state change, even to idle, turns it off.
                allowAnimation = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, root, false);
        return new PosterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
        final Media media = getItem(position);
        // getItem returns null for a placeholder not yet loaded; that row is left unbound.
        if (media != null) {
            ApiClient.loadImage(context,
                    posterViewHolder.poster, media.getPosterPath());

            View itemView = posterViewHolder.itemView;
            // Example: binding positions 0, 1 and 2 animates each; scrolling back to 1 does not,
            // since lastPosition is 2.
            if (position > lastPosition) {
                AnimationHelper.
                        animateItem(itemView,
                                allowAnimation ? position : -1,
                                animOffset);
                lastPosition = position;
            }
            posterViewHolder.root.setOnLongClickListener(new MediaNameLongClickListener(this, media));
            posterViewHolder.root.setOnClickListener(new CastClickListener(this, media));


        }

    }

    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout root;

        public PosterViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_genre, the layout inflated above.
            poster = itemView.findViewById(R.id.item_movie_image);
            root = itemView.findViewById(R.id.rootLayout);

        }

    }
}

/*
 * RecyclerView adapter for a ranked list. Each row shows the item's name or title, a "TOP n"
 * label, a badge, a rating, info text and a poster. It also wires click and long-click listeners
 * whose variant follows whether the item has a name. context and items are public fields set from
 * outside; a null items list shows an empty list.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.MediaTextBinder;
import app.clicks.RatingBarBinder;
import app.databinding.MediaRowBinding;
import util.ApiClient;

import com.welririo.flix.data.local.entity.Media;

import java.util.List;

public class TopMediaAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopMediaViewHolder myViewHolder = (TopMediaViewHolder) holder;
        final Media itemBeastVOD = items.get(position);

        // Items with a name (series) get variant 1 listeners; items without a name fall back to the
        // title and get variant 0 (movie). Click and long-click must use the same variant.
        if (itemBeastVOD.getName() != null) {
            myViewHolder.binding.title.setText(itemBeastVOD.getName());
            // The rank is one-based from the adapter position: position 0 shows "TOP 1" and
            // position 9 shows "TOP 10".
            myViewHolder.binding.rank.setText("TOP " + (position + 1));

            myViewHolder.binding.card.setOnLongClickListener(new MediaTitleLongClickListener(
                    myViewHolder, itemBeastVOD, 1
            ));


            myViewHolder.binding.card.setOnClickListener(new MediaClickListener(
                    myViewHolder, itemBeastVOD, 1
            ));
        } else {
            myViewHolder.binding.title.setText(itemBeastVOD.getTitle());

            myViewHolder.binding.rank.setText("TOP " + (position + 1));

            myViewHolder.binding.card.setOnLongClickListener(new MediaTitleLongClickListener(
                    myViewHolder, itemBeastVOD, 0
            ));


            myViewHolder.binding.card.setOnClickListener(new MediaClickListener(
                    myViewHolder, itemBeastVOD, 0
            ));
        }

        // Only badge flag 1 shows the badge. The explicit GONE matters because a recycled row
        // would otherwise keep the badge of an earlier item.
        if (itemBeastVOD.getBadgeFlag() == 1) {
            myViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.binding.badge.setVisibility(View.GONE);
        }

        RatingBarBinder.bindRating(itemBeastVOD, 2.0F, myViewHolder.binding.rating);

        MediaTextBinder.bindText(itemBeastVOD, myViewHolder.binding.infoText);
        ApiClient.loadImage(context, myViewHolder.binding.poster, itemBeastVOD.getPosterPath());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaRowBinding v = MediaRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopMediaViewHolder(v);
    }

    /**
     * An inner, non-static holder keeps a reference to the enclosing adapter in its adapter field,
     * so listeners built with the holder can reach the adapter's context.
     */
    public class TopMediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaRowBinding binding;
        public final TopMediaAdapter adapter = TopMediaAdapter.this;

        public TopMediaViewHolder(MediaRowBinding vb) {
            super(vb.root);
            this.binding = vb;
        }
    }

}

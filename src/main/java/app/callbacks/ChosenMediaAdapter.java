/*
 * Binds a list of media to cards inflated from the row_item_choosed layout through data binding.
 * The caller fills the public items and context fields. getItemCount reads items, and
 * onBindViewHolder reaches both through the holder's outer reference. Each bind sets the subtitle,
 * the premium marker and the poster, and attaches a ClickActionListener given the holder and the
 * media.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

import java.util.List;

import app.clicks.ClickActionListener;
import app.databinding.AbstractMovieCardBinding;
import util.ApiClient;

/**
 * Adapter UI pour la liste des médias
 */

public class ChosenMediaAdapter extends RecyclerView.Adapter {
    /**
     * Null counts as an empty list in getItemCount.
     */
    public List<Media> items;
    public Context context;


    public class ChosenViewHolder extends RecyclerView.ViewHolder {
        public final ChosenMediaAdapter outer = ChosenMediaAdapter.this;
        public final AbstractMovieCardBinding binding;

        public ChosenViewHolder(AbstractMovieCardBinding MediaRow) {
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
        ChosenViewHolder hold = (ChosenViewHolder) holder;
        final Media media = hold.outer.items.get(i);
        // Series (flag 1) always show the name, even a null one; other items fall back to the
        // title when the name is null.
        int d = media.getSerieFlag();
        if (d == 1) {
            hold.binding.subtitle.setText(media.getName());
        } else if (media.getName() != null) {
            hold.binding.subtitle.setText(media.getName());
        } else {
            hold.binding.subtitle.setText(media.getTitle());
        }

        hold.binding.container.
                setOnClickListener(new ClickActionListener(hold, media));

        // The title view is shown only when premium is 1 and is set both ways, so a reused card
        // never keeps it.
        if (media.getPremium() == 1) {
            hold.binding.title.setVisibility(View.VISIBLE);
        } else {
            hold.binding.title.setVisibility(View.GONE);
        }
        ApiClient.loadImage(hold.outer.context,
                hold.binding.poster, media.getPosterPath());
    }


    /*Ici  on crée une instance de ViewHolder puis on la renvoie */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {

        // attachToParent is false because RecyclerView adds the row itself.
        AbstractMovieCardBinding MediaRow = DataBindingUtil.
                inflate(LayoutInflater.
                                from(root.getContext()), R.layout.row_item_choosed,
                        root, false);

        return new ChosenViewHolder(MediaRow);

    }


}

/*
 * Displays a list of Media in a RecyclerView using the favorites item layout. The list and context
 * are public fields filled in from outside; onCreateViewHolder inflates a row and wraps it in the
 * inner holder, and onBindViewHolder attaches two click listeners bound to that row's media and
 * loads its poster.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CastClickListener;
import app.clicks.ClickActionListener;
import app.databinding.FavItemBinding;

import com.welririo.flix.data.local.entity.Media;

import java.util.List;

import repository.FavoritesRepository;
import repository.MediaRepository;
import util.ApiClient;

public class MediaAdapter extends RecyclerView.Adapter {

    public final MediaRepository repository;
    public final FavoritesRepository favoritesRepository;
    public final ReportSubmitListener handler;
    /**
     * May be null, which getItemCount reports as zero rows; binding reads it by position.
     */
    public List<Media> medias;
    /**
     * Not set by the constructor; poster loading receives it, so it must be assigned before rows
     * bind.
     */
    public Context context;
    public RefreshCallback callback;

    public MediaAdapter(MediaRepository repository, FavoritesRepository favoritesRepository, ReportSubmitListener handler) {

        this.repository = repository;
        this.favoritesRepository = favoritesRepository;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        if (this.medias != null) {
            return this.medias.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds because onCreateViewHolder creates only this holder type, whatever the
        // view type.
        final HistoryItemHolderV h = (HistoryItemHolderV) holder;
        Media media = this.medias.get(position);
        // Fresh listeners are made on every bind, so a recycled row never keeps the previous
        // item's media.
        h.binding.firstImage.setOnClickListener(new ClickActionListener(h, media));
        h.binding.contentLayout.setOnClickListener(new CastClickListener(h, media));


        ApiClient.loadImage(this.context, h.binding.secondImage, media.getPosterPath());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryItemHolderV(FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class HistoryItemHolderV extends RecyclerView.ViewHolder {
        public final FavItemBinding binding;
        /**
         * Exposes the enclosing adapter to code that only has the holder.
         */
        public final MediaAdapter adapter = MediaAdapter.this;

        public HistoryItemHolderV(FavItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

    }




}

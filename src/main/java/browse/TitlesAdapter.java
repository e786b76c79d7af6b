package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PosterAdapter;
import app.databinding.MovieItemBinding2;
import app.util.ApiClient;

import com.welririo.flix.R;
import com.welririo.flix.data.local.entity.Media;

/**
 * A paged list of title posters (item_genre) whose tapped title runs the click role of the list
 * that extends it; {@code context} is the screen the titles open from.
 */
public abstract class TitlesAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    public final Context context;

    protected TitlesAdapter(Context context) {
        super(PosterAdapter.DIFF_CALLBACK);
        this.context = context;
    }

    /** The holder of one poster. */
    protected RecyclerView.ViewHolder holder(View itemView) {
        return new RecyclerView.ViewHolder(itemView) { };
    }

    /** What a tap on {@code media}'s poster runs. */
    protected abstract View.OnClickListener listener(RecyclerView.ViewHolder holder, Media media);

    /** A poster tile (item_genre) made through its binding, MovieItemBinding2, whose content is the tile. */
    public static View tile(ViewGroup parent) {
        return new MovieItemBinding2(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent,
                false)).getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(tile(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Media media = getItem(position);
        if (media != null) {
            MovieItemBinding2 tile = DataBindingUtil.getBinding(holder.itemView);
            ApiClient.loadImage(context, holder.itemView.findViewById(R.id.item_movie_image), media.getPosterPath());
            ((View) tile.content).setOnClickListener(listener(holder, media));
        }
    }
}

/*
 * Displays a list of Stream entries in a RecyclerView using the streaming-home row layout. The
 * streams list and context are public fields set from outside; each bind fills in the title and
 * genre line, attaches click listeners tied to the row's stream, and loads the poster. Holders
 * carry a reference back to this adapter.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CastClickListener;
import app.clicks.ClickActionListener;
import app.databinding.ShowStreamingHomeBinding;

import com.welririo.flix.data.local.entity.Stream;
import com.welririo.flix.ui.moviedetails.MovieDetailsActivity;

import prefs.AnimeHolder;
import repository.MediaRepository;
import util.ApiClient;

import java.util.List;

public class StreamAdapter extends RecyclerView.Adapter {
    /**
     * Rx subscription container created with the adapter and held for its lifetime.
     */
    public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    public final MediaRepository repository;
    public final AnimeHolder settingsManager;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    public List<Stream> streams;
    /**
     * Not set by the constructor; it is handed to poster loading, so assign it before rows bind.
     */
    public Context context;

    public StreamAdapter(MediaRepository repository, AnimeHolder settingsManager) {

        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    @Override
    public int getItemCount() {
        if (this.streams != null) {
            return this.streams.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates StreamViewHolder.
        final StreamViewHolder h = (StreamViewHolder) holder;
        Stream stream = this.streams.get(position);
        h.binding.titleText.setText(stream.getName());
        // The subtitle is the genre line: every genre's name, comma-separated; empty for none.
        h.binding.subtitleText.setText(MovieDetailsActivity.genres(stream.getGenres()));
        // The poster image and the whole row get different listeners, both built fresh on each
        // bind from this row's holder and stream.
        h.binding.firstPosterImage.setOnClickListener(new ClickActionListener(h, stream));
        h.binding.container.setOnClickListener(new CastClickListener(h, stream));


        // The image goes into the second poster view, not the first one that carries the click
        // listener.
        ApiClient.loadImage(this.context, h.binding.secondPosterImage, stream.getPosterPath());


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        ShowStreamingHomeBinding binding = ShowStreamingHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamViewHolder(binding);

    }


    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ShowStreamingHomeBinding binding;
        // Adapter that created this holder, read by the observers that open the details screen.
        public final StreamAdapter outer = StreamAdapter.this;


        public StreamViewHolder(ShowStreamingHomeBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;

        }

    }

}

package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import models.PlaybackParams;
import resolver.HostResolver;
import streams.StreamSource;
import utils.ApiConstants;

/**
 * The player's server list for a movie. A tapped server on a supported host is resolved to its
 * qualities, which the user picks from (StreamClickListener kind 8); any other server plays
 * directly. EpisodeQualityAdapter and StreamQualityAdapter are this list for an episode and a
 * live channel.
 */
public class MovieQualityAdapter extends RecyclerView.Adapter<MovieQualityAdapter.Holder<?>> {

    public final EasyPlexMainPlayer player;
    /** The same player, as the screen the list sits on. */
    public final EasyPlexMainPlayer activity;
    public final List<StreamSource> sources;
    /** The model the last choice built. */
    public PlaybackParams mediaModel;
    public HostResolver resolver;

    public MovieQualityAdapter(EasyPlexMainPlayer player, List<StreamSource> sources) {
        this.player = player;
        this.activity = player;
        this.sources = sources;
    }

    /** The resolver callback of a row; each list has its own kind. */
    protected HostResolver.Callback callback(Holder<?> holder, StreamSource stream) {
        return new MovieQualityCallback(cast(holder), stream);
    }

    @SuppressWarnings("unchecked")
    static <A extends MovieQualityAdapter> Holder<A> cast(Holder<?> holder) {
        return (Holder<A>) holder;
    }

    @NonNull
    @Override
    public Holder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Holder<>(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<?> holder, int position) {
        StreamSource stream = sources.get(position);
        ((TextView) holder.itemView).setText(stream.getServer());
        holder.itemView.setOnClickListener(v -> choose(holder, stream));
    }

    private void choose(Holder<?> holder, StreamSource stream) {
        if (stream.getSupportedHosts() == 1) {
            resolver = new HostResolver(player);
            HostResolver.baseUrl = ApiConstants.BASE_URL;
            resolver.callback = callback(holder, stream);
            resolver.resolve(stream.getLink());
        } else {
            mediaModel = player.getPlayerController().withSource(stream.getLink(), stream.getServer());
            player.loadMedia(mediaModel);
        }
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    /** A server row of {@code adapter}. */
    public static class Holder<A extends MovieQualityAdapter> extends RecyclerView.ViewHolder {
        public final A adapter;

        @SuppressWarnings("unchecked")
        Holder(MovieQualityAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = (A) adapter;
        }
    }
}

package quality;

import androidx.appcompat.app.AlertDialog;

import com.welririo.flix.R;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import resolvers.LinkResolver;
import streams.StreamSource;
import utils.Toasts;

/** The qualities a movie server was resolved to: the user picks one (StreamClickListener kind 8). */
public class MovieQualityCallback implements LinkResolver.Callback {

    public final MovieQualityAdapter.Holder<MovieQualityAdapter> holder;
    public final StreamSource stream;

    public MovieQualityCallback(MovieQualityAdapter.Holder<MovieQualityAdapter> holder, StreamSource stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        show(holder.adapter, options, new StreamClickListener(this, options, stream));
    }

    @Override
    public void onError() {
        error(holder.adapter);
    }

    /** Tells the user the server could not be resolved. */
    static void error(MovieQualityAdapter adapter) {
        Toasts.show(adapter.player, adapter.player.getString(R.string.error_try_again));
    }

    /** The quality dialog over {@code options}; a tap goes to {@code listener}. */
    static void show(MovieQualityAdapter adapter, ArrayList<MediaOption> options, StreamClickListener listener) {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).label;
        }
        new AlertDialog.Builder(adapter.player).setTitle(R.string.player_quality)
                .setItems(labels, listener).show();
    }
}

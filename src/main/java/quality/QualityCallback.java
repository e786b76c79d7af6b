package quality;

import androidx.appcompat.app.AlertDialog;

import com.welririo.flix.R;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import resolvers.LinkResolver;
import streams.StreamSource;
import utils.Toasts;

/**
 * The qualities a server of a player's server list ({@code A}) was resolved to: the user picks one
 * in the quality dialog; the choice goes to {@link #listener}, a StreamClickListener of the list's kind.
 */
public abstract class QualityCallback<A extends MovieQualityAdapter> implements LinkResolver.Callback {

    public final MovieQualityAdapter.Holder<A> holder;
    public final StreamSource stream;

    protected QualityCallback(MovieQualityAdapter.Holder<A> holder, StreamSource stream) {
        this.holder = holder;
        this.stream = stream;
    }

    protected abstract StreamClickListener listener(ArrayList<MediaOption> options);

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).label;
        }
        new AlertDialog.Builder(holder.adapter.player).setTitle(R.string.player_quality)
                .setItems(labels, listener(options)).show();
    }

    /** Tells the user the server could not be resolved. */
    @Override
    public void onError() {
        Toasts.show(holder.adapter.player, holder.adapter.player.getString(R.string.error_try_again));
    }
}

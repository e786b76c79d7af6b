package quality;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import resolvers.LinkResolver;
import streams.StreamSource;

/** The qualities an episode's server was resolved to: the user picks one (StreamClickListener kind 9). */
public class EpisodeQualityCallback implements LinkResolver.Callback {

    public final MovieQualityAdapter.Holder<EpisodeQualityAdapter> holder;
    public final StreamSource stream;

    public EpisodeQualityCallback(MovieQualityAdapter.Holder<EpisodeQualityAdapter> holder, StreamSource stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        MovieQualityCallback.show(holder.adapter, options, new StreamClickListener(this, options, stream));
    }

    @Override
    public void onError() {
        MovieQualityCallback.error(holder.adapter);
    }
}

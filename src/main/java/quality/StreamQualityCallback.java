package quality;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import resolvers.LinkResolver;
import streams.StreamSource;

/** The qualities a live channel's server was resolved to: the user picks one (StreamClickListener kind 10). */
public class StreamQualityCallback implements LinkResolver.Callback {

    public final MovieQualityAdapter.Holder<StreamQualityAdapter> holder;
    public final StreamSource stream;

    public StreamQualityCallback(MovieQualityAdapter.Holder<StreamQualityAdapter> holder, StreamSource stream) {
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

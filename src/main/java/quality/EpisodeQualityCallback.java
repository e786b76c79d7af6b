package quality;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import streams.StreamSource;

/** The qualities an episode's server was resolved to: the user picks one (StreamClickListener kind 9). */
public class EpisodeQualityCallback extends QualityCallback<EpisodeQualityAdapter> {

    public EpisodeQualityCallback(MovieQualityAdapter.Holder<EpisodeQualityAdapter> holder, StreamSource stream) {
        super(holder, stream);
    }

    @Override
    protected StreamClickListener listener(ArrayList<MediaOption> options) {
        return new StreamClickListener(this, options, stream);
    }
}

package quality;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import streams.StreamSource;

/** The qualities a live channel's server was resolved to: the user picks one (StreamClickListener kind 10). */
public class StreamQualityCallback extends QualityCallback<StreamQualityAdapter> {

    public StreamQualityCallback(MovieQualityAdapter.Holder<StreamQualityAdapter> holder, StreamSource stream) {
        super(holder, stream);
    }

    @Override
    protected StreamClickListener listener(ArrayList<MediaOption> options) {
        return new StreamClickListener(this, options, stream);
    }
}

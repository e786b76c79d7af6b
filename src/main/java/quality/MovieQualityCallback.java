package quality;

import java.util.ArrayList;

import app.callbacks.StreamClickListener;
import option.MediaOption;
import streams.StreamSource;

/** The qualities a movie server was resolved to: the user picks one (StreamClickListener kind 8). */
public class MovieQualityCallback extends QualityCallback<MovieQualityAdapter> {

    public MovieQualityCallback(MovieQualityAdapter.Holder<MovieQualityAdapter> holder, StreamSource stream) {
        super(holder, stream);
    }

    @Override
    protected StreamClickListener listener(ArrayList<MediaOption> options) {
        return new StreamClickListener(this, options, stream);
    }
}

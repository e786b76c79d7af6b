package quality;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import resolver.HostResolver;
import streams.StreamSource;

/** The player's server list for a live channel (qualities picked through StreamClickListener kind 10). */
public class StreamQualityAdapter extends MovieQualityAdapter {

    public StreamQualityAdapter(EasyPlexMainPlayer player, List<StreamSource> sources) {
        super(player, sources);
    }

    @Override
    protected HostResolver.Callback callback(Holder<?> holder, StreamSource stream) {
        return new StreamQualityCallback(cast(holder), stream);
    }
}

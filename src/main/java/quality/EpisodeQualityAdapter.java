package quality;

import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import resolver.HostResolver;
import streams.StreamSource;

/** The player's server list for an episode (qualities picked through StreamClickListener kind 9). */
public class EpisodeQualityAdapter extends MovieQualityAdapter {

    public EpisodeQualityAdapter(EasyPlexMainPlayer player, List<StreamSource> sources) {
        super(player, sources);
    }

    @Override
    protected HostResolver.Callback callback(Holder<?> holder, StreamSource stream) {
        return new EpisodeQualityCallback(cast(holder), stream);
    }
}

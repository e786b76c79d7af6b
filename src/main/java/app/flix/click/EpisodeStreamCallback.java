package app.flix.click;

import com.welririo.flix.data.local.entity.Media;

/**
 * The qualities resolved for a series row's first episode on a supported host
 * (OptionDialogClickListener type 5), played as the series.
 */
public class EpisodeStreamCallback extends PlayerRowCallback {

    public EpisodeStreamCallback(TvStreamHandler handler, Media media, String server, String type, String title,
                                 String stillPath, Integer episodeNumber, String seasonNumber, String currentEpisodeId,
                                 String seasonId, String episodeName, String currentSeason, String episodeId,
                                 int streamType, String posterPath, Integer startMarker, Integer endMarker,
                                 float voteAverage) {
        super(handler.context, media, server, 0);
    }
}

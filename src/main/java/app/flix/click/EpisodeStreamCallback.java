package app.flix.click;

import com.welririo.flix.data.local.entity.Media;

import java.util.function.Function;

import models.PlaybackParams;

/**
 * The qualities resolved for a series row's first episode on a supported host
 * (OptionDialogClickListener type 5), played as that episode.
 */
public class EpisodeStreamCallback extends PlayerRowCallback {
    public final TvStreamHandler handler;
    /** The episode's model on a resolved url. */
    private final Function<String, PlaybackParams> params;

    public EpisodeStreamCallback(TvStreamHandler handler, Media media, String server, String type, String title,
                                 String stillPath, Integer episodeNumber, String seasonNumber, String currentEpisodeId,
                                 String seasonId, String episodeName, String currentSeason, String episodeId,
                                 int streamType, String posterPath, Integer startMarker, Integer endMarker,
                                 float voteAverage) {
        super(handler.context);
        this.handler = handler;
        this.params = url -> PlaybackParams.create(media.getId(), null, server, type, title, url, stillPath, null,
                String.valueOf(episodeNumber), seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null,
                episodeId, media.getExternalId(), String.valueOf(streamType), null, media.getAccessType(), posterPath,
                startMarker == null ? 0 : startMarker, endMarker == null ? 0 : endMarker, handler.genre,
                media.getOriginalName(), voteAverage);
    }

    @Override
    protected PlaybackParams params(String url) {
        return handler.playbackParams = params.apply(url);
    }
}

package app.flix.click;

import com.welririo.flix.data.local.entity.Media;
import com.welririo.flix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import loader.ContentLoader;
import models.PlaybackParams;
import option.MediaOption;
import util.AdUtils;

/**
 * Receives the qualities resolved for a series row's first episode on a supported host
 * (OptionDialogClickListener type 5): several are offered, the chosen (or only) one plays as that
 * episode in the player the row is in.
 */
public class EpisodeStreamCallback implements ContentLoader.Callback {
    public final TvStreamHandler handler;
    public final Media media;
    public final String server;
    public final String type;
    public final String title;
    public final String stillPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String currentEpisodeId;
    public final String seasonId;
    public final String episodeName;
    public final String currentSeason;
    public final String episodeId;
    public final int streamType;
    public final String posterPath;
    public final Integer startMarker;
    public final Integer endMarker;
    public final float voteAverage;

    public EpisodeStreamCallback(TvStreamHandler handler, Media media, String server, String type, String title,
                                 String stillPath, Integer episodeNumber, String seasonNumber, String currentEpisodeId,
                                 String seasonId, String episodeName, String currentSeason, String episodeId,
                                 int streamType, String posterPath, Integer startMarker, Integer endMarker,
                                 float voteAverage) {
        this.handler = handler;
        this.media = media;
        this.server = server;
        this.type = type;
        this.title = title;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodeId = episodeId;
        this.streamType = streamType;
        this.posterPath = posterPath;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.voteAverage = voteAverage;
    }

    @Override
    public void onOptionsLoaded(ArrayList<MediaOption> options, boolean needQualitySelection) {
        if (needQualitySelection) {
            PlayerChooser.chooseQuality(handler.context, options, (dialog, i) -> play(options.get(i).url));
        } else {
            play(options.get(0).url);
        }
    }

    private void play(String url) {
        handler.playbackParams = PlaybackParams.create(media.getId(), null, server, type, title, url, stillPath, null,
                String.valueOf(episodeNumber), seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null,
                episodeId, media.getExternalId(), String.valueOf(streamType), null, media.getAccessType(), posterPath,
                startMarker == null ? 0 : startMarker, endMarker == null ? 0 : endMarker, handler.genre,
                media.getOriginalName(), voteAverage);
        ((EasyPlexMainPlayer) handler.context).playMediaModel(handler.playbackParams);
    }

    @Override
    public void onError() {
        AdUtils.showNoStream(handler.context);
    }
}

package app.player.model;

import models.PlaybackParams;

/**
 * The player model (models.PlaybackParams) under the name its callers here use, with the order
 * the in-player server choice passes its values in.
 */
public class MediaModel extends PlaybackParams {

    /**
     * The model of the server choice: the episode name, season number and external id come
     * after the poster, the genre last; {@code position} (the chosen row) is not kept.
     */
    public static PlaybackParams create(String id, String imdbId, String server, String type,
                                        String title, String link, String backdropPath,
                                        String slot8, String episodeNumber, String seasonNumber,
                                        String currentEpisodeId, String seasonId,
                                        String episodeName, String currentSeason, String slot15,
                                        String episodeId, String externalId, int position,
                                        String slot19, String accessType, String posterPath,
                                        String currentEpisodeName, String currentSeasonNumber,
                                        String currentExternalId, String slot25, String genre) {
        return PlaybackParams.create(id, imdbId, server, type, title, link, backdropPath, slot8,
                episodeNumber, currentSeasonNumber, currentEpisodeId, seasonId, currentEpisodeName,
                currentSeason, slot15, episodeId, currentExternalId, null, slot19, accessType,
                posterPath, 0, 0, genre, null, 0f);
    }
}

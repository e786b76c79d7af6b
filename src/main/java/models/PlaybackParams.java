package models;

import java.io.Serializable;

/**
 * What the in-app player plays (the Intent extra "easyplex_media_key"). The 26 values are kept in
 * the order the first-commit callers pass them: id, imdb id, server, type ("0" movie, "1" serie),
 * title, link, backdrop, then the episode's numbers, ids and name, the external id, the quality,
 * access type, poster, the skip markers (seconds), genre, original name and rating. The
 * {@code slot} values are passed by some callers and left empty by most.
 */
public class PlaybackParams implements Serializable {
    public final String id;
    public final String imdbId;
    public final String server;
    public final String type;
    public final String title;
    public final String link;
    public final String backdropPath;
    public final String slot8;
    public final String episodeNumber;
    public final String seasonNumber;
    public final String currentEpisodeId;
    public final String seasonId;
    public final String episodeName;
    public final String currentSeason;
    public final String slot15;
    public final String episodeId;
    public final String externalId;
    public final String quality;
    public final String slot19;
    public final String accessType;
    public final String posterPath;
    public final int skipStart;
    public final int skipEnd;
    public final String genre;
    public final String originalName;
    public final float voteAverage;

    private PlaybackParams(String id, String imdbId, String server, String type, String title,
                           String link, String backdropPath, String slot8, String episodeNumber,
                           String seasonNumber, String currentEpisodeId, String seasonId,
                           String episodeName, String currentSeason, String slot15,
                           String episodeId, String externalId, String quality, String slot19,
                           String accessType, String posterPath, int skipStart, int skipEnd,
                           String genre, String originalName, float voteAverage) {
        this.id = id;
        this.imdbId = imdbId;
        this.server = server;
        this.type = type;
        this.title = title;
        this.link = link;
        this.backdropPath = backdropPath;
        this.slot8 = slot8;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.slot15 = slot15;
        this.episodeId = episodeId;
        this.externalId = externalId;
        this.quality = quality;
        this.slot19 = slot19;
        this.accessType = accessType;
        this.posterPath = posterPath;
        this.skipStart = skipStart;
        this.skipEnd = skipEnd;
        this.genre = genre;
        this.originalName = originalName;
        this.voteAverage = voteAverage;
    }

    /** An empty model, for the subclasses that are this model under other names. */
    protected PlaybackParams() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, null, null, 0f);
    }

    public static PlaybackParams create(String id, String imdbId, String server, String type,
                                        String title, String link, String backdropPath,
                                        String slot8, String episodeNumber, String seasonNumber,
                                        String currentEpisodeId, String seasonId,
                                        String episodeName, String currentSeason, String slot15,
                                        String episodeId, String externalId, String quality,
                                        String slot19, String accessType, String posterPath,
                                        int skipStart, int skipEnd, String genre,
                                        String originalName, float voteAverage) {
        return new PlaybackParams(id, imdbId, server, type, title, link, backdropPath, slot8,
                episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason,
                slot15, episodeId, externalId, quality, slot19, accessType, posterPath, skipStart,
                skipEnd, genre, originalName, voteAverage);
    }

    /**
     * The same model from values of other types, as several callers pass them (a quality or
     * stream type as a number, a marker as an Integer): text slots take the value's text, number
     * slots its number (0 for null).
     */
    public static PlaybackParams create(Object... v) {
        String[] t = new String[26];
        for (int i = 0; i < 26; i++) {
            t[i] = v[i] == null ? null : String.valueOf(v[i]);
        }
        return create(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11],
                t[12], t[13], t[14], t[15], t[16], t[17], t[18], t[19], t[20], number(v[21]).intValue(),
                number(v[22]).intValue(), t[23], t[24], number(v[25]).floatValue());
    }

    private static Number number(Object value) {
        return value instanceof Number ? (Number) value
                : value == null ? 0 : Float.valueOf(String.valueOf(value));
    }
}

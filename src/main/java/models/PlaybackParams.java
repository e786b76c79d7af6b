package models;

/**
 * What the in-app player plays: the title's identity, the stream link and server, the episode
 * and season when it is an episode, artwork, genre and the progress to resume from. The
 * {@code extra} slots are parts of the model a server switch leaves empty.
 */
public class PlaybackParams {
    public final String title;
    public final String movieId;
    public final String duration;
    public final String serieId;
    public final String sessionId;
    public final String link;
    public final String episodeNumber;
    public final String extra1;
    public final String extra2;
    public final String extra3;
    public final String episodeName;
    public final String seasonNumber;
    public final String episodeTmdb;
    public final String extra4;
    public final String currentSeason;
    public final String currentEpisodeName;
    public final String seasonName;
    public final String server;
    public final String extra5;
    public final String posterPath;
    public final String backdropPath;
    public final int episodePosition;
    public final int seasonPosition;
    public final String mediaType;
    public final String mediaGenre;
    public final float progress;

    private PlaybackParams(String title, String movieId, String duration, String serieId,
                           String sessionId, String link, String episodeNumber, String extra1,
                           String extra2, String extra3, String episodeName, String seasonNumber,
                           String episodeTmdb, String extra4, String currentSeason,
                           String currentEpisodeName, String seasonName, String server,
                           String extra5, String posterPath, String backdropPath,
                           int episodePosition, int seasonPosition, String mediaType,
                           String mediaGenre, float progress) {
        this.title = title;
        this.movieId = movieId;
        this.duration = duration;
        this.serieId = serieId;
        this.sessionId = sessionId;
        this.link = link;
        this.episodeNumber = episodeNumber;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.episodeTmdb = episodeTmdb;
        this.extra4 = extra4;
        this.currentSeason = currentSeason;
        this.currentEpisodeName = currentEpisodeName;
        this.seasonName = seasonName;
        this.server = server;
        this.extra5 = extra5;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.episodePosition = episodePosition;
        this.seasonPosition = seasonPosition;
        this.mediaType = mediaType;
        this.mediaGenre = mediaGenre;
        this.progress = progress;
    }

    public static PlaybackParams create(String title, String movieId, String duration,
                                        String serieId, String sessionId, String link,
                                        String episodeNumber, String extra1, String extra2,
                                        String extra3, String episodeName, String seasonNumber,
                                        String episodeTmdb, String extra4, String currentSeason,
                                        String currentEpisodeName, String seasonName,
                                        String server, String extra5, String posterPath,
                                        String backdropPath, int episodePosition,
                                        int seasonPosition, String mediaType, String mediaGenre,
                                        float progress) {
        return new PlaybackParams(title, movieId, duration, serieId, sessionId, link,
                episodeNumber, extra1, extra2, extra3, episodeName, seasonNumber, episodeTmdb,
                extra4, currentSeason, currentEpisodeName, seasonName, server, extra5, posterPath,
                backdropPath, episodePosition, seasonPosition, mediaType, mediaGenre, progress);
    }
}

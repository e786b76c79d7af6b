package controllers;

import models.PlaybackParams;

/**
 * The in-app player's view of what is playing: the metadata of the current PlaybackParams, and
 * the values that change while it plays (season and episode positions, progress).
 */
public class PlayerController {

    /** A value the player updates while playing. */
    public static final class Value<T> {
        public T value;

        Value(T value) {
            this.value = value;
        }
    }

    public final Value<String> currentSeason = new Value<>(null);
    public final Value<Integer> episodePosition = new Value<>(0);
    public final Value<Integer> seasonPosition = new Value<>(0);
    public final Value<Float> mediaProgress = new Value<>(0f);

    private PlaybackParams media;

    /** Takes {@code media} as what is playing now, with its positions and progress. */
    public void setMedia(PlaybackParams media) {
        this.media = media;
        currentSeason.value = media.currentSeason;
        episodePosition.value = media.episodePosition;
        seasonPosition.value = media.seasonPosition;
        mediaProgress.value = media.progress;
    }

    /**
     * The same title and state as now, playing {@code link} from {@code server}: what a switch to
     * another source plays.
     */
    public PlaybackParams withSource(String link, String server) {
        return PlaybackParams.create(getMediaTitle(), getMovieId(), getDuration(), getSerieId(),
                getSessionId(), link, getEpisodeNumber(), null, null, null, getEpisodeName(),
                getSeasonNumber(), getEpisodeTmdb(), null, currentSeason.value, getEpisodeName(),
                getSeasonName(), server, null, getPosterPath(), getBackdropPath(),
                episodePosition.value, seasonPosition.value, getMediaType(), getMediaGenre(),
                mediaProgress.value);
    }

    public String getMediaTitle() {
        return media.title;
    }

    public String getMovieId() {
        return media.movieId;
    }

    public String getSerieId() {
        return media.serieId;
    }

    public String getDuration() {
        return media.duration;
    }

    public String getEpisodeNumber() {
        return media.episodeNumber;
    }

    public String getSessionId() {
        return media.sessionId;
    }

    public String getEpisodeName() {
        return media.episodeName;
    }

    public String getSeasonNumber() {
        return media.seasonNumber;
    }

    public String getEpisodeTmdb() {
        return media.episodeTmdb;
    }

    public String getSeasonName() {
        return media.seasonName;
    }

    public String getPosterPath() {
        return media.posterPath;
    }

    public String getBackdropPath() {
        return media.backdropPath;
    }

    public String getMediaType() {
        return media.mediaType;
    }

    public String getMediaGenre() {
        return media.mediaGenre;
    }
}

package controllers;

import androidx.databinding.ObservableField;

import content.ContentFragment;
import controls.PlayerUiController;
import models.PlaybackParams;

/**
 * The in-app player's view of what is playing: the values of the current PlaybackParams, and what
 * changes while it plays (speed label, progress, Cast). The getters carry the names their
 * first-commit callers give them; each returns the value that caller passes back to
 * PlaybackParams.create at the same place, so a model rebuilt for another source or quality keeps
 * every value where it was.
 */
public class PlayerController implements PlayerUiController, ContentFragment {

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
    public final Value<String> currentEpisodeName = new Value<>(null);
    public final Value<String> currentSeasonNumber = new Value<>(null);
    public final ObservableField<String> seasonId = new ObservableField<>();
    public final ObservableField<Integer> skipStart = new ObservableField<>(0);
    public final ObservableField<Integer> skipEnd = new ObservableField<>(0);
    public final ObservableField<Float> voteAverage = new ObservableField<>(0f);
    /** The playback speed as the speed button shows it. */
    public final ObservableField<String> speedLabel = new ObservableField<>();
    /** True while the player plays to a Cast device. */
    public boolean casting;

    private PlaybackParams media;

    /** Takes {@code media} as what is playing now. */
    public void setMedia(PlaybackParams media) {
        this.media = media;
        currentSeason.value = media.slot15;
        episodePosition.value = media.skipStart;
        seasonPosition.value = media.skipEnd;
        mediaProgress.value = media.voteAverage;
        currentEpisodeName.value = media.episodeName;
        currentSeasonNumber.value = media.seasonNumber;
        seasonId.set(media.slot15);
        skipStart.set(media.skipStart);
        skipEnd.set(media.skipEnd);
        voteAverage.set(media.voteAverage);
    }

    public PlaybackParams getMedia() {
        return media;
    }

    /** What is playing now, from {@code link} on {@code server}. */
    public PlaybackParams withSource(String link, String server) {
        PlaybackParams m = media;
        return PlaybackParams.create(m.id, m.imdbId, server, m.type, m.title, link,
                m.backdropPath, m.slot8, m.episodeNumber, m.seasonNumber, m.currentEpisodeId,
                m.seasonId, m.episodeName, m.currentSeason, m.slot15, m.episodeId, m.externalId,
                m.quality, m.slot19, m.accessType, m.posterPath, m.skipStart, m.skipEnd, m.genre,
                m.originalName, m.voteAverage);
    }

    @Override
    public String getDisplayMode() {
        return casting ? "1" : "0";
    }

    public String getMediaTitle() {
        return media.id;
    }

    public String getMovieId() {
        return media.imdbId;
    }

    public String getDuration() {
        return media.server;
    }

    public String getSerieId() {
        return media.type;
    }

    public String getSessionId() {
        return media.title;
    }

    public String getEpisodeNumber() {
        return media.episodeNumber;
    }

    public String getSeasonNumber() {
        return media.seasonNumber;
    }

    public String getEpisodeName() {
        return media.episodeName;
    }

    public String getEpisodeTmdb() {
        return media.episodeName;
    }

    public String getSeasonName() {
        return media.externalId;
    }

    public String getPosterPath() {
        return media.accessType;
    }

    public String getBackdropPath() {
        return media.posterPath;
    }

    public String getMediaType() {
        return media.genre;
    }

    public String getMediaGenre() {
        return media.genre;
    }

    public String getMediaId() {
        return media.id;
    }

    public String getImdbId() {
        return media.imdbId;
    }

    public String getTitle() {
        return media.server;
    }

    public String getMediaCategory() {
        return media.type;
    }

    public String getImage() {
        return media.title;
    }

    public String getId() {
        return media.backdropPath;
    }

    public String getBackdrop() {
        return media.accessType;
    }

    public String getHeader() {
        return media.posterPath;
    }

    public String getUserAgent() {
        return media.genre;
    }

    public String getEpisodePosition() {
        return media.originalName;
    }
}

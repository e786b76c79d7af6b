/*
 * Holds one catalogue title in two roles: Gson fills it from backend JSON, with snake_case keys
 * mapped through @SerializedName, and Room keeps it as a row of the movies table keyed by the
 * inherited id. The @Ignore fields (seasons, subtitles, cast, info) are not columns, so a title
 * read back from the database has them null. The two list columns, videos and genres, need a type
 * converter before Room can store them. Most getters return their field as it is; getDisplayName,
 * getMediaGenre and getPoster derive their value from other fields.
 */
package com.welririo.flix.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.welririo.flix.data.model.genres.Genre;

import java.util.List;

import credits.CastMemberInfo;

import seasons.SeasonGroup;

import streams.StreamSource;
import subtitle.SubtitleTrack;

/**
 * A title of the catalogue (movie, series, anime or live stream) as the backend sends it. It is
 * also the favourite-movie row of the local database and travels between screens under the
 * "movie" intent extra.
 */
@Entity(tableName = "movies")
public class Media extends StoredTitle {

    /**
     * Kept apart from the inherited name; getDisplayName falls back to this only when name is
     * null.
     */
    private String title;
    private String type;
    /**
     * An int rather than a boolean, so Gson takes the backend's numeric flag as it is; nothing
     * here reads it beyond the getter.
     */
    @SerializedName("is_anime")
    private int isAnime;
    private int premium;
    /**
     * Room cannot store a List column by itself; Converters turns this list, like genres, into
     * JSON text and back.
     */
    private List<StreamSource> videos;
    private List<Genre> genres;
    @SerializedName("backdrop_path")
    private String backdropPath;
    private String overview;
    @SerializedName("release_date")
    private String releaseDate;
    /**
     * A primitive float, so a missing vote_average reads as 0.0 rather than null.
     */
    @SerializedName("vote_average")
    private float voteAverage;
    private String views;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("imdb_external_id")
    private String imdbExternalId;
    @SerializedName("tmdb_id")
    private String tmdbId;
    /**
     * Separate from name and title; getDisplayName does not consult it.
     */
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("preview_path")
    private String previewPath;
    @SerializedName("trailer_url")
    private String trailerUrl;
    @SerializedName("access_type")
    private String accessType;
    @SerializedName("badge_flag")
    private int badgeFlag;
    @SerializedName("label_flag")
    private int labelFlag;
    @SerializedName("serie_flag")
    private int serieFlag;
    @SerializedName("new_episodes")
    private int newEpisodes;
    /**
     * Boxed, unlike the other numbers, so a marker the backend omits or sends as null stays null
     * instead of becoming 0.
     */
    @SerializedName("start_marker")
    private Integer startMarker;
    @SerializedName("end_marker")
    private Integer endMarker;
    /** A series' or anime's seasons with their episodes (not stored locally). */
    @Ignore
    private List<SeasonGroup> seasons;
    /** The title's external subtitles (not stored locally). */
    @Ignore
    private List<SubtitleTrack> substitles;
    /** The title's cast, each with the character played (not stored locally). */
    @Ignore
    private List<CastMemberInfo> casters;
    /** A short info line of a series (e.g. its seasons and episodes count); may be null. */
    @Ignore
    private String info;

    public List<SeasonGroup> getSeasons() {
        return seasons;
    }

    public List<CastMemberInfo> getCasters() {
        return casters;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** getPosterPath() under the name the server dialogs use. */
    public String getPoster() {
        // Delegates to the inherited poster_path field, so both names always give the same value.
        return getPosterPath();
    }

    /** The name of the title's first genre, or null without one. */
    public String getMediaGenre() {
        // Null when genres is null or empty; with genres named Action then Drama it returns
        // Action, and the others are never read.
        return genres == null || genres.isEmpty() ? null : genres.get(0).getName();
    }

    public int getIsAnime() {
        return isAnime;
    }

    public void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    /** getVideos() under the name the media rows use. */
    public List<StreamSource> getStreamSources() {
        // Returns the same list object as getVideos, not a copy, so a change made through either
        // is seen by both.
        return videos;
    }

    /**
     * Stores the caller's list as it is; getVideos and getStreamSources then hand back that same
     * object.
     */
    public void setVideos(List<StreamSource> videos) {
        this.videos = videos;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public void setBadgeFlag(int badgeFlag) {
        this.badgeFlag = badgeFlag;
    }

    public int getLabelFlag() {
        return labelFlag;
    }

    public void setLabelFlag(int labelFlag) {
        this.labelFlag = labelFlag;
    }

    public int getSerieFlag() {
        return serieFlag;
    }

    public void setSerieFlag(int serieFlag) {
        this.serieFlag = serieFlag;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public Integer getStartMarker() {
        return startMarker;
    }

    public void setStartMarker(Integer startMarker) {
        this.startMarker = startMarker;
    }

    public Integer getEndMarker() {
        return endMarker;
    }

    public void setEndMarker(Integer endMarker) {
        this.endMarker = endMarker;
    }

    /** The name, or the title when there is no name. */
    public String getDisplayName() {
        // Example: a null name and the title "Up" give "Up"; an empty name is not null, so it is
        // returned and the title is not used.
        return getName() != null ? getName() : title;
    }

    public List<SubtitleTrack> getSubstitles() {
        return substitles;
    }
}

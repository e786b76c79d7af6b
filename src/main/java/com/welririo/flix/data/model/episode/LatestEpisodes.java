package com.welririo.flix.data.model.episode;

import com.google.gson.annotations.SerializedName;

import com.welririo.flix.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

import streams.StreamSource;

/**
 * A recently added episode, with the video sources it plays from, its premium flag and the title
 * (serie or anime) that holds it.
 */
public class LatestEpisodes implements Serializable {

    @SerializedName("episode_id")
    private int episodeId;
    private int premium;
    private List<StreamSource> videos;
    private List<Genre> genres;
    private String name;
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("season_number")
    private int seasonNumber;
    @SerializedName("episode_number")
    private int episodeNumber;
    /** The kind of the title that holds the episode: "serie" or "anime". */
    private String type;
    @SerializedName("serie_id")
    private String serieId;
    @SerializedName("serie_name")
    private String serieName;

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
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

    public void setVideos(List<StreamSource> videos) {
        this.videos = videos;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getType() {
        return type;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getSerieName() {
        return serieName;
    }

    /** The genres of the episode's series (none when the backend sends none). */
    public List<Genre> getGenres() {
        return genres != null ? genres : java.util.Collections.emptyList();
    }

    /** The link of the episode's first video, or null without one. */
    public String getLink() {
        return videos == null || videos.isEmpty() ? null : videos.get(0).getLink();
    }
}

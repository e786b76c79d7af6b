package com.welririo.flix.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import streams.StreamSource;

/**
 * A recently added episode, with the video sources it plays from and its premium flag.
 */
public class LatestEpisodes implements Serializable {

    @SerializedName("episode_id")
    private int episodeId;
    private int premium;
    private List<StreamSource> videos;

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
}
